/*
 * Shows a row with a number, a title, a subtitle and a top divider that can be hidden. The texts
 * are read once from attributes in the two-argument constructor, which the one-argument
 * constructor reaches with null attrs.
 */
package com.elmetro.ui.custom_component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.elmetro.R
import com.elmetro.databinding.ListItemWithNumberBinding

class ListItemWithNumber : FrameLayout {
    private val binding: ListItemWithNumberBinding

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = ListItemWithNumberBinding.inflate(LayoutInflater.from(context), this, true)

        // Reads the ElmetroDataGapItem styleable, not one named after this class.
        val styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.ElmetroDataGapItem)

        val title = styledAttributes.getString(R.styleable.ElmetroDataGapItem_dgTitle)
        val subtitle = styledAttributes.getString(R.styleable.ElmetroDataGapItem_dgDescription)
        val number = styledAttributes.getString(R.styleable.ElmetroDataGapItem_dgNumber)

        // getString gives null for a missing attribute, and a TextView shows null text as empty.
        binding.tvTitle.setText(title)
        binding.tvSubtitle.setText(subtitle)
        binding.tvNumber.setText(number)

        styledAttributes.recycle()
    }

    /**
     * Nothing here shows the divider again once it is gone.
     */
    fun removeTopDivider() {
        binding.vTopDivider.visibility = GONE
    }
}
