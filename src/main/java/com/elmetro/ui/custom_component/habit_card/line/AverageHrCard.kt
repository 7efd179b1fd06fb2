/*
 * Builds a weekly heart-rate chart card on the base DailyHabitChartCard. setData packs the chart
 * data, weekday labels, average and lock flag into a DailyHabitChartCardViewState and passes it to
 * applyViewState. buildChart turns such a state into a WeeklyAverageHrChart, and isChartDataEmpty
 * decides when the data counts as empty.
 */
package com.elmetro.ui.custom_component.habit_card.line

import android.content.Context
import android.util.AttributeSet
import com.elmetro.chart.hrchart.WeeklyAverageHrChart
import com.elmetro.chart.model.BpChartData
import com.elmetro.resources.R
import com.elmetro.ui.custom_component.habit_card.base.DailyHabitChartCard
import com.elmetro.ui.custom_component.habit_card.base.DailyHabitChartCardViewState
import com.github.mikephil.charting.charts.Chart

class AverageHrCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : DailyHabitChartCard<BpChartData>(context, attrs, defStyleAttr) {

    override fun buildChart(state: DailyHabitChartCardViewState<BpChartData>): Chart<*> {
        return WeeklyAverageHrChart(context).apply {
            chartColor = R.color.insights_heart_rate_neutral
            setChartData(state.chartData, state.chartXAxisPoints, state.showEntryValues)
        }
    }

    /**
     * Empty means no entries, or every entry has hr equal to 0. For example, hr values 0, 0, 0
     * give true, while 0, 72, 0 give false.
     */
    override fun isChartDataEmpty(data: BpChartData): Boolean {
        return data.allEntries.isEmpty() || data.allEntries.none { it.hr != 0 }
    }

    /**
     * toInt truncates rather than rounds, so an averageHr of 71.9 shows as "71", and null shows
     * "-". This card always passes showEntryValues as false.
     */
    fun setData(chartData: BpChartData, daysOfWeek: List<String> = emptyList(), averageHr: Double?, isLocked: Boolean) {
        applyViewState(DailyHabitChartCardViewState<BpChartData>(
            isLocked =  isLocked,
            icon = R.drawable.ic_insights_heart_rate,
            title = com.elmetro.translations.R.string.heartRate_title,
            period = com.elmetro.translations.R.string.Title_HR_average,
            unit = com.elmetro.translations.R.string.BPM,
            noReadingsPlaceholderIcon = com.elmetro.chart.R.drawable.ic_empty_heart_rate_chart,
            value = averageHr?.toInt()?.toString() ?: "-",
            chartData = chartData,
            chartXAxisPoints = daysOfWeek,
            showEntryValues = false))
    }
}
