/*
 * Builds a week's blood-pressure chart with one point per day, starting on the first day of the
 * current week or, when shouldLoadLastPeriodOfDaysForWeek says so, six days before the current
 * date. Each position gets a real entry when its measurement has sys, dia and hr, otherwise a
 * placeholder at the average pressure. Consecutive real entries form runs that each placeholder
 * ends. A second pass gives every entry a WEEK details descriptor for its date, and the lists are
 * returned as WEEK chart data.
 */
package com.elmetro.helpers.chart.datagenerators.bloodpressure

import com.elmetro.chart.model.BPChartEntry
import com.elmetro.chart.model.BPChartType
import com.elmetro.chart.model.BpChartData
import com.elmetro.chart.model.ChartDetailsViewDescriptor
import com.elmetro.domain.enums.ElmetroPeriod
import com.elmetro.domain.model.Measurement
import com.elmetro.domain.model.MeasurementAverage
import com.elmetro.helpers.chart.datagenerators.ChartDataGenerator
import com.elmetro.ui.util.getNumberOfPointsForWeekChart
import com.elmetro.ui.util.shouldLoadLastPeriodOfDaysForWeek
import org.joda.time.DateTime
import java.util.Date

class WeekChartDataGenerator(
        averageMeasurements: MeasurementAverage?,
        measurements: HashMap<Int, Measurement>,
        currentDate: Date
) : ChartDataGenerator(
        averageMeasurements,
        measurements,
        currentDate
) {

    override fun createChartData(): BpChartData {

        // In Joda-Time the minimum day of week is Monday, so this moves back to that week's Monday
        // and keeps the time of day of currentDate.
        var dateTime = DateTime(currentDate).dayOfWeek().withMinimumValue()

        if (shouldLoadLastPeriodOfDaysForWeek(currentDate)) {
            // Six days back puts the current date at position 6, giving a seven-day window that
            // ends on it.
            dateTime = DateTime(currentDate).minusDays(6)
        }

        // Mean of average sys and dia truncated to Int, e.g. 130.0 and 85.0 give 107; a null
        // average or a zero component falls back to 100.
        val avgBp = averageMeasurements?.run {
            if (sys != 0.0 && dia != 0.0) {
                return@run (sys + dia) / 2
            }
            return@run null
        }?.toInt() ?: 100

        val eventsWeekChart = mutableListOf<BPChartEntry>()

        val groupedNonZoneWeekListOfEvents = ArrayList<ArrayList<BPChartEntry>>()

        //entries with data, grouped until the next non-zone event
        var weekDayChartEventForNonZone: ArrayList<BPChartEntry>? = null

        // getNumberOfPointsForWeekChart sets how many days are walked from the start date.
        val numPoints = getNumberOfPointsForWeekChart(currentDate)

        for (i in 0 until numPoints) {

            val nonZoneEvent = BPChartEntry(

                // use the avg
                sys = avgBp,
                dia = avgBp,
                hr = 0,
                isFakeEntry = true,
                date = dateTime.toDate(),

                position = i
            )

            // sys, dia and hr only when all three are present
            val sysDiaHr = arrayOf(measurements[i]?.sys, measurements[i]?.dia, measurements[i]?.hr)
            // filterNotNull keeps order, so index 0, 1 and 2 are sys, dia and hr; if any is
            // missing the point becomes a placeholder, while a sys of 0 still counts as real.
            val sysDiaHrValues = if (sysDiaHr.all { it != null }) sysDiaHr.filterNotNull() else null

            val chartEvent = if(sysDiaHrValues != null) {
                BPChartEntry(
                        sys = sysDiaHrValues[0],
                        dia = sysDiaHrValues[1],
                        hr = sysDiaHrValues[2],
                        isFakeEntry = false,
                        date = dateTime.toDate(),
                        position = i,
                        isInaccurateMeasurement = measurements[i]?.inaccurate ?: false,
                        maxSys = measurements[i]?.maxSys ?: 0,
                        minSys = measurements[i]?.minSys ?: 0,
                        maxDia = measurements[i]?.maxDia ?: 0,
                        minDia = measurements[i]?.minDia ?: 0,
                        count = measurements[i]?.count ?: 0
                )
            } else null

            if (chartEvent != null) {

                // A real entry at position 0 or after a gap opens a new run.
                if (weekDayChartEventForNonZone == null) {
                    weekDayChartEventForNonZone = ArrayList()
                }
                weekDayChartEventForNonZone.add(chartEvent)

                eventsWeekChart.add(chartEvent)

            } else {
                // A gap closes the open run; e.g. data on positions 0, 1 and 4 gives groups [0,1]
                // and [4].
                if (weekDayChartEventForNonZone != null) {
                    groupedNonZoneWeekListOfEvents.add(weekDayChartEventForNonZone)
                }
                weekDayChartEventForNonZone = null
                eventsWeekChart.add(nonZoneEvent)
            }
            // Advance one calendar day per position, whether or not the point was real.
            dateTime = dateTime.plusDays(1)
        }

        // Keep a run that reaches the last day, since nothing after it closed it.
        if (weekDayChartEventForNonZone != null) {
            groupedNonZoneWeekListOfEvents.add(weekDayChartEventForNonZone)
        }


        for (i in eventsWeekChart.indices) {
            val chartEntry = eventsWeekChart[i]
            // Start and end are both the entry's own date, handed over with the WEEK period.
            val startTime = DateTime(chartEntry.date)
            val endTime = DateTime(chartEntry.date)
            val descriptor = ChartDetailsViewDescriptor.createDescriptorFromChartEntry(
                chartEntry, startTime, endTime, ElmetroPeriod.WEEK)
            eventsWeekChart[i].chartDetailsViewDescriptor = descriptor
        }

        return BpChartData(
            groupedEntries = groupedNonZoneWeekListOfEvents,
            allEntries = ArrayList(eventsWeekChart),
            type = BPChartType.WEEK
        )
    }
}
