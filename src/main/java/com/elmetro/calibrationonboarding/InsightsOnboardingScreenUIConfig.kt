package com.elmetro.calibrationonboarding

/**
 * Configuration data class that represents the current state of the Insights screen UI based on the user's onboarding progress.
 */
data class InsightsOnboardingScreenUIConfig(
    /** Set of UI sections that should be visible in the Insights screen based on current onboarding step */
    val visibleSections: Set<InsightsScreenSections>,
    /** Flag indicating whether the calibration button should be enabled  based on current onboarding step */
    val calibrationButtonEnabled: Boolean,
    /** Flag indicating whether Time in Target Range (TTR) information should be blurred */
    val ttrBlurred: Boolean,
    /** Set of tooltips that should be displayed based on current onboarding step and completion status */
    val tooltipsToShow: Set<OnboardingTooltip> = emptySet(),
    /** Set of banners that should be displayed based on current onboarding step and completion status */
    val bannersToShow: Set<OnboardingBannerType> = emptySet(),
)
