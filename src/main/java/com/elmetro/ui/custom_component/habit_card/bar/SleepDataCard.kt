package com.elmetro.ui.custom_component.habit_card.bar

import android.content.Context
import android.util.AttributeSet
import com.elmetro.chart.simplebarchart.SimpleBarChartView
import com.elmetro.resources.R
import com.elmetro.ui.custom_component.habit_card.base.DailyHabitChartCard
import com.elmetro.ui.custom_component.habit_card.base.DailyHabitChartCardViewState
import com.elmetro.ui.util.formatTimeAsleep
import com.github.mikephil.charting.charts.Chart

class SleepDataCard
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : DailyHabitChartCard<List<Float?>>(context, attrs, defStyleAttr) {

    /**
     * Updates the main card UI with the provided sleep data.
     *
     * This method configures the chart and header with the given values.
     * It displays the daily sleep chart and the formatted time asleep.
     *
     * @param hours List of daily sleep values in hours.
     * @param daysOfWeek List of day labels (e.g. ["Mon", "Tues", ...]).
     * @param averageValue Average sleep duration.
     * @param timeAsleepSeconds Optional precise total sleep time in seconds (e.g. 46_626).
     * @param isLocked Whether the card shows the locked state.
     */
    fun setData(
        hours: List<Float?>,
        daysOfWeek: List<String> = emptyList(),
        averageValue: Double?,
        timeAsleepSeconds: Double? = null,
        isLocked: Boolean
    ) {
        // The unit stays null, so the unit label is hidden and the value string alone carries the
        // formatted time asleep.
        applyViewState(
            DailyHabitChartCardViewState(
                isLocked = isLocked,
                icon = R.drawable.ic_insights_sleep,
                title = com.elmetro.translations.R.string.Impact_Sleep_title,
                period = com.elmetro.translations.R.string.Title_time_asleep,
                unit = null,
                noReadingsPlaceholderIcon = com.elmetro.chart.R.drawable.ic_empty_simple_bar_chart,
                value = formatTimeAsleep(timeAsleepSeconds, averageValue),
                chartData = hours,
                chartXAxisPoints = daysOfWeek,
                showEntryValues = false
            )
        )
    }

    // A fresh chart is built on every apply, so it has no parent when setChart adds it; the one
    // shown before is discarded.
    override fun buildChart(state: DailyHabitChartCardViewState<List<Float?>>): Chart<*> {
        return SimpleBarChartView(this.context).apply {
            chartColor = R.color.insights_sleep_neutral
            setChartData(state.chartData, state.chartXAxisPoints, state.showEntryValues)
        }
    }

    // Empty means no value above zero. For example, [] and [0, 0, 0] show the placeholder, while
    // [0, 7.5, 0] draws the chart. Negative hours also count as empty.
    override fun isChartDataEmpty(data: List<Float?>): Boolean {
        val nonNullValues = data.filterNotNull()
        val hasMeaningfulValues = nonNullValues.isNotEmpty() && nonNullValues.any { it > 0f }
        return !hasMeaningfulValues
    }
}
