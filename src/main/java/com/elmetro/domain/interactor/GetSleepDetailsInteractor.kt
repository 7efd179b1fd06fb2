/*
 * Loads sleep details for a period by forwarding a request's from and to values to the
 * repository's sleep query; the period is not validated or reordered here.
 */
package com.elmetro.domain.interactor

import com.elmetro.domain.core.ApiResult
import com.elmetro.domain.model.SleepDetails
import com.elmetro.domain.model.dto.RequestMeasurements
import com.elmetro.domain.repository.Repository
import javax.inject.Inject

class GetSleepDetailsInteractor @Inject constructor(var repository: Repository) : UseCase<ApiResult<SleepDetails>, RequestMeasurements>() {
    override suspend fun execute(params: RequestMeasurements): ApiResult<SleepDetails> {
        return repository.getSleepForDate(params.from, params.to)
    }

}
