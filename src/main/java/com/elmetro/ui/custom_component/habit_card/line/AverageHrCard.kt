package com.elmetro.ui.custom_component.habit_card.line

import android.content.Context
import android.util.AttributeSet
import com.elmetro.chart.hrchart.WeeklyAverageHrChart
import com.elmetro.chart.model.BpChartData
import com.elmetro.resources.R
import com.elmetro.ui.custom_component.habit_card.base.DailyHabitChartCard
import com.elmetro.ui.custom_component.habit_card.base.DailyHabitChartCardViewState
import unnamed.ChartHighlighter

class AverageHrCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : DailyHabitChartCard<BpChartData>(context, attrs, defStyleAttr) {

    override fun buildChart(state: DailyHabitChartCardViewState<BpChartData>): ChartHighlighter {
        return WeeklyAverageHrChart(context).apply {
            setChartColor(R.color.insights_heart_rate_neutral)
            setChartData(state.chartData, state.chartXAxisPoints, state.showEntryValues)
        }
    }

    override fun isChartDataEmpty(data: BpChartData): Boolean {
        return data.allEntries.isEmpty() || data.allEntries.none { it.hr != 0 }
    }

    fun setData(chartData: BpChartData, daysOfWeek: List<String> = emptyList(), averageHr: Double?, isLocked: Boolean) {
        applyViewState(DailyHabitChartCardViewState<BpChartData>(
            locked =  isLocked,
            cardIconResId = R.drawable.ic_insights_heart_rate,
            groupTitleResId = com.elmetro.translations.R.string.heartRate_title,
            titleResId = com.elmetro.translations.R.string.Title_HR_average,
            unitResId = com.elmetro.translations.R.string.BPM,
            emptyDrawableResId = com.elmetro.chart.R.drawable.ic_empty_heart_rate_chart,
            onboardingText = averageHr?.toInt()?.toString() ?: "-",
            chartData = chartData,
            chartXAxisPoints = daysOfWeek,
            showEntryValues = false))
    }
}
