/*
 * Carries one confirmation message string for a treatment edit as a data class.
 */
package com.elmetro.domain.model

data class TreatmentEditConfirmationMessage(
    var message: String
)
