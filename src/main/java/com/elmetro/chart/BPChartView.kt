/*
 * Draws blood-pressure readings as a combined chart in which each reading becomes a systolic and a
 * diastolic scatter point joined by a short vertical line, and shows a floating info box for the
 * reading the user selects. setChartData drives the build: it resets state with clearChart, fills
 * the four scatter sets and their parallel color lists through addEntry, assembles the
 * CombinedData in generateChart, then adds axis dot markers and formats the x axis. A selection
 * comes from the chart library's listener into onValueSelected, which looks up chartEntries by the
 * point's x index, fills the info box and moves it with syncPosition. During a long press, touch
 * moves drag the highlight, and a gesture detector set through setOnTouchListener decides
 * interception of the other events.
 */
package com.elmetro.chart

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout

import com.elmetro.chart.databinding.BloodPresureChartViewBinding
import com.elmetro.chart.listener.OnBPChartValueSelectedListener
import com.elmetro.chart.model.BPChartClassification
import com.elmetro.chart.model.BPChartEntry
import com.elmetro.chart.model.BPChartType

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale

import androidx.core.view.GestureDetectorCompat
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.github.mikephil.charting.data.CombinedData
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.data.ScatterData
import com.github.mikephil.charting.data.ScatterDataSet

@SuppressLint("ClickableViewAccessibility")
class BPChartView : RelativeLayout {

    /**
     * Inflated with attachToRoot true as a property initializer, so it exists before the
     * constructor bodies call init.
     */
    internal val binding = BloodPresureChartViewBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * A point's x value is its index in this list, which is how onValueSelected maps a tapped
     * point back to its reading.
     */
    internal var chartEntries = ArrayList<BPChartEntry>()
    private var chartType = BPChartType.DAY
    /**
     * Each entry list has a matching color list below; addEntry appends exactly one color per
     * point in the same branch, so color i belongs to point i when generateChart assigns them.
     */
    private var scatterEntriesSys = ArrayList<Entry>()
    private var scatterEntriesDia = ArrayList<Entry>()
    private var scatterBiggerEntriesSys = ArrayList<Entry>()
    private var scatterBiggerEntriesDia = ArrayList<Entry>()
    private var colorsSys = ArrayList<Int>()
    private var colorsDia = ArrayList<Int>()
    private var colorsBigSys = ArrayList<Int>()
    private var colorsBigDia = ArrayList<Int>()

    /**
     * These sets wrap the lists above; clearChart replaces lists and sets together so each set
     * keeps pointing at the current list.
     */
    private var scatterDataSetSys = ScatterDataSet(scatterEntriesSys, "")
    private var scatterDataSetDia = ScatterDataSet(scatterEntriesDia, "")
    private var scatterBiggerDataSetSys = ScatterDataSet(scatterBiggerEntriesSys, "")
    private var scatterBiggerDataSetDia = ScatterDataSet(scatterBiggerEntriesDia, "")
    private var scatterData = ScatterData(
        scatterDataSetSys,
        scatterDataSetDia,
        scatterBiggerDataSetSys,
        scatterBiggerDataSetDia
    )

    private var lineData = LineData()
    private var combinedData = CombinedData()
    private lateinit var gestureDetector: GestureDetectorCompat

    /**
     * Java callers see getType(). It is assigned only in generateChart, so reading it before the
     * first setChartData throws because it is lateinit.
     */
    @get:JvmName("getType")
    lateinit var type: BPChartType

    constructor(context: Context) : super(context) {
        init(null, 0)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        init(attrs, defStyle)
    }

    /**
     * When null, a selection still updates the info box; only the callbacks are skipped.
     */
    var onBPChartValueSelectedListener: OnBPChartValueSelectedListener? = null
    /**
     * Set from outside; while true, onInterceptTouchEvent turns move events into highlight drags.
     */
    var isLongPress = false

    private val onChartValueSelectedListener = object : OnChartValueSelectedListener {

        override fun onNothingSelected() {
            binding.floatingInfoHolder.flCurrentInfoHolder.visibility = View.INVISIBLE
            binding.ivTriangle.visibility = View.INVISIBLE
            binding.lineView.visibility = View.INVISIBLE

            onBPChartValueSelectedListener?.bpChartNothingSelected()
        }

        override fun onValueSelected(e: Entry?, h: Highlight?) {
            // A null entry maps to -2, for which getOrNull returns null, so the box is left
            // unchanged while the position sync below still runs.
            val selectedSysIndex: Int = if (e != null) {
                e.x.toInt()
            } else {
                -2
            }
            val chartEntry = chartEntries.getOrNull(selectedSysIndex)
            if (chartEntry != null) {
                binding.floatingInfoHolder.tvSelectedSysValue.text = chartEntry.sys.toString()
                binding.floatingInfoHolder.tvSelectedDiaValue.text = chartEntry.dia.toString()
                binding.floatingInfoHolder.tvSelectedBpmValue.text = chartEntry.hr.toString()

                val locale: Locale = ChartUtil.getLocale(context)
                // Gives a short month name and day, e.g. a value like "Mar 05", then uppercased
                // with Locale.ROOT so case mapping does not depend on the device language.
                val dateFormatWithMonthName: DateFormat = SimpleDateFormat("MMM dd", locale)
                binding.floatingInfoHolder.tvSelectedDateValue.text =
                    dateFormatWithMonthName.format(chartEntry.date).uppercase(Locale.ROOT)

                if (type == BPChartType.DAY) {
                    val dayHours: List<String> = ChartUtil.getxAxisDayValues(context).map { it.first }
                    val selectedStart = dayHours.getOrNull(selectedSysIndex) ?: ""
                    // The end label index wraps modulo size minus one: with 5 labels, index 3
                    // gives 4 % 4 = 0, so the end label wraps to the first label.
                    val selectedEnd: String = dayHours.getOrNull((selectedSysIndex + 1) % (dayHours.size.minus(1))) ?: ""
                    binding.floatingInfoHolder.tvSelectedTimeValue.text = "$selectedStart-$selectedEnd"
                } else
                    binding.floatingInfoHolder.tvSelectedTimeValue.setText(com.elmetro.translations.R.string.Avg)

                binding.floatingInfoHolder.flCurrentInfoHolder.visibility = View.VISIBLE
                binding.ivTriangle.visibility = View.VISIBLE
                binding.lineView.visibility = View.VISIBLE

                // Three display states: a fake entry shows the no-data text with the why button,
                // an inaccurate one shows the inaccurate text without it, and any other shows the
                // measured values.
                if (chartEntry.isFakeEntry) {
                    binding.floatingInfoHolder.rlMeasurementInfo.visibility = View.GONE
                    binding.floatingInfoHolder.rlNoDataHolder.visibility = View.VISIBLE
                    binding.floatingInfoHolder.tvNoData.visibility = View.VISIBLE
                    binding.floatingInfoHolder.tvInaccurate.visibility = View.GONE
                    binding.floatingInfoHolder.rlWhy.visibility = View.VISIBLE
                } else if (chartEntry.isInaccurateMeasurement) {
                    binding.floatingInfoHolder.rlMeasurementInfo.visibility = View.GONE
                    binding.floatingInfoHolder.rlNoDataHolder.visibility = View.VISIBLE
                    binding.floatingInfoHolder.tvNoData.visibility = View.GONE
                    binding.floatingInfoHolder.tvInaccurate.visibility = View.VISIBLE
                    binding.floatingInfoHolder.rlWhy.visibility = View.GONE
                } else {
                    binding.floatingInfoHolder.rlMeasurementInfo.visibility = View.VISIBLE
                    binding.floatingInfoHolder.rlNoDataHolder.visibility = View.GONE
                    binding.floatingInfoHolder.rlWhy.visibility = View.GONE
                }

                // The listener is told only after the box has been filled and made visible.
                onBPChartValueSelectedListener?.bpChartValueSelected(chartEntry.chartDetailsViewDescriptor)
            }
            // Positions the box at the highlight's pixel x even when no reading was found for the
            // entry.
            h?.let { syncPosition(h.xPx) }
        }
    }

    /**
     * Turns one reading into two points at the same x, puts each into the normal or the bigger
     * scatter set by ChartUtil's check for the classification, gives it a color computed from both
     * values, and adds a two-point line from diastolic to systolic.
     */
    private fun addEntry(
        x: Int,
        dia: Int,
        sys: Int,
        timeframeClassification: BPChartClassification,
        isFakeEntry: Boolean,
        isEmptyEntry: Boolean
    ) {
        // Empty entries produce nothing, leaving a gap at that x while later readings keep their
        // own index.
        if (isEmptyEntry) return
        // Both points share the same x.
        val diaEntry = Entry(x.toFloat(), dia.toFloat())
        val sysEntry = Entry(x.toFloat(), sys.toFloat())
        var lineDataSet: LineDataSet

        // Systolic and diastolic are classified separately, so one reading can have one bigger and
        // one normal point.
        if (ChartUtil.isBiggerEntrySys(sys, timeframeClassification)) {
            scatterBiggerDataSetSys.addEntry(sysEntry)
            colorsBigSys
                .add(
                    ChartUtil.getBPCircleColor(
                        sys,
                        dia,
                        timeframeClassification,
                        isFakeEntry,
                        context
                    )
                )
        } else {
            scatterEntriesSys.add(sysEntry)
            colorsSys
                .add(
                    ChartUtil.getBPCircleColor(
                        sys,
                        dia,
                        timeframeClassification,
                        isFakeEntry,
                        context
                    )
                )
        }

        if (ChartUtil.isBiggerEntryDia(dia, timeframeClassification)) {
            scatterBiggerDataSetDia.addEntry(diaEntry)
            colorsBigDia
                .add(
                    ChartUtil.getBPCircleColor(
                        sys,
                        dia,
                        timeframeClassification,
                        isFakeEntry,
                        context
                    )
                )
        } else {
            scatterEntriesDia.add(diaEntry)
            colorsDia
                .add(
                    ChartUtil.getBPCircleColor(
                        sys,
                        dia,
                        timeframeClassification,
                        isFakeEntry,
                        context
                    )
                )
        }

        // One LineDataSet per reading, so lineData holds many two-point sets alongside the axis
        // dots added later.
        lineDataSet = LineDataSet(arrayListOf(diaEntry, sysEntry), "")
        ChartUtil.setLineWhenSelected(lineDataSet)
        lineData.addDataSet(lineDataSet)
        lineData.notifyDataChanged()
        binding.chart.notifyDataSetChanged()
        binding.chart.invalidate()
    }

    /**
     * Adds marker dots: a vertical column at y 50, 60 … 180 (14 values) placed at x
     * lastXAxisIndex, keeping only those inside the chart's current y range, then one dot per x
     * position along the bottom at yChartMin.
     */
    private fun addXYAxisEntries(entries: ArrayList<BPChartEntry>, timeFrameType: BPChartType) {
        val start = 50
        val end = 180
        val step = 10

        // For DAY the column sits on the last reading's x (size minus one); for other types it
        // sits one past it.
        var lastXAxisIndex = entries.size
        if (timeFrameType == BPChartType.DAY) lastXAxisIndex -= 1

        // The parameter is used only for its size; this local list holds the dot positions.
        val entries = ArrayList<Entry>()
        for (i in start..end) {
            if (i % step == 0) {
                entries.add(Entry(lastXAxisIndex.toFloat(), i.toFloat()))
            }
        }
        var lineDataSet: LineDataSet
        // These bounds come from the data already set on the chart, so this must run after
        // generateChart; with the filler range 65 to 135 only the dots 70 to 130 (7 of them) are
        // kept.
        val chartMax = binding.chart.yChartMax
        val chartMin = binding.chart.yChartMin
        entries.forEach {
            if (it.y >= chartMin && it.y <= chartMax) {
                lineDataSet = LineDataSet(listOf(it), "")
                ChartUtil.setAxisDotsStyle(lineDataSet, context)
                lineData.addDataSet(lineDataSet)
            }
        }
        // Covers x from 0 up to but not including lastXAxisIndex, where the vertical column
        // already stands.
        for (i in 0 until lastXAxisIndex) {
            lineDataSet = LineDataSet(listOf(Entry(i.toFloat(), chartMin)), "")
            ChartUtil.setAxisDotsStyle(lineDataSet, context)
            lineData.addDataSet(lineDataSet)
        }
    }

    /**
     * Replaces the entry lists, sets, ScatterData and LineData with new instances, clears the
     * color lists in place, hides the selection views and empties the chart. combinedData itself
     * is kept; generateChart sets its line and scatter data again.
     */
    private fun clearChart() {
        scatterEntriesSys = ArrayList()
        scatterEntriesDia = ArrayList()
        scatterBiggerEntriesSys = ArrayList()
        scatterBiggerEntriesDia = ArrayList()

        scatterDataSetSys = ScatterDataSet(scatterEntriesSys, "")
        scatterDataSetDia = ScatterDataSet(scatterEntriesDia, "")
        scatterBiggerDataSetSys = ScatterDataSet(scatterBiggerEntriesSys, "")
        scatterBiggerDataSetDia = ScatterDataSet(scatterBiggerEntriesDia, "")

        scatterData =
            ScatterData(scatterDataSetSys, scatterDataSetDia, scatterBiggerDataSetSys, scatterBiggerDataSetDia)
        lineData = LineData()

        binding.floatingInfoHolder.flCurrentInfoHolder.visibility = View.INVISIBLE
        binding.ivTriangle.visibility = View.INVISIBLE
        binding.lineView.visibility = View.INVISIBLE

        colorsSys.clear()
        colorsDia.clear()
        colorsBigSys.clear()
        colorsBigDia.clear()

        lineData.notifyDataChanged()
        binding.chart.notifyDataSetChanged()
        binding.chart.invalidate()

        binding.chart.clear()
    }

    /**
     * Passing true makes the chart call onChartValueSelectedListener, so dragging updates the info
     * box as it moves.
     */
    private fun dragHighlight(x: Float, y: Float) {
        val high = binding.chart.getHighlightByTouchPoint(x, y)
        binding.chart.highlightValue(high, true)
    }

    /**
     * Styles the four scatter sets (the bigger ones at size 25), attaches their colors, builds the
     * CombinedData and applies the look, axes and limit lines. The axis setup reads the chartType
     * field while the x range and type use the parameter; setChartData sets both to the same
     * value.
     */
    private fun generateChart(chartType: BPChartType) {
        ChartUtil.scatterDataSetSettings(scatterDataSetSys)
        ChartUtil.scatterDataSetSettings(scatterDataSetDia)
        ChartUtil.scatterDataSetSettings(scatterBiggerDataSetSys, 25f)
        ChartUtil.scatterDataSetSettings(scatterBiggerDataSetDia, 25f)
        scatterDataSetSys.setColors(colorsSys)
        scatterDataSetDia.setColors(colorsDia)
        scatterBiggerDataSetSys.setColors(colorsBigSys)
        scatterBiggerDataSetDia.setColors(colorsBigDia)
        // Rebuilt so the ScatterData holds the current set instances after clearChart replaced
        // them.
        scatterData =
            ScatterData(scatterDataSetSys, scatterDataSetDia, scatterBiggerDataSetSys, scatterBiggerDataSetDia)
        combinedData.setData(lineData)
        combinedData.setData(scatterData)
        binding.chart.setData(combinedData)
        ChartUtil.setChartLook(binding.chart)
        ChartUtil.setXYAxis(binding.chart.xAxis, binding.chart.axisRight, context, this.chartType, true)
        ChartUtil.addLimitLines(binding.chart.axisRight)
        binding.chart.xAxis.axisMaximum = chartType.maxNumberOfEntries.toFloat()
        // Starting at -1 leaves a slot of space left of the first point at x 0.
        binding.chart.xAxis.axisMinimum = -1f
        this.type = chartType
        binding.chart.setOnChartValueSelectedListener(onChartValueSelectedListener)
        binding.chart.invalidate()
    }

    /**
     * Right and bottom offsets are 40 and 23 scaled by display density into pixels, the top is 20
     * raw pixels; the left axis is disabled so values appear on the right axis only.
     */
    private fun init(attrs: AttributeSet?, defStyle: Int) {
        val metrics = context.resources.displayMetrics
        binding.chart.setViewPortOffsets(0f, 20f, 40 * metrics.density, 23 * metrics.density)
        binding.chart.axisLeft.isEnabled = false

        binding.floatingInfoHolder.rlWhy.setOnClickListener {
            onBPChartValueSelectedListener?.bpChartOnWhyClick()
        }
    }

    /**
     * Moves the info box so it is centered on xCoordinate but clamped inside this view, and
     * centers the triangle and line on xCoordinate without clamping. Example: box width 100, x 30
     * gives -20, clamped to 0; view width 400, x 380 gives 330, clamped to 300.
     */
    internal fun syncPosition(xCoordinate: Float) {
        val layoutParams: FrameLayout.LayoutParams =
            binding.floatingInfoHolder.rlSelectedSysDiaHolder.layoutParams as FrameLayout.LayoutParams
        // Measuring with both specs 0 (UNSPECIFIED) gives the box's natural width even if it has
        // not been laid out yet.
        binding.floatingInfoHolder.rlSelectedSysDiaHolder.measure(0, 0)
        val viewWidth = binding.floatingInfoHolder.rlSelectedSysDiaHolder.measuredWidth
        // Center the info box on the selected point, kept inside the view bounds
        val positionViewCenter = (xCoordinate - viewWidth / 2).toInt()
        val newLeft = if (positionViewCenter < 0) 0 else positionViewCenter
        val xEnd = this.measuredWidth - viewWidth
        layoutParams.setMargins(
            if (newLeft > xEnd) xEnd else newLeft,
            layoutParams.topMargin,
            layoutParams.rightMargin,
            layoutParams.bottomMargin
        )
        // The new left margin only takes effect after this layout pass.
        binding.floatingInfoHolder.rlSelectedSysDiaHolder.requestLayout()
        binding.ivTriangle.x = xCoordinate - binding.ivTriangle.width / 2
        binding.lineView.x = xCoordinate - binding.lineView.width / 2
    }

    /**
     * Selects whatever the chart finds at touch point (0, 0), the top-left corner, without firing
     * the listener, then calls the listener object directly so the box and callback update once. A
     * null entry falls into the -2 case.
     */
    fun highLightFirstEntry() {
        val entry = binding.chart.getEntryByTouchPoint(0f, 0f)
        val high = binding.chart.getHighlightByTouchPoint(0f, 0f)
        binding.chart.highlightValue(high, false)
        onChartValueSelectedListener.onValueSelected(entry, high)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        if (isLongPress) {
            // Masking with 0xFF drops the pointer index bits, leaving the plain action code.
            when (ev?.action?.and(0xFF)) {
                MotionEvent.ACTION_DOWN -> ev?.let {
                    ev.x.toString()
                    ev.y.toString()
                }
                MotionEvent.ACTION_MOVE -> ev?.let {
                    ev.x.toString()
                    ev.y.toString()
                    // Only move events drag the highlight; down events fall through to the gesture
                    // detector below.
                    dragHighlight(ev.x, ev.y)
                }
                MotionEvent.ACTION_UP -> ev?.let {
                    ev.x.toString()
                    ev.y.toString()
                    // On release the detector's result decides whether this view takes the event.
                    if (::gestureDetector.isInitialized) return gestureDetector.onTouchEvent(ev)
                }
            }
        }

        // Without a detector every event goes to the children, including the chart.
        if (::gestureDetector.isInitialized && ev != null) {
            return gestureDetector.onTouchEvent(ev)
        }
        return false
    }

    /**
     * Rebuilds the chart for a new list of readings of the given type and classification.
     */
    fun setChartData(
        entries: ArrayList<BPChartEntry>,
        type: BPChartType,
        classification: BPChartClassification
    ) {
        clearChart()

        this.chartEntries = entries
        this.chartType = type
        // True while every entry so far is an empty or fake placeholder
        var isChartMadeOfFiller = true
        for (entry in entries) {
            if (isChartMadeOfFiller) {
                isChartMadeOfFiller = entry.isEmptyEntry || entry.isFakeEntry
            }
        }

        if (isChartMadeOfFiller) {
            // A chart of only placeholders gets a fixed 65 to 135 range; otherwise the range is
            // computed from the data.
            binding.chart.axisRight.axisMaximum = 135f
            binding.chart.axisRight.axisMinimum = 65f
        } else {
            binding.chart.axisRight.resetAxisMaximum()
            binding.chart.axisRight.resetAxisMinimum()
        }
        binding.chart.axisRight.granularity = 10f

        entries.forEachIndexed { index: Int, entry: BPChartEntry ->
            if ((index < type.maxNumberOfEntries) && (entry.dia > 0) && (entry.sys > 0))
                addEntry(
                    index,
                    entry.dia,
                    entry.sys,
                    classification,
                    entry.isFakeEntry,
                    entry.isEmptyEntry
                )
        }
        lineData.notifyDataChanged()
        binding.chart.notifyDataSetChanged()
        binding.chart.invalidate()
        // Must come before addXYAxisEntries, which reads the y bounds of the data set here.
        generateChart(type)
        addXYAxisEntries(entries, type)

        ChartUtil.setXAxisFormat(
            binding.chart.xAxis,
            context,
            type,
            entries.size,
            classification,
            chartEntries
        )

        when (type) {
            // Cuff measurement charts cannot be touched and never show the info box.
            BPChartType.CUFF_MEASUREMENT -> {
                binding.chart.setTouchEnabled(false)
                binding.floatingInfoHolder.flCurrentInfoHolder.visibility = View.GONE
            }
            else -> binding.chart.setTouchEnabled(true)
        }
    }

    /**
     * Stores the detector used by onInterceptTouchEvent; until it is called no events are
     * intercepted through it. Its parameter type differs from View.setOnTouchListener, so this is
     * an overload and the view's normal touch listener is not replaced.
     */
    fun setOnTouchListener(mDetector: GestureDetectorCompat) {
        gestureDetector = mDetector
    }

}
