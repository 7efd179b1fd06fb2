/*
 * Picks one of six card states by counting whole days from the latest initialization to today. A
 * partial initialization adds 28 days to that count, so it reaches the later states sooner. All
 * three dates default to today, which gives a count of 0.
 */
package com.elmetro.ui.home.device.components

import com.elmetro.ui.home.device.components.InitializationCardState.INITIALIZATION_PERIOD_0_16
import com.elmetro.ui.home.device.components.InitializationCardState.INITIALIZATION_PERIOD_17_22
import com.elmetro.ui.home.device.components.InitializationCardState.INITIALIZATION_PERIOD_23_29
import com.elmetro.ui.home.device.components.InitializationCardState.INITIALIZATION_PERIOD_30
import com.elmetro.ui.home.device.components.InitializationCardState.INITIALIZATION_PERIOD_31_44
import com.elmetro.ui.home.device.components.InitializationCardState.INITIALIZATION_PERIOD_45
import org.joda.time.Days
import org.joda.time.LocalDate

data class InitializationCardData(
    var latestInitializationDate: LocalDate = LocalDate(),
    var nextInitializationDate: LocalDate = LocalDate(),
    var todayDate: LocalDate = LocalDate(),
    var isPartial: Boolean = false
) {

    /**
     * Worked example: latest initialization 20 days ago with isPartial true gives 48, which is 45
     * or more, so the result is INITIALIZATION_PERIOD_45. The same dates with isPartial false give
     * 20, which falls in INITIALIZATION_PERIOD_17_22.
     */
    fun calculateCardState(): InitializationCardState {
        val daysSinceLastInitialization = Days.daysBetween(latestInitializationDate, todayDate).days
        val numberOfDays = when (isPartial) {
            true -> daysSinceLastInitialization + 28
            false -> daysSinceLastInitialization
        }

        // Counts from 0 to 16 fall through to the else branch. So do negative counts, which occur
        // when the latest date is after today.
        return when {
            numberOfDays >= 45 -> INITIALIZATION_PERIOD_45
            (17 <= numberOfDays && numberOfDays < 23) -> INITIALIZATION_PERIOD_17_22
            (23 <= numberOfDays && numberOfDays < 30) -> INITIALIZATION_PERIOD_23_29
            numberOfDays == 30 -> INITIALIZATION_PERIOD_30
            (31 <= numberOfDays && numberOfDays < 45) -> INITIALIZATION_PERIOD_31_44
            else -> INITIALIZATION_PERIOD_0_16
        }
    }
}
