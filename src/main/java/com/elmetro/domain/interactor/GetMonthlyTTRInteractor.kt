/*
 * Fetches the TTR value for the range between a request's from and to fields, which are forwarded
 * in that order to the repository's monthly TTR query.
 */
package com.elmetro.domain.interactor

import com.elmetro.domain.core.ApiResult
import com.elmetro.domain.model.TTR
import com.elmetro.domain.model.dto.RequestMeasurements
import com.elmetro.domain.repository.Repository
import javax.inject.Inject

class GetMonthlyTTRInteractor @Inject constructor(var repository: Repository) : UseCase<ApiResult<TTR>, RequestMeasurements>() {
    override suspend fun execute(params: RequestMeasurements): ApiResult<TTR> {
        return repository.getMonthlyTTR(params.from, params.to)
    }
}
