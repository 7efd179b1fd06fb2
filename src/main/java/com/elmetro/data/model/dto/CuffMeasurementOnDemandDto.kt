/*
 * Wraps one on-demand cuff reading (date, sys, dia, hr) and converts it field for field.
 */
package com.elmetro.data.model.dto

import com.elmetro.domain.model.CuffMeasurementOnDemand

class CuffMeasurementOnDemandDto(val date: Long, val sys: Int, val dia: Int, val hr: Int) {

    fun toCuffMeasurement(): CuffMeasurementOnDemand = CuffMeasurementOnDemand(date, sys, dia, hr)
}
