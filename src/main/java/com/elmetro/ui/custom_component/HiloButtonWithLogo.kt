/*
 * Follows the same flow as HiloButtonSmall with a different layout: styling is read once in init,
 * the container and label are cached in fields, and the setters touch only the label.
 */
package com.elmetro.ui.custom_component

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import com.elmetro.R

/**
 * Button with logo from button_hilo_with_logo. It reads the ElmetroButtonNormal attributes and
 * keeps the same green background and inverse text defaults.
 */
class HiloButtonWithLogo @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RelativeLayout(context, attrs) {

    private var button: RelativeLayout
    private var tvButton: TextView

    /**
     * Inflation must come first, since the later findViewById calls search the views it adds to
     * this.
     */
    init {
        inflate(context, R.layout.button_hilo_with_logo, this)

        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.ElmetroButtonNormal,
        )

        // An unset buttonText gives null, which shows as empty text.
        val text = typedArray.getString(R.styleable.ElmetroButtonNormal_buttonText)
        val textColor = typedArray.getColor(R.styleable.ElmetroButtonNormal_buttonTextColor, resources.getColor(com.elmetro.resources.R.color.color_text_primary_inverse))
        val bckgroundColor = typedArray.getResourceId(R.styleable.ElmetroButtonNormal_buttonBackGround, R.drawable.bck_button_elmetro_green)
        // Recycled before the views are touched; only the local copies are used after it.
        typedArray.recycle()

        button = findViewById(R.id.rlInvertButton)
        tvButton = findViewById(R.id.tvButtonText)

        button.background = resources.getDrawable(bckgroundColor)
        tvButton.setTextColor(textColor)
        tvButton.text = text
    }

    /**
     * Pixels, not sp.
     */
    fun setTextSize(size: Float) = tvButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
    /**
     * Expects a colour resource id and resolves it to a colour before applying it.
     */
    fun setTextColor(@ColorRes colorId: Int) = tvButton.setTextColor(resources.getColor(colorId))

    /**
     * Resolves the string resource through the context before setting it.
     */
    fun setText(@StringRes resourceId: Int) {
        tvButton.text = context.getString(resourceId)
    }
}
