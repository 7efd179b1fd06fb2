/*
 * Styling is read from XML once at inflation. After that, the setters and labelText only change or
 * read the tvButtonText view, and they look it up by id on each call.
 */
package com.elmetro.ui.custom_component

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.elmetro.R

/**
 * Compound button that inflates button_elmetro_view into itself. The label text, label colour and
 * background come from the ElmetroButton styleable attributes.
 */
class ElmetroButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RelativeLayout(context, attrs) {
    init {
        inflate(context, R.layout.button_elmetro_view, this)

        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.ElmetroButton,
            )

        // An unset labelTitle gives null, which the label shows as empty text; an unset colour or
        // background falls back to color_text_primary or the white drawable.
        val label = typedArray.getString(R.styleable.ElmetroButton_labelTitle)
        val labelColor = typedArray.getColor(R.styleable.ElmetroButton_labelColor, resources.getColor(com.elmetro.resources.R.color.color_text_primary))
        val labelBackGround = typedArray.getResourceId(R.styleable.ElmetroButton_labelBackGround, R.drawable.bck_button_elmetro_white)
        // All three reads happen before recycle, since a recycled TypedArray must not be used.
        typedArray.recycle()

        val button: RelativeLayout = findViewById(R.id.rlInvertButton)
        val tvLabelbutton: TextView = findViewById(R.id.tvButtonText)

        val colorDrawable: Drawable = resources.getDrawable(labelBackGround)

        button.background = colorDrawable
        tvLabelbutton.setTextColor(labelColor)
        tvLabelbutton.text = label
    }

    /**
     * Size is in raw pixels, not sp: 48f is 48 px, so pass an already converted value such as one
     * from getDimension.
     */
    fun setTextSize(size: Float) {
        val tvInverse: TextView = findViewById(R.id.tvButtonText)
        tvInverse.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
    }

    /**
     * Changes only the label's opacity; the background stays as it is.
     */
    fun setAlphaForText(alpha: Float) {
        val tvInverse: TextView = findViewById(R.id.tvButtonText)
        tvInverse.alpha = alpha
    }

    fun setLabel(label: String) {
        val tvInverse: TextView = findViewById(R.id.tvButtonText)
        tvInverse.text = label
    }

    /**
     * Trimmed, so a label of "  Pay " reads back as "Pay".
     */
    val labelText: String
        get() = (findViewById<View>(R.id.tvButtonText) as TextView).text.toString().trim()
}
