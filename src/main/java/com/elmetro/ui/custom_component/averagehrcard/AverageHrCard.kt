/*
 * Heart-rate summary card that inflates its layout, then in setData chooses between a data state
 * and a no-readings state from the chart entries. It fills in the average value and an optional
 * trend message, and every path hands the data to the chart. The trend message needs positive
 * current and previous averages and a known trend status.
 */
package com.elmetro.ui.custom_component.averagehrcard

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import com.elmetro.R
import com.elmetro.chart.ChartUtil
import com.elmetro.chart.hrchart.AverageHrChart
import com.elmetro.chart.model.BpChartData
import com.elmetro.domain.model.TrendStatus

class AverageHrCard @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val averageValueText: TextView
    private val heartRateChart: AverageHrChart
    private val noReadingsText: TextView
    private val tvMotivationalMessage: TextView

    init {
        LayoutInflater.from(context).inflate(R.layout.view_average_hr_card, this, true)
        averageValueText = findViewById(R.id.averageValueText)
        heartRateChart = findViewById(R.id.heartRateChart)
        noReadingsText = findViewById(R.id.noReadingsText)
        tvMotivationalMessage = findViewById(R.id.tvMotivationalMessage)
    }

    private fun calculateMotivationalMessage(
        currentPeriodAverageHr: Double?, previousPeriodAverageHr: Double?, trendStatus: TrendStatus
    ): String? {
        return when {
            // Returns null, which hides the message, when either average is missing or not
            // positive. For example, a current average of 0.0 gives null with any trend.
            currentPeriodAverageHr == null || currentPeriodAverageHr <= 0.0 -> null
            previousPeriodAverageHr == null || previousPeriodAverageHr <= 0.0 -> null
            else -> {
                when (trendStatus) {
                    TrendStatus.FLAT -> context.getString(com.elmetro.translations.R.string.Trend_HR_flat)
                    TrendStatus.IMPROVED -> context.getString(com.elmetro.translations.R.string.Trend_HR_better)
                    TrendStatus.WORSENED -> context.getString(com.elmetro.translations.R.string.Trend_HR_worse)
                    TrendStatus.UNKNOWN -> null
                }
            }
        }
    }

    fun setData(
        chartData: BpChartData,
        daysOfWeek: List<String> = ChartUtil.getLast7DaysLabels(context),
        averageHr: Double?,
        previousPeriodAverageHr: Double?,
        trendStatus: TrendStatus
    ) {
        // An entry counts as data only when its hr is non-zero. If every entry is zero, or the
        // list is empty, the card shows no readings.
        val hasData = chartData.allEntries.any { it.hr != 0 }

        if (hasData) {
            noReadingsText.visibility = GONE
            // The average is truncated, not rounded, so 72.9 shows as 72. A null average shows a
            // dash even when entries exist.
            averageValueText.text = averageHr?.toInt()?.toString() ?: "-"
            val motivationalMessage =
                calculateMotivationalMessage(averageHr, previousPeriodAverageHr, trendStatus)
            // Both branches hand the data to the chart; the early return only skips hiding the
            // message view.
            motivationalMessage?.let {
                tvMotivationalMessage.text = it
                tvMotivationalMessage.visibility = VISIBLE
                heartRateChart.setChartData(chartData, daysOfWeek)
                return
            }
            tvMotivationalMessage.visibility = GONE
            heartRateChart.setChartData(chartData, daysOfWeek)
        } else {
            noReadingsText.visibility = VISIBLE
            averageValueText.text = "-"
            tvMotivationalMessage.visibility = GONE
            heartRateChart.setChartData(chartData, daysOfWeek)
        }
    }
}
