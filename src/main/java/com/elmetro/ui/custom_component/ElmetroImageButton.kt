/*
 * Reads the label, colours, background and icon from XML in init and resolves both drawables
 * against the theme. It then keeps the container and label in fields, so setLabel, setTextSize and
 * labelText reach the label directly.
 */
package com.elmetro.ui.custom_component

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.elmetro.R

/**
 * Button with an icon and a label from button_image_elmetro_view, styled by ElmetroImageButton.
 */
class ElmetroImageButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : RelativeLayout(context, attrs) {
    /**
     * The container is a LinearLayout, even though its id is rlInvertButton.
     */
    private var button: LinearLayout
    private var tvButton: TextView

    init {
        inflate(context, R.layout.button_image_elmetro_view, this)

        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.ElmetroImageButton,
        )

        // An unset title gives null, which shows as empty; an unset lblColor or lblBackground
        // falls back to color_text_primary or the white drawable.
        val text = typedArray.getString(R.styleable.ElmetroImageButton_title)
        val textColor = typedArray.getColor(
            R.styleable.ElmetroImageButton_lblColor,
            resources.getColor(com.elmetro.resources.R.color.color_text_primary)
        )
        val bckgroundColor = typedArray.getResourceId(
            R.styleable.ElmetroImageButton_lblBackground, R.drawable.bck_button_elmetro_white
        )

        // Without btnImage, the icon falls back to ic_x_close_white.
        val imageButtom =
            typedArray.getResourceId(R.styleable.ElmetroImageButton_btnImage, R.drawable.ic_x_close_white)

        // Both drawables are built before recycle; only their ids came from the TypedArray.
        val colorDrawable: Drawable = resources.getDrawable(bckgroundColor, context.theme)
        val iconFinal: Drawable = resources.getDrawable(imageButtom, context.theme)

        typedArray.recycle()

        val ivIcon = findViewById<ImageView>(R.id.ivIcon)
        ivIcon.setImageDrawable(iconFinal)
        button = findViewById(R.id.rlInvertButton)
        tvButton = findViewById(R.id.tvButtonText)

        button.background = colorDrawable
        tvButton.setTextColor(textColor)
        tvButton.text = text
    }

    /**
     * Pixels, not sp: pass converted sizes, for example from getDimension.
     */
    fun setTextSize(size: Float) {
        tvButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
    }

    fun setLabel(label: String) {
        tvButton.text = label
    }

    /**
     * Trimmed, so " Close " reads back as "Close".
     */
    val labelText: String
        get() = tvButton.text.toString().trim()
}
