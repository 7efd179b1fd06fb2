/*
 * Reads its text, colour and background once in init and keeps the two views in fields, so
 * setTextSize reaches the label without another lookup.
 */
package com.elmetro.ui.custom_component

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.RelativeLayout
import android.widget.TextView
import com.elmetro.R

/**
 * Filled button from button_elmetro_normal_view. When buttonBackGround or buttonTextColor are unset
 * it falls back to the green drawable and inverse primary text colour.
 */
class ElmetroButtonNormal @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RelativeLayout(context, attrs) {

    /**
     * Assigned in init right after inflate, because the views only exist once the layout has been
     * inflated into this.
     */
    private var button: RelativeLayout
    private var tvButton: TextView

    init {
        inflate(context, R.layout.button_elmetro_normal_view, this)

        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.ElmetroButtonNormal,
        )

        // An unset buttonText gives null, which shows as empty text.
        val text = typedArray.getString(R.styleable.ElmetroButtonNormal_buttonText)
        val textColor = typedArray.getColor(R.styleable.ElmetroButtonNormal_buttonTextColor, resources.getColor(com.elmetro.resources.R.color.color_text_primary_inverse))
        val bckgroundColor = typedArray.getResourceId(R.styleable.ElmetroButtonNormal_buttonBackGround, R.drawable.bck_button_elmetro_green)
        // Values are copied into locals before recycle, so the TypedArray is not touched
        // afterwards.
        typedArray.recycle()

        button = findViewById(R.id.rlInvertButton)
        tvButton = findViewById(R.id.tvButtonText)

        button.background = resources.getDrawable(bckgroundColor)
        tvButton.setTextColor(textColor)
        tvButton.text = text
    }

    /**
     * Size is in pixels, not sp.
     */
    fun setTextSize(size: Float) = tvButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
}
