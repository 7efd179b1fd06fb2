/*
 * Card with a title, a body and an optional arrow icon, configured from XML attributes at
 * inflation and changed later through its setters. The arrow is hidden unless the showArrow
 * attribute is true or showArrow is called, and its click handler is supplied by the caller.
 */
package com.elmetro.ui.initialization.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.elmetro.R
import com.elmetro.databinding.CalibrationImportantViewCardBinding
import com.elmetro.ui.util.updateVisibility

class CalibrationImportantViewCard @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = CalibrationImportantViewCardBinding.inflate(
        LayoutInflater.from(context), this
    )

    init {
        if (attrs != null) {
            context.obtainStyledAttributes(
                attrs, R.styleable.CalibrationImportantViewCard, 0, 0
            ).apply {
                // Null results leave the layout's own title and body text in place.
                getString(R.styleable.CalibrationImportantViewCard_calibrationImportantText)?.let {
                    binding.tvTitle.text = it
                }
                getString(R.styleable.CalibrationImportantViewCard_calibrationDescriptionText)?.let {
                    binding.tvBody.text = it
                }
                binding.ivArrow.updateVisibility(getBoolean(R.styleable.CalibrationImportantViewCard_showArrow, false))
                recycle()
            }
        } else {
            // Without attributes the arrow is hidden too, matching the attribute default of false.
            binding.ivArrow.updateVisibility(false)
        }
    }

    fun showArrow() = binding.ivArrow.updateVisibility(true)
    fun hideArrow() = binding.ivArrow.updateVisibility(false)

    /**
     * Only the arrow gets this listener; the card itself gets no click handler here.
     */
    fun setOnArrowClickListener(listener: View.OnClickListener) {
        binding.ivArrow.setOnClickListener(listener)
    }

    fun setTitle(text: String) {
        binding.tvTitle.text = text
    }

    fun setBody(text: String) {
        binding.tvBody.text = text
    }
}
