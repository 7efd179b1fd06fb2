/*
 * Unpacks the from and to bounds of a RequestMeasurements and asks the repository for measurements
 * in that range through its monthly query, returning the ApiResult unchanged.
 */
package com.elmetro.domain.interactor

import com.elmetro.domain.core.ApiResult
import com.elmetro.domain.model.Measurements
import com.elmetro.domain.model.dto.RequestMeasurements
import com.elmetro.domain.repository.Repository
import javax.inject.Inject

class GetMeasurementsForPeriodInteractor @Inject constructor(var repository: Repository) : UseCase<ApiResult<Measurements>, RequestMeasurements>() {

    override suspend fun execute(params: RequestMeasurements): ApiResult<Measurements> {
        return repository.getMonthlyMeasurements(params.from, params.to)
    }
}
