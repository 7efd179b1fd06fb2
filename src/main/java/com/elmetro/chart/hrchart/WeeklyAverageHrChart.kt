/*
 * Draws a week of heart-rate values as a touch-disabled LineChart, with its description, legend,
 * default axis labels and grid lines turned off at construction. setChartData turns each group of
 * entries into a colored line. With no groups it draws a single invisible line of n zero points,
 * where n is the number of day names, or 7 if none are given. It then installs a
 * DoubleXLabelAxisRenderer with a day-name formatter and an hr-value formatter and pins the x
 * range to 0..n-1. The y range is set to 0..1 for empty data or computed by setupAxisMinMax. An hr
 * of 0 is treated as missing: it gets a '-' label and is left out of the y range.
 */
package com.elmetro.chart.hrchart

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.annotation.ColorRes
import com.elmetro.chart.R
import com.elmetro.chart.model.BpChartData
import com.elmetro.chart.renderer.DoubleXLabelAxisRenderer
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import kotlin.math.max
import com.github.mikephil.charting.components.YAxis.AxisDependency
import com.github.mikephil.charting.components.XAxis
import androidx.core.content.res.ResourcesCompat
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter

class WeeklyAverageHrChart @JvmOverloads constructor(context: Context,
                                                     attrs: AttributeSet? = null,
                                                     defStyleAttr: Int = 0) :
    LineChart(context, attrs, defStyleAttr) {

    /**
     * Resolved through getColor each time a line is styled, so a new value only affects lines
     * built by later setChartData calls.
     */
    @ColorRes
    var chartColor: Int = R.color.chart_color

    private var topLabelTypeface: Typeface? = ResourcesCompat.getFont(context, com.elmetro.resources.R.font.lato_medium)
    private var bottomLabelTypeface: Typeface? = ResourcesCompat.getFont(context, com.elmetro.resources.R.font.lato_medium)
    private var topLabelTextSizeSp = 11f
    private var bottomLabelTextSizeSp = 11f

    /**
     * Replaced on every setChartData call and passed to the renderer built in that same call.
     */
    private var lastTopFormatter: IndexAxisValueFormatter =
        IndexAxisValueFormatter(emptyList())
    private var lastBottomFormatter: IndexAxisValueFormatter =
        IndexAxisValueFormatter(emptyList())

    init {
        setupChart()
    }

    /**
     * Every line is plotted against the left axis, uses chartColor for the stroke and highlight,
     * and draws no values, circles or fill.
     */
    private fun lineDataSetSettings(dataSet: LineDataSet, context: Context) {
        dataSet.apply {
            axisDependency = AxisDependency.LEFT
            color = context.getColor(chartColor)
            highLightColor = context.getColor(chartColor)
            setCircleColor(context.getColor(chartColor))
            setDrawValues(false)
            setDrawCircles(false)
            circleRadius = 6f
            setDrawFilled(false)
            lineWidth = 2f
        }
    }

    /**
     * Only entries with hr above 0 shape the range. If there are no pod entries or no positive hr,
     * this method changes neither axis bound.
     */
    private fun setupAxisMinMax(chartData: BpChartData, shouldAccommodateLabels: Boolean) {
        if (!chartData.podEntries().isEmpty() && chartData.allEntries.any { it.hr > 0 }) {
            val hrMin = chartData.allEntries.filter { it.hr > 0 }.minOf { it.hr }
            val hrMax = chartData.allEntries.filter { it.hr > 0 }.maxOf { it.hr }

            // A single reading is padded by 6 on each side and widened outward to multiples of 5,
            // so hr 72 gives 65 to 80. An exact multiple still moves up a full step, so hr 74
            // gives an upper bound of 85.
            if (chartData.allEntries.filter { it.hr > 0 }.size == 1) {
                val buffer = 6
                val newHrMin = (hrMin - buffer).let {
                    it - (it % 5)
                }.toFloat()
                val newHrMax = (hrMin + buffer).let {
                    it + (5 - (it % 5))
                }.toFloat()
                axisRight.axisMinimum = newHrMin
                axisRight.axisMaximum = newHrMax
                axisLeft.axisMinimum = newHrMin
                axisLeft.axisMaximum = newHrMax
                axisRight.setLabelCount(5)
                axisLeft.setLabelCount(5)
            } else {
                axisRight.setLabelCount(5)
                axisLeft.apply {
                    setLabelCount(5)
                    // Without day labels the range fits the data exactly, from hrMin to hrMax.
                    if (!shouldAccommodateLabels) {
                        axisRight.axisMinimum = hrMin.toFloat()
                        axisRight.axisMaximum = hrMax.toFloat()
                        this.axisMinimum = hrMin.toFloat()
                        this.axisMaximum = hrMax.toFloat()
                    } else {
                        // Both ends are padded by 30 percent of the spread, with any spread below
                        // 12 counted as 12, then rounded outward to multiples of 3. hrMin 60 and
                        // hrMax 90 give a buffer of 9 and a range of 51 to 102. hrMin 70 and hrMax
                        // 75 give a buffer of 3 and a range of 66 to 81.
                        val buffer = (30 / 100.0 * max(hrMax - hrMin, 12)).toInt()
                        val newHrMin = (hrMin - buffer).let {
                            it - (it % 3)
                        }.toFloat()
                        val newHrMax = (hrMax + buffer).let {
                            it + (3 - (it % 3))
                        }.toFloat()
                        axisRight.axisMinimum = newHrMin
                        axisRight.axisMaximum = newHrMax
                        this.axisMinimum = newHrMin
                        this.axisMaximum = newHrMax
                    }
                }
            }
        }

    }

    /**
     * Labels are disabled on all three axes, grid lines and the y-axis lines are hidden, and touch
     * is turned off.
     */
    private fun setupChart() {

        description.isEnabled = false
        legend.isEnabled = false

        xAxis.apply {
            setDrawLabels(false)
        }

        axisLeft.apply {
            setDrawLabels(false)
        }

        axisRight.apply {
            setDrawLabels(false)
        }

        // Axis
        xAxis.let {
            it.position = XAxis.XAxisPosition.BOTH_SIDED
            it.setDrawGridLines(false)
            it.textColor = Color.parseColor("#F0000000")
            it.textSize = 10f
            it.granularity = 1f
            it.yOffset = 1.0f
        }

        // LEFT Y Axis
        axisLeft.let {
            it.setDrawGridLines(false)
            it.setDrawAxisLine(false)
        }

        // RIGHT Y Axis
        axisRight.let {
            it.setDrawGridLines(false)
            it.setDrawAxisLine(false)
        }

        setTouchEnabled(false)
    }

    fun setChartData(
        chartData: BpChartData,
        daysOfWeek: List<String>,
        showWithValues: Boolean = true
    ) {
        val dataSets: ArrayList<ILineDataSet> = ArrayList()

        val noGroupedEntries = chartData.groupedEntries.isEmpty()
        // n is the number of x slots: the count of day names, or 7 when the list is empty.
        val n = daysOfWeek.size.takeIf { it > 0 } ?: 7

        if (noGroupedEntries) {
            // A transparent, zero-width line of n points at 0 keeps the x-axis spanning n slots
            // when there is nothing to plot.
            dataSets.add(LineDataSet(List(n) { index ->
                Entry(index.toFloat(), 0f)
            }, "").apply {
                this.setDrawValues(false)
                this.setDrawCircleHole(false)
                this.setDrawVerticalHighlightIndicator(false)
                setDrawCircles(false)
                color = Color.TRANSPARENT
                lineWidth = 0F
            })
        } else {
            for (group in chartData.groupedEntries) {
                val hrEntries = group.map {
                    Entry(it.position.toFloat(), it.hr.toFloat())
                }

                val dataSet = LineDataSet(hrEntries, "")
                lineDataSetSettings(dataSet, context)
                dataSets.add(dataSet)
            }
        }

        data = LineData(dataSets)

        val topLabels = if (noGroupedEntries) {
            ArrayList(List(n) { "-" })
        } else {
            // Top labels follow allEntries by index and show each hr, or '-' where hr is 0. With
            // no groups they are n dashes.
            ArrayList(chartData.allEntries.map { if (it.hr == 0) "-" else it.hr.toString() })
        }

        lastTopFormatter =
            IndexAxisValueFormatter(topLabels)
        lastBottomFormatter = IndexAxisValueFormatter(daysOfWeek)

        // The bottom formatter is passed only when day names exist, and the top formatter only
        // when showWithValues is true. Otherwise the renderer gets null for that row.
        setXAxisRenderer(
            DoubleXLabelAxisRenderer(
                context,
                viewPortHandler,
                xAxis,
                getTransformer(AxisDependency.LEFT),
                lastBottomFormatter.takeIf { daysOfWeek.isNotEmpty() },
                lastTopFormatter.takeIf { showWithValues },
                topLabelTypeface,
                bottomLabelTypeface,
                topLabelTextSizeSp,
                bottomLabelTextSizeSp
            )
        )

        // Fixes one x slot per label, so 7 days span 0 to 6.
        with(xAxis) {
            axisMinimum = 0f
            axisMaximum = (n - 1).toFloat()
            labelCount = n
            granularity = 1f
            setDrawAxisLine(true)
        }

        // Empty data gets a 0..1 y range, so the placeholder line at 0 lies on the lower bound.
        // Otherwise label padding is enabled only when day names are present.
        if (noGroupedEntries) {
            axisLeft.axisMinimum = 0f
            axisLeft.axisMaximum = 1f
            axisRight.axisMinimum = 0f
            axisRight.axisMaximum = 1f
        } else {
            setupAxisMinMax(chartData, daysOfWeek.isNotEmpty())
        }

        this.notifyDataSetChanged()
        this.invalidate()
    }

}
