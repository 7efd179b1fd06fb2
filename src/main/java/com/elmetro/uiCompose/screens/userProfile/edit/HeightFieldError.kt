/*
 * Height failures are a blank entry, or a value out of range in metric or imperial units.
 */
package com.elmetro.uiCompose.screens.userProfile.edit

sealed interface HeightFieldError {
    data object Empty : HeightFieldError
    data object OutOfRangeMetric : HeightFieldError
    data object OutOfRangeImperial : HeightFieldError
}
