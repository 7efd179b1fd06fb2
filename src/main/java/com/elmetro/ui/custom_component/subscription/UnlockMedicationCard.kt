/*
 * A vertical card whose start-trial button reports clicks to one registered
 * UnlockMedicationCardClickListener.
 */
package com.elmetro.ui.custom_component.subscription

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.elmetro.databinding.UnlockMedicationCardBinding

class UnlockMedicationCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Declared first, so inflation runs before the init block attaches the click handler.
     */
    private val binding = UnlockMedicationCardBinding.inflate(LayoutInflater.from(context), this, true)

    private var clickListener: UnlockMedicationCardClickListener? = null

    init {
        // Set the card to be vertically oriented
        orientation = VERTICAL

        // The listener is read at click time, so it may be set later; while it is null, clicks do
        // nothing.
        binding.btnStartTrial.setOnClickListener {
            clickListener?.onButtonClick()
        }
    }


    fun setOnUnlockMedicationCardClickListener(listener: UnlockMedicationCardClickListener) {

        clickListener = listener
    }
}
