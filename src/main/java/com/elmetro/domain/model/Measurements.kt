/*
 * Collects averages, measurements, a summary and counts; every field is mutable and starts unset.
 */
package com.elmetro.domain.model

import java.util.HashMap

class Measurements {
    var average: MeasurementAverage? = null
    var ttr: TTRRange? = null
    var measurements: HashMap<Int, Measurement>? = null
    var summary: MeasurementSummary? = null
    /**
     * Starts at -1, below any real percentage, rather than at 0.
     */
    var normalBPPercentage: Int = -1
    var comparingHr: String? = null
    var count: Int = -1
    var weekEndsAvg: MeasurementAverage? = null
    var weekDaysAvg: MeasurementAverage? = null
}
