/*
 * Builds one day's blood-pressure chart as a fixed number of two-hour slots, one per position in
 * the measurement map. Each slot gets either a real entry from its measurement or a placeholder
 * entry at the average pressure. Runs of consecutive real entries are also collected into groups
 * that end at each placeholder and at the last slot. A second pass then attaches a details
 * descriptor with the slot's start and end time to every entry, and the result is returned as DAY
 * chart data.
 */
package com.elmetro.helpers.chart.datagenerators.bloodpressure

import com.elmetro.chart.model.BPChartEntry
import com.elmetro.chart.model.BPChartType
import com.elmetro.chart.model.BpChartData
import com.elmetro.chart.model.ChartDetailsViewDescriptor
import com.elmetro.domain.model.Measurement
import com.elmetro.domain.model.MeasurementAverage
import com.elmetro.helpers.chart.datagenerators.ChartDataGenerator
import com.elmetro.ui.util.getDayMin
import org.joda.time.DateTime
import java.util.Date

class DayChartDataGenerator(
        averageMeasurements: MeasurementAverage?,
        measurements: HashMap<Int, Measurement>,
        currentDate: Date
):
        ChartDataGenerator(
                averageMeasurements,
                measurements,
                currentDate
        ) {

    override fun createChartData(): BpChartData {

        // Mean of the average systolic and diastolic values, e.g. 120.0 and 80.0 give 100.0; a
        // null average or either value at 0.0 falls back to 100.0, which placeholders use as both
        // sys and dia.
        val avgBp = averageMeasurements?.run {
            if (sys != 0.0 && dia != 0.0) {
                return@run (sys + dia) / 2
            }
            return@run null
        } ?: 100.0

        //entries with data, grouped until the next non-zone event
        var currentBpDayChartEventForNonZone: ArrayList<BPChartEntry>? = null

        val eventsDayChart = mutableListOf<BPChartEntry>()

        val groupedNonZoneDayListOfEvents = ArrayList<ArrayList<BPChartEntry>>()

        val maxNumberOfEntries = BPChartType.DAY.maxNumberOfEntries

        // Position i doubles as the key into measurements, so keys outside 0 until
        // maxNumberOfEntries are never read.
        for (i in 0 until maxNumberOfEntries) {

            // The placeholder is built for every slot but used only when the slot has no usable
            // measurement; it still copies the day/night tag and wake-up and bed-time flags when a
            // measurement exists.
            val nonZoneEvent = BPChartEntry(

                // use the avg
                sys = avgBp.toInt(),
                dia = avgBp.toInt(),
                hr = 70,
                isFakeEntry = true,
                isInaccurateMeasurement = false,
                date = currentDate,

                position = i,

                dayOrNight = measurements[i]?.dayNightTag.toString(),
                wakeUpTime = measurements[i]?.wakeUpTime == true,
                bedTime = measurements[i]?.bedTime == true,
            )

            val data = measurements.get(i)

            // A measurement whose sys is 0 is treated like a missing one and gets the placeholder.
            if (data != null && data.sys != 0) {

                val currentBpDayChartEvent = measurements.get(i)?.let {
                    BPChartEntry(
                            sys = it.sys,
                            dia = it.dia,
                            hr = it.hr,
                            isFakeEntry = false,

                            date = currentDate,
                            position = i,

                            isInaccurateMeasurement = measurements[i]?.inaccurate ?: false,

                            dayOrNight = measurements[i]?.dayNightTag.toString(),
                            bedTime = it.bedTime == true,
                            wakeUpTime = it.wakeUpTime == true,

                            maxSys = it.maxSys ?: 0,
                            minSys = it.minSys ?: 0,

                            maxDia = it.maxDia ?: 0,
                            minDia = it.minDia ?: 0,

                            count = it.count ?: 0
                    )
                }

                // A real entry at position 0 or right after a placeholder starts a new run.
                if (currentBpDayChartEventForNonZone == null) {
                    currentBpDayChartEventForNonZone = ArrayList()
                }

                // The same entry object goes into both the current run and the full list, so the
                // two lists share entries.
                currentBpDayChartEventForNonZone.add(currentBpDayChartEvent!!)
                eventsDayChart.add(currentBpDayChartEvent)
            } else {

                // A gap closes the open run; e.g. real data at 0 and 1, none at 2 and real at 3
                // gives groups [0,1] and [3].
                if (currentBpDayChartEventForNonZone != null) {
                    groupedNonZoneDayListOfEvents.add(
                        currentBpDayChartEventForNonZone
                    )
                }
                currentBpDayChartEventForNonZone = null
                eventsDayChart.add(nonZoneEvent)
            }
        }

        // Flush a run that lasts until the final slot, since no placeholder came after it to close
        // it.
        if (currentBpDayChartEventForNonZone != null) {
            groupedNonZoneDayListOfEvents.add(
                currentBpDayChartEventForNonZone
            )
        }

        for (i in eventsDayChart.indices) {
            val chartEntry = eventsDayChart.get(i)
            // Slot i spans from i*2 hours after getDayMin() to two hours later, e.g. i = 3 gives
            // +6h to +8h.
            val startTime = DateTime(currentDate).getDayMin().plusHours(i * 2)
            val endTime = DateTime(startTime).plusHours(2)
            chartEntry.chartDetailsViewDescriptor = ChartDetailsViewDescriptor.createDescriptorFromChartEntry(
                    chartEntry, startTime, endTime
            )
        }

        return BpChartData(
            groupedEntries = groupedNonZoneDayListOfEvents,
            allEntries = ArrayList(eventsDayChart),
            type = BPChartType.DAY
        )
    }
}
