package com.elmetro.chart.simplebarchart

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.annotation.ColorRes
import com.elmetro.chart.R
import com.elmetro.chart.renderer.DoubleXLabelAxisRenderer
import kotlin.math.max
import com.github.mikephil.charting.components.YAxis.AxisDependency
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.components.XAxis
import androidx.core.content.res.ResourcesCompat
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter

/**
 * A simple bar chart view that displays values with a single color and optional value labels.
 * The chart uses a custom renderer to display different label styles for top and bottom labels.
 */
class SimpleBarChartView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : BarChart(context, attrs, defStyleAttr) {

    // Custom properties
    @ColorRes
    var chartColor: Int = R.color.chart_color

    // Label typefaces
    private var topLabelTypeface: Typeface? = ResourcesCompat.getFont(context, com.elmetro.resources.R.font.lato_medium)
    /**
     * Typefaces are loaded once, at construction, and reused by every renderer created in
     * setChartData.
     */
    private var bottomLabelTypeface: Typeface? = ResourcesCompat.getFont(context, com.elmetro.resources.R.font.lato_medium)

    // Label text sizes in SP
    private var topLabelTextSizeSp: Float = 11f
    private var bottomLabelTextSizeSp: Float = 11f

    // Data management
    private var lastTopFormatter: IndexAxisValueFormatter = IndexAxisValueFormatter(emptyList())
    private var lastBottomFormatter: IndexAxisValueFormatter = IndexAxisValueFormatter(emptyList())

    init {
        // The init block follows the property declarations, so the typefaces and formatters exist
        // before setupChart runs.
        setupChart()
    }

    /**
     * Sets up the chart appearance and behavior
     */
    private fun setupChart() {
        description.isEnabled = false
        legend.isEnabled = false

        // Disable interactions
        setTouchEnabled(false)

        // Configure X axis
        xAxis.setDrawLabels(false)
        xAxis.setDrawAxisLine(false)
        xAxis.setDrawGridLines(false)

        // Configure Y axes
        axisLeft.setDrawLabels(false)
        axisLeft.setDrawAxisLine(false)
        axisLeft.setDrawGridLines(false)

        axisRight.setDrawLabels(false)
        axisRight.setDrawAxisLine(false)
        axisRight.setDrawGridLines(false)

        // Default X axis formatting
        xAxis.run {
            position = XAxis.XAxisPosition.BOTH_SIDED
            // The colour is ARGB: black with alpha 0xF0, which is 240 of 255.
            textColor = Color.parseColor("#F0000000")
            textSize = 10f
            granularity = 1f
            yOffset = 1f
        }
    }

    /**
     * Updates the chart with new data
     *
     * @param values List of float values for main labels
     * @param daysOfWeek List of day labels for the bottom axis
     * @param showWithValues whether to display value labels on the bar chart
     */
    fun setChartData(
            values: List<Float?>,
            daysOfWeek: List<String>,
            showWithValues: Boolean = false
    ) {
        val isEmpty = values.isEmpty()
        // The fallback of 7 is used only for the placeholder labels drawn when values is empty.
        val length = daysOfWeek.size.takeIf { it > 0 } ?: 7

        // Calculate max value for normalization
        val nonNullValues = values.filterNotNull()
        val max = nonNullValues.maxOrNull() ?: 0f

        // Normalize values to 0-1 range
        val normalizedValues = values.map { if (max == 0f) 0f else (it ?: 0f) / max }

        // Create bar entries
        val entries = if (isEmpty) {
            List(7) { BarEntry(0f, 0f) }
        } else {
            normalizedValues.mapIndexed { index, value ->
                BarEntry(index.toFloat(), value)
            }
        }

        // Configure data set
        BarDataSet(entries, "").apply {
            setColor(context.getColor(chartColor))
            setDrawValues(false)
            BarData(this).apply {
                barWidth = 0.6f
                setData(this)
            }
        }

        // Create formatters for top (labels) and bottom (days) axes
        val labels = if (isEmpty) {
            List(length) { "-" }
        } else {
            values.map {
                val value = it ?: 0f
                // Zero and null both show "-". Other values use Float.toString, so 4f shows "4.0"
                // and 3.5f shows "3.5".
                if (value == 0f) "-" else value.toString()
            }
        }

        // Label i is looked up by the entry's x index i, so labels must stay in the same order as
        // values.
        lastTopFormatter = IndexAxisValueFormatter(labels)
        lastBottomFormatter =IndexAxisValueFormatter(daysOfWeek)

        // Set custom X axis renderer with styled formatters
        setXAxisRenderer(
                DoubleXLabelAxisRenderer(
                        context = context,
                        viewPortHandler = viewPortHandler,
                        xAxis = xAxis,
                        transformer = getTransformer(AxisDependency.LEFT),
                        topFormatter = lastTopFormatter.takeIf { showWithValues },
                        bottomFormatter = lastBottomFormatter.takeIf { daysOfWeek.isNotEmpty() },
                        topLabelTypeface = topLabelTypeface,
                        bottomLabelTypeface = bottomLabelTypeface,
                        topLabelTextSizeSp = topLabelTextSizeSp,
                        bottomLabelTextSizeSp = bottomLabelTextSizeSp
                )
        )

        // Re-enable axis display
        xAxis.setDrawLabels(true)

        // Set axis ranges
        axisRight.axisMinimum = 0.0f
        // Both axes get the same range so the bars line up whichever axis they depend on.
        axisRight.axisMaximum = normalizedValues.maxOrNull() ?: 0f

        axisLeft.axisMinimum = 0.0f
        axisLeft.axisMaximum = normalizedValues.maxOrNull() ?: 0f

        // Refresh chart
        notifyDataSetChanged()
        invalidate()
    }

    private fun setupAxisMinMax(chartData: List<Float?>, shouldAccommodateLabels: Boolean){

        chartData.takeIf { it.isNotEmpty() }?.apply {
            val natural = this.filterNotNull()
            // Only values above zero count, so nulls and zeros never set the bounds.
            val mimimumValues = natural.filter { it > 0f }
            mimimumValues.min().run {
                val maximum = mimimumValues.max()
                axisRight.setLabelCount(5)
                axisLeft.setLabelCount(5)
                if (!shouldAccommodateLabels) {
                    axisRight.axisMinimum = this // min
                    axisRight.axisMaximum = maximum // max

                    axisLeft.axisMinimum = this
                    axisLeft.axisMaximum = maximum
                } else {
                    val vm = max(maximum - this, 0.05f)

                    axisRight.axisMinimum = 0f  // min
                    axisRight.axisMaximum = mimimumValues.max()  // max

                    axisLeft.axisMinimum = 0f  // min
                    axisLeft.axisMaximum = mimimumValues.max()  // max
                }
            }
        }
    }

}
