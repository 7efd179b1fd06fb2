/*
 * Clickable frame showing an icon next to a label, both optionally set from XML attributes and
 * replaceable later through setText and setIcon.
 */
package com.elmetro.ui.initialization.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.res.getResourceIdOrThrow
import com.elmetro.R
import com.elmetro.databinding.ViewIconTextButtonBinding

class IconTextButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : FrameLayout(context, attrs, defStyle) {

    private val binding: ViewIconTextButtonBinding =
        ViewIconTextButtonBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        attrs?.let {
            context.obtainStyledAttributes(it, R.styleable.IconTextButton, defStyle, 0)
                .apply {
                    // hasValue guards keep the layout's own label and icon when an attribute is
                    // not given.
                    if (hasValue(R.styleable.IconTextButton_commonButtonText))
                        binding.label.text = getString(R.styleable.IconTextButton_commonButtonText)

                    if (hasValue(R.styleable.IconTextButton_iconSrc))
                        // getResourceIdOrThrow throws if the attribute is present but not a
                        // resource reference.
                        binding.icon.setImageResource(getResourceIdOrThrow(R.styleable.IconTextButton_iconSrc))

                    recycle()
                }
        }
        // Set regardless of attributes so the whole frame receives clicks and focus.
        isClickable = true
        isFocusable = true

    }

    fun setText(text: CharSequence) {
        binding.label.text = text
    }
    fun setIcon(resId: Int) {
        binding.icon.setImageResource(resId)
    }

}
