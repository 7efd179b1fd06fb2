/*
 * Draws a heart-rate line chart with two rows of x labels: values per point above and day names
 * below. setChartData is the single entry point. It builds one LineDataSet for each group in
 * groupedEntries and installs a DoubleXLabelAxisRenderer with new label formatters. It then fixes
 * the x range to the day count and sizes the y range. init stores the label fonts and sizes and
 * runs setupChart once, which hides the grid, axis lines, y labels, legend and description and
 * turns off touch.
 */
package com.elmetro.chart.hrchart

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.core.content.res.ResourcesCompat
import com.elmetro.chart.R
import com.elmetro.chart.model.BPChartEntry
import com.elmetro.chart.model.BpChartData
import com.elmetro.chart.renderer.DoubleXLabelAxisRenderer
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.utils.Utils
import java.util.ArrayList
import kotlin.math.max

class AverageHrChart @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LineChart(context, attrs, defStyleAttr) {

    /**
     * Drawable attached as the icon of every plotted Entry.
     */
    private val lineIcon = R.drawable.ic_green_circle_chart
    /**
     * Colour resource applied to the line, its circles and its highlight.
     */
    private val chartColor = com.elmetro.resources.R.color.color_global_impact

    /**
     * Label styling passed to the x axis renderer on each setChartData call; it is set once in
     * init.
     */
    private var topLabelTypeface: Typeface? = null
    private var bottomLabelTypeface: Typeface? = null
    private var topLabelTextSizeSp: Float = 0f
    private var bottomLabelTextSizeSp: Float = 0f

    // Formatters last handed to the x axis renderer
    private var lastTopFormatter: IndexAxisValueFormatter = IndexAxisValueFormatter(emptyList())
    private var lastBottomFormatter: IndexAxisValueFormatter = IndexAxisValueFormatter(emptyList())

    init {

        val lato = com.elmetro.resources.R.font.lato_medium
        topLabelTypeface = ResourcesCompat.getFont(context, lato)
        bottomLabelTypeface = ResourcesCompat.getFont(context, lato)
        topLabelTextSizeSp = 11f
        bottomLabelTextSizeSp = 11f
        setupChart()
    }

    /**
     * Styles one data set; binding it to the left axis matches the left-axis transformer the x
     * renderer is built with.
     */
    private fun lineDataSetSettings(dataSet: LineDataSet, context: Context) {
        dataSet.apply {
            axisDependency = YAxis.AxisDependency.LEFT
            color = context.getColor(chartColor)
            setHighLightColor(context.getColor(chartColor))
            setCircleColor(context.getColor(chartColor))
            setDrawValues(false)
            setDrawHorizontalHighlightIndicator(false)
            lineWidth = 2f
        }
    }

    /**
     * Gives both y axes the same bounds from the positive hr values in allEntries; entries with hr
     * of zero or less are ignored. Bounds are left unchanged when podEntries() is empty or no hr
     * is above zero.
     */
    private fun setupAxisMinMax(chartData: BpChartData) {
        if (chartData.podEntries().isEmpty() || chartData.allEntries.none { it.hr > 0 }) {
            return
        }

        val entries = chartData.allEntries.filter { it.hr > 0 }

        val minHr = entries.minOf { it.hr }
        val maxHr = entries.maxOf { it.hr }

        // A single value gets a fixed range around it, snapped to multiples of 5
        if (entries.size == 1) {
            val singleHr = entries.single().hr
            // Example: hr 72 gives minY 66 - 1 = 65 and maxY 78 + 2 = 80; when hr + 6 is already a
            // multiple of 5 a full 5 is still added, so 74 gives 80 + 5 = 85.
            val minY = (singleHr - 6) - ((singleHr - 6) % 5)
            val maxY = ((singleHr + 6) + (5 - ((singleHr + 6) % 5)))
            axisRight.axisMinimum = minY.toFloat()
            axisRight.axisMaximum = maxY.toFloat()
            axisLeft.axisMinimum = minY.toFloat()
            axisLeft.axisMaximum = maxY.toFloat()
            axisRight.setLabelCount(5, false)
            axisLeft.setLabelCount(5, false)
            return
        }

        // The spread is at least 12, so close values still get room, and the margin is 30% of it,
        // truncated.
        val range = max(maxHr - minHr, 12)
        val margin = (range * 0.3).toInt()
        // Example: hr from 60 to 80 gives range 20, margin 6, minY 54 - 0 = 54 and maxY 86 + 1 =
        // 87, both multiples of 3.
        val minY = (minHr - margin) - ((minHr - margin) % 3)
        val maxY = ((maxHr + margin) + (3 - ((maxHr + margin) % 3)))

        axisRight.axisMinimum = minY.toFloat()
        axisRight.axisMaximum = maxY.toFloat()
        axisLeft.axisMinimum = minY.toFloat()
        axisLeft.axisMaximum = maxY.toFloat()
        axisRight.setLabelCount(5, false)
        axisLeft.setLabelCount(5, false)
    }

    /**
     * Styling that does not depend on data, run once from init.
     */
    private fun setupChart() {
        description.isEnabled = false
        legend.isEnabled = false

        xAxis.setDrawGridLines(false)
        axisLeft.setDrawGridLines(false)
        axisRight.setDrawGridLines(false)

        xAxis.apply {
            setLabelCount(3, false)
            setDrawAxisLine(false)
            textColor = Color.parseColor("#F0000000")
            textSize = 10f
            granularity = 1f
            axisLineWidth = 1f
        }

        axisLeft.apply {
            setDrawAxisLine(false)
            setDrawLabels(false)
        }

        axisRight.apply {
            setDrawAxisLine(false)
            setDrawLabels(false)
        }

        // With touch off, the chart takes no taps or drag gestures.
        setTouchEnabled(false)
    }

    /**
     * daysOfWeek sets both the x axis length and the bottom labels. Points are placed by each
     * entry's position, but each top label is matched to an x index by its index in allEntries.
     */
    fun setChartData(
        chartData: BpChartData,
        daysOfWeek: List<String>
    ) {
        val dataSets = ArrayList<LineDataSet>()

        // Handling empty chart data
        if (chartData.groupedEntries.isEmpty()) {
            // Placeholder points at y 0 give the x axis one position per day; the line is
            // transparent and has no circles, so nothing shows.
            val entries = ArrayList<Entry>(daysOfWeek.size)
            for (i in daysOfWeek.indices) {
                entries.add(Entry(i.toFloat(), 0f))
            }

            LineDataSet(entries, "").apply {
                setDrawValues(false)
                setDrawHighlightIndicators(false)
                setDrawCircles(false)
                setDrawVerticalHighlightIndicator(false)
                color = Color.TRANSPARENT
                lineWidth = 0f
                dataSets.add(this)
            }
        } else {
            // Handling non-empty chart data
            chartData.groupedEntries.forEach { chartEntries ->
                val entries = chartEntries.map {
                    Entry(
                        it.position.toFloat(),
                        it.hr.toFloat(),
                        context.getDrawable(lineIcon)
                    )
                }

                LineDataSet(entries, "").apply {
                    lineDataSetSettings(this, context)
                    dataSets.add(this)
                }
            }
        }

        data = LineData(dataSets)

        // Example: hr values 70, 0, 65 give top labels 70, -, 65; with no data, every day shows -.
        val topLabels = if (chartData.groupedEntries.isEmpty()) {
            ArrayList<String>(daysOfWeek.size).apply {
                repeat(daysOfWeek.size) { add("-") }
            }
        } else {
            chartData.allEntries.map { entry ->
                if (entry.hr == 0) "-" else entry.hr.toString()
            }
        }
        // New formatters and a new renderer are installed on every call, so the labels follow the
        // latest data.
        lastTopFormatter = IndexAxisValueFormatter(topLabels)
        lastBottomFormatter = IndexAxisValueFormatter(daysOfWeek)
        setXAxisRenderer(
            DoubleXLabelAxisRenderer(
                context,
                viewPortHandler,
                xAxis,
                getTransformer(YAxis.AxisDependency.LEFT),
                lastBottomFormatter,
                lastTopFormatter,
                topLabelTypeface,
                bottomLabelTypeface,
                topLabelTextSizeSp,
                bottomLabelTextSizeSp
            )
        )
        // Bounds run from 0 to the last day index, with one label per day; with 7 days the axis
        // spans 0 to 6.
        xAxis.apply {
            axisMinimum = 0f
            axisMaximum = (daysOfWeek.size - 1).toFloat()
            setLabelCount(daysOfWeek.size, false)
            granularity = 1f
            setDrawLabels(true)
        }

        // With no data, a y range of 0 to 1 keeps the flat placeholder line on the bottom edge.
        if (chartData.groupedEntries.isEmpty()) {
            axisLeft.apply {
                axisMinimum = 0f
                axisMaximum = 1f
            }
            axisRight.apply {
                axisMinimum = 0f
                axisMaximum = 1f
            }
        } else {

            setupAxisMinMax(chartData)
        }

        // Axis bounds are set before this call, so the recomputed layout uses them; invalidate
        // then asks for a redraw.
        notifyDataSetChanged()
        invalidate()
    }

}
