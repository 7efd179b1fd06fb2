/*
 * Shows heart-rate values from a BpChartData in an MPAndroidChart LineChart, inside an inflated
 * layout that also holds a loading overlay and a no-measurement label. setChartData is the entry
 * point. It stores the entries and chart type, gives the dates to the x-axis formatter that the
 * custom x-axis renderer reads, and builds one data set of non-zero measurements plus the data
 * sets from ChartUtil.fakeDataSets. It then pads the y range around the data and, for WEEK only,
 * installs a renderer that records gap-reason icon areas. Selection callbacks recolour the dot
 * icons and pass the chosen entry's descriptor to onBPChartValueSelectedListener. Touch
 * interception sends taps on gap icons, long-press drags and other gestures to the detector given
 * through setOnTouchListener.
 */
package com.elmetro.chart.hrchart

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import com.elmetro.chart.ChartUtil
import com.elmetro.chart.formatter.BPXAxisFormatter
import com.elmetro.chart.formatter.BPXAxisLabelsFormatter
import com.elmetro.chart.highlighter.BPLineChartHighlighter
import com.elmetro.chart.listener.OnBPChartValueSelectedListener
import com.elmetro.chart.model.BPChartClassification
import com.elmetro.chart.model.BPChartEntry
import com.elmetro.chart.model.BPChartType
import com.elmetro.chart.model.BpChartData
import com.elmetro.chart.renderer.BPLineChartRenderer
import com.elmetro.chart.renderer.BPLineChartXAxisRenderer
import com.elmetro.resources.R
import com.github.mikephil.charting.charts.LineChart

import java.util.ArrayList
import java.util.Objects

import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.roundToInt

import androidx.core.view.GestureDetectorCompat
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.github.mikephil.charting.formatter.ValueFormatter

class DetailedHrChart : RelativeLayout {

    /**
     * Y_AXIS_STEP sets both the padding added around the data and the spacing between y ticks; the
     * EMPTY values give the y range used when no measurement is non-zero.
     */
    private companion object {
        @Deprecated("TTR parity mode computes Y bounds from data")
        const val Y_AXIS_STEP = 10
        @Deprecated("TTR parity mode computes Y bounds from data")
        const val EMPTY_Y_AXIS_MIN = 50f
        @Deprecated("TTR parity mode computes Y bounds from data")
        const val EMPTY_Y_AXIS_MAX = 110f
        @Deprecated("TTR parity mode does not compute sparse MONTH x labels manually")
        const val MONTH_X_LABEL_COUNT = 7
    }

    lateinit var view: View

    private lateinit var gestureDetector: GestureDetectorCompat

    var isLongPress = false

    lateinit var chart: LineChart
    lateinit var noMeasurementTextView: TextView
    lateinit var chartLoadingView: RelativeLayout
    private val baseXAxisFormatter = BPXAxisFormatter(Objects.requireNonNull(context))
    /**
     * The wrapper is the formatter handed to the x-axis renderer, and the base formatter
     * underneath holds the dates and chart type that setChartData writes.
     */
    private val xAxisFormatter: BPXAxisLabelsFormatter = ClampedBPXAxisLabelsFormatter(baseXAxisFormatter)
    /**
     * Replaced on each setChartData call; the selection listener uses an entry's x value, its
     * position, as an index into this list.
     */
    internal var chartEntries = ArrayList<BPChartEntry>()
    private var chartType = BPChartType.WEEK
    /**
     * Kept so the dot that was selected before can be tinted back to neutral when another value,
     * or none, is chosen.
     */
    internal var lastHighlightedEntry: Entry? = null
    internal var dotNeutralColor = 0
    internal var dotSelectedColor = 0

    var onBPChartValueSelectedListener: OnBPChartValueSelectedListener? = null

    private val onChartValueSelectedListener = object : OnChartValueSelectedListener {
        override fun onValueSelected(e: Entry?, h: Highlight?) {
            // The icons were mutated in setChartData, so tinting one here changes only that
            // entry's dot.
            lastHighlightedEntry?.icon?.setTint(dotNeutralColor)
            e?.icon?.setTint(dotSelectedColor)
            lastHighlightedEntry = e
            chart.invalidate()

            // A null entry maps to index -2, and getOrNull returns null for it, so no callback
            // fires. An x of 3.0 picks chartEntries[3], and a position past the end of the list is
            // ignored in the same way.
            chartEntries.getOrNull(e?.x?.toInt() ?: -2)?.also { entry ->
                onBPChartValueSelectedListener?.bpChartValueSelected(entry.chartDetailsViewDescriptor)
            }
        }

        override fun onNothingSelected() {
            lastHighlightedEntry?.icon?.setTint(dotNeutralColor)
            lastHighlightedEntry = null
            chart.invalidate()
            onBPChartValueSelectedListener?.bpChartNothingSelected()
        }
    }

    /**
     * Every constructor runs init, which fills the lateinit views; no other method may be called
     * before that.
     */
    constructor(context: Context) : super(context) {
        init(null, 0)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        init(attrs, defStyle)
    }

    private fun init(attrs: AttributeSet?, defStyle: Int) {
        // Inflating with this as the root attaches the layout's children directly to this
        // RelativeLayout.
        view = inflate(context, com.elmetro.chart.R.layout.detailed_hr_chart_view, this)
        chart = view.findViewById(com.elmetro.chart.R.id.chart)
        noMeasurementTextView = view.findViewById(com.elmetro.chart.R.id.noMeasurementTextView)
        chartLoadingView = view.findViewById(com.elmetro.chart.R.id.chartLoadingView)

        chart.setOnChartValueSelectedListener(onChartValueSelectedListener)
        // Objects.requireNonNull throws a NullPointerException if the chart has not created any of
        // these parts yet.
        chart.setXAxisRenderer(BPLineChartXAxisRenderer(
            Objects.requireNonNull(context), xAxisFormatter,
            Objects.requireNonNull(chart.viewPortHandler),
            Objects.requireNonNull(chart.xAxis), Objects.requireNonNull(chart.rendererXAxis.transformer)
        ))
        chart.highlighter = BPLineChartHighlighter(chart)
        // The offsets are set again in setChartData after the chart is reset, so they hold once
        // data is loaded.
        applyTtrLikeViewPortOffsets()
        // Only the right axis shows labels; the left axis still receives the same bounds in
        // setYAxisBounds.
        chart.axisLeft.isEnabled = false
        // Chart dragging is off; moving the highlight during a long press is handled in
        // onInterceptTouchEvent instead.
        chart.setDragEnabled(false)
        chart.setNoDataText("")
    }

    private fun applyTtrLikeViewPortOffsets() {
        // Converts dp to pixels. At density 2 the offsets are 0, 16, 52 and 96 px.
        val density = context.resources.displayMetrics.density
        chart.setViewPortOffsets(
            0f * density,
            8f * density,
            26f * density,
            48f * density
        )
    }

    /**
     * Must run after baseXAxisFormatter.dates is set, because the MONTH branch builds its labels
     * from those dates.
     */
    private fun configureXAxisForType() {
        when (chartType) {
            BPChartType.MONTH -> {
                val xAxisEntries = ChartUtil.getxAxisMonthValues(context, baseXAxisFormatter.dates)
                val dayLabels = xAxisEntries.map { it.first }

                chart.xAxis.apply {
                    spaceMin = 0f
                    spaceMax = 0f
                    setAxisMinimum(0f)
                    // With 30 day labels the axis runs from 0 to 29; with no labels the coercion
                    // keeps the maximum at 0.
                    setAxisMaximum((dayLabels.size - 1).toFloat().coerceAtLeast(0f))
                    setLabelCount(MONTH_X_LABEL_COUNT)
                    setGranularity(1f)
                    isGranularityEnabled = true
                    valueFormatter = object : ValueFormatter() {
                        override fun getFormattedValue(value: Float): String {
                            if (dayLabels.isEmpty()) return ""
                            // A value of 4.6 rounds to 5 and is clamped into 0..lastIndex, so the
                            // formatter never reads outside the list.
                            val index = value.roundToInt()
                                .coerceIn(0, dayLabels.lastIndex)
                            return dayLabels.getOrNull(index) ?: ""
                        }
                    }
                }
            }
            BPChartType.SIX_MONTHS -> {
                chart.xAxis.centerAxisLabels = true
            }
            else -> chart.xAxis.centerAxisLabels = false
        }
    }

    /**
     * Zero HR is treated as no reading. For the values 62, 0 and 97, the zero is dropped, leaving
     * min 62 and max 97. Padding gives 52 and 107, which round out to 50 and 110.
     */
    private fun setupAxisMinMax(chartData: BpChartData) {
        val measuredHrValues = chartData.podEntries()
            .map { it.hr }
            .filter { it != 0 }
        val minHr = measuredHrValues.minOrNull()
        val maxHr = measuredHrValues.maxOrNull()

        // With no non-zero reading, the fixed 50 to 110 range is used. The label is shown only for
        // WEEK, MONTH and SIX_MONTHS.
        if (minHr == null || maxHr == null) {
            setYAxisBounds(EMPTY_Y_AXIS_MIN, EMPTY_Y_AXIS_MAX)
            applyYAxisTicks(EMPTY_Y_AXIS_MIN, EMPTY_Y_AXIS_MAX)
            noMeasurementTextView.visibility =
                if (chartType == BPChartType.WEEK || chartType == BPChartType.MONTH || chartType == BPChartType.SIX_MONTHS) {
                    View.VISIBLE
                } else {
                    View.INVISIBLE
                }
            return
        }

        val paddedMin = (minHr - Y_AXIS_STEP).toFloat()
        val paddedMax = (maxHr + Y_AXIS_STEP).toFloat()
        // The lower bound never goes below 0, and the upper bound stays at least one step above
        // it, so the range is never empty.
        val boundedMin = floorToNearestStep(paddedMin, Y_AXIS_STEP).coerceAtLeast(0f)
        val boundedMax = ceilToNearestStep(paddedMax, Y_AXIS_STEP)
            .coerceAtLeast(boundedMin + Y_AXIS_STEP)

        setYAxisBounds(boundedMin, boundedMax)
        applyYAxisTicks(boundedMin, boundedMax)
        noMeasurementTextView.visibility = View.INVISIBLE
    }

    /**
     * Both axes get the same bounds, so data drawn against either axis lines up with the
     * right-axis labels.
     */
    private fun setYAxisBounds(min: Float, max: Float) {
        chart.axisRight.setAxisMinimum((min))
        chart.axisRight.setAxisMaximum((max))
        // Apply bounds to left axis as well
        chart.axisLeft.setAxisMinimum((min))
        chart.axisLeft.setAxisMaximum((max))
    }

    /**
     * For 52 and a step of 10: 52/10 is 5.2, the floor is 5, and the result is 50.
     */
    private fun floorToNearestStep(value: Float, step: Int): Float {
        return floor(value / step) * step
    }

    /**
     * For 107 and a step of 10: 10.7 rounds up to 11, and the result is 110.
     */
    private fun ceilToNearestStep(value: Float, step: Int): Float {
        return ceil(value / step) * step
    }

    private fun applyYAxisTicks(min: Float, max: Float) {
        // Set labels on right axis only
        chart.axisRight.setLabelCount(((max - min) / Y_AXIS_STEP).toInt() + 1)
        chart.axisRight.setGranularity(Y_AXIS_STEP.toFloat())
        chart.axisRight.isGranularityEnabled = true
        // Display raw numeric Y values without suffixes
        chart.axisRight.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String = value.toInt().toString()
        }
    }

    /**
     * The order matters: formatter state first, then the ChartUtil axis setup, then
     * configureXAxisForType, which overrides whatever axis settings it touches.
     */
    fun setChartData(chartData: BpChartData, classification: BPChartClassification) {
        chartEntries = chartData.allEntries
        chartType = chartData.type
        baseXAxisFormatter.chartType = chartData.type
        baseXAxisFormatter.dates = chartData.allEntries.map { it.date }
        ChartUtil.setupBPLineChart(chart)
        ChartUtil.setXAxisFormat(chart.xAxis, context, chartData.type, chartEntries.size, classification, chartEntries)
        ChartUtil.setXYAxis(chart.xAxis, chart.axisRight, context, chartType)
        configureXAxisForType()

        val lineDataSets = ArrayList<LineDataSet>()

        dotNeutralColor = context.getColor(R.color.insights_heart_rate_neutral)
        dotSelectedColor = context.getColor(R.color.insights_heart_rate_selected)
        // Cleared because the old highlighted entry belongs to the data being replaced.
        lastHighlightedEntry = null

        // Runs only when pod entries exist. If all of them have zero HR, an empty data set is
        // still added.
        chartData.podEntries()
            .takeIf { it.isNotEmpty() }
            ?.apply {
                val dot = dotNeutralColor
                val entries = filter { it.hr != 0 }.map {
                    // mutate gives each entry its own drawable state, so tinting one dot does not
                    // recolour other dots that share the same resource.
                    val icon = getHrIcon(it, classification, chartData.type)?.mutate()
                        ?.also { drawable -> drawable.setTint(dot) }
                    Entry(it.position.toFloat(), it.hr.toFloat(), icon)
                }
                val lineDataSet = LineDataSet(entries, "").also { dataSet ->
                    ChartUtil.lineDataSetSettings(dataSet, context, R.color.insights_heart_rate_neutral)
                    val fillColor = context.getColor(R.color.insights_heart_rate_neutral)
                    dataSet.setFillColor(fillColor)
                }
                lineDataSets.add(lineDataSet)
            }

        // These sets are added after the measured set, so the measured set is at index 0 whenever
        // it exists.
        val fakeDataSets = ChartUtil.fakeDataSets(chartData.fakeEntries(), context)
        lineDataSets.addAll(fakeDataSets)
        lineDataSets.forEach { it.drawValues = false }
        setupAxisMinMax(chartData)
        applyTtrLikeViewPortOffsets()

        chart.data = LineData(lineDataSets.toList())

        // notifyDataSetChanged and invalidate run again on the main thread 10 ms later.
        Handler(Looper.getMainLooper()).postDelayed({
            chart.notifyDataSetChanged()
            chart.invalidate()
        }, 10)

        // Only WEEK installs BPLineChartRenderer, and gap-icon taps are detected only while
        // chart.renderer is that type.
        if (chartType == BPChartType.WEEK) {

            chart.renderer = BPLineChartRenderer(
                Objects.requireNonNull(context), chart, Objects.requireNonNull(chart.animator), Objects.requireNonNull(chart.viewPortHandler),
                chartData.allEntries, false
            )

        }

    }

    private fun getHrIcon(hrChartEntry: BPChartEntry, bpChartClassification: BPChartClassification,
        bpChartType: BPChartType): Drawable? {
            // DAY and WEEK use the larger circle; every other type uses the small one.
            // context.getDrawable may return null, which leaves the entry without an icon.
            val iconRes = if (bpChartType == BPChartType.DAY || bpChartType == BPChartType.WEEK) {
                R.drawable.ic_chart_grey_shape_circle
            } else {
                R.drawable.ic_chart_grey_shape_circle_small
            }

            return context.getDrawable(iconRes)
    }

    /**
     * Clears any highlight and hides the no-measurement label so it does not show through the
     * loading overlay.
     */
    fun showLoader() {
        chart.highlightValues(null)
        noMeasurementTextView.visibility = View.INVISIBLE

        chartLoadingView.visibility = View.VISIBLE
    }

    fun hideLoader() {
        chartLoadingView.visibility = View.GONE
    }

    fun hideHighlightedValue() {
        // Passing true makes the chart call onNothingSelected, which resets the dot tint and
        // notifies the external listener.
        chart.highlightValue(null, true)
    }

    /**
     * Only stores the detector that onInterceptTouchEvent uses; it does not register a
     * View.OnTouchListener.
     */
    fun setOnTouchListener(mDetector: GestureDetectorCompat) {
        gestureDetector = mDetector
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // An ACTION_UP over a gap-reason icon is consumed here and never reaches the gesture
        // detector.
        if (ev?.action == MotionEvent.ACTION_UP && checkGapsReasonIconClick(ev.x, ev.y)) {
            return true
        }
        // isLongPress is set from outside. While it is true, moves drag the highlight, and
        // ACTION_UP reads gestureDetector without an initialisation check, so setOnTouchListener
        // must have been called first.
        if (isLongPress) {
            when (ev?.action?.and(MotionEvent.ACTION_MASK)) {
                MotionEvent.ACTION_DOWN -> {
                    ev.x.toString()
                    ev.y.toString()
                }
                MotionEvent.ACTION_MOVE -> {
                    ev.x.toString()
                    ev.y.toString()
                    // Dragging moves the highlight to the entry under the finger.
                    dragHighlight(ev.x, ev.y)
                }
                MotionEvent.ACTION_UP -> {
                    ev.x.toString()
                    ev.y.toString()
                    return gestureDetector.onTouchEvent(ev)
                }
            }
        }
        // Without a detector, events are not intercepted and pass on to the children.
        return if (::gestureDetector.isInitialized) gestureDetector.onTouchEvent(ev!!) else false
    }

    /**
     * Checks the icon rectangles recorded by the WEEK renderer and reports the first one that
     * contains the point, along with its reason and rectangle.
     */
    private fun checkGapsReasonIconClick(x: Float, y: Float): Boolean {
        val renderer = chart.renderer
        if (renderer is BPLineChartRenderer) {
            for (gapIconArea in renderer.gapsReasonIconAreas) {
                if (gapIconArea.rect.contains(x, y)) {
                    onBPChartValueSelectedListener?.bpChartGapReasonIconClicked(
                        gapIconArea.gapsReason,
                        gapIconArea.rect
                    )
                    return true
                }
            }
        }
        return false
    }

    /**
     * highlightValue with true fires the selection listener, so each move updates the dot tint and
     * notifies onBPChartValueSelectedListener.
     */
    private fun dragHighlight(x: Float, y: Float) {
        val h = chart.getHighlightByTouchPoint(x, y)
        chart.highlightValue(h, true)
    }

}
