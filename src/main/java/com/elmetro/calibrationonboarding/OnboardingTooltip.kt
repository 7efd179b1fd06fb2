/*
 * Ties each onboarding tooltip to one OnboardingStep; steps four and five each carry two tooltips.
 */
package com.elmetro.calibrationonboarding

enum class OnboardingTooltip(val step: OnboardingStep) {
    DAILY_HABITS(OnboardingStep.STEP2),
    AVG_BP(OnboardingStep.STEP4),
    AVG_BP_HILO_CORE(OnboardingStep.STEP4),
    TTR(OnboardingStep.STEP5),
    TTR_HILO_CORE(OnboardingStep.STEP5),
    NOTES(OnboardingStep.STEP6),
    MEDICATIONS(OnboardingStep.STEP7),
    REPORTS(OnboardingStep.STEP8)
}
