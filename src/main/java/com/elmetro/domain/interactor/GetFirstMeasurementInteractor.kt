/*
 * Returns the repository's first measurement wrapped in ApiResult; execute takes an Any parameter
 * only to fit the UseCase signature and never reads it.
 */
package com.elmetro.domain.interactor

import com.elmetro.domain.core.ApiResult
import com.elmetro.domain.model.FirstMeasurement
import com.elmetro.domain.repository.Repository
import javax.inject.Inject

class GetFirstMeasurementInteractor @Inject constructor(var repository: Repository) : UseCase<ApiResult<FirstMeasurement>, Any>() {
    override suspend fun execute(params: Any): ApiResult<FirstMeasurement> = repository.getFirstMeasurement()
}
