/*
 * Draws a circular blood pressure gauge: a ring of tick marks with a gap at the bottom, a
 * translucent band from the systolic to the diastolic reading, status icons at both ends of that
 * band, and a trend icon with a caption in the middle. setValues stores the two readings and a
 * trend key, then invalidates. onDraw derives the centre, radii and angle scale from the view size
 * and passes them to the draw helpers. Readings from 40 to 250 map linearly onto a 340 degree
 * sweep that starts at 100 degrees, with Android measuring angles clockwise from the positive x
 * axis. Every constructor calls init, which prepares the paints and comparator drawables once.
 */
package com.elmetro.ui.custom_component.bloodpreasureview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import com.elmetro.chart.ChartUtil
import com.elmetro.chart.model.BPChartClassification
import com.elmetro.translations.R
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin
import androidx.core.content.res.ResourcesCompat

class AverageBloodPressureView : View {
    private val arcPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val linePaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val currentValuesTextPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val comparedValuesTextPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val endRangeValuesTextPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val noMeasurementsTextPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val currentValueTextColor = Color.parseColor("#f0000000")
    private val comparedValueTextColor = Color.parseColor("#f0000000")
    private val endValueTextColor = Color.parseColor("#4d000000")
    private val noMeasurementsTextColor = Color.parseColor("#000000")
    private val arcPath = Path()
    private val arcRect = RectF()
    private val lineEndStrokeWidth = 3f
    private val lineStrokeWidth = 4f
    private val lineColor = Color.parseColor("#4d000000")
    /**
     * Used both as the tick length and as the band's stroke width, so a band centred 15 px outside
     * arcRadius covers exactly the tick ring.
     */
    private val lineLength = 30f
    /**
     * Scale bounds, where a reading maps to mStartAngle + (value - 40) * angleSpanPerValue; values
     * are not clamped, so readings outside this range land in or past the gap.
     */
    private val minPressureValue = 40
    private val maxPressureValue = 250
    /**
     * Zero in either reading means no measurement, and setValues is the only place that writes
     * these.
     */
    private var systolicPressure: Int = 0
    private var diastolicPressure: Int = 0
    /**
     * Matched exactly against UP, DOWN, EQUAL and NOT_DEFINED in drawComparedValuesIndicator; any
     * other string shows no trend icon.
     */
    private var compareIndicatorValue = "NOT_DEFINED"
    private var comparePeriodValuesIndicatorUp: Drawable? = null
    private var comparePeriodValuesIndicatorDown: Drawable? = null
    private var comparePeriodValuesIndicatorEqual: Drawable? = null
    private var comparePeriodValuesIndicatorNotDefined: Drawable? = null

    /**
     * Width in degrees of the gap at the bottom of the gauge; half of it shifts the start angle
     * past 90 degrees.
     */
    private val spaceBetweenArc = 20f
    /**
     * Number of tick positions left out to form the gap: 20 / 5 = 4 of the 85.
     */
    private val trashHoldLines = spaceBetweenArc / 5
    private val numberOfLines = 85

    public constructor(context: Context) : super(context) {
        init()
    }

    public constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    public constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()
    }

    /**
     * Scales by densityDpi / 160 and rounds, so at 480 dpi, 14 dp becomes 42 px.
     */
    private fun dpToPx(context: Context, dpValue: Float): Int {
        val displayMetrics = context.resources.displayMetrics
        val density = displayMetrics.densityDpi / 160.0f
        return Math.round(dpValue * density)
    }

    /**
     * Fills a circle of radius 20 px at the point at the given angle on a circle of arcRadius
     * around (x, y), using the color of the current-values text paint.
     */
    private fun drawCircleAtEndPoint(
        x: Float,
        y: Float,
        angle: Float,
        canvas: Canvas,
        arcRadius: Float
    ) {

        // Draw a small circle at the end point

        val x1 = cos(Math.toRadians(angle.toDouble())).toFloat() * arcRadius + x
        val y1 = arcRadius * sin(Math.toRadians(angle.toDouble())).toFloat() + y
        canvas.drawCircle(x1, y1, 20f, currentValuesTextPaint)
    }

    /**
     * Picks an icon and two caption lines from the trend key, then stacks the icon above the
     * captions around the view centre. If both readings are zero and no icon was chosen, it draws
     * the no-measurements message at the centre instead. With zero readings and key UP, DOWN or
     * EQUAL, the icon is still shown.
     */
    private fun drawComparedValuesIndicator(canvas: Canvas) {
        val comparedIndicator: Drawable?
        var upperText = ""
        var lowerText = ""
        if (compareIndicatorValue == "UP") {
            comparedIndicator = comparePeriodValuesIndicatorUp
            upperText = context.getString(R.string.Home_Chart_trending)
            lowerText = context.getString(R.string.Home_Chart_trending_higher)
        } else if (compareIndicatorValue == "DOWN") {
            comparedIndicator = comparePeriodValuesIndicatorDown
            upperText = context.getString(R.string.Home_Chart_trending)
            lowerText = context.getString(R.string.Home_Chart_trending_lower)
        } else if (compareIndicatorValue == "EQUAL") {
            comparedIndicator = comparePeriodValuesIndicatorEqual
            upperText = context.getString(R.string.Home_Chart_trending_constant)
        } else if (compareIndicatorValue == "NOT_DEFINED" && systolicPressure != 0 && diastolicPressure != 0) {
            comparedIndicator = comparePeriodValuesIndicatorNotDefined
            upperText = context.getString(R.string.Home_Chart_unlock_trends)
            lowerText = context.getString(R.string.Home_Chart_trends)
        } else {
            comparedIndicator = null
        }
        val x = width / 2f
        val y = height / 2f
        comparedIndicator?.let { indicator ->
            comparedValuesTextPaint.apply {
                // Replaces the medium font set in init with the regular font on every draw.
                typeface = ResourcesCompat.getFont(context, com.elmetro.resources.R.font.lato_regular)
                textAlign = Paint.Align.CENTER
            }
            val textHeight = comparedValuesTextPaint.run { descent() - ascent() }
            // The block is the icon plus two text lines, with 30 dp added before halving. For
            // example, a 48 px icon and 40 px lines at 3x density give (128 + 90) / 2 = 109, so
            // top sits 109 px above the centre.
            val heightIndicator = indicator.intrinsicHeight +
                    textHeight +
                    comparedValuesTextPaint.run { descent() - ascent() }
            val top = y - (heightIndicator + dpToPx(context, 30f)) / 2f
            val left = x - indicator.intrinsicWidth / 2f
            // Set the bounds for the indicator to draw the indicator
            indicator.setBounds(
                left.toInt(),
                (top + 25).toInt(),
                (left + indicator.intrinsicWidth).toInt(),
                (indicator.intrinsicHeight + (top + 25)).toInt()
            )
            // The first caption's baseline is 7 dp below the icon bottom, and the second is one
            // text height plus 1 dp lower; EQUAL leaves lowerText empty, so only one line shows.
            val textStartFrom = top + 25 + indicator.intrinsicHeight + dpToPx(context, 7f)
            canvas.drawText(
                upperText,
                x,
                textStartFrom,
                comparedValuesTextPaint
            )
            canvas.drawText(
                lowerText,
                x,
                textStartFrom + textHeight + dpToPx(context, 1f),
                comparedValuesTextPaint
            )
        }
        if (systolicPressure == 0 && diastolicPressure == 0 && comparedIndicator == null) {

            val customFont: Typeface? = ResourcesCompat.getFont(context, com.elmetro.resources.R.font.lato_regular)
            noMeasurementsTextPaint.typeface = customFont
            canvas.drawText(
                context.getString(R.string.Common_no_measurements),
                x,
                y,
                noMeasurementsTextPaint
            )
        }
    }

    /**
     * For 120/80, the start angle is 100 + 80 * 1.619 ≈ 229.5 degrees and the end is 100 + 40 *
     * 1.619 ≈ 164.8 degrees, a sweep of about -64.8, so the arc runs counterclockwise from the
     * systolic point back to the diastolic point.
     */
    private fun drawCurrentPressure(
        mStartAngle: Float,
        angleSpanPerValue: Float,
        centerX: Float,
        arcRadius: Float,
        centerY: Float,
        canvas: Canvas
    ) {
        // Draw Sys to Dia arc
        val classification = BPChartClassification.EU
        val sysToDiaColor =
            ChartUtil.getBPCircleColor(
                systolicPressure,
                diastolicPressure,
                classification,
                false,
                context
            )
        // Both readings must be positive; otherwise no band or end icons are drawn and the centre
        // text handles the empty state.
        if (systolicPressure > 0 && diastolicPressure > 0) {
            val sysToDiaStartAngle =
                mStartAngle + (systolicPressure - minPressureValue) * angleSpanPerValue
            val sysToDiaEndAngle =
                mStartAngle + (diastolicPressure - minPressureValue) * angleSpanPerValue
            // arcPath is a shared field reused every frame, so it is cleared first or earlier arcs
            // would be drawn again.
            arcPath.reset()
            arcPath.arcTo(
                centerX - arcRadius,
                centerY - arcRadius,
                centerX + arcRadius,
                centerY + arcRadius,
                sysToDiaStartAngle,
                sysToDiaEndAngle - sysToDiaStartAngle,
                false
            )
            // The band is centred on canvasRadius and matches the tick length, so it covers the
            // tick ring radially.
            arcPaint.strokeWidth = lineLength
            arcPaint.color = sysToDiaColor
            // Alpha has to be set after the color, because setting the color also replaces the
            // alpha with that color's own.
            arcPaint.alpha = 125 // Set opacity (0-255)
            canvas.drawPath(arcPath, arcPaint)
            // The diastolic icon is drawn before the systolic one, so where they overlap the
            // systolic icon ends up on top.
            drawDiastolicPressureIndicator(
                centerX,
                arcRadius,
                sysToDiaEndAngle,
                centerY,
                canvas
            )
            drawSystolicPressureIndicator(
                centerX,
                arcRadius,
                sysToDiaStartAngle,
                centerY,
                canvas
            )
        }
    }

    /**
     * Draws the second icon of ChartUtil's pair as a 14 dp square centred on the band's diastolic
     * end; nothing is drawn if that icon is null.
     */
    private fun drawDiastolicPressureIndicator(
        centerX: Float,
        arcRadius: Float,
        diaToEndAngle: Float,
        centerY: Float,
        canvas: Canvas
    ) {
        ResourcesCompat.getDrawable(context.resources, com.elmetro.R.drawable.ic_abv_dia, null)
        val iconPair = ChartUtil.getBPSysDiaIcon(systolicPressure,diastolicPressure,BPChartClassification.EU,false,context)
        val icon = iconPair.second

        val centerX2 = cos(Math.toRadians(diaToEndAngle.toDouble())).toFloat() * arcRadius + centerX
        val centerY2 = arcRadius * sin(Math.toRadians(diaToEndAngle.toDouble())).toFloat() + centerY

        val circleSize = dpToPx(context, 14f)
        icon?.let { drawable ->
            val halfSize = circleSize / 2
            drawable.setBounds((centerX2 - halfSize).toInt(), (centerY2 - halfSize).toInt(), (centerX2 + halfSize).toInt(), (centerY2 + halfSize).toInt())
            drawable.draw(canvas)
        }
    }

    /**
     * Strokes part of the ring with arcPaint in whatever width and color were last set on it; the
     * indexed assignment on arcRect calls RectF.set(left, top, right, bottom).
     */
    private fun drawFullArc(
        centerX: Float,
        arcRadius: Float,
        centerY: Float,
        canvas: Canvas,
        mStartAngle: Float,
        mSweepAngle: Float
    ) {
        arcRect[centerX - arcRadius, centerY - arcRadius, centerX + arcRadius] =
            centerY + arcRadius
        canvas.drawArc(arcRect, mStartAngle, mSweepAngle, false, arcPaint)
    }

    /**
     * Draws radial ticks from arcRadius outward by lineLength, one every 360 / 85 ≈ 4.235 degrees
     * starting at 100. Indices 81 to 84 are skipped, so 81 ticks cover 100 to about 438.8 degrees
     * and the gap spans about 78.8 to 100 degrees, near the bottom.
     */
    private fun drawLines(
        mStartAngle: Float,
        angleInterval: Float,
        centerX: Float,
        arcRadius: Float,
        centerY: Float,
        canvas: Canvas
    ) {
        for (i in 0 until numberOfLines) {
            val angle = mStartAngle + i * angleInterval
            val x1 = centerX + arcRadius * cos(Math.toRadians(angle.toDouble())).toFloat()
            val y1 = centerY + arcRadius * sin(Math.toRadians(angle.toDouble())).toFloat()
            val x2 =
                centerX + (arcRadius + lineLength) * cos(Math.toRadians(angle.toDouble())).toFloat()
            val y2 =
                centerY + (arcRadius + lineLength) * sin(Math.toRadians(angle.toDouble())).toFloat()

            // Leave the last trashHoldLines lines undrawn to form the gap
            if (i < numberOfLines - trashHoldLines) {
                // Use a different stroke width for the first and last lines
                if (i == 0 || i == (numberOfLines - trashHoldLines - 1).toInt()) {
                    linePaint.strokeWidth = lineEndStrokeWidth
                } else {
                    linePaint.strokeWidth = lineStrokeWidth
                }
                canvas.drawLine(x1, y1, x2, y2, linePaint)
            }
        }
    }

    /**
     * Writes the end values 40 and 250 and, when both readings are positive, the two reading
     * numbers at their angles on a circle of (arcRadius - 10) * 0.82 inside the ring. The loop
     * walks every integer in 40..250, so readings outside that range get no label, and 250 is
     * nudged 15 px right.
     */
    private fun drawPressureLabels(
        mStartAngle: Float,
        angleSpanPerValue: Float,
        centerX: Float,
        arcRadius: Float,
        centerY: Float,
        canvas: Canvas
    ) {
        val radius = arcRadius - 10
        val customFont: Typeface? = ResourcesCompat.getFont(context, com.elmetro.resources.R.font.lato_regular)
        endRangeValuesTextPaint.typeface = customFont
        currentValuesTextPaint.typeface = customFont
        for (i in minPressureValue..maxPressureValue) {
            val angle = mStartAngle + (i - minPressureValue) * angleSpanPerValue
            val x = centerX + radius * 0.82 * cos(Math.toRadians(angle.toDouble())).toFloat()
            val y = centerY + radius * 0.82 * sin(Math.toRadians(angle.toDouble())).toFloat()
            if (i == minPressureValue) {
                canvas.drawText(i.toString(), x.toFloat(), y.toFloat(), endRangeValuesTextPaint)
            }
            if (i == maxPressureValue) {
                canvas.drawText(i.toString(), x.toFloat() + 15f, y.toFloat(), endRangeValuesTextPaint)
            }
            if (systolicPressure > 0 && diastolicPressure > 0) {
                if (i == systolicPressure) {
                    canvas.drawText(
                        i.toString(),
                        x.toFloat(),
                        y.toFloat(),
                        currentValuesTextPaint
                    )
                }
                if (i == diastolicPressure) {
                    canvas.drawText(
                        i.toString(),
                        x.toFloat(),
                        y.toFloat(),
                        currentValuesTextPaint
                    )
                }
            }
        }
    }

    /**
     * Works like the diastolic indicator but uses the first icon of ChartUtil's pair, centred on
     * the band's systolic start angle.
     */
    private fun drawSystolicPressureIndicator(
        centerX: Float,
        arcRadius: Float,
        startAngle: Float,
        centerY: Float,
        canvas: Canvas
    ) {
        ResourcesCompat.getDrawable(context.resources, com.elmetro.R.drawable.ic_abv_sys, null)
        val iconPair = ChartUtil.getBPSysDiaIcon(systolicPressure,diastolicPressure,BPChartClassification.EU,false,context)
        val icon = iconPair.first
        val centerX1 = cos(Math.toRadians(startAngle.toDouble())).toFloat() * arcRadius + centerX
        val centerY1 = arcRadius * sin(Math.toRadians(startAngle.toDouble())).toFloat() + centerY

        val circleSize = dpToPx(context, 14f)
        icon?.let { drawable ->
            val halfSize = circleSize / 2
            drawable.setBounds((centerX1 - halfSize).toInt(), (centerY1 - halfSize).toInt(), (centerX1 + halfSize).toInt(), (centerY1 + halfSize).toInt())
            drawable.draw(canvas)
        }
    }

    /**
     * Sets up every paint and loads the four comparator drawables, and runs from each constructor
     * before any draw.
     */
    private fun init() {


        // Initialize the arc paint
        val arcColor = Color.parseColor("#ff017c7e")
        arcPaint.color = arcColor
        arcPaint.style = Paint.Style.STROKE


        arcPaint.strokeWidth = 10f

        arcPaint.alpha = 125 // Set opacity (0-255)

        // Set up the line paint
        linePaint.color = lineColor
        linePaint.strokeWidth = lineStrokeWidth

        // Set up the text paint

        val customFont: Typeface? =
            ResourcesCompat.getFont(context, com.elmetro.resources.R.font.lato_medium)
        currentValuesTextPaint.typeface = customFont

        currentValuesTextPaint.color = currentValueTextColor
        currentValuesTextPaint.textSize = spToPx(context, 13f)
        currentValuesTextPaint.textAlign = Paint.Align.CENTER

        comparedValuesTextPaint.typeface = customFont
        comparedValuesTextPaint.color = comparedValueTextColor
        comparedValuesTextPaint.textSize = spToPx(context, 12f)
        comparedValuesTextPaint.textAlign = Paint.Align.CENTER

        endRangeValuesTextPaint.typeface = customFont

        endRangeValuesTextPaint.color = endValueTextColor
        endRangeValuesTextPaint.textSize = spToPx(context, 12f)
        endRangeValuesTextPaint.textAlign = Paint.Align.CENTER

        noMeasurementsTextPaint.typeface = customFont

        noMeasurementsTextPaint.color = noMeasurementsTextColor
        noMeasurementsTextPaint.textSize = spToPx(context, 12f)
        noMeasurementsTextPaint.textAlign = Paint.Align.CENTER
        comparePeriodValuesIndicatorDown =
            context.getDrawable(com.elmetro.R.drawable.ic_comparator_correct_circle)
        comparePeriodValuesIndicatorUp = context.getDrawable(com.elmetro.R.drawable.ic_comparator_alert_circle)
        comparePeriodValuesIndicatorEqual = context.getDrawable(com.elmetro.R.drawable.ic_comparator_equal)
        comparePeriodValuesIndicatorNotDefined =
            context.getDrawable(com.elmetro.R.drawable.ic_comparator_not_defined)
    }

    /**
     * Goes through TypedValue.applyDimension with sp units, so the result follows the user's font
     * scale as well as the screen density.
     */
    private fun spToPx(context: Context, sp: Float): Float {
        val scale = context.resources.displayMetrics.scaledDensity
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            sp,
            context.resources.displayMetrics
        )
    }

    /**
     * For a 400 x 300 view, the centre is (200, 150), arcRadius is 150 - 40 = 110 and canvasRadius
     * is 125, so the ticks run from 110 to 140 px and leave 10 px to the shorter edge.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)


        val centerX = width / 2f
        val centerY = height / 2f
        val arcRadius = min(centerX, centerY) - 40 // Adjust for padding
        val canvasRadius = arcRadius + lineLength / 2


        // Starting 10 degrees past 90, which points straight down, centres the 20 degree value gap
        // from 80 to 100 degrees on the bottom.
        val mStartAngle = 90f + spaceBetweenArc / 2

        val angleInterval = 360f / numberOfLines

        // Spreads 340 degrees over 210 units, about 1.619 degrees per unit.
        val angleSpanPerValue = (360f - spaceBetweenArc) / (maxPressureValue - minPressureValue)


        // Draw the lines
        drawLines(mStartAngle, angleInterval, centerX, arcRadius, centerY, canvas)

        // Passes canvasRadius, the middle of the tick ring, so the 30 px band lines up with the
        // ticks drawn at arcRadius.
        drawCurrentPressure(
            mStartAngle,
            angleSpanPerValue,
            centerX,
            canvasRadius,
            centerY,
            canvas
        )

        // Draw the compared values indicator
        drawComparedValuesIndicator(canvas)
    }

    /**
     * Stores the readings and the trend key, then requests a redraw; passing 0 for both readings
     * shows the empty state.
     */
    fun setValues(systolicPressure: Int, diastolicPressure: Int, comparedIndicatorValue: String){
        this.systolicPressure = systolicPressure
        this.diastolicPressure = diastolicPressure
        compareIndicatorValue = comparedIndicatorValue
        invalidate() // Redraw
    }
}
