/*
 * Fetches blood-pressure measurements as BPAllData by spreading a RequestGetBPMeasurements into
 * the repository's getAllBP call.
 */
package com.elmetro.domain.interactor.alldata.bloodpressure

import com.elmetro.domain.core.ApiResult
import com.elmetro.domain.interactor.UseCase
import com.elmetro.domain.model.alldata.bloodpressure.BPAllData
import com.elmetro.domain.model.dto.RequestGetBPMeasurements
import com.elmetro.domain.repository.Repository
import javax.inject.Inject

class GetBPAllMeasurementsInteractor @Inject constructor(
    var repository: Repository
) : UseCase<ApiResult<BPAllData>, RequestGetBPMeasurements>() {

    override suspend fun execute(params: RequestGetBPMeasurements): ApiResult<BPAllData> {
        // Named arguments map fromDate to from and toDate to to, so reordering the repository's
        // parameters cannot silently swap the range bounds, page and size, or the measurement
        // type.
        return repository.getAllBP(
            from = params.fromDate,
            to = params.toDate,
            page = params.page,
            size = params.size,
            measurementType = params.measurementType
        )
    }
}
