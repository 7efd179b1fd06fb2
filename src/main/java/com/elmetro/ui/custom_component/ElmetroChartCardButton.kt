/*
 * Inflates the chart card layout into itself and styles it from XML in init alone, keeping no view
 * references.
 */
package com.elmetro.ui.custom_component

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.RelativeLayout
import android.widget.TextView
import com.elmetro.R

/**
 * Chart card button from button_elmetro_chart_view, styled by ElmetroButtonChart. Defaults are
 * color_global_home text and the bck_button_elmetro_chart background. It has no setters, so its
 * look is fixed once inflated.
 */
class ElmetroChartCardButton  @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RelativeLayout(context, attrs) {
    init {
        inflate(context, R.layout.button_elmetro_chart_view, this)

        // No default style attribute or resource is passed, so each unset attribute takes the
        // fallback given in its read below.
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.ElmetroButtonChart,
        )

        // An unset btnText gives null, which the label shows as empty text.
        val text = typedArray.getString(R.styleable.ElmetroButtonChart_btnText)
        val textColor = typedArray.getColor(R.styleable.ElmetroButtonChart_btnTextColor, resources.getColor(com.elmetro.resources.R.color.color_global_home))
        val bckgroundColor = typedArray.getResourceId(R.styleable.ElmetroButtonChart_btnBackGround, R.drawable.bck_button_elmetro_chart)
        // Recycled after the three reads, since a recycled TypedArray must not be read.
        typedArray.recycle()

        // These are the same ids that ElmetroButton uses, but here they are looked up in this
        // view's own inflated layout.
        val button: RelativeLayout = findViewById(R.id.rlInvertButton)
        val tvButton: TextView = findViewById(R.id.tvButtonText)

        val colorDrawable: Drawable = resources.getDrawable(bckgroundColor)

        button.background = colorDrawable
        tvButton.setTextColor(textColor)
        tvButton.text = text
    }
}
