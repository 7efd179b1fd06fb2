/*
 * Immutable value holding one Boolean flag, with data-class equality and copy.
 */
package com.elmetro.domain.model.rateapp

data class AppRatingInfo(
    val showRating: Boolean
)
