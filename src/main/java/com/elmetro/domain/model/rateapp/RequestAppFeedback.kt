/*
 * Immutable wrapper for one comment string, compared by value as a data class.
 */
package com.elmetro.domain.model.rateapp

data class RequestAppFeedback(
    val comment: String
)
