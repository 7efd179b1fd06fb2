/*
 * Holds an aggregation period and Int-keyed measurements, both null until set.
 */
package com.elmetro.data.model.dto

class ChartInfoTTRDto {
    var aggregationPeriod: String? = null
    var measurements: HashMap<Int, MeasurementTTRDto>? = null
}
