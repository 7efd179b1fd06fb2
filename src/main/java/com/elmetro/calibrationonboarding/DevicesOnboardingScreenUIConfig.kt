/*
 * Holds the Devices sections to show; an empty set shows none.
 */
package com.elmetro.calibrationonboarding

data class DevicesOnboardingScreenUIConfig(
    val visibleSections: Set<DevicesScreenSections>,
)
