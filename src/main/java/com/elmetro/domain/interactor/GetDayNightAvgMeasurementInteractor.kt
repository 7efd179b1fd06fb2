/*
 * Passes a date string unchanged to the repository's day/night average query and returns its
 * ApiResult as is; the date is neither parsed nor checked here.
 */
package com.elmetro.domain.interactor

import com.elmetro.domain.core.ApiResult
import com.elmetro.domain.model.DayNightMeasurementsAverage
import com.elmetro.domain.repository.Repository
import javax.inject.Inject

class GetDayNightAvgMeasurementInteractor @Inject constructor(var repository: Repository) : UseCase<ApiResult<DayNightMeasurementsAverage>, String>() {
    override suspend fun execute(date: String): ApiResult<DayNightMeasurementsAverage> = repository.getDayNightAvgMeasurements(date)
}
