/*
 * Displays heart-rate readings as a line chart inside a RelativeLayout. Each constructor inflates
 * a layout holding a LineChart and configures it through init, and setChartData fills it later.
 * The shared xAxisFormatter is handed to the custom x-axis renderer in init, so the chart type and
 * dates that setChartData writes into it are what that renderer receives. setChartData builds one
 * line data set per group of entries, with each point carrying a tinted icon, and appends the data
 * sets ChartUtil builds from fake entries. It then sets the offsets and y-axis range before
 * assigning the data and refreshing.
 */
package com.elmetro.chart.hrchart

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.text.format.DateFormat
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import com.elmetro.chart.ChartUtil
import com.elmetro.chart.formatter.BPXAxisFormatter
import com.elmetro.chart.model.BPChartClassification
import com.elmetro.chart.model.BPChartEntry
import com.elmetro.chart.model.BPChartType
import com.elmetro.chart.model.BpChartData
import com.elmetro.chart.renderer.BPLineChartXAxisRenderer
import com.elmetro.resources.R
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.data.Entry

class HRLineChartView : RelativeLayout {

    private var chartEntries: ArrayList<BPChartEntry> = ArrayList()

    private var chartType: BPChartType = BPChartType.WEEK

    lateinit var chart: LineChart
    lateinit var view: View

    /**
     * Created in the property initializer, so it already exists when a constructor body calls init
     * and passes it to the renderer.
     */
    private var xAxisFormatter: BPXAxisFormatter = BPXAxisFormatter(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(attrs, 0)
    }

    constructor(context: Context) : super(context) {
        init(null, 0)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        init(attrs, defStyle)
    }

    /**
     * Uses the smaller circle drawable for MONTH charts and the regular one otherwise. It tints
     * the icon with the color ChartUtil derives from the entry's sys and dia values, the
     * classification and whether the entry is fake.
     */
    private fun getSysIcon(
        entry: BPChartEntry,
        chartClassification: BPChartClassification,
        chartType: BPChartType
    ): Drawable? {
        val res = if (chartType == BPChartType.MONTH) {
            R.drawable.ic_chart_shape_circle_small
        } else {
            R.drawable.ic_chart_shape_circle
        }
        val icon = context.getDrawable(res)
        val color = ChartUtil.getBPCircleColor(
            entry.sys, entry.dia,
            chartClassification, entry.isFakeEntry, context
        )
        icon?.setTint(color)
        return icon
    }

    private fun init(attrs: AttributeSet?, defStyle: Int) {
        view = inflate(context, com.elmetro.chart.R.layout.hr_line_chart_view, this)
        chart = view.findViewById(com.elmetro.chart.R.id.chart)

        val bpLineChartXAxisRenderer = BPLineChartXAxisRenderer(context,
            xAxisFormatter,
            chart.viewPortHandler,
            chart.xAxis, chart.rendererXAxis.transformer)
        chart.setXAxisRenderer(bpLineChartXAxisRenderer)
        // The right offset is 40 dp. The bottom offset is 23 dp with 24-hour time and 34 dp
        // otherwise, and both are scaled by screen density, so 34 dp at density 2.0 is 68 px.
        val offset = if (DateFormat.is24HourFormat(context)) 23 else 34
        chart.setViewPortOffsets(0f, 0f, 40f * context.resources.displayMetrics.density,
            offset * context.resources.displayMetrics.density)

        chart.axisLeft.isEnabled = false
        chart.isDragEnabled = false
        chart.isClickable = false
    }

    /**
     * Both y axes always get the same range. With no pod entries it is fixed at 70 to 133.
     */
    private fun setupAxisMinMax(chartData: BpChartData) {
        if (chartData.podEntries().isEmpty()) {
            chart.axisRight.axisMinimum = 70f
            chart.axisRight.axisMaximum = 133f
            chart.axisLeft.axisMinimum = 70f
            chart.axisLeft.axisMaximum = 133f
        } else {
            val hrMin = chartData.allEntries.minOf { it.hr }
            val hrMax = chartData.allEntries.maxOf { it.hr }

            // calculating the min and max to get nicest labels
            val leftMin = (hrMin - (hrMin % 5)).toFloat()
            val nicestAxisMax = (5 - (hrMax % 5) + hrMax).toFloat() + 3f
            chart.axisRight.axisMinimum = leftMin
            chart.axisRight.axisMaximum = nicestAxisMax
            chart.axisLeft.axisMinimum = leftMin
            chart.axisLeft.axisMaximum = nicestAxisMax
        }
        // The label count is a tenth of the span, truncated, plus one: 70 to 133 gives 6.3, so 7
        // labels.
        val granularity = (chart.axisRight.axisMaximum - chart.axisRight.axisMinimum) / 10
        chart.axisRight.labelCount = granularity.toInt() + 1
    }

    private fun setupViewOffset(chartData: BpChartData) {
        // Unlike the offset set in init, the shorter 23 dp bottom offset applies only to DAY
        // charts in 24-hour format.
        val offset =
            if (chartData.type == BPChartType.DAY && DateFormat.is24HourFormat(context)) 23 else 34
        chart.setViewPortOffsets(0f, 0f, 40f * context.resources.displayMetrics.density,
            offset * context.resources.displayMetrics.density)
    }

    fun setChartData(chartData: BpChartData, classification: BPChartClassification) {

        // chartEntries is stored first because setXAxisFormat below receives both the list and its
        // size.
        chartEntries = chartData.allEntries
        chartType = chartData.type
        xAxisFormatter.chartType = chartType
        xAxisFormatter.dates = chartData.allEntries.map { it.date }

        ChartUtil.setupBPLineChart(chart)

        ChartUtil.setXAxisFormat(chart.xAxis,
            context,
            chartData.type,
            chartEntries.size, classification, chartEntries)
        ChartUtil.setXYAxis(chart.xAxis, chart.axisRight, context, chartType)

        val listOfDatasets = ArrayList<ILineDataSet>()
        // Each group becomes its own LineDataSet, with x taken from position and y from hr.
        for (groupedEntrie in chartData.groupedEntries) {
            val dataSetEntries = groupedEntrie.map {
                Entry(it.position.toFloat(), it.hr.toFloat(), getSysIcon(it, classification, chartData.type))
            }
            val dataSet = LineDataSet(dataSetEntries, "")
            ChartUtil.lineDataSetSettings(dataSet, context)
            listOfDatasets.addAll(listOf(dataSet))
        }
        val fakeDataSets = ChartUtil.fakeDataSets(chartData.fakeEntries(), context)
        listOfDatasets.addAll(fakeDataSets)

        setupViewOffset(chartData)
        setupAxisMinMax(chartData)

        val lineData = LineData(listOfDatasets.toList())
        chart.data = lineData

        // The chart is refreshed now and again 10 ms later on the main looper.
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed({
            chart.notifyDataSetChanged()
            chart.invalidate()
        }, 10)

        chart.notifyDataSetChanged()
        chart.invalidate()
    }

}
