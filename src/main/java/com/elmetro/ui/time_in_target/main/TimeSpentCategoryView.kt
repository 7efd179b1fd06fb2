/*
 * Compound view showing a category title, a coloured bar with an extension piece, and a percentage
 * text. Its initial title, colour and percentage come from XML attributes, and the public setters
 * change them afterwards.
 */
package com.elmetro.ui.time_in_target.main

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import com.elmetro.R

class TimeSpentCategoryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private val tvTitle: TextView
    private val viewBar: View
    private val viewExtension: View
    private val tvPercentage: TextView

    init {
        // Inflation must precede the findViewById calls below, which look up the children added
        // here.
        inflate(context, R.layout.time_spent_category_view, this)

        tvTitle = findViewById(R.id.tvStatusTitle)
        viewBar = findViewById(R.id.viewBar)
        viewExtension = findViewById(R.id.viewExtension)
        tvPercentage = findViewById(R.id.tvPercentage)

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.TimeSpentCategoryView)

        typedArray.getString(R.styleable.TimeSpentCategoryView_ttrTitleText)?.let {
            tvTitle.text = it
        }

        // Falls back to colorPrimary when no indicator colour is set in XML.
        typedArray.getColor(
            R.styleable.TimeSpentCategoryView_ttrIndicatorColor,
            typedArray.resources.getColor(R.color.colorPrimary)
        ).let { setIndicatorColor(it) }

        typedArray.getString(R.styleable.TimeSpentCategoryView_ttrPercentageText)?.let {
            tvPercentage.text = it
        }

        // Recycled only after every attribute is read; the array must not be used afterwards.
        typedArray.recycle()
    }

    fun setIndicatorColor(@ColorInt color: Int) {

        // mutate gives this view its own drawable, so the tint does not spread to other views
        // sharing the same background resource.
        val drawable = viewBar.background.mutate()
        drawable.setTint(color)
        viewBar.background = drawable

        val extensionDrawable = viewExtension.background.mutate()
        extensionDrawable.setTint(color)
        viewExtension.background = extensionDrawable
    }

    fun setPercentage(value: String) {
        tvPercentage.text = value
    }

    fun setTitle(title: String) {
        tvTitle.text = title
    }

    /**
     * The size is taken in pixels, not sp, so callers convert beforehand.
     */
    fun setTitleSize(sizePx: Float) {
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizePx)
    }

}
