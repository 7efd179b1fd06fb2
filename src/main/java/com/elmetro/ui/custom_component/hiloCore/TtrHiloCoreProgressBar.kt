package com.elmetro.ui.custom_component.hiloCore

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/**
 * Horizontal bar for the time-in-target percentage of the Hilo Core card, on a 0..100 scale.
 */
class TtrHiloCoreProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.progressBarStyleHorizontal
) : ProgressBar(context, attrs, defStyleAttr) {

    init {
        isIndeterminate = false
        max = 100
    }

    /**
     * -1 marks "no data" and leaves the bar empty, like 0.
     */
    fun setTtrPercentage(percentage: Int) {
        progress = percentage.coerceIn(0, 100)
    }
}
