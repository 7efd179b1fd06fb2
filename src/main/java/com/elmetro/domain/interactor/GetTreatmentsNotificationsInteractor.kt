package com.elmetro.domain.interactor

import com.elmetro.domain.core.ApiResult
import com.elmetro.domain.model.dto.TreatmentMedicationsDTO
import com.elmetro.domain.repository.Repository
import javax.inject.Inject

class GetTreatmentsNotificationsInteractor @Inject constructor(var repository: Repository) : UseCase<ApiResult<List<TreatmentMedicationsDTO?>?>?, Any>() {

    /**
     * Null can appear at three levels: the ApiResult, its list and each DTO in it.
     */
    override suspend fun execute(params: Any): ApiResult<List<TreatmentMedicationsDTO?>?>? = repository.getTreatmentsNotifications()


}
