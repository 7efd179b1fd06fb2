/*
 * Compound label that inflates view_blur_label into itself and exposes a main and a sub text line,
 * settable from XML attributes or from code through setText.
 */
package com.elmetro.ui.initialization.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.elmetro.R
import com.elmetro.databinding.ViewBlurLabelBinding

class BlurLabelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ViewBlurLabelBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.BlurLabelView, 0, 0)
            // An absent attribute falls back to the text already in the inflated layout, so XML
            // only overrides what it names.
            binding.tvMain.text = typedArray.getString(R.styleable.BlurLabelView_blurMainText) ?: binding.tvMain.text
            binding.tvSub.text = typedArray.getString(R.styleable.BlurLabelView_blurSubText) ?: binding.tvSub.text
            typedArray.recycle()
        }
    }

    fun setText(main: String, sub: String) {
        binding.tvMain.text = main
        binding.tvSub.text = sub
    }
}
