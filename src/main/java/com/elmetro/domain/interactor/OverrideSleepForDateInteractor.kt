/*
 * Replaces the stored sleep times for one date by splitting the request into its date and
 * sleepingTimes and passing both to the repository.
 */
package com.elmetro.domain.interactor

import com.elmetro.domain.core.ApiResult
import com.elmetro.domain.model.OverrideSleepRequest
import com.elmetro.domain.repository.Repository

import javax.inject.Inject

class OverrideSleepForDateInteractor @Inject constructor(var repository: Repository) :
    UseCase<ApiResult<Unit>, OverrideSleepRequest>() {

    override suspend fun execute(overrideSleepRequest: OverrideSleepRequest): ApiResult<Unit> {
        return repository.overrideSleepForDate(
            overrideSleepRequest.date,
            overrideSleepRequest.sleepingTimes
        )
    }

}
