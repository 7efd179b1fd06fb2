package com.elmetro.ui.custom_component.habit_card.bar

import android.content.Context
import android.util.AttributeSet
import com.elmetro.chart.simplebarchart.SimpleBarChartView
import com.elmetro.resources.R
import com.elmetro.ui.custom_component.habit_card.base.DailyHabitChartCard
import com.elmetro.ui.custom_component.habit_card.base.DailyHabitChartCardViewState
import com.elmetro.ui.util.NumberFormatUtil
import com.github.mikephil.charting.charts.Chart

class StepsCountCard
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : DailyHabitChartCard<List<Float?>>(context, attrs, defStyleAttr) {

    /**
     * Updates the main card UI with the provided daily steps statistics.
     *
     * This method sets the chart and header values based on the given step data.
     * It also formats and displays the average step count and sets the locked state.
     *
     * @param steps List of daily step counts.
     * @param daysOfWeek Labels for each day (e.g., ["Mon", "Tue", ...]).
     * @param averageStepCount Optional average step count.
     * @param isLocked Whether the card shows the locked state.
     */
    fun setData(steps: List<Float?>, daysOfWeek: List<String> = emptyList(), averageStepCount: Float?, isLocked: Boolean) {
        // The average is truncated before formatting, so 8432.9 becomes 8432. A null average shows
        // "-" in place of a number.
        applyViewState(
            DailyHabitChartCardViewState(
                isLocked = isLocked,
                icon = R.drawable.ic_insights_steps,
                title = com.elmetro.translations.R.string.Title_Steps,
                period = com.elmetro.translations.R.string.Title_daily_total,
                unit = null,
                noReadingsPlaceholderIcon = com.elmetro.chart.R.drawable.ic_empty_simple_bar_chart,
                value = averageStepCount?.let { NumberFormatUtil.formatThousands(it.toInt()) } ?: "-",
                chartData = steps,
                chartXAxisPoints = daysOfWeek,
                showEntryValues = false
            )
        )
    }

    // A new chart is built on every apply, so setChart always receives a view without a parent.
    override fun buildChart(state: DailyHabitChartCardViewState<List<Float?>>): Chart<*> {
        return SimpleBarChartView(this.context).apply {
            chartColor = R.color.insights_steps_neutral
            setChartData(state.chartData, state.chartXAxisPoints, state.showEntryValues)
        }
    }

    // A week of zero steps, like [0, 0, 0, 0, 0, 0, 0], shows the placeholder rather than a flat
    // chart. One positive day is enough to draw it.
    override fun isChartDataEmpty(data: List<Float?>): Boolean {
        val nonNullValues = data.filterNotNull()
        val hasMeaningfulValues = nonNullValues.isNotEmpty() && nonNullValues.any { it > 0f }
        return !hasMeaningfulValues
    }
}
