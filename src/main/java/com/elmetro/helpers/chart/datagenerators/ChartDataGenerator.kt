/*
 * Base for blood-pressure chart builders: it holds an optional average, measurements keyed by
 * chart position and a reference date, which subclasses turn into BpChartData.
 */
package com.elmetro.helpers.chart.datagenerators

import com.elmetro.chart.model.BpChartData
import com.elmetro.domain.model.Measurement
import com.elmetro.domain.model.MeasurementAverage
import java.util.Date

abstract class ChartDataGenerator(
        val averageMeasurements: MeasurementAverage?,
        val measurements: HashMap<Int, Measurement>,
        val currentDate: Date) {

    abstract fun createChartData(): BpChartData
}
