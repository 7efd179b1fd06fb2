/*
 * Converts a list of on-demand cuff reading DTOs into a CuffMeasurementsOnDemand domain object.
 */
package com.elmetro.data.model.dto

import com.elmetro.domain.model.CuffMeasurementOnDemand
import com.elmetro.domain.model.CuffMeasurementsOnDemand

class CuffMeasurementsOnDemandDto(val measurements: List<CuffMeasurementOnDemandDto>) {
    /**
     * Builds a new mutable list, converting entries in their original order; an empty input gives
     * an empty list.
     */
    private fun createMeasurementsList(): List<CuffMeasurementOnDemand> {
        val measurements: MutableList<CuffMeasurementOnDemand> = mutableListOf()
        if (this.measurements != null) {
            for (cuffMeasurementDto in this.measurements) {
                measurements.add(cuffMeasurementDto.toCuffMeasurement())
            }
        }
        return measurements
    }

    fun toCuffMeasurements(): CuffMeasurementsOnDemand = CuffMeasurementsOnDemand(createMeasurementsList())
}
