/*
 * Keeps one date so the day's measurements can be fetched later, suspending on the presenter's
 * dailyMeasurementsInteractor.
 */
package com.elmetro.ui.bloodPressure.periods.day

import com.elmetro.domain.core.ApiResult
import com.elmetro.domain.model.Measurements

internal class DailyMeasurementsDeferred(private val presenter: BPDayPresenter, private val date: String) {

    suspend fun fetch(): ApiResult<Measurements> {
        return presenter.dailyMeasurementsInteractor(date)
    }
}
