/*
 * Sections of the Devices screen that DevicesOnboardingConfigProvider can mark visible.
 */
package com.elmetro.calibrationonboarding

enum class DevicesScreenSections {
    InitializationCard,
    OnDemandCuffMeasurement,
    Subscription,
}
