/*
 * Holds the values a metrics view shows for one period: blood pressure averages split by day,
 * night, weekdays and weekends, a heart rate range, sleep times and their confirmation step, and a
 * measurement count. Every field is a var with a default, so callers can build it empty and fill
 * it in step by step.
 */
package com.elmetro.domain.model.view

import com.elmetro.domain.constants.Constants
import com.elmetro.domain.enums.AKTSleepConfirmationStep
import com.elmetro.domain.enums.ElmetroPeriod
import com.elmetro.domain.model.MeasurementAverage
import com.elmetro.domain.model.TTR

/**
 * The defaults describe a day period for today with sleep times missing. The measurement count
 * starts at a shared not-defined constant rather than zero, and the comparison indicator starts as
 * the text "NOT_DEFINED" rather than null.
 */
data class MetricsViewDescriptor(
    var periodType: ElmetroPeriod = ElmetroPeriod.DAY,
    var isSleepTimesMissing: Boolean = true,
    var isToday: Boolean = true,
    var normalBPPercentage: Int = 0,
    var averageMeasurement: MeasurementAverage? = null,
    var avgSysDay: Int = 0,
    var avgDiaDay: Int = 0,
    var nightSysAvg: Int = 0,
    var nightDiaAvg: Int = 0,
    var sleepConfirmationStep: AKTSleepConfirmationStep = AKTSleepConfirmationStep.NOT_DEFINED,
    var wakeTimeFormated: String = "",
    var bedTimeFormated: String = "",
    var responseWeekDaysAverages: MeasurementAverage? = null,
    var responseWeekEndsAverages: MeasurementAverage? = null,
    var isMeasurementsEmpty: Boolean = false,
    var minHr: Int = 0,
    var maxHr: Int = 0,
    var comparingAvgPeriodIndicator: String? = "NOT_DEFINED",
    var ttr: TTR = TTR(),
    var numberOfMeasurements: Int = Constants.ElmetroGeneral.NOT_DEFINED_NUMBER_VALUE
)
