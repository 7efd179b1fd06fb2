/*
 * Card showing a single warning title, taken from the calibrationWarningText attribute at
 * inflation or set later through setTitle.
 */
package com.elmetro.ui.initialization.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.elmetro.R
import com.elmetro.databinding.CalibrationWarningViewCardBinding

class CalibrationWarningViewCard @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = CalibrationWarningViewCardBinding.inflate(
        LayoutInflater.from(context), this
    )

    init {
        if (attrs != null) {
            context.obtainStyledAttributes(
                attrs, R.styleable.CalibrationWarningViewCard, 0, 0
            ).apply {
                // A missing attribute leaves the layout's own title text; without attributes
                // nothing is read at all.
                getString(R.styleable.CalibrationWarningViewCard_calibrationWarningText)?.let {
                    binding.tvTitle.text = it
                }
                recycle()
            }
        }
    }


    /**
     * Replaces whatever title XML or the layout set.
     */
    fun setTitle(text: String) {
        binding.tvTitle.text = text
    }
}
