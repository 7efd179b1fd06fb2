/*
 * Builds a compound button by inflating a layout into this RelativeLayout and applying the label
 * text, text color and background read from XML attributes, each with a fallback. The setters then
 * change the label after construction; they rely on init having already looked up the inner text
 * view.
 */
package com.elmetro.ui.custom_component

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.RelativeLayout
import android.widget.TextView
import com.elmetro.R

class UnlockButtonWithIcon @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RelativeLayout(context, attrs) {

    private lateinit var button: RelativeLayout
    private lateinit var tvButton: TextView

    init {

        inflate(context, R.layout.button_hilo_unlock, this)

        // All attribute reads must happen before recycle below, because the typed array cannot be
        // read after it is recycled.
        val arr = context.obtainStyledAttributes(attrs, R.styleable.ElmetroButtonNormal)

        val paramText = arr.getString(R.styleable.ElmetroButtonNormal_buttonText)
        val paramTextColor = arr.getColor(
            R.styleable.ElmetroButtonNormal_buttonTextColor,
            resources.getColor(com.elmetro.resources.R.color.color_text_primary_inverse)
        )
        val paramBackground = resources.getDrawable(
            arr.getResourceId(
                R.styleable.ElmetroButtonNormal_buttonBackGround,
                R.drawable.bck_btn_hilo_unlock
            )
        )
        arr.recycle()

        // A missing or empty buttonText attribute falls back to the translated unlock string, so
        // the label is never blank.
        val displayedText: CharSequence = if (paramText.isNullOrEmpty()) {
            context.getString(com.elmetro.translations.R.string.Common_Unlock)
        } else {
            paramText
        }

        // These lookups work only because inflate above has already attached the layout's views to
        // this view.
        button = findViewById(R.id.rlInvertButton)
        tvButton = findViewById(R.id.tvButtonText)

        button.background = paramBackground
        tvButton.setTextColor(paramTextColor)
        tvButton.text = displayedText

    }

    fun setText(resourceId: Int) {
        tvButton.text = context.getString(resourceId)
    }

    /**
     * The argument is applied as a resolved color value, so passing a color resource id here gives
     * a wrong color.
     */
    fun setTextColor(colorId: Int) {
        tvButton.setTextColor(colorId)
    }

    /**
     * The size is taken in pixels, not scaled units, so callers must convert dimensions
     * themselves.
     */
    fun setTextSize(size: Float) {
        tvButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
    }
}
