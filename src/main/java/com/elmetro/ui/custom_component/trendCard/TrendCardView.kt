/*
 * Inflates the trend card layout into this LinearLayout and attaches it as a child; one setter
 * writes a message the caller builds into the layout's trend text view.
 */
package com.elmetro.ui.custom_component.trendCard

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.elmetro.databinding.TrendCardViewBinding

class TrendCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: TrendCardViewBinding =
        TrendCardViewBinding.inflate(LayoutInflater.from(context), this, true)

    fun setMessage(message: String) {
        binding.tvTrendMessage.text = message
    }
}
