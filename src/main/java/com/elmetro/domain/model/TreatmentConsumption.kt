/*
 * Maps each medication name to its checked and unchecked times for one date.
 */
package com.elmetro.domain.model

import java.util.HashMap

data class TreatmentConsumption(
    var date: String,
    var medication: HashMap<String, TreatmentConsumptionTimes>
)
