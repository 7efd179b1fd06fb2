/*
 * Names two onboarding step actions, GET and COMPLETE, which carry no data.
 */
package com.elmetro.calibrationonboarding

enum class OnboardingStepAction {
    GET,
    COMPLETE,
}
