/*
 * Turns a page of blood-pressure measurements into domain BPAllData: each BPInfoMeasurementDto
 * goes through its own toBPInfoMeasurement, and the ApiPageDto goes through toApiPage.
 */
package com.elmetro.data.model.dto.alldata.bloodpressure

import com.elmetro.data.model.dto.ApiPageDto
import com.elmetro.domain.model.alldata.bloodpressure.BPAllData
import com.elmetro.domain.model.alldata.bloodpressure.BPInfoMeasurement

data class BPAllDataDto (
    val measurements: List<BPInfoMeasurementDto>,
    val page: ApiPageDto,
) {

    /**
     * Keeps the input order one to one, and an empty measurements list gives an empty list.
     */
    private fun createBPInfoMeasurementsList(): List<BPInfoMeasurement> {
        val list = mutableListOf<BPInfoMeasurement>()

        measurements.forEach { measurement ->
            list.add(measurement.toBPInfoMeasurement())
        }

        return list
    }

    fun toBPAllData(): BPAllData {
        return BPAllData(
            measurements = createBPInfoMeasurementsList(),
            page = page.toApiPage()
        )
    }
}
