package com.elmetro.calibrationonboarding

// Each banner belongs to the onboarding step it is tied to
enum class OnboardingBannerType(val step: OnboardingStep) {
    NOTES(OnboardingStep.STEP6),
    MEDICATIONS(OnboardingStep.STEP7),
    REPORT(OnboardingStep.STEP8),
    SYNC_REMINDER(OnboardingStep.STEP9),
    /**
     * Entries are checked in declaration order, and toSet keeps that order, so DAILY_HABITS comes
     * last.
     */
    DAILY_HABITS(OnboardingStep.STEP2),
}
