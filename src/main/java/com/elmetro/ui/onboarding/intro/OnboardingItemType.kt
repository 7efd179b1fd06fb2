/*
 * Onboarding page kinds; each ordinal doubles as OnboardingAdapter's view type.
 */
package com.elmetro.ui.onboarding.intro

enum class OnboardingItemType {
    FUTURE,
    INSTANT,
    YOUR_HEALTH,
    LIFESTYLE,
    UNLOCK
}
