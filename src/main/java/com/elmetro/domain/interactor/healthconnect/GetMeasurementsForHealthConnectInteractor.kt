/*
 * Requests measurements for Health Connect from the repository by unpacking a RequestMeasurements
 * into its from, to and userId fields.
 */
package com.elmetro.domain.interactor.healthconnect

import com.elmetro.domain.core.ApiResult
import com.elmetro.domain.interactor.UseCase
import com.elmetro.domain.model.dto.RequestMeasurements
import com.elmetro.domain.model.healthconnect.HealthConnectMeasurement
import com.elmetro.domain.repository.Repository

import javax.inject.Inject

class GetMeasurementsForHealthConnectInteractor @Inject constructor(var repository: Repository) :
    UseCase<ApiResult<List<HealthConnectMeasurement>>, RequestMeasurements>() {
    /**
     * Arguments are passed by position in from, to, userId order, so this order must match the
     * repository's parameters. The list comes back inside the repository's ApiResult.
     */
    override suspend fun execute(params: RequestMeasurements): ApiResult<List<HealthConnectMeasurement>> {
        return repository.getMeasurementsForHealthConnect(
            params.from,
            params.to,
            params.userId
        )
    }
}
