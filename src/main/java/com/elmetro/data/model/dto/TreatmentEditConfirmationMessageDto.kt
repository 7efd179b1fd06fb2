/*
 * Wraps the message string of a treatment-edit confirmation and copies it into the matching domain
 * object.
 */
package com.elmetro.data.model.dto

import com.elmetro.domain.model.TreatmentEditConfirmationMessage

data class TreatmentEditConfirmationMessageDto(
    var message: String
) {
    fun toTreatmentEditConfirmationMessage(): TreatmentEditConfirmationMessage {
        return TreatmentEditConfirmationMessage(
            message = message
        )
    }
}
