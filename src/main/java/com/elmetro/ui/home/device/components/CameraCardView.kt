/*
 * Card view that inflates its camera card layout as its own child on construction and drops the
 * binding reference once detached from the window.
 */
package com.elmetro.ui.home.device.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.elmetro.databinding.CameradDeviceCardViewBinding

class CameraCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    private var _binding: CameradDeviceCardViewBinding? = null
    private val binding get() = _binding!!

    init {
        val inflater = LayoutInflater.from(context)
        // Passing true attaches the inflated layout straight to this FrameLayout.
        _binding = CameradDeviceCardViewBinding.inflate(inflater, this, true)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        _binding = null
    }

}
