package com.elmetro.chart

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.RelativeLayout
import android.widget.TextView
import com.elmetro.chart.formatter.BPXAxisFormatter
import com.elmetro.chart.model.BPChartClassification
import com.elmetro.chart.model.BPChartEntry
import com.elmetro.chart.model.BpChartData
import com.elmetro.chart.renderer.BPLineChartXAxisRenderer
import java.util.Objects
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import com.github.mikephil.charting.formatter.DefaultAxisValueFormatter
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.components.YAxis.AxisDependency
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.utils.Utils

class BPBarChartView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : RelativeLayout(context, attrs, defStyle) {

    val chart: BarChart

    private var barFillColor: Int =
        getContext().getColor(com.elmetro.resources.R.color.color_global_iris)
    private var barHighlightColor: Int =
        getContext().getColor(com.elmetro.resources.R.color.color_global_planet)
    private var chartEntries = ArrayList<BPChartEntry>()
    private val noMeasurementTextView: TextView
    private val chartLoadingView: RelativeLayout
    /**
     * True while a second-pass offset run is queued on the chart.
     */
    private var stepsOffsetsSecondPassPending: Boolean = false

    /**
     * Shared by the X-axis renderer and the left offset suffix lookup, so both see the same dates
     * and chart type.
     */
    private val xAxisFormatter: BPXAxisFormatter = BPXAxisFormatter(context)

    init {
        val view =
            inflate(context, com.elmetro.chart.R.layout.bp_bar_chart_view, this)
        chart = view.findViewById(com.elmetro.chart.R.id.chart)
        noMeasurementTextView = view.findViewById(com.elmetro.chart.R.id.noMeasurementTextView)
        chartLoadingView = view.findViewById(com.elmetro.chart.R.id.chartLoadingView)

        setupChart()

    }

    /**
     * Runs once from init. The right axis starts at 0–100; setChartData and the configure*YAxis
     * methods change it later.
     */
    private fun setupChart() {
        ChartUtil.setupBPBarChart(chart)

        chart.description.isEnabled = false
        chart.legend.isEnabled = false

        chart.setDrawBorders(false)

        chart.setDrawGridBackground(false)

        // ------------------------------------------------------------------
        // Default viewport offsets.
        // Steps chart will adjust left/right at runtime in [configureStepsChartOffsets].
        // ------------------------------------------------------------------
        val density = chart.context.resources.displayMetrics.density
        val left = 0f * density
        val top = 8f * density
        // Reserve space on the right for Y-axis labels (e.g. 100, 80, 60...)
        val right = 26f * density

        // Additional bottom padding to give the X-axis ample space
        val bottom = 48f * density

        chart.setViewPortOffsets(left, top, right, bottom)

        val xAxis = chart.xAxis
        xAxis.setDrawGridLines(false)
        xAxis.setDrawAxisLine(false)

        xAxis.textColor = chart.context.getColor(com.elmetro.resources.R.color.color_text_primary)
        // Dividing by density turns the pixel size back into a density-independent value.
        xAxis.setTextSize(chart.context.resources.getDimensionPixelSize(com.elmetro.resources.R.dimen.size_font_small) / density)
        
        xAxis.typeface = chart.context.resources.getFont(com.elmetro.resources.R.font.lato_medium)

        val yAxis = chart.axisLeft
        yAxis.setDrawGridLines(false)
        yAxis.setDrawAxisLine(false)

        // Black at alpha 48 of 255, about 19% opacity.
        val color = Color.argb(48, 0, 0, 0)

        val rightYAxis = chart.axisRight
        // Fixed 0-100% range
        rightYAxis.axisMinimum = 0f
        rightYAxis.axisMaximum = 100f
        rightYAxis.granularity = 20f
        
        rightYAxis.gridColor = color
        rightYAxis.gridLineWidth = 1.0f
        rightYAxis.setDrawAxisLine(false)
        rightYAxis.setDrawGridLines(false)
        // 5 Intervals (0, 20, 40, 60, 80, 100)
        rightYAxis.setLabelCount(6)
        rightYAxis.textColor = chart.context.getColor(com.elmetro.resources.R.color.color_text_tertiary)
        // Smaller label text size (e.g. "60%"): tiny
        rightYAxis.setTextSize(chart.context.resources.getDimensionPixelSize(com.elmetro.resources.R.dimen.size_font_tiny) / density)
        
        rightYAxis.typeface = chart.context.resources.getFont(com.elmetro.resources.R.font.lato_medium)
        rightYAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                return "${value.toInt()}%"
            }
        }

        // Custom X-axis renderer using the shared X-axis formatter
        chart.setXAxisRenderer(
            BPLineChartXAxisRenderer(
                Objects.requireNonNull(chart.context),
                xAxisFormatter,
                Objects.requireNonNull(chart.viewPortHandler),
                Objects.requireNonNull(chart.xAxis),
                Objects.requireNonNull(chart.rendererXAxis.transformer)
            )
        )

        //Disable pinch and double tap zoom
        chart.setTouchEnabled(true)
        chart.setDragEnabled(false)
        chart.setScaleXEnabled(false)
        chart.setScaleYEnabled(false)
        chart.setHighlightPerTapEnabled(true)
        chart.setHighlightPerDragEnabled(false)
        chart.setDoubleTapToZoomEnabled(false)
        
        chart.setDrawBorders(false)
    }

    /**
     * Reads chartEntries, so call this after setChartData; setChartData's later range reset would
     * replace this one.
     */
    fun configureSleepYAxis() {
        // Fake entries are ignored; an empty or all-fake list gives 0 and an upper value of 10.
        val maxY = chartEntries.asSequence()
            .filter { !it.isFakeEntry }
            .map { it.percentage.toFloat() }
            .maxOrNull() ?: 0f
        val step = 2f
        val lower = 0f
        // Worked example: a maxY of 10.5 rounds up to the next even value, 2 × ceil(5.25) = 12.
        val upper = if (maxY <= 10f) {
            10f
        } else {
            step * ceil((maxY / step).toDouble()).toFloat()
        }

        val rightYAxis = chart.axisRight
        rightYAxis.axisMinimum = lower
        rightYAxis.axisMaximum = upper
        rightYAxis.granularity = 1f // Increment of 1 hour
        rightYAxis.setLabelCount(rightYAxis.labelCount, true) // Force
        rightYAxis.setLabelCount((rightYAxis.axisMaximum - rightYAxis.axisMinimum).roundToInt() + 1)

        // ═══════════════════════════════════════════════════════════════════════
        // SLEEP Y-AXIS: Labels every 2H with UNITS (2H, 4H, 6H, 8H, 10H...)
        // Steps uses labels without units, sleep uses "H" suffix for clarity
        // ═══════════════════════════════════════════════════════════════════════
        rightYAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                // Rounding keeps values like 3.9999 from labelling as 3. Zero and odd hours return
                // "" so only every second gridline is labelled.
                val hours = value.roundToInt()
                // Show only even hours from 2 with "H" unit: 2H, 4H, 6H, 8H...
                return if (hours >= 2 && hours % 2 == 0) "${hours}H" else ""
            }
        }

        chart.notifyDataSetChanged()
        chart.invalidate()
    }

    /**
     * Configure chart offsets dedicated to the **Steps** chart.
     * – Right offset: reserve enough room so the right-Y labels are fully visible.
     * – Left offset (optional): reserve enough room when the left-most X-axis label is wide.
     *
     * @param minRightDp     Minimum right padding expected by the design (dp).
     * @param extraRightDp   Extra dp to add on top of the computed label width.
     * @param minLeftDp      Minimum left padding. Set to `null` to keep current value.
     * @param extraLeftDp    Extra dp to add on top of the first X label's width.
     */
    fun configureStepsChartOffsets(
        minRightDp: Float = 26f,
        extraRightDp: Float = 8f,
        minLeftDp: Float? = null,
        extraLeftDp: Float = 8f,
        firstLabelText: String? = null,
        firstLabelSuffixText: String? = null
    ) {
        // Chart not laid out yet – defer execution.
        if (chart.width == 0 || !chart.isLaidOut) {
            // Re-run with the same arguments once the view has a size; the measurements below are
            // meaningless at width 0.
            chart.post {
                configureStepsChartOffsets(minRightDp, extraRightDp, minLeftDp, extraLeftDp, firstLabelText, firstLabelSuffixText)
            }
            return
        }

        // Reset any previously computed offsets to avoid accumulation across calls.
        chart.setExtraOffsets(0f, 0f, 0f, 0f)

        val density = context.resources.displayMetrics.density

        val minRight = minRightDp * density
        val extraRight = extraRightDp * density

        // Compute required width for the right Y-axis labels
        val rightAxis = chart.axisRight
        val rightFormatter = rightAxis.valueFormatter
        val sampleRight = rightAxis.axisMaximum
        val rightLabelText = rightFormatter.getFormattedValue(sampleRight)
        // The sleep formatter returns "" for odd hours, so a blank label falls back to the rounded
        // number to keep the measured width above zero.
        val rightLabelSafeText = rightLabelText.ifBlank { sampleRight.roundToInt().toString() }
        val rightLabelWidthPx = chart.rendererRightYAxis.paintAxisLabels.measureText(rightLabelSafeText)

        val requiredRightPx = max(
            minRight,
            // Use padding from YAxis settings so labels never touch the chart edge.
            rightLabelWidthPx + (rightAxis.xOffset * 2f) + extraRight
        )

        val viewPortHandler = chart.viewPortHandler

        // Compute left offset only when caller explicitly provides minLeftDp
        val newLeft = if (minLeftDp != null) {
            val minLeft = minLeftDp * density
            val extraLeft = extraLeftDp * density

            val xAxis = chart.xAxis
            // Indices are only scanned when no label text is passed in. Blank labels are skipped;
            // if every label is blank, the width is measured on "" (0 px) and no suffix is used.
            val firstIndex = if (firstLabelText == null) {
                (0 until chartEntries.size).firstOrNull {
                    xAxis.valueFormatter.getFormattedValue(it.toFloat()).isNotBlank()
                }
            } else {
                null
            }
            // This local shadows the parameter; the re-run below passes the parameter, not this
            // computed value.
            val firstLabelText = when {
                firstLabelText != null -> firstLabelText
                firstIndex == null -> ""
                else -> xAxis.valueFormatter.getFormattedValue(firstIndex.toFloat()) ?: ""
            }

            val leftLabelWidthPx = chart.rendererXAxis.paintAxisLabels.measureText(firstLabelText)
            val suffix = when {
                firstLabelSuffixText != null -> firstLabelSuffixText
                firstIndex == null -> null
                else -> xAxisFormatter.getSuffixFor(firstIndex)
            }
            // With no suffix, half the label width is reserved, for example 30 px for a 60 px
            // label.
            if (suffix.isNullOrBlank()) {
                // Keep left padding smaller and centered under the first point.
                max(minLeft, (leftLabelWidthPx / 2f) + xAxis.xOffset + extraLeft)
            } else {
                val suffixPaint = Paint(chart.rendererXAxis.paintAxisLabels).apply {
                    textSize = context.resources.getDimensionPixelSize(com.elmetro.resources.R.dimen.size_font_tiny).toFloat()
                }
                val suffixWidthPx = suffixPaint.measureText(suffix)
                // Single centered icon: one-side padding only, capped to keep balanced gap.
                val oneSideSuffixInset = min(suffixWidthPx * 0.3f, 4f * density)
                val effectiveLeftWidthPx = max(leftLabelWidthPx / 2f, oneSideSuffixInset)
                max(minLeft, effectiveLeftWidthPx + xAxis.xOffset + extraLeft)
            }
        } else {
            viewPortHandler.contentRect.left
        }

        // Apply new offsets.
        chart.setViewPortOffsets(
            newLeft,
            viewPortHandler.contentRect.top,
            requiredRightPx,
            viewPortHandler.chartHeight - viewPortHandler.contentRect.bottom
        )

        chart.invalidate()

        // ─────────────────────────────────────────────────────────────────────
        //  Two-pass adjustment: schedule one additional invocation to
        //  re-compute the offsets once the chart has been drawn.
        // ─────────────────────────────────────────────────────────────────────
        if (!stepsOffsetsSecondPassPending) {
            stepsOffsetsSecondPassPending = true
            chart.post {
                configureStepsChartOffsets(minRightDp, extraRightDp, minLeftDp, extraLeftDp, firstLabelText, firstLabelSuffixText)
                stepsOffsetsSecondPassPending = false
            }
        }
    }

    /**
     * Configure the Y-axis for Steps so that the largest value is always fully visible
     * (chart top > highest bar).
     */
    fun configureStepsYAxis(
        labelCount: Int = 6,
        minStep: Float = 2000f,
        stepMultiple: Float = 1000f
    ) {
        // Fake entries are ignored. An empty or all-fake list gives 0, which takes the below-500
        // branch.
        val maxY = chartEntries.asSequence()
            .filter { !it.isFakeEntry }
            .map { it.percentage.toFloat() }
            .maxOrNull() ?: 0f

        val deviationFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                return value.roundToInt().toString()  // plain numeric, no “%”
            }
        }

        fun applyAxisSettings(
            axis: YAxis,
            max: Float,
            step: Float,
            labels: Int
        ) {
            axis.axisMinimum = 0f
            axis.axisMaximum = max
            axis.granularity = step
            axis.setLabelCount(axis.labelCount, true)
            axis.setLabelCount(labels)

            if (deviationFormatter == null) {
                axis.valueFormatter = DefaultAxisValueFormatter(axis.mDecimals)
            } else {
                axis.valueFormatter = deviationFormatter
            }
        }

        // ───────────────────── Hybrid fixed steps ─────────────────────
        if (maxY < 2000f) {
            // Small values: fixed top value and step.
            val (topValue, stepValue) = if (maxY < 500f) {
                // below 500 -> top 500, labels: 0,100,...,500
                500f to 100f
            } else {
                // 500 up to 2000 -> top 2000, labels: 0,400,...,2000
                2000f to 400f
            }

            // Apply same settings to both Y axes
            applyAxisSettings(chart.axisRight, topValue, stepValue, 6)
            applyAxisSettings(chart.axisLeft, topValue, stepValue, 6)

            chart.notifyDataSetChanged()
            chart.invalidate()
            return
        }

        // ───────────────────── Adaptive step: multiple of stepMultiple covering the average interval ─────────────────────
        val intervals = (labelCount - 1).coerceAtLeast(1)
        val averageStep = if (maxY > 0f) maxY / intervals else minStep
        // Worked example: maxY 12,300 with 6 labels gives an average of 2,460, a step of 3,000 and
        // a top of 15,000.
        val multiples  = ceil((averageStep / stepMultiple).toDouble()).toFloat()
        var step       = max(multiples * stepMultiple, minStep)          // keep step ≥ minStep
        var chartTopValue = step * intervals
        // If the top equals maxY, the highest bar would touch the top. For example, maxY 10,000
        // gives step 2,000 and top 10,000, which is bumped to step 3,000 and top 15,000.
        if (chartTopValue <= maxY) {
            step += stepMultiple                         // make room for largest value
            chartTopValue = step * intervals
        }

        // Apply same settings to both Y axes
        applyAxisSettings(chart.axisRight, chartTopValue, step, labelCount)
        applyAxisSettings(chart.axisLeft, chartTopValue, step, labelCount)

        chart.notifyDataSetChanged()
        chart.invalidate()
    }

    /** Convenience wrapper to reserve left room for the first X-axis label. */
    fun configureXAxisLeftOffsetForFirstLabel(
        minLeftDp: Float = 8f,
        extraLeftDp: Float = 8f
    ) {
        configureStepsChartOffsets(
            minRightDp = 26f,
            extraRightDp = 8f,
            minLeftDp = minLeftDp,
            extraLeftDp = extraLeftDp
        )
    }

    fun setChartData(chartData: BpChartData, classification: BPChartClassification) {
        // The list is kept by reference and read later by configureSleepYAxis, configureStepsYAxis
        // and the left offset code, so call this first. Each call also resets the right axis to
        // 0–100 in steps of 20, which overwrites any earlier configure*YAxis range.
        this.chartEntries = chartData.allEntries

        chart.axisLeft.axisMinimum = 0f
        chart.axisRight.axisMinimum = 0f
        chart.axisRight.resetAxisMaximum()
        // A new renderer is installed on every call, so a band set through setRecommendedRangeBand
        // is lost and must be set again after this.
        chart.setRenderer(
            TopRoundedBarChartRenderer(
                chart, chart.animator, chart.viewPortHandler
            )
        )

        // Use shared X-axis formatter configured with dates
        val dates = chartEntries.map { it.date }
        xAxisFormatter.chartType = chartData.type
        // This is the same formatter instance the X-axis renderer holds, so the new dates reach
        // the renderer and the suffix lookup without re-creating it.
        xAxisFormatter.dates = ArrayList(dates)
        val xAxis = chart.xAxis

        ChartUtil.setXAxisFormat(
            xAxis,
            this.context,
            chartData.type,
            chartEntries.size,
            classification,
            chartEntries
        )

        // X is the entry index, so bar positions line up with the index-based dates given to the
        // formatter.
        val barEntries = chartEntries.mapIndexed { index, entry ->
            BarEntry(
                index.toFloat(),
                entry.percentage.toFloat()
            )
        }

        val barDataSet = BarDataSet(barEntries, "")
        barDataSet.setColor(barFillColor)
        barDataSet.setDrawValues(false)
        barDataSet.isHighlightEnabled = true
        barDataSet.highLightColor = barHighlightColor
        barDataSet.highLightAlpha = 255
        barDataSet.axisDependency = AxisDependency.RIGHT
        chart.setData(BarData(barDataSet).apply { this.barWidth = 0.5f })

        // Only real entries with sys above 0 count; an empty or all-fake list shows the
        // no-measurement text.
        val hasMeasurement = chartEntries.any { !it.isFakeEntry && it.sys > 0 }
        noMeasurementTextView.visibility = if (hasMeasurement) GONE else VISIBLE

        val rightYAxis = chart.axisRight
        rightYAxis.setAxisMinimum(0f).also {
            rightYAxis.axisMaximum = 100f
            rightYAxis.granularity = 20f  // 20% increment
            rightYAxis.setLabelCount(rightYAxis.labelCount, true) // Force 5 intervals to match fixed top 100
        }


        chart.notifyDataSetChanged()
        chart.invalidate()
    }

    fun setLimitLine(limit: Float) {
        val limitLine: LimitLine
        val rightYAxis = chart.axisRight
        rightYAxis.removeAllLimitLines()

        rightYAxis.setDrawLimitLinesBehindData(false)

        // Picks 2 when the limit lies above 80% of rightYAxis.axisMaximum, for example above 80 when that is
        // 100.
        val labelPositionNumber = if (limit > rightYAxis.axisMaximum * 0.8f) {
            2
        } else {
            1
        }

        limitLine = LimitLine(limit, resources.getString(com.elmetro.translations.R.string.TTR_your_average))
        limitLine.lineColor = resources.getColor(com.elmetro.resources.R.color.color_global_planet)
        // Line width of 2dp
        limitLine.lineWidth = 2f
        limitLine.textSize = 12f
        limitLine.labelPosition = LimitLine.LimitLabelPosition.values()[labelPositionNumber - 1]


        rightYAxis.addLimitLine(limitLine)
        rightYAxis.setDrawAxisLine(false)
        rightYAxis.setDrawGridLines(false)

        chart.invalidate()
    }

    /**
     * Turn on/off drawing the top border dashed.
     */
    fun setTopBorderDashed(enabled: Boolean) {
        (chart as? DottedGridBarChart)?.drawTopBorderDashed = enabled
        chart.invalidate()
    }

    /**
     * Turn on/off drawing the bottom border dashed.
     */
    fun setBottomBorderDashed(enabled: Boolean) {
        (chart as? DottedGridBarChart)?.drawBottomBorderDashed = enabled
        chart.invalidate()
    }

    /**
     * Turn on/off drawing the vertical borders.
     */
    fun setDrawVerticalBorders(enabled: Boolean) {
        (chart as? DottedGridBarChart)?.drawVerticalBorders = enabled
        chart.invalidate()
    }

    /**
     * Show/hide the recommended range band.
     *
     * @param minY Minimum Y value
     * @param maxY Maximum Y value
     * @param enabled True to show the band, false to hide
     */
    fun setRecommendedRangeBand(minY: Float = 7f, maxY: Float = 9f, enabled: Boolean = true) {
        // Only TopRoundedBarChartRenderer draws the band; with any other renderer this only
        // redraws.
        val barRenderer = chart.renderer
        if (barRenderer is TopRoundedBarChartRenderer) {
            barRenderer.setRecommendedRangeBand(
                enabled,
                minY,
                maxY,
                resources.getString(com.elmetro.translations.R.string.Recommended_range)
            )
        }
        chart.invalidate()
    }

    fun showLoader(){
        chartLoadingView.visibility = VISIBLE
        // INVISIBLE keeps the text's layout space. hideLoader does not restore it; setChartData
        // does.
        noMeasurementTextView.visibility = INVISIBLE
    }

    fun hideLoader(){
        chartLoadingView.visibility = GONE
    }

    /**
     * The stored colour is used by the next setChartData; if data is already shown, its first data
     * set is recoloured now.
     */
    fun setBarFillColor(barFillColor: Int) {
        this.barFillColor = barFillColor
        val current = chart.data
        (current?.getDataSetByIndex(0) as? BarDataSet)?.setColor(barFillColor)
        chart.invalidate()
    }

    /**
     * The stored colour is used by the next setChartData; if data is already shown, its first data
     * set is updated now.
     */
    fun setBarHighlightColor(barHighlightColor: Int) {
        this.barHighlightColor = barHighlightColor
        val current = chart.data
        (current?.getDataSetByIndex(0) as? BarDataSet)?.highLightColor = barHighlightColor
        chart.invalidate()
    }
}
