/*
 * A RelativeLayout that inflates a layout holding an MPAndroidChart LineChart, a no-measurement
 * text and a loading overlay, and plots blood-pressure readings as one line data set of sys values
 * and one of dia values, plus any sets ChartUtil builds from fake entries. setChartData is the
 * entry point: it stores the entries and type, feeds the x-axis formatter, configures axes, builds
 * tinted point icons, sets offsets and y range, then picks a renderer by chart type. Touch events
 * are checked first for gap reason icon taps, then for long-press drag highlighting, and are
 * otherwise passed to a GestureDetectorCompat that callers supply through setOnTouchListener.
 * Chart selections are mapped back to a BPChartEntry and reported through
 * OnBPChartValueSelectedListener.
 */
package com.elmetro.chart

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.text.format.DateFormat
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import com.elmetro.chart.formatter.BPXAxisFormatter
import com.elmetro.chart.highlighter.BPLineChartHighlighter
import com.elmetro.chart.listener.OnBPChartValueSelectedListener
import com.elmetro.chart.model.BPChartClassification
import com.elmetro.chart.model.BPChartEntry
import com.elmetro.chart.model.BPChartType
import com.elmetro.chart.model.BpChartData
import com.elmetro.chart.renderer.BPLineChartRenderer
import com.elmetro.chart.renderer.BPLineChartXAxisRenderer
import com.elmetro.chart.renderer.GapsReasonIconArea
import com.github.mikephil.charting.charts.LineChart

import java.util.ArrayList
import java.util.Objects

import androidx.core.view.GestureDetectorCompat
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.github.mikephil.charting.renderer.LineChartRenderer

@SuppressLint("ClickableViewAccessibility")
class BPLineChartView : RelativeLayout {
    /**
     * Bridges the library's selection callbacks to onBPChartValueSelectedListener.
     */
    private val onChartValueSelectedListener: OnChartValueSelectedListener =
        object : OnChartValueSelectedListener {
            override fun onValueSelected(e: Entry?, h: Highlight?) {
                // The selected entry's x is truncated to an Int and used as an index into
                // chartEntries, e.g. x = 3.0 picks chartEntries[3]; a null entry yields -2, which
                // getOrNull turns into null.
                val chartEntry = (e?.x?.toInt() ?: -2).let {
                    chartEntries.getOrNull(it)
                }
                // Only a found entry is reported, with its chartDetailsViewDescriptor; an
                // out-of-range index reports nothing, not even onNothingSelected.
                chartEntry?.apply {
                    onBPChartValueSelectedListener?.bpChartValueSelected(chartDetailsViewDescriptor)
                }
            }

            override fun onNothingSelected() {
                onBPChartValueSelectedListener?.bpChartNothingSelected()
            }
        }


    /**
     * Assigned only through setOnTouchListener; until then the final forwarding in
     * onInterceptTouchEvent returns false.
     */
    private lateinit var gestureDetector: GestureDetectorCompat
    /**
     * When true, onInterceptTouchEvent turns move events into highlight drags; the JVM getter is
     * named isLongPress.
     */
    @get:JvmName("isLongPress")
    var longPress = false

    /**
     * Clears any highlight and hides the no-measurement text before showing the overlay, so
     * neither stays visible beneath it.
     */
    fun showLoader() {
        chart.highlightValues(null)
        noMeasurementTextView.setVisibility(View.INVISIBLE)
        chartLoadingView.visibility = View.VISIBLE
    }

    fun hideLoader() {
        chartLoadingView.visibility = View.GONE
    }

    constructor(context: Context) : super(context) {
        init(null, 0)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        init(attrs, defStyle)
    }

    fun setOnTouchListener(mDetector: GestureDetectorCompat) {
        gestureDetector = mDetector
    }

    /**
     * Runs from each constructor body, which Kotlin executes after all property initializers, so
     * xAxisFormatter and the selection listener already exist here.
     */
    private fun init(attrs: AttributeSet?, defStyle: Int) {
        view = inflate(context, R.layout.bp_line_chart_view, this)
        chart = view.findViewById(R.id.chart)
        noMeasurementTextView = view.findViewById(R.id.noMeasurementTextView)
        chartLoadingView = view.findViewById(R.id.chartLoadingView)
        chart.setOnChartValueSelectedListener(onChartValueSelectedListener)
        val xAxisRenderer = BPLineChartXAxisRenderer(
            getContext()!!,
            xAxisFormatter,
            chart.getViewPortHandler()!!,
            chart.getXAxis()!!,
            chart.getRendererXAxis().getTransformer()!!
        )
        chart.setXAxisRenderer(xAxisRenderer!!)
        chart.setHighlighter(BPLineChartHighlighter(chart))

        // This value ignores chart type; setupViewOffset recomputes it per data set. With density
        // 2.0 in 24-hour format the bottom offset is 46 px and the right offset 80 px.
        val offset =
            if (DateFormat.is24HourFormat(context)) 23 else 34 // bottom offset in dp, larger for 12-hour labels
        val offsetConversion =
            context.resources.displayMetrics.density // dp to px

        chart.setViewPortOffsets(0f, 0f, 40 * offsetConversion, offset * offsetConversion)

        chart.getAxisLeft()!!.enabled = (false)
        // Panning is off, so a drag does not scroll the chart; drag highlighting is done by hand
        // in onInterceptTouchEvent while longPress is set.
        chart.setDragEnabled(false)
        chart.setNoDataText("")
    }

    /**
     * Checks if the user pressed one of the gaps reason icon
     */
    private fun checkGapsReasonIconClick(x: Float, y: Float): Boolean {
        val chartRenderer = chart!!.getRenderer()

        // Icon areas exist only when BPLineChartRenderer is active, which setChartData installs
        // for DAY and WEEK; the first area containing the point is reported and ends the search.
        if (chartRenderer is BPLineChartRenderer) {
            chartRenderer.gapsReasonIconAreas!!.forEach { area: GapsReasonIconArea ->
                if (area.rect!!.contains(x, y)) {
                    onBPChartValueSelectedListener?.bpChartGapReasonIconClicked(
                        area.gapsReason,
                        area.rect!!
                    )
                    return true
                }
            }
        }

        return false
    }

    private fun dragHighlight(x: Float, y: Float) {
        // Uses the chart's highlighter, set to BPLineChartHighlighter in init, and passes true so
        // onValueSelected fires and the selection is reported like a tap.
        val h = chart.getHighlightByTouchPoint(x, y)
        chart.highlightValue(h, true)
    }

    /**
     * Returning true here takes the rest of the gesture away from the chart child and routes it to
     * this layout's own onTouchEvent.
     */
    override fun onInterceptTouchEvent(event: MotionEvent?): Boolean {
        //Short press
        if (event?.action == MotionEvent.ACTION_UP && checkGapsReasonIconClick(
                event.x,
                event.y
            )
        ) {
            // A release over a gap icon is consumed so the chart does not also treat it as a value
            // tap.
            return true
        }

        //Long press
        if (longPress) {
            // The action is masked so pointer-index bits in multi-touch events do not stop the
            // cases from matching.
            when (event?.action?.and(MotionEvent.ACTION_MASK)) {
                MotionEvent.ACTION_DOWN -> {
                    val x = event.x.toString()
                    val y = event.y.toString()
                }

                MotionEvent.ACTION_MOVE -> {
                    val x = event.x.toString()
                    val y = event.y.toString()
                    // Each move during a long press re-highlights the point under the finger.
                    dragHighlight(event.x, event.y)
                }

                MotionEvent.ACTION_UP -> {
                    val x = event.x.toString()
                    val y = event.y.toString()
                    // On release during a long press, the detector's result decides whether the
                    // event is intercepted.
                    return gestureDetector.onTouchEvent(event)
                }
            }
        }

        // Every other event goes to the detector when one is set, and its result decides
        // interception.
        return if (::gestureDetector.isInitialized) gestureDetector.onTouchEvent(event!!) else false
    }

    private fun setupAxisMinMax(chartData: BpChartData) {
        var leftMinY = 0f
        var leftMaxY = 0f

        if (!chartData.podEntries().isEmpty()) {
            // The range is taken over allEntries, while the branch is chosen by podEntries being
            // non-empty.
            val minDia = chartData.allEntries.minOf { it.dia }
            val maxSys = chartData.allEntries.maxOf { it.sys }
            // Min dia is rounded down to a multiple of 10; e.g. min dia 67 and max sys 142 give 60
            // and 142 + 10 - 2 + 3 = 153, and a max sys of 140 gives 153 as well.
            leftMinY = (minDia.minus(minDia.rem(10))).toFloat()
            leftMaxY =
                (maxSys.plus(10).minus(maxSys.rem(10))).plus(3f)  // round up to the next 10, plus 3
            // Left and right axes get the same range, though init disables the left axis.
            chart.getAxisRight()!!.setAxisMinimum(leftMinY)
            chart.getAxisRight()!!.setAxisMaximum(leftMaxY)
            chart.getAxisLeft()!!.setAxisMinimum(leftMinY)
            chart.getAxisLeft()!!.setAxisMaximum(leftMaxY)
            noMeasurementTextView.setVisibility(View.INVISIBLE)
        } else {
            // Without pod entries a fixed 70 to 133 range is used.
            leftMinY = 70f
            leftMaxY = 133f
            chart.getAxisRight()!!.setAxisMinimum(leftMinY)
            chart.getAxisRight()!!.setAxisMaximum(leftMaxY)
            chart.getAxisLeft()!!.setAxisMinimum(leftMinY)
            chart.getAxisLeft()!!.setAxisMaximum(leftMaxY)

            // The no-measurement text shows only for empty WEEK and MONTH charts; other types keep
            // it hidden.
            if (chartType == BPChartType.WEEK || chartType == BPChartType.MONTH) {
                noMeasurementTextView.setVisibility(View.VISIBLE)
            } else {
                noMeasurementTextView.setVisibility(View.INVISIBLE)
            }
        }
        // One label per 10 units, ends included: 60 to 153 gives (93 / 10).toInt() + 1 = 10
        // labels, and 70 to 133 gives 7.
        chart.getAxisRight()!!
            .setLabelCount(((((chart.getAxisRight()!!.axisMaximum - chart.getAxisRight()!!.axisMinimum) / 10).toInt()) + 1))
    }

    private fun setupViewOffset(chartData: BpChartData) {
        // Unlike init, the 23 dp bottom offset is used only for DAY charts in 24-hour format;
        // every other case gets 34 dp.
        val offset =
            if (chartData.type == BPChartType.DAY
                && DateFormat.is24HourFormat(context)
            ) 23 else 34 // bottom offset in dp, larger for 12-hour labels
        val offsetConversion =
            context.resources.displayMetrics.density // dp to px

        chart.setViewPortOffsets(0f, 0f, 40 * offsetConversion, offset * offsetConversion)
    }

    /**
     * Replaced by each setChartData call; the selection listener indexes into it.
     */
    private var chartEntries = ArrayList<BPChartEntry>()
    private var chartType: BPChartType = BPChartType.DAY
    /**
     * When set, tints every non-fake point with this color instead of the classification color
     * from ChartUtil.
     */
    var uniformDotColor: Int? = null
    private var xAxisFormatter = BPXAxisFormatter(
        Objects.requireNonNull(getContext())!!
    )
    var onBPChartValueSelectedListener: OnBPChartValueSelectedListener? = null
    private fun getSysIcon(
        chartEntry: BPChartEntry,
        classification: BPChartClassification,
        chartType: BPChartType
    ): Drawable? {
        val drawable: Drawable? =
            context.getDrawable(
                if (chartType == BPChartType.MONTH) {
                    com.elmetro.resources.R.drawable.ic_chart_shape_circle_small
                } else {
                    com.elmetro.resources.R.drawable.ic_chart_shape_circle
                }
            )

        // takeIf drops the uniform color for fake entries, so they always get
        // ChartUtil.getBPCircleColor, which is told isFakeEntry.
        val color = uniformDotColor?.takeIf {
            chartEntry.isFakeEntry.not()
        } ?: ChartUtil.getBPCircleColor(
            chartEntry.sys,
            chartEntry.dia,
            classification,
            chartEntry.isFakeEntry,
            context
        )

        drawable?.setTint(color)

        return drawable
    }

    /**
     * Same coloring as getSysIcon with a square shape; both pass sys and dia to getBPCircleColor,
     * so a reading's two points share a color.
     */
    private fun getDiaIcon(
        chartEntry: BPChartEntry,
        classification: BPChartClassification,
        chartType: BPChartType
    ): Drawable? {
        val drawable: Drawable? =
            context.getDrawable(
                if (chartType == BPChartType.MONTH) {
                    com.elmetro.resources.R.drawable.ic_chart_shape_square_small
                } else {
                    com.elmetro.resources.R.drawable.ic_chart_shape_square
                }
            )
        val color = uniformDotColor?.takeIf {
            chartEntry.isFakeEntry.not()
        } ?: ChartUtil.getBPCircleColor(
            chartEntry.sys,
            chartEntry.dia,
            classification,
            chartEntry.isFakeEntry,
            context
        )
        drawable?.setTint(color)

        return drawable
    }

    lateinit var chart: LineChart
    lateinit var noMeasurementTextView: TextView
    lateinit var chartLoadingView: RelativeLayout
    lateinit var view: View

    fun setChartData(
        chartData: BpChartData,
        classification: BPChartClassification
    ) {
        // Entries and type are kept for later selection lookups and the no-measurement check.
        this.chartEntries = chartData.allEntries
        this.chartType = chartData.type

        // The formatter, shared with the x-axis renderer built in init, receives the type and one
        // date per entry in allEntries order.
        xAxisFormatter.chartType = chartData.type
        xAxisFormatter.dates = chartData.allEntries.map { it.date }

        ChartUtil.setupBPLineChart(chart)

        ChartUtil.setXAxisFormat(
            chart.getXAxis()!!,
            getContext(),
            chartData.type,
            chartEntries.size,
            classification,
            chartEntries
        )
        ChartUtil.setXYAxis(
            chart.getXAxis()!!,
            chart.getAxisRight()!!,
            getContext(),
            chartType
        )
        ChartUtil.addLimitLines(chart.getAxisRight()!!)

        val dataSets = ArrayList<LineDataSet>()

        // Sys and dia sets are built only when there are pod entries; each entry's position
        // becomes its x value.
        chartData.podEntries().takeIf { it.isNotEmpty() }?.let {
            val sysEntries = it.map { chartEntry ->
                Entry(
                    chartEntry.position.toFloat(),
                    chartEntry.sys.toFloat(),
                    this@BPLineChartView.getSysIcon(
                        chartEntry,
                        classification,
                        chartData.type
                    )
                )
            }

            val diaEntries = it.map { chartEntry ->
                Entry(
                    chartEntry.position.toFloat(),
                    chartEntry.dia.toFloat(),
                    this@BPLineChartView.getDiaIcon(
                        chartEntry,
                        classification,
                        chartData.type
                    )
                )
            }

            val sysDataSet = LineDataSet(sysEntries, "")
            val diaDataSet = LineDataSet(diaEntries, "")

            ChartUtil.lineDataSetSettings(
                sysDataSet,
                context
            )
            ChartUtil.lineDataSetSettings(
                diaDataSet,
                context
            )
            // Sys is added before dia, so when present they are data sets 0 and 1, and fake sets
            // follow.
            dataSets.addAll(listOf(sysDataSet, diaDataSet))
        }

        val fakeEntries = chartData.fakeEntries()
        // Fake sets are appended even when there are no pod entries.
        dataSets.addAll(ChartUtil.fakeDataSets(fakeEntries, context))

        // Offsets and y range are applied before setData.
        setupViewOffset(chartData)
        setupAxisMinMax(chartData)

        chart.setData(LineData(dataSets.toList()))

        // Refresh the chart shortly after the new data has been set
        Handler(Looper.getMainLooper()).postDelayed({
            chart.notifyDataSetChanged()
            chart.invalidate()
        }, 10L)

        // The gaps reason icon renderer is only used on Day and Week graphs
        if (chartType == BPChartType.DAY || chartType == BPChartType.WEEK) {
            val lineChartRenderer =
                BPLineChartRenderer(
                    getContext()!!,
                    chart!!,
                    Objects.requireNonNull(chart.getAnimator())!!,
                    Objects.requireNonNull(
                        chart.getViewPortHandler()
                    )!!,
                    chartData.allEntries
                )

            chart.setRenderer(lineChartRenderer)
        } else {
            chart.setRenderer(
                LineChartRenderer(chart, chart.getAnimator(), chart.getViewPortHandler())
            )
        }

    }

    fun hideHighlightedValue() {
        // Passing null clears every highlight.
        chart.highlightValues(null)
    }
}
