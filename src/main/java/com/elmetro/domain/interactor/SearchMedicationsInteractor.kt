/*
 * Returns the full medication list from the repository with no query applied.
 */
package com.elmetro.domain.interactor

import com.elmetro.domain.core.ApiResult
import com.elmetro.domain.model.MedicationNew
import com.elmetro.domain.repository.Repository

import javax.inject.Inject

class SearchMedicationsInteractor @Inject constructor(var repository: Repository) :
    UseCase<ApiResult<List<MedicationNew>>, Any>() {
    
    /**
     * Params is ignored, so the repository's whole list comes back.
     */
    override suspend fun execute(params: Any): ApiResult<List<MedicationNew>> {
        return repository.getMedications()
    }

}
