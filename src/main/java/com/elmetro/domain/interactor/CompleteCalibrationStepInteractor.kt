/*
 * Calls repository.completeCalibrationStep with no arguments and returns its ApiResult of
 * OnboardingStepState.
 */
package com.elmetro.domain.interactor

import com.elmetro.domain.core.ApiResult
import com.elmetro.domain.model.calibrationonboarding.OnboardingStepState
import com.elmetro.domain.repository.Repository
import javax.inject.Inject

class CompleteCalibrationStepInteractor @Inject constructor(var repository: Repository) : UseCase<ApiResult<OnboardingStepState>, Any>() {

    /**
     * params is typed Any and ignored, so any value, such as Unit, can be passed.
     */
    override suspend fun execute(params: Any): ApiResult<OnboardingStepState> {
        return repository.completeCalibrationStep()
    }
}
