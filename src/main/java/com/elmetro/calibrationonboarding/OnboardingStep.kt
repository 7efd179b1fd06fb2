package com.elmetro.calibrationonboarding

/** Onboarding steps with their one-based step number. */
enum class OnboardingStep(val stepNumber: Int) {
    /**
     * Step numbers are compared as plain integers with currentStep. Step 0 has no entry and is
     * handled separately.
     */
    STEP1(1),
    STEP2(2),
    STEP3(3),
    STEP4(4),
    STEP5(5),
    STEP6(6),
    STEP7(7),
    STEP8(8),
    STEP9(9),
    STEP10(10),
}
