package com.elmetro.ui.time_in_target.main

import com.elmetro.chart.model.ChartDetailsViewDescriptor
import com.elmetro.domain.constants.Constants.PeriodScreenDataRefresh
import com.elmetro.domain.model.Measurement

/**
 * Callbacks from the period chart pages to their host screen.
 */
interface TTRMainListener {
    /**
     *  When bar position and day value selected
     */
    fun onPeriodBarSelected(chartDetailsViewDescriptor: ChartDetailsViewDescriptor, avgBpMeasurement: Measurement)
    /**
     *  When bar position / selection Action is cleared
     */
    fun onPeriodBarCleared()

    /**
     * These set or read the presenter's refresh-on-resume state.
     */
    fun disableRefreshDataOnResume()
    fun enableRefreshDataOnResume()

    fun getRefreshDataOnResumeState(): PeriodScreenDataRefresh
    fun enableRefreshWithOldDateOnResume()
}
