/*
 * Lets period pages query and set the host's on-resume refresh mode, and report a bar being
 * selected with its details or cleared.
 */
package com.elmetro.ui.sleep.main

import com.elmetro.chart.model.ChartDetailsViewDescriptor
import com.elmetro.domain.constants.Constants

interface SleepDetailsListener {
    fun getRefreshDataOnResumeState(): Constants.PeriodScreenDataRefresh
    fun enableRefreshDataOnResume()
    fun enableRefreshWithOldDateOnResume()
    fun disableRefreshDataOnResume()

    fun onPeriodBarSelected(
        chartDetailsViewDescriptor: ChartDetailsViewDescriptor,
        sleepBarData: SleepBarData
    )
    fun onPeriodBarCleared()
}
