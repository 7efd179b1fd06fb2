/*
 * Sends a treatment consumption record through the repository and returns the repository's
 * ApiResult wrapping a Diary, with no checks or mapping of its own.
 */
package com.elmetro.domain.interactor

import com.elmetro.domain.core.ApiResult
import com.elmetro.domain.model.Diary
import com.elmetro.domain.model.TreatmentConsumption
import com.elmetro.domain.repository.Repository
import javax.inject.Inject

class SendTreatmentConsumptionInteractor @Inject constructor(
    var repository: Repository
) :
    UseCase<ApiResult<Diary>, TreatmentConsumption>() {
    override suspend fun execute(treatmentConsumption: TreatmentConsumption) =
        repository.sendTreatmentConsumption(treatmentConsumption)
}
