package com.elmetro.domain.interactor

import com.elmetro.domain.repository.Repository
import javax.inject.Inject

class GetCalibrationStepInteractor @Inject constructor(var repository: Repository) : UseCase<Any?, Any>() {

    /**
     * params is ignored. The calibration step comes back as Any?, and callers have to cast it.
     */
    override suspend fun execute(params: Any): Any? {
        return repository.getCalibrationStep()
    }
}
