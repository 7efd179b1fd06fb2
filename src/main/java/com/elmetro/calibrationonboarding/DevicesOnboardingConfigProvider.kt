/*
 * Maps an onboarding step state to the Devices screen sections to show. The three sections appear
 * together or not at all, and the result holds only this visibility set.
 */
package com.elmetro.calibrationonboarding

import com.elmetro.domain.model.calibrationonboarding.OnboardingStepState
import com.elmetro.domain.model.calibrationonboarding.StepStatus
import javax.inject.Inject

class DevicesOnboardingConfigProvider @Inject constructor() {

    fun getConfig(state: OnboardingStepState): DevicesOnboardingScreenUIConfig {
        val visibleSections = mutableSetOf<DevicesScreenSections>()
        val step = state.currentStep
        val isFinished = state.status == StepStatus.FINISHED

        fun isStepAtLeast(target: OnboardingStep) = step >= target.stepNumber
        fun isStepExactly(target: OnboardingStep) = step == target.stepNumber

        // Shown past step 4, or on step 4 once it is finished
        if (isStepAtLeast(OnboardingStep.STEP4) && (!isStepExactly(OnboardingStep.STEP4) || isFinished)) {
            visibleSections.add(DevicesScreenSections.Subscription)
            visibleSections.add(DevicesScreenSections.InitializationCard)
            visibleSections.add(DevicesScreenSections.OnDemandCuffMeasurement)
        }

        return DevicesOnboardingScreenUIConfig(visibleSections)
    }
}
