package com.elmetro.ui.bloodPressure.main

import com.elmetro.domain.constants.Constants

/**
 * Controls whether the blood pressure screens refresh their data on resume.
 */
interface BloodPressureMainListener {
    fun disableRefreshDataOnResume()

    fun enableRefreshDataOnResume()

    fun enableRefreshWithOldDateOnResume()

    /**
     * Current refresh mode. The methods above switch it between PeriodScreenDataRefresh values.
     */
    val refreshDataOnResumeState: Constants.PeriodScreenDataRefresh
}
