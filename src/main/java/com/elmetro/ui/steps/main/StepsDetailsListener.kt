/*
 * Callbacks the period fragments use to report bar selection and clearing to their host, and to
 * read or set the refresh-on-resume state.
 */
package com.elmetro.ui.steps.main

import com.elmetro.chart.model.ChartDetailsViewDescriptor
import com.elmetro.domain.constants.Constants
import com.elmetro.domain.model.Measurement

interface StepsDetailsListener {
    fun onPeriodBarCleared()
    fun onPeriodBarSelected(stepsChartDetails: ChartDetailsViewDescriptor, measurement: Measurement)
    fun enableRefreshDataOnResume()
    fun enableRefreshWithOldDateOnResume()
    fun disableRefreshDataOnResume()
    fun getRefreshDataOnResumeState(): Constants.PeriodScreenDataRefresh

}
