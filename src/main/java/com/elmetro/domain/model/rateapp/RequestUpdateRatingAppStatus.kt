/*
 * Immutable wrapper holding the rating status as a plain String, not an enum.
 */
package com.elmetro.domain.model.rateapp

data class RequestUpdateRatingAppStatus(
    val ratingStatus: String
)
