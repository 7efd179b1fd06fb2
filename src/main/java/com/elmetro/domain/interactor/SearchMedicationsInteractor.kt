package com.elmetro.domain.interactor

import com.elmetro.domain.model.Medication
import com.elmetro.domain.repository.Repository

import javax.inject.Inject

class SearchMedicationsInteractor @Inject constructor(var repository: Repository) :
    UseCase<Any, List<Medication>?>() {
    
    /**
     * params is ignored, so no search term reaches getMedications; null passes through.
     */
    override suspend fun execute(params: Any): List<Medication>? {
        return repository.getMedications()
    }

}
