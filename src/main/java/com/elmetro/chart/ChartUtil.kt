/*
 * Configures MPAndroidChart charts, axes and data sets for blood-pressure readings, and turns
 * systolic/diastolic values into colours, icons and text through a BPChartClassification. Callers
 * style the chart with setChartLook or the setupBP helpers, style both axes with setXYAxis, then
 * call setXAxisFormat, which picks a private label builder by BPChartType; those builders take
 * their text from the getxAxis*Values helpers. The colour, icon and text helpers all find a level
 * for sys and one for dia in the classification's ranges and keep the higher through getMaxLevel.
 * No state is shared between calls; each helper builds its own SimpleDateFormat in the locale from
 * getLocale.
 */
package com.elmetro.chart

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import com.elmetro.chart.model.BPChartClassification
import com.elmetro.chart.model.BPChartEntry
import com.elmetro.chart.model.BPChartType
import com.elmetro.chart.model.BPLevel
import com.elmetro.chart.model.getMaxLevel
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.BarLineChartBase
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.charts.ScatterChart
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.data.ScatterDataSet
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.charts.Chart
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.math.roundToInt
import com.elmetro.resources.R as AR

/**
 * Has no instance state; every helper sits in the companion object and works only on its
 * arguments.
 */
class ChartUtil {

    companion object {

        /**
         * Giving the circle hole the same colour as the circle draws each point as a solid 1-unit
         * dot, and turning off values and highlighting keeps these dots out of touch feedback.
         */
        fun setAxisDotsStyle(
            lineDataSet: LineDataSet,
            context: Context
        ) {
            lineDataSet.setCircleColor(context.getColor(R.color.graph_grey))
            lineDataSet.circleHoleColor = context.getColor(R.color.graph_grey)
            lineDataSet.circleRadius = 1f
            lineDataSet.setDrawValues(false)
            lineDataSet.isHighlightEnabled = false
        }


        /**
         * Call this before setXAxisFormat: the six-month formatter turns the x-axis line and grid
         * lines off itself, so calling this afterwards with drawAxisLine true would turn the line
         * back on.
         */
        fun setXYAxis(
            xAxis: XAxis, yAxis: YAxis, context: Context, chartType: BPChartType, drawAxisLine: Boolean = false
        ) {

            xAxis.apply {
                position = XAxis.XAxisPosition.BOTTOM
                textSize = 12f
                setDrawLabels(true)
                setDrawAxisLine(drawAxisLine)
                setDrawGridLines(false)
                textColor = context.getColor(AR.color.color_text_primary)
                // Replaces the 12f set above. The dimension is read in pixels and divided by
                // density, because the library's textSize setter takes dp.
                textSize = pixelsToDp(context, context.resources.getDimensionPixelSize(AR.dimen.size_font_small))
                typeface = context.resources.getFont(AR.font.lato_medium)
                // Sets the empty margin before the first and after the last x value, in x units:
                // 1.1 for MONTH, 0.5 for every other type.
                val spaceMinMax = if (chartType == BPChartType.MONTH) 1.1f else .5f
                this.spaceMin = spaceMinMax
                this.spaceMax = spaceMinMax
            }

            yAxis.apply {
                setDrawLabels(true)
                setDrawAxisLine(drawAxisLine)
                setDrawGridLines(false)
                setDrawZeroLine(true)
                textColor = context.getColor(AR.color.color_text_tertiary)
                textSize = pixelsToDp(context, context.resources.getDimensionPixelSize(AR.dimen.size_font_tiny))
                typeface = context.resources.getFont(AR.font.lato_medium)
            }

            // The colour and 2f width are set only when the lines are drawn; otherwise the axes
            // keep their previous line colour and width.
            if (drawAxisLine) {
                xAxis.axisLineColor = context.getColor(R.color.graph_indicator_light_grey)
                xAxis.axisLineWidth = 2f
                yAxis.axisLineColor = context.getColor(R.color.graph_indicator_light_grey)
                yAxis.axisLineWidth = 2f
            }
        }

        /**
         * Turns off the description, legend, zooming and dragging on both axes, so the chart shows
         * one fixed view.
         */
        fun setChartLook(chart: BarLineChartBase<*>) {
            chart.description.isEnabled = false
            chart.legend.isEnabled = false
            chart.setScaleEnabled(false)
            chart.isDragXEnabled = false
            chart.isDragYEnabled = false
        }

        /**
         * Dispatches on the chart type. DAY and CUFF_MEASUREMENT build labels without
         * chartEntries, and the WEEK, MONTH and SIX_MONTHS labels come from the entries' dates in
         * list order, so the list must line up with the x indices.
         */
        fun setXAxisFormat(
            xAxis: XAxis, context: Context, type: BPChartType, numberOfVisibleValues: Int, classification: BPChartClassification, chartEntries: ArrayList<BPChartEntry> = ArrayList()
        ) {
            when (type) {
                BPChartType.DAY -> setXAxisFormatDay(xAxis, context)
                BPChartType.WEEK -> setXAxisFormatWeek(xAxis, context, classification, chartEntries)
                BPChartType.MONTH -> setXAxisFormatMonth(xAxis, context, numberOfVisibleValues, chartEntries)
                BPChartType.SIX_MONTHS -> setXAxisFormatSixMonths(xAxis, context, chartEntries)
                BPChartType.CUFF_MEASUREMENT -> setXAxisCuffMeasurement(xAxis, context, numberOfVisibleValues)
            }
        }

        /**
         * Returns seven short weekday names, oldest first and today last. For example, run on a
         * Wednesday in the UK locale, it gives Thu, Fri, Sat, Sun, Mon, Tue, Wed.
         */
        fun getLast7DaysLabels(context: Context): List<String> {
            val days = mutableListOf<String>()
            val calendar = Calendar.getInstance()
            val dateFormat = SimpleDateFormat("EEE", getLocale(context))

            for (i in 6 downTo 0) {
                // Resets to now on each pass, so the offset -i is always counted from today, not
                // added to the previous day.
                calendar.time = Date()
                calendar.add(Calendar.DAY_OF_YEAR, -i)
                days.add(dateFormat.format(calendar.time))
            }

            return days
        }

        /**
         * Index i shows the i-th initial, so x values must be month indices 0 to 11; any value
         * outside that range gets no label from the index formatter.
         */
        fun setXAxisFormatYear(barChart: BarLineChartBase<*>, context: Context) {
            val xAxis = barChart.xAxis
            xAxis.valueFormatter = IndexAxisValueFormatter(
                arrayOf(
                    "J",
                    "F",
                    "M",
                    "A",
                    "M",
                    "J",
                    "J",
                    "A",
                    "S",
                    "O",
                    "N",
                    "D",
                )
            )
            xAxis.setLabelCount(12, false)
        }

        /**
         * Labels x indices 0, 1 and 2 as M1 to M3, and caps the axis at numberOfVisibleValues.
         */
        private fun setXAxisCuffMeasurement(
            xAxis: XAxis, context: Context, numberOfVisibleValues: Int
        ) {
            xAxis.apply {
                valueFormatter = IndexAxisValueFormatter(arrayOf("M1", "M2", "M3"))
                axisMaximum = numberOfVisibleValues.toFloat()
                setLabelCount(3, false)
            }
        }

        /**
         * Only the hour text of each pair is shown, so the 12-hour and 24-hour label sets differ
         * only in their numbers; x index i shows the label for hour 2·i.
         */
        private fun setXAxisFormatDay(xAxis: XAxis, context: Context) {
            val dayValues = getxAxisDayValues(context).toList()

            xAxis.apply {
                valueFormatter = IndexAxisValueFormatter(dayValues.map { it.first })
                setLabelCount(dayValues.size, false)
            }
        }

        /**
         * One label per entry date, but the label count is held at 7 whatever the number of
         * entries.
         */
        private fun setXAxisFormatWeek(
            xAxis: XAxis, context: Context, classification: BPChartClassification, chartEntries: ArrayList<BPChartEntry> = ArrayList()
        ) {
            val weekDays = getxAxisWeekValues(context, chartEntries.map { it.date }).toList()

            xAxis.apply {
                valueFormatter = IndexAxisValueFormatter(weekDays.map { it.first })
                setLabelCount(7, false)
            }
        }

        /**
         * Shows only the day number from each pair; the month abbreviation is dropped here.
         */
        private fun setXAxisFormatMonth(
            xAxis: XAxis, context: Context, numberOfVisibleValues: Int, chartEntries: ArrayList<BPChartEntry> = ArrayList()
        ) {
            val monthDays = getxAxisMonthValues(context, chartEntries.map { it.date }).toList()

            xAxis.apply {
                valueFormatter = IndexAxisValueFormatter(monthDays.map { it.first })
                axisMaximum = numberOfVisibleValues.toFloat()
                setLabelCount(7, false)
            }
        }

        /**
         * Spreads the month names evenly across the x range instead of tying each one to its own
         * entry, so a label marks a month's position only roughly.
         */
        private fun setXAxisFormatSixMonths(
            xAxis: XAxis,
            context: Context,
            chartEntries: List<BPChartEntry>
        ) {
            val numberOfPoints = chartEntries.size
            val locale = getLocale(context)
            val dateFormat = SimpleDateFormat("MMM", locale)

            // 1) Collect the distinct month labels in order of appearance
            val monthLabels = mutableListOf<String>()
            val monthLabelSet = mutableSetOf<String>()
            for (entry in chartEntries) {
                val label = dateFormat.format(entry.date).lowercase(locale).replaceFirstChar { it.uppercase(locale) }
                if (monthLabelSet.add(label)) {
                    monthLabels.add(label)
                }
            }
            // Also label the month six days after the last entry, if it is a new one
            if (chartEntries.isNotEmpty()) {
                val lastEntry = chartEntries.last()
                // For example, a last entry on 28 June gives 4 July, so "Jul" becomes the last
                // label and lands on the last x index.
                val nextMonthLabel = dateFormat.format(Date(lastEntry.date.time + 6 * 24 * 60 * 60 * 1000L)).lowercase(locale).replaceFirstChar { it.uppercase(locale) }
                if (monthLabelSet.add(nextMonthLabel)) {
                    monthLabels.add(nextMonthLabel)
                }
            }

            // 2) Map each label position to nearest chart index
            val numberOfLabels = monthLabels.size
            // For example, 26 points and 7 labels give a step of 25/6 ≈ 4.17, so the labels land
            // at indices 0, 4, 8, 13, 17, 21 and 25. With a single label the step is 0 and the
            // label sits at index 0.
            val step = if (numberOfLabels > 1) (numberOfPoints - 1).toFloat() / (numberOfLabels - 1) else 0f
            val markerPositions = mutableListOf<Int>()
            for (i in 0 until numberOfLabels) {
                // The clamp keeps rounding inside 0..numberOfPoints-1. With no entries there are
                // no labels, so this line never runs with the empty range.
                val pos = (step * i).roundToInt().coerceIn(0, numberOfPoints - 1)
                markerPositions.add(pos)
            }

            xAxis.valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    // The value is rounded to the nearest index and any index that is not a marker
                    // gets an empty label. When two labels share a position, indexOf returns the
                    // first, so the later label is never shown.
                    val idx = markerPositions.indexOf(value.roundToInt())
                    return if (idx >= 0) monthLabels[idx] else ""
                }
            }
            // Forcing the count spaces the axis labels evenly from minimum to maximum; the
            // formatter then blanks every value that is not a marker position.
            xAxis.setLabelCount(numberOfLabels, true)
            xAxis.granularity = 1f
            xAxis.isGranularityEnabled = true
            // A quarter step of padding on both sides keeps the first and last points off the
            // chart edges; with no entries the maximum becomes -0.75.
            xAxis.axisMinimum = -0.25f
            xAxis.axisMaximum = (numberOfPoints - 1).toFloat() + 0.25f
            xAxis.setAvoidFirstLastClipping(true)
            xAxis.setDrawGridLines(false)
            xAxis.setDrawAxisLine(false)
        }

        /**
         * Scales the visible width by the ratio of point gaps plus two padding slots. For example,
         * a visible width of 1000, 30 values and 7 visible give (29 + 2) · 1000 / (6 + 2) = 3875.
         */
        fun getChartWidth(visibleWidth: Int, maxNumberOfValues: Int, numberOfVisibleValues: Int): Int {
            return ((maxNumberOfValues - 1 + 2f) * visibleWidth / (numberOfVisibleValues - 1 + 2f)).toInt()
        }

        /**
         * Returns one (day, month) pair per date, in the same order as the dates.
         */
        fun getxAxisMonthValues(context: Context, dates: List<Date>): ArrayList<Pair<String, String>> {
            val dayFormatter = SimpleDateFormat("dd", getLocale(context))
            val dayMonth = SimpleDateFormat("MMM", getLocale(context))
            val dayLabels = arrayListOf<Pair<String, String>>()

            dates.forEach { date ->
                val day = dayFormatter.format(date).let {
                    if (it.startsWith("0")) it.substring(1, it.length) else it
                }
                // The month is upper-cased and cut to at most three characters. For example,
                // French "janv." becomes "JANV." and then "JAN".
                val month = dayMonth.format(date).uppercase(Locale.ROOT).let { it.substring(0, minOf(it.length, 3)) }
                dayLabels.add(day to month)
            }

            return dayLabels
        }

        /**
         * Returns one (day number, weekday) pair per date. A leading zero is dropped, so "05"
         * becomes "5", and the weekday is upper-cased but not shortened, so "Mon" becomes "MON".
         */
        fun getxAxisWeekValues(
            context: Context, dates: List<Date>
        ): ArrayList<Pair<String, String>> {
            val dayFormatter = SimpleDateFormat("dd", getLocale(context))
            val dayFormatterS = SimpleDateFormat("EEE", getLocale(context))
            val dayLabels = arrayListOf<Pair<String, String>>()
            dates.forEach {
                val day = dayFormatter.format(it).let { if (it.startsWith("0")) it.substring(1, it.length) else it }
                val dayS = dayFormatterS.format(it).uppercase(Locale.ROOT)
                dayLabels.add(day to dayS)
            }

            return dayLabels
        }

        /**
         * Gives twelve labels at two-hour steps from midnight. In 24-hour mode the second item is
         * null because no AM/PM suffix is needed.
         */
        fun getxAxisDayValues(context: Context): Array<Pair<String, String?>> {
            var dayLabels: Array<Pair<String, String?>> = arrayOf(
                "12" to "AM",
                "2" to "AM",
                "4" to "AM",
                "6" to "AM",
                "8" to "AM",
                "10" to "AM",
                "12" to "PM",
                "2" to "PM",
                "4" to "PM",
                "6" to "PM",
                "8" to "PM",
                "10" to "PM"
            )
            if (android.text.format.DateFormat.is24HourFormat(context)) {
                dayLabels = arrayOf(
                    "00" to null,
                    "02" to null,
                    "04" to null,
                    "06" to null,
                    "08" to null,
                    "10" to null,
                    "12" to null,
                    "14" to null,
                    "16" to null,
                    "18" to null,
                    "20" to null,
                    "22" to null
                )
            }
            return dayLabels

        }

        /**
         * For example, 36 px at a density of 3.0 gives 12.
         */
        private fun pixelsToDp(context: Context, px: Int): Float {
            return px / context.resources.displayMetrics.density
        }

        /**
         * Makes one single-point data set per entry at (position, dia), with a transparent line
         * and no circles or values. Only the vertical highlight line of a selected point is ever
         * visible.
         */
        fun fakeDataSets(entries: List<BPChartEntry>, context: Context): java.util.ArrayList<LineDataSet> {
            val emptyDataSets = arrayListOf<LineDataSet>()
            entries.forEach {
                val dataSet = LineDataSet(listOf(Entry(it.position.toFloat(), it.dia.toFloat())), "")
                dataSet.axisDependency = YAxis.AxisDependency.LEFT
                dataSet.color = Color.TRANSPARENT
                dataSet.highLightColor = context.getColor(AR.color.color_background_surface_dark)
                dataSet.setDrawCircles(false)
                dataSet.setDrawValues(false)
                dataSet.setDrawHorizontalHighlightIndicator(false)
                dataSet.lineWidth = context.resources.getDimension(AR.dimen.size_border_width_small)
                emptyDataSets.add(dataSet)
            }
            return emptyDataSets
        }

        /**
         * Draws a 2f line with no circles or values and a 1f vertical-only highlight, in the same
         * colour as the highlight.
         */
        fun setLineWhenSelected(lineDataSet: LineDataSet) {
            lineDataSet.run {
                setDrawHorizontalHighlightIndicator(false)
                highlightLineWidth = 1f
                highLightColor = 0xFFD4D4D4.toInt()
                setDrawCircles(false)
                setDrawValues(false)
                color = 0xFFD4D4D4.toInt()
                lineWidth = 2f
            }
        }

        /**
         * Same as setLineWhenSelected except for the line colour.
         */
        fun setLineWhenSelectedDrag(lineDataSet: LineDataSet) {
            lineDataSet.run {
                setDrawHorizontalHighlightIndicator(false)
                highlightLineWidth = 1f
                highLightColor = 0xFFD4D4D4.toInt()
                setDrawCircles(false)
                setDrawValues(false)
                color = 0xFFF5F5F5.toInt()
                lineWidth = 2f
            }
        }

        /**
         * Adds 30 dashed horizontal lines, at y = 10, 20, … 300, drawn behind the data.
         */
        fun addLimitLines(yAxis: YAxis) {
            yAxis.apply {
                // Clearing first means repeated calls do not stack duplicate lines.
                this.removeAllLimitLines()

                run addLimitLine@{
                    (10..300 step 10).forEach {
                        val limitLine = LimitLine(it.toFloat(), "")
                        setLineStyle(limitLine)
                        this.limitLines.add(limitLine)
                        this.limitLines.size
                    }
                }
                this.setDrawLimitLinesBehindData(true)
            }
        }

        /**
         * Dashes of 5 with gaps of 5 and no phase offset; labels would sit right-top, but
         * addLimitLines gives every line an empty label.
         */
        fun setLineStyle(line: LimitLine) {
            line.lineWidth = 1f
            val dashLengthPx = 5f
            val gapLengthPx = 5f
            line.enableDashedLine(dashLengthPx, gapLengthPx, 0f)
            line.labelPosition = LimitLine.LimitLabelPosition.RIGHT_TOP
            line.lineColor = 0x33888888
        }

        /**
         * The comparison is strict, so a value equal to the stage 2 threshold does not count as
         * bigger; isBiggerEntryDia uses the same rule for dia.
         */
        fun isBiggerEntrySys(sys: Int, classification: BPChartClassification): Boolean {
            return sys > classification.stage2Hypertension.sys
        }

        fun isBiggerEntryDia(dia: Int, classification: BPChartClassification): Boolean {
            return dia > classification.stage2Hypertension.dia
        }

        /**
         * A fake entry always gets the light grey colour, whatever its values.
         */
        fun getBPCircleColor(sys: Int, dia: Int, classification: BPChartClassification, isFakeEntry: Boolean, context: Context): Int {
            if (isFakeEntry) return context.getColor(R.color.graph_indicator_light_grey)
            // The last matching [from, to) range wins, OPTIMAL when none matches
            var sysLevel = BPLevel.OPTIMAL
            for (level in classification.levelsSys) {
                if (sys >= level.from && sys < level.to) sysLevel = level.bpLevel
            }
            var diaLevel = BPLevel.OPTIMAL
            for (level in classification.levelsDia) {
                if (dia >= level.from && dia < level.to) diaLevel = level.bpLevel
            }
            // The reading takes the colour of the more severe of its two levels; for example, an
            // optimal sys with a higher dia level gets the dia level's colour.
            return context.getColor(getMaxLevel(sysLevel, diaLevel).getColor())
        }

        /**
         * Draws each point as a circle, 20 by default, without value text.
         */
        fun scatterDataSetSettings(scatterDataSet: ScatterDataSet, shapeSize: Float = 20f) {
            scatterDataSet.setScatterShape(ScatterChart.ScatterShape.CIRCLE)
            scatterDataSet.scatterShapeSize = shapeSize
            scatterDataSet.setDrawValues(false)
        }

        /**
         * circleColorRes changes only the highlight colour; the circle colour is always the
         * surface-primary colour.
         */
        fun lineDataSetSettings(dataSet: LineDataSet, context: Context, @ColorRes circleColorRes: Int? = null) {
            dataSet.axisDependency = YAxis.AxisDependency.LEFT
            dataSet.color = context.getColor(AR.color.color_global_zurich_30)
            dataSet.highLightColor = context.getColor(circleColorRes ?: AR.color.color_background_surface_dark)
            dataSet.setCircleColor(context.getColor(AR.color.color_background_surface_primary))
            dataSet.setDrawValues(false)
            dataSet.setDrawHorizontalHighlightIndicator(false)
            dataSet.lineWidth = 2f
        }


        /**
         * Only French, German, Italian and Spanish are mapped, Spanish as Spain; every other
         * language formats dates in the UK locale.
         */
        fun getLocale(context: Context): Locale {
            return when (context.resources.configuration.locale.language) {
                "fr" -> Locale.FRENCH
                "de" -> Locale.GERMAN
                "it" -> Locale.ITALIAN
                "es" -> Locale("es", "ES")
                else -> Locale.UK
            }
        }

        /**
         * Unlike setChartLook, this leaves dragging enabled.
         */
        fun setupBPLineChart(chart: LineChart) {
            chart.legend.isEnabled = false
            chart.description.isEnabled = false
            chart.setScaleEnabled(false)
        }

        /**
         * Kotlin picks the most specific overload, so a LineChart argument runs this version,
         * which only turns off dragging; the description, legend and scaling are left as they are.
         */
        fun setChartLook(chart: LineChart) {
            chart.setDragEnabled(false);
        }

        fun setChartLook(chart: Chart<*>) {
            throw NullPointerException()
        }

        /**
         * Hides the left axis and uses the right axis with horizontal grid lines for the values,
         * with the x-axis at the bottom and no vertical grid lines.
         */
        fun setupBPBarChart(chart: BarChart) {
            chart.description.isEnabled = false
            chart.setDrawValueAboveBar(true)
            chart.setDrawGridBackground(false)
            chart.setPinchZoom(false)
            chart.setDrawBarShadow(false)
            chart.setDrawGridBackground(false)

            chart.axisLeft.isEnabled = false

            chart.axisRight.setDrawGridLines(true)
            chart.axisRight.setDrawAxisLine(false)

            chart.xAxis.position = XAxis.XAxisPosition.BOTTOM
            chart.xAxis.setDrawGridLines(false)

            chart.legend.isEnabled = false
        }


        /**
         * Uses the same range lookup as getBPCircleColor (last match wins, OPTIMAL if none) and
         * returns the text pair of the higher level.
         */
        fun getTextualResult(sys: Int, dia: Int, classification: BPChartClassification, context: Context): Pair<String, String> {
            var sysLevel = BPLevel.OPTIMAL
            for (level in classification.levelsSys) {
                if (sys >= level.from && sys < level.to) sysLevel = level.bpLevel
            }
            var diaLevel = BPLevel.OPTIMAL
            for (level in classification.levelsDia) {
                if (dia >= level.from && dia < level.to) diaLevel = level.bpLevel
            }
            return getMaxLevel(sysLevel, diaLevel).getTextualResult(context)
        }

        /**
         * A fake entry always gets the optimal icons. Otherwise both icons of the returned pair
         * come from the higher of the sys and dia levels.
         */
        fun getBPSysDiaIcon(sys: Int, dia: Int, classification: BPChartClassification, isFakeEntry: Boolean, context: Context): Pair<Drawable?, Drawable?> {
            if (isFakeEntry) return context.getDrawable(AR.drawable.ic_sys_optimal) to context.getDrawable(AR.drawable.ic_dia_optimal)
            var sysLevel = BPLevel.OPTIMAL
            for (level in classification.levelsSys) {
                if (sys >= level.from && sys < level.to) sysLevel = level.bpLevel
            }
            var diaLevel = BPLevel.OPTIMAL
            for (level in classification.levelsDia) {
                if (dia >= level.from && dia < level.to) diaLevel = level.bpLevel
            }
            val sysDiaIcon = getMaxLevel(sysLevel, diaLevel).getSysDiaIcon()
            return context.getDrawable(sysDiaIcon.first) to context.getDrawable(sysDiaIcon.second)
        }
    }

}
