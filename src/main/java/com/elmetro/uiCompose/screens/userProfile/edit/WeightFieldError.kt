/*
 * Weight failures are a blank entry, or a value out of range in metric or imperial units.
 */
package com.elmetro.uiCompose.screens.userProfile.edit

sealed interface WeightFieldError {
    data object Empty : WeightFieldError
    data object OutOfRangeMetric : WeightFieldError
    data object OutOfRangeImperial : WeightFieldError
}
