/*
 * Event payload holding a medication name, which has no default.
 */
package com.elmetro.domain.model.ebus

data class EventNewMedicationCreated(
    var medicationName: String
)
