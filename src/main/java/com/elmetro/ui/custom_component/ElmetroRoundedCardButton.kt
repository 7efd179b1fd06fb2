/*
 * Inflates the rounded card layout into itself and styles its container and label from XML in init
 * only; it keeps no view references.
 */
package com.elmetro.ui.custom_component

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.RelativeLayout
import android.widget.TextView
import com.elmetro.R

/**
 * Rounded card button from button_elmetro_rounded_card_view. It uses its own view ids,
 * rlRoundedButton and tvTextLabel. Its ElmetroButtonRounded attributes default to
 * color_text_primary and bck_button_rounded_card.
 */
class ElmetroRoundedCardButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RelativeLayout(context, attrs) {
    init {
        inflate(context, R.layout.button_elmetro_rounded_card_view, this)

        // Read with no default style, so each unset attribute uses the fallback passed to its
        // getter.
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.ElmetroButtonRounded,
        )

        // An unset btnTextRound gives null, which shows as empty text.
        val text = typedArray.getString(R.styleable.ElmetroButtonRounded_btnTextRound)
        val textColor = typedArray.getColor(R.styleable.ElmetroButtonRounded_btnTextColorRound, resources.getColor(com.elmetro.resources.R.color.color_text_primary))
        val bckgroundColor = typedArray.getResourceId(R.styleable.ElmetroButtonRounded_btnBackGroundRound, R.drawable.bck_button_rounded_card)
        // Recycled once the three values are in locals; the TypedArray is not read after this.
        typedArray.recycle()

        val button: RelativeLayout = findViewById(R.id.rlRoundedButton)
        val tvButton: TextView = findViewById(R.id.tvTextLabel)

        val colorDrawable: Drawable = resources.getDrawable(bckgroundColor)

        button.background = colorDrawable
        tvButton.setTextColor(textColor)
        tvButton.text = text
    }
}
