/*
 * Asks the repository to skip onboarding and returns the resulting OnboardingStepState inside an
 * ApiResult; callers invoke it with Unit because it takes no input.
 */
package com.elmetro.domain.interactor

import com.elmetro.domain.core.ApiResult
import com.elmetro.domain.model.calibrationonboarding.OnboardingStepState
import com.elmetro.domain.repository.Repository
import javax.inject.Inject

class SkipOnboardingInteractor @Inject constructor(
    var repository: Repository
) : UseCase<ApiResult<OnboardingStepState>, Unit>() {
    override suspend fun execute(params: Unit): ApiResult<OnboardingStepState> {
        return repository.skipOnboarding()
    }
}
