/*
 * Lets pages toggle and read the refresh-on-resume flag and check whether Insights is showing.
 */
package com.elmetro.ui.home

import com.elmetro.domain.constants.Constants

interface HomeActivityListener {
    fun enableRefreshDataOnResume()
    fun disableRefreshDataOnResume()

    fun isInsightsFragmentVisible(): Boolean

    val refreshDataOnResumeState: Constants.PeriodScreenDataRefresh
}
