/*
 * A frame view showing a label and an icon, both read from XML attributes once at construction,
 * with translated upgrade text and a logo drawable as defaults; setText and setIcon replace them
 * later.
 */
package com.elmetro.ui.custom_component.subscription

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.elmetro.R
import com.elmetro.databinding.UpgradeButtonViewBinding

class UpgradeButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var binding: UpgradeButtonViewBinding

    init {
        binding = UpgradeButtonViewBinding.inflate(LayoutInflater.from(context), this)
        setupAttributes(attrs)
    }

    private fun setupAttributes(attrs: AttributeSet?) {
        // Apply custom attributes from XML if provided
        val typedArray: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.UpgradeButton)

        val textToDisplay =
            typedArray.getString(R.styleable.UpgradeButton_text) ?: context.getString(com.elmetro.translations.R.string.Common_Upgrade)
        val iconResId = typedArray.getResourceId(R.styleable.UpgradeButton_iconButton, R.drawable.ic_hilo_button_logo)

        // Set the text and icon
        binding.tvButton.text = textToDisplay
        binding.ivIcon.setImageResource(iconResId)

        // Recycled only after both values are read, since a recycled TypedArray must not be used
        // again.
        typedArray.recycle()
    }

    fun setText(text: String) {
        binding.tvButton.text = text
    }

    fun setIcon(iconRes: Int) {
        binding.ivIcon.setImageResource(iconRes)
    }
}
