/*
 * Adds a new medication therapy by handing the MedicationTherapyRequest straight to
 * repository.addNewTreatment and returning that call's ApiResult of
 * TreatmentEditConfirmationMessage.
 */
package com.elmetro.domain.interactor

import com.elmetro.domain.core.ApiResult
import com.elmetro.domain.model.TreatmentEditConfirmationMessage
import com.elmetro.domain.model.dto.MedicationTherapyRequest
import com.elmetro.domain.repository.Repository
import javax.inject.Inject

class AddNewMedicationTherapyInteractor @Inject constructor(var repository: Repository) :
        UseCase<ApiResult<TreatmentEditConfirmationMessage>, MedicationTherapyRequest>() {

    /**
     * The request is not checked or mapped here, so it reaches the repository exactly as the
     * caller built it.
     */
    override suspend fun execute(newMedicationTherapy: MedicationTherapyRequest): ApiResult<TreatmentEditConfirmationMessage> {
        return repository.addNewTreatment(newMedicationTherapy)
    }
}
