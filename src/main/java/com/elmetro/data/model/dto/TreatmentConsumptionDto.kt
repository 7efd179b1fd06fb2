package com.elmetro.data.model.dto

import com.elmetro.domain.model.TreatmentConsumptionTimes
import java.util.HashMap

/**
 * Data Transfer Object holding treatment consumption times for a date.
 */
data class TreatmentConsumptionDto(
    var date: String,
    var medication: HashMap<String, TreatmentConsumptionTimes>
)
