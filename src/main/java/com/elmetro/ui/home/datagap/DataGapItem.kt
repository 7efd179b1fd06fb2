/*
 * Inflates its row layout directly into this FrameLayout and sets the title, subtitle and icon a
 * single time during construction; nothing in the view updates them afterwards. removeTopDivider
 * is the only change callers can make once it is built.
 */
package com.elmetro.ui.home.datagap

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.elmetro.R
import com.elmetro.databinding.DataGapItemViewBinding

/**
 * Row view configured from XML through the ElmetroDataGapItem attributes.
 */
class DataGapItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    /**
     * Attaching to this makes the inflated layout a child of the FrameLayout, so no separate
     * addView is needed.
     */
    private val binding: DataGapItemViewBinding = DataGapItemViewBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    init {
        // An attribute left out of the XML reads as null, leaving that text empty and the icon
        // cleared.
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.ElmetroDataGapItem)
        val title = attributes.getString(R.styleable.ElmetroDataGapItem_dgTitle)
        val description = attributes.getString(R.styleable.ElmetroDataGapItem_dgDescription)
        val icon = attributes.getDrawable(R.styleable.ElmetroDataGapItem_dgIcon)
        binding.apply {
            tvTitle.text = title
            tvSubtitle.text = description
            ivIcon.setImageDrawable(icon)
        }
        // The TypedArray is recycled only after every value has been read, since it must not be
        // used once recycled.
        attributes.recycle()
    }

    fun removeTopDivider() {
        // GONE also removes the divider's space from the layout, unlike INVISIBLE.
        binding.vTopDivider.visibility = View.GONE
    }
}
