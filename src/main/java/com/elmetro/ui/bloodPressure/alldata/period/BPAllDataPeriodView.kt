/*
 * Callbacks through which the period presenter updates the fragment's labels, next-period button,
 * time format and list.
 */
package com.elmetro.ui.bloodPressure.alldata.period

interface BPAllDataPeriodView {
    fun notifyAllMeasurementsAdapter()

    fun setCurrentDateText(date: String)
    fun setIsEnabledNextDayNavigation(isEnabled: Boolean)
    fun setNumberOfMeasurementsText(numberOfMeasurement: Int)
    fun updateTimeFormatInAdapter(is24hourFormat: Boolean)
}
