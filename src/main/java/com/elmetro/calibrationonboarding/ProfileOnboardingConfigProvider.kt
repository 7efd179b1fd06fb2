package com.elmetro.calibrationonboarding

import com.elmetro.domain.model.calibrationonboarding.OnboardingStepState
import com.elmetro.domain.model.calibrationonboarding.StepStatus
import javax.inject.Inject

class ProfileOnboardingConfigProvider @Inject constructor() {

  /**
   * The status matters only at STEP4. Every later step shows the profile, finished or not.
   */
  private fun shouldShowProfileScreen(currentStep: Int, isFinished: Boolean): Boolean {
    return when {
      // Before STEP4: Hide Profile screen
      currentStep < OnboardingStep.STEP4.stepNumber -> false

      // STEP4 not finished: Hide Profile screen
      currentStep == OnboardingStep.STEP4.stepNumber && !isFinished -> false

      // STEP4 finished or beyond: Show Profile screen
      else -> true
    }
  }

  fun getConfig(state: OnboardingStepState): ProfileOnboardingScreenUIConfig {
    val step = state.currentStep
    val isFinished = state.status == StepStatus.FINISHED
    // Sections accumulate, so a later step keeps the sections of every threshold it has reached.
    val sections = mutableSetOf<ProfileScreenSections>()

    // STEP4: Profile screen main sections
    if (shouldShowProfileScreen(step, isFinished)) {
      sections += ProfileScreenSections.FirstSectionCard
      sections += ProfileScreenSections.HealthConnectSection
      sections += ProfileScreenSections.SubscriptionUnlockSection
      sections += ProfileScreenSections.Subscription
    }

    // STEP6: Notes section
    if (step.isAtLeastStep(OnboardingStep.STEP6)) {
      sections += ProfileScreenSections.Notes
    }

    // STEP7: Medication section
    if (step.isAtLeastStep(OnboardingStep.STEP7)) {
      sections += ProfileScreenSections.Medications
    }

    // STEP8: Blood Pressure Report section
    if (step.isAtLeastStep(OnboardingStep.STEP8)) {
      sections += ProfileScreenSections.BloodPressureReport
    }

    // STEP9: Sync reminder section
    if (step.isAtLeastStep(OnboardingStep.STEP9)) {
      sections += ProfileScreenSections.SyncReminder
    }


    return ProfileOnboardingScreenUIConfig(
      visibleSections = sections
    )
  }
}
