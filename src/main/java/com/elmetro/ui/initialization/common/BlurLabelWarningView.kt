/*
 * Warning variant of the blurred label: inflates its layout into itself, fills a main and a sub
 * text line from XML or setText, and can center the main line. Alignment is read only at
 * inflation; setText changes text but not alignment.
 */
package com.elmetro.ui.initialization.common

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.elmetro.R
import com.elmetro.databinding.ViewBlurWarningLabelBinding

class BlurLabelWarningView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ViewBlurWarningLabelBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.BlurLabelWarningView, 0, 0)
            binding.tvMain.text = typedArray.getString(R.styleable.BlurLabelWarningView_blurMainTextWarning) ?: binding.tvMain.text
            binding.tvSub.text = typedArray.getString(R.styleable.BlurLabelWarningView_blurSubTextWarning) ?: binding.tvSub.text

            // Only the value 1 centers; 0, the default when the attribute is missing, and any
            // other value align to the start. Only tvMain is affected, and tvSub keeps its layout
            // alignment.
            val alignment = typedArray.getInt(R.styleable.BlurLabelWarningView_textAlignment, 0)
            if (alignment == 1) { // center
                binding.tvMain.gravity = Gravity.CENTER_HORIZONTAL
                binding.tvMain.textAlignment = View.TEXT_ALIGNMENT_CENTER
            } else {
                binding.tvMain.gravity = Gravity.START
                binding.tvMain.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
            }

            typedArray.recycle()
        }
    }

    fun setText(main: String, sub: String) {
        binding.tvMain.text = main
        binding.tvSub.text = sub
    }
}
