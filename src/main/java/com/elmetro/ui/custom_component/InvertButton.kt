/*
 * Draws a rounded button whose look follows the View's selected flag: selected shows black with
 * inverse text, unselected shows white with a black stroke. onClickEvent only ever selects;
 * updateSelectedState can go either way.
 */
package com.elmetro.ui.custom_component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.elmetro.R

class InvertButton
@JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null
) : RelativeLayout(context, attrs) {

    private var button: RelativeLayout
    private var tvButton: TextView

    init {
        // Attaches the layout into this view, and the findViewById lookups below depend on that.
        View.inflate(context, R.layout.button_invert_view, this)

        button = findViewById(R.id.rlInvertButton)
        tvButton = findViewById(R.id.tvButtonText)
    }

    fun onClickEvent() {
        isSelected = true
        setBackground()
    }

    // The look changes only here, so setting isSelected alone leaves it stale. init never calls
    // this, so the layout's own look shows until the first call.
    fun setBackground() {
        if (isSelected) {
            button.setBackgroundResource(R.drawable.bck_rounded_black)
            tvButton.setTextColor(resources.getColor(com.elmetro.resources.R.color.color_text_primary_inverse))
        } else {
            button.setBackgroundResource(R.drawable.bck_rounded_white_black_stroke)
            tvButton.setTextColor(resources.getColor(com.elmetro.resources.R.color.color_text_primary))
        }
    }

    fun setButtonText(text: String) {
        tvButton.setText(text)
    }

    fun updateSelectedState(state: Boolean) {
        isSelected = state
        setBackground()
    }
}
