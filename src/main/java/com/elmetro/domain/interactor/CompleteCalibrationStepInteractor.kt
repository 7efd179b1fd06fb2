package com.elmetro.domain.interactor

import com.elmetro.domain.repository.Repository
import javax.inject.Inject

class CompleteCalibrationStepInteractor @Inject constructor(var repository: Repository) : UseCase<Any?, Any>() {

    /**
     * params is ignored, so any non-null value triggers completion of the calibration step.
     */
    override suspend fun execute(params: Any): Any? {
        return repository.completeCalibrationStep()
    }
}
