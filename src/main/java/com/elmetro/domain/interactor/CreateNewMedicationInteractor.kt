/*
 * Creates a medication by passing the MedicationNew model unchanged to repository.addNewMedication
 * and returning its ApiResult<Unit>, which carries only the outcome and no data.
 */
package com.elmetro.domain.interactor

import com.elmetro.domain.core.ApiResult
import com.elmetro.domain.model.MedicationNew
import com.elmetro.domain.repository.Repository
import javax.inject.Inject

class CreateNewMedicationInteractor @Inject constructor(var repository: Repository) :
    UseCase<ApiResult<Unit>, MedicationNew>() {

    override suspend fun execute(medicationNew: MedicationNew): ApiResult<Unit> {
        return repository.addNewMedication(medicationNew)
    }
}
