/*
 * Retrieves step details for the range given by a request's from and to fields, forwarded
 * unchanged to the repository, whose ApiResult is returned directly.
 */
package com.elmetro.domain.interactor

import com.elmetro.domain.core.ApiResult
import com.elmetro.domain.model.StepsDetails
import com.elmetro.domain.model.dto.RequestMeasurements
import com.elmetro.domain.repository.Repository
import javax.inject.Inject

class GetStepsDetailsInteractor @Inject constructor(var repository: Repository) : UseCase<ApiResult<StepsDetails>, RequestMeasurements>() {
    override suspend fun execute(params: RequestMeasurements): ApiResult<StepsDetails> {
        return repository.getStepsForDate(params.from, params.to)
    }
}
