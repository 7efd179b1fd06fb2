/*
 * Groups four calibration result cards into a summary whose step numbers follow card order, 1 to
 * 4. Readings are pushed in either as a list by position or one index at a time, and completion is
 * counted from each card's filled flag.
 */
package com.elmetro.ui.custom_component.calibrationresults

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.elmetro.databinding.ViewYourCalibrationsBinding

class YourCalibrationsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ViewYourCalibrationsBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    private val cards = listOf(
        binding.card1,
        binding.card2,
        binding.card3,
        binding.card4
    )
    init {
        cards.forEachIndexed { index, card ->
            card.setStepNumber(index + 1)
        }

        setCalibrations(emptyList())


    }

    fun setCalibrationAt(index: Int, sys: Int?, dia: Int?) {
        // Indexes outside the four cards are ignored silently.
        if (index !in 0..3) return
        cards[index].setValues(sys, dia)
    }

    /**
     * Readings match cards by position: with two readings, cards three and four are blanked, and
     * readings past the fourth are dropped.
     */
    fun setCalibrations(readings: List<CalibrationReading>) {
        cards.forEachIndexed { index, card ->
            val reading = readings.getOrNull(index)

            if (reading != null) {
                card.setValues(reading.sys, reading.dia)
            } else {
                // Cards without a reading show "-"
                card.setValues(null, null)
            }
        }

    }



    fun getCompletedCount(): Int {
        return cards.count { it.hasValues() }
    }
}
