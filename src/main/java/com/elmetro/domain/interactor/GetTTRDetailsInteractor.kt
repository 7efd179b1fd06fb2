/*
 * Fetches the measurements behind TTR details for a range; the result type matches the period
 * query's Measurements, but a separate repository method supplies it.
 */
package com.elmetro.domain.interactor

import com.elmetro.domain.core.ApiResult
import com.elmetro.domain.model.Measurements
import com.elmetro.domain.model.dto.RequestMeasurements
import com.elmetro.domain.repository.Repository
import javax.inject.Inject

class GetTTRDetailsInteractor @Inject constructor(var repository: Repository) : UseCase<ApiResult<Measurements>, RequestMeasurements>() {
    override suspend fun execute(params: RequestMeasurements): ApiResult<Measurements> {
        return repository.getTTRDetailsMeasurements(params.from, params.to)
    }
}
