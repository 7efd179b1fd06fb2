/*
 * Declares the callbacks that period fragments use to report a selected or cleared chart bar to
 * their host, and to read or change the refresh-on-resume mode.
 */
package com.elmetro.ui.heart_rate.main

import com.elmetro.chart.model.ChartDetailsViewDescriptor
import com.elmetro.domain.constants.Constants
import com.elmetro.domain.model.Measurement

interface HeartRateDetailsListener {

    fun onPeriodBarSelected(descriptor: ChartDetailsViewDescriptor, measurement: Measurement)

    fun onPeriodBarCleared()

    fun getRefreshDataOnResumeState(): Constants.PeriodScreenDataRefresh

    fun enableRefreshDataOnResume()

    fun disableRefreshDataOnResume()

    fun enableRefreshWithOldDateOnResume()
}
