/*
 * FrameLayout that inflates its card layout into itself during construction; setUpCard is the
 * public entry and delegates to setUI.
 */
package com.elmetro.ui.custom_component.downloadreportcard

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.elmetro.databinding.DownloadReportCardViewBinding

class DownloadReportCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null

) : FrameLayout(context, attrs) {

    /**
     * attachToParent is true, so the inflated views become children of this FrameLayout.
     */
    private var binding = DownloadReportCardViewBinding.inflate(LayoutInflater.from(context), this, true)

private fun setUI(){

}

    fun setUpCard() {
        setUI()
    }
}
