/*
 * Returns the suffix part of an x axis label for a position, read from the ChartUtil value list
 * that matches chartType. DAY values need only the context, while WEEK and MONTH values are built
 * from dates. Positions outside the list and any other chart type give null.
 */
package com.elmetro.chart.formatter

import android.content.Context
import com.elmetro.chart.ChartUtil
import com.elmetro.chart.model.BPChartType
import java.util.ArrayList
import java.util.Date

class BPXAxisFormatter(val context: Context) : BPXAxisLabelsFormatter {

    var chartType: BPChartType = BPChartType.DAY
    var dates: List<Date> = arrayListOf()

    override fun getSuffixFor(position: Int): String? {
        return when (chartType) {
            BPChartType.DAY -> {
                val xAxisValue = ChartUtil.getxAxisDayValues(context).getOrNull(position)
                xAxisValue?.second
            }

            BPChartType.WEEK -> {
                val xAxisValue = ChartUtil.getxAxisWeekValues(context, dates).getOrNull(position)
                xAxisValue?.second
            }

            BPChartType.MONTH -> {
                val xAxisValue = ChartUtil.getxAxisMonthValues(context, dates).getOrNull(position)
                xAxisValue?.second
            }

            else -> null
        }
    }
}
