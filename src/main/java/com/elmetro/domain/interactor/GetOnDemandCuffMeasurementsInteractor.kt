/*
 * Retrieves on-demand cuff measurements for a time range: the request is split into its from and
 * to bounds, passed in that order to the repository, and its ApiResult returned unchanged.
 */
package com.elmetro.domain.interactor

import com.elmetro.domain.core.ApiResult
import com.elmetro.domain.model.CuffMeasurementsOnDemand
import com.elmetro.domain.model.dto.RequestMeasurements
import com.elmetro.domain.repository.Repository
import javax.inject.Inject

class GetOnDemandCuffMeasurementsInteractor @Inject constructor(var repository: Repository) : UseCase<ApiResult<CuffMeasurementsOnDemand>, RequestMeasurements>() {
    override suspend fun execute(params: RequestMeasurements): ApiResult<CuffMeasurementsOnDemand> {
        return repository.getOnDemandCuffMeasurements(params.from, params.to)
    }
}
