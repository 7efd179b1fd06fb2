package com.elmetro.domain.interactor

import com.elmetro.domain.model.Measurement
import com.elmetro.domain.repository.Repository
import javax.inject.Inject

class GetFirstMeasurementInteractor @Inject constructor(var repository: Repository) : UseCase<List<Measurement>, Any>() {
    /**
     * Params are ignored; a null from the repository is returned unchanged.
     */
    override suspend fun execute(params: Any): List<Measurement>? = repository.getFirstMeasurement()
}
