/*
 * A clickable row of icon and label whose whole view acts as the unlock button. Label and icon
 * come from XML attributes at construction, with a shared unlock string and a locked-icon drawable
 * as fallbacks, and the setters can replace them later.
 */
package com.elmetro.ui.custom_component.subscription

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.elmetro.R

class UnlockButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val icon: AppCompatImageView
    private val text: TextView

    init {
        LayoutInflater.from(context).inflate(R.layout.view_unlock_button, this, true)

        icon = findViewById(R.id.iv_icon)
        text = findViewById(R.id.tv_text)

        if (attrs != null) {
            context.obtainStyledAttributes(attrs, R.styleable.UnlockButtonView, 0, 0).apply {
                val textValue = getString(R.styleable.UnlockButtonView_unlockButtonText)
                // If the attribute is absent, getResourceId returns the given default drawable.
                val iconResId = getResourceId(R.styleable.UnlockButtonView_unlockButtonIcon, com.elmetro.resources.R.drawable.ic_locked_green_circle)
                setText(textValue)
                setIcon(iconResId)
                recycle()
            }
        }
    }

    fun setIcon(iconRes: Int) {
        icon.setImageResource(iconRes)
    }

    /**
     * A null value, as when the XML attribute is absent, shows the translated unlock string
     * instead.
     */
    fun setText(buttonText: String?) {
        text.text = buttonText ?: context.getText(com.elmetro.translations.R.string.Common_Unlock)
    }

    fun setOnUnlockClickListener(listener: OnClickListener) {
        setOnClickListener(listener)
    }

}
