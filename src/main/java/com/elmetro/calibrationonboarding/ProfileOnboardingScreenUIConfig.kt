/*
 * Carries the profile sections computed as visible for the current onboarding step and status.
 */
package com.elmetro.calibrationonboarding

data class ProfileOnboardingScreenUIConfig(
  val visibleSections: Set<ProfileScreenSections>,
)
