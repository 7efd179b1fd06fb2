/*
 * Reads the onboarding step state through repository.getCalibrationStep. It has the same
 * ApiResult<OnboardingStepState> result type as CompleteCalibrationStepInteractor.
 */
package com.elmetro.domain.interactor

import com.elmetro.domain.core.ApiResult
import com.elmetro.domain.model.calibrationonboarding.OnboardingStepState
import com.elmetro.domain.repository.Repository
import javax.inject.Inject

class GetCalibrationStepInteractor @Inject constructor(var repository: Repository) : UseCase<ApiResult<OnboardingStepState>, Any>() {

    /**
     * params is typed Any and ignored.
     */
    override suspend fun execute(params: Any): ApiResult<OnboardingStepState> {
        return repository.getCalibrationStep()
    }
}
