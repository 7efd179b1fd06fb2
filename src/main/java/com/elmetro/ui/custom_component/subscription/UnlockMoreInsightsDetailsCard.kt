/*
 * A vertical card that inflates its details layout and lets callers attach a click listener to its
 * membership button.
 */
package com.elmetro.ui.custom_component.subscription

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.elmetro.databinding.UnlockMoreInsightsDetailsCardBinding

class UnlockMoreInsightsDetailsCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: UnlockMoreInsightsDetailsCardBinding

    init {
        binding = UnlockMoreInsightsDetailsCardBinding.inflate(LayoutInflater.from(context), this, true)
        // Set the card to be vertically oriented
        orientation = VERTICAL
    }

    /**
     * Sets the listener on the membership button alone, replacing any earlier one; clicks
     * elsewhere on the card do not reach it.
     */
    fun setOnButtonClickListener(listener: OnClickListener) {
        binding.btnMembership.setOnClickListener(listener)
    }
}
