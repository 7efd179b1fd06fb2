/*
 * Builds the values shown on a chart details card in one of three ways: from a chart entry the
 * user selected, from a measurements result, or as a placeholder while data loads. Each factory
 * sets its own card state (SELECTED, NORMAL or LOADING) and fills only the fields its source
 * provides. Any field left unset keeps the default NOT_DEFINED_NUMBER_VALUE or false.
 */
package com.elmetro.chart.model

import com.elmetro.domain.constants.Constants
import com.elmetro.domain.enums.ElmetroPeriod
import com.elmetro.domain.model.Measurements
import org.joda.time.DateTime

/**
 * Only state is a var, so a card's state can be changed in place while the period, time range and
 * readings stay fixed. Data class equality compares every field, state included.
 */
data class ChartDetailsViewDescriptor(
    val periodType: ElmetroPeriod = ElmetroPeriod.DAY,
    var state: ChartDetailsCardState = ChartDetailsCardState.LOADING,
    val startTime: DateTime? = null,
    val endTime: DateTime? = null,
    val numberOfMeasurements: Int = Constants.ElmetroGeneral.NOT_DEFINED_NUMBER_VALUE,
    val sysAvg: Int = Constants.ElmetroGeneral.NOT_DEFINED_NUMBER_VALUE,
    val sysMin: Int = Constants.ElmetroGeneral.NOT_DEFINED_NUMBER_VALUE,
    val sysMax: Int = Constants.ElmetroGeneral.NOT_DEFINED_NUMBER_VALUE,
    val diaAvg: Int = Constants.ElmetroGeneral.NOT_DEFINED_NUMBER_VALUE,
    val diaMin: Int = Constants.ElmetroGeneral.NOT_DEFINED_NUMBER_VALUE,
    val diaMax: Int = Constants.ElmetroGeneral.NOT_DEFINED_NUMBER_VALUE,
    val isFakeEntry: Boolean = false,
    val isEmptyEntry: Boolean = false,
    val isInaccurateMeasurement: Boolean = false,
    val hr: Int = Constants.ElmetroGeneral.NOT_DEFINED_NUMBER_VALUE,
) {

    companion object {
        /**
         * Copies the entry field by field: count becomes numberOfMeasurements, sys and dia become
         * the averages, and the three flags pass through unchanged.
         */
        fun createDescriptorFromChartEntry(
            chartEntry: BPChartEntry,
            startTime: DateTime?,
            endTime: DateTime?,
            periodType: ElmetroPeriod = ElmetroPeriod.DAY,
        ): ChartDetailsViewDescriptor {
            return ChartDetailsViewDescriptor(
                periodType = periodType,
                state = ChartDetailsCardState.SELECTED,
                startTime = startTime,
                endTime = endTime,
                numberOfMeasurements = chartEntry.count,
                sysAvg = chartEntry.sys,
                diaAvg = chartEntry.dia,
                sysMin = chartEntry.minSys,
                sysMax = chartEntry.maxSys,
                diaMin = chartEntry.minDia,
                diaMax = chartEntry.maxDia,
                isFakeEntry = chartEntry.isFakeEntry,
                isEmptyEntry = chartEntry.isEmptyEntry,
                isInaccurateMeasurement = chartEntry.isInaccurateMeasurement,
                hr = chartEntry.hr
            )
        }

        /**
         * Never sets the fake, empty or inaccurate flags, so they stay false. Averages are cut to
         * whole numbers by toInt, so 121.8 becomes 121.
         */
        fun createDescriptorFromMeasurements(
            measurement: Measurements,
            startTime: DateTime?,
            endTime: DateTime?,
            periodType: ElmetroPeriod = ElmetroPeriod.DAY,
        ): ChartDetailsViewDescriptor {
            // Read once because it may be null. Without a summary, every min and max becomes 0,
            // and the count falls back to the list size: three raw measurements give 3.
            val summary = measurement.summary
            return ChartDetailsViewDescriptor(
                periodType = periodType,
                state = ChartDetailsCardState.NORMAL,
                startTime = startTime,
                endTime = endTime,
                // The summary count wins over the number of raw measurements when present
                numberOfMeasurements = summary?.count ?: (measurement.measurements?.size ?: 0),
                sysAvg = measurement.average?.sys?.toInt() ?: 0,
                diaAvg = measurement.average?.dia?.toInt() ?: 0,
                sysMin = summary?.minSys ?: 0,
                sysMax = summary?.maxSys ?: 0,
                diaMin = summary?.minDia ?: 0,
                diaMax = summary?.maxDia ?: 0,
                hr = measurement.average?.hr?.toInt() ?: Constants.ElmetroGeneral.NOT_DEFINED_NUMBER_VALUE
            )
        }

        /**
         * All readings keep the undefined default, so the card carries only the period and time
         * range.
         */
        fun createLoadingDescriptor(
            periodType: ElmetroPeriod,
            startTime: DateTime?,
            endTime: DateTime?
        ): ChartDetailsViewDescriptor {
            return ChartDetailsViewDescriptor(
                periodType = periodType,
                state = ChartDetailsCardState.LOADING,
                startTime = startTime,
                endTime = endTime
            )
        }
    }
}
