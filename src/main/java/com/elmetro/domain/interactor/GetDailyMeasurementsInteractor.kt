/*
 * Gets Measurements by forwarding a date String to repository.getDailyMeasurements. This uses the
 * same date-String input as the diary and TTR interactors.
 */
package com.elmetro.domain.interactor

import com.elmetro.domain.core.ApiResult
import com.elmetro.domain.model.Measurements
import com.elmetro.domain.repository.Repository
import javax.inject.Inject

class GetDailyMeasurementsInteractor @Inject constructor(var repository: Repository):UseCase<ApiResult<Measurements>, String>(){

    /**
     * No date parsing happens here.
     */
    override suspend fun execute(date: String): ApiResult<Measurements> {
        return repository.getDailyMeasurements(date)
    }

}
