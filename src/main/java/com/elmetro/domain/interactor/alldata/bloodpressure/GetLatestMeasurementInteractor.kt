/*
 * Requests the latest blood-pressure measurement from the repository; the result type allows a
 * null BPInfoMeasurement, so callers must handle a null measurement inside the returned ApiResult.
 */
package com.elmetro.domain.interactor.alldata.bloodpressure

import com.elmetro.domain.core.ApiResult
import com.elmetro.domain.interactor.UseCase
import com.elmetro.domain.model.alldata.bloodpressure.BPInfoMeasurement
import com.elmetro.domain.repository.Repository
import javax.inject.Inject

class GetLatestMeasurementInteractor @Inject constructor(
    var repository: Repository
) : UseCase<ApiResult<BPInfoMeasurement?>, Unit>() {

    override suspend fun execute(params: Unit): ApiResult<BPInfoMeasurement?> {
        return repository.getLatestMeasurement()
    }
}
