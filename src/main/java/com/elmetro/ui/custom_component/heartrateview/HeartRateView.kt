/*
 * Draws a circular heart-rate gauge: a dashed ring over a fixed 30 to 200 scale, end labels for
 * both bounds and, when setValues supplies a positive min and max, a thick arc between them with
 * icons and the two readings as text. setValues stores the readings, works out widened drawing
 * positions so that a range of 1 to 9 beats still spans 10 steps, and calls invalidate. onDraw
 * then derives the center, the radius and the degrees per beat, and runs the ring, label and value
 * helpers in that order. init sets up paints and fonts once, and arcPath and arcRect are reused on
 * every draw.
 */
package com.elmetro.ui.custom_component.heartrateview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import com.elmetro.R
import kotlin.math.cos
import kotlin.math.roundToInt
import kotlin.math.sin
import androidx.core.content.res.ResourcesCompat

class HeartRateView : View {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private val heartRateValuesArcPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val heartRateMinMaxValuesArcPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val linePaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val currentValuesTextPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val endRangeValuesTextPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val noMeasurementsTextPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val currentValueTextColor = Color.parseColor("#014F51")
    private val endValueTextColor = Color.parseColor("#4d000000")
    private val noMeasurementsTextColor = Color.parseColor("#000000")
    private var comparePeriodValuesIndicator: Drawable? = null
    private val arcPath = Path()
    private val arcRect = RectF()

    /**
     * These are the scale bounds. onDraw divides the sweep by maxHr - minHr, so the two must
     * differ. With 30 and 200 and a 340 degree sweep, each beat covers 2 degrees.
     */
    private var minHr = 30
    private var maxHr = 200
    /**
     * These are the latest readings from setValues. A 0/0 pair means no measurements, and any
     * value that is not positive suppresses the value arc and the reading labels.
     */
    private var minHrValue = 0
    private var maxHrValue = 0

    /**
     * These are the scale positions where the readings are drawn. They can differ from the
     * readings so that short ranges stay visible, while the text still shows minHrValue and
     * maxHrValue.
     */
    private var maxHrDrawingValue = 0
    private var minHrDrawingValue = 0

    /**
     * This is the gap left open in the ring, in degrees. The ring starts at 90 + 10 = 100 and
     * sweeps 340 to 440 (that is, 80), so the gap is centered on 90, which is straight down in
     * Android's clockwise-from-right angles.
     */
    private val spaceBetweenArc = 20f

    init {
        val arcColor = Color.parseColor("#4d000000")
        heartRateValuesArcPaint.color = arcColor
        heartRateValuesArcPaint.style = Paint.Style.STROKE
        heartRateValuesArcPaint.strokeWidth = 3f

        val minMaxValuesArcColor = Color.parseColor("#ff017c7e")
        heartRateMinMaxValuesArcPaint.color = minMaxValuesArcColor
        heartRateMinMaxValuesArcPaint.style = Paint.Style.STROKE
        heartRateMinMaxValuesArcPaint.strokeWidth = 10f

        val latoRegularTypeface =
            ResourcesCompat.getFont(context, com.elmetro.resources.R.font.lato_medium)
        currentValuesTextPaint.typeface = latoRegularTypeface
        currentValuesTextPaint.color = currentValueTextColor
        currentValuesTextPaint.textSize =  spToPx(context, 13f)
        currentValuesTextPaint.textAlign = Paint.Align.CENTER

        endRangeValuesTextPaint.typeface = latoRegularTypeface
        endRangeValuesTextPaint.color = endValueTextColor
        endRangeValuesTextPaint.textSize =  spToPx(context, 13f)
        endRangeValuesTextPaint.textAlign = Paint.Align.CENTER

        val latoRegularTypeface2 =
            ResourcesCompat.getFont(context, com.elmetro.resources.R.font.lato_medium)
        noMeasurementsTextPaint.typeface = latoRegularTypeface2
        noMeasurementsTextPaint.color = noMeasurementsTextColor
        noMeasurementsTextPaint.textSize = spToPx(context, 14f)
        noMeasurementsTextPaint.textAlign = Paint.Align.CENTER

        comparePeriodValuesIndicator = context.getDrawable(R.drawable.ic_abv_compare_icon_down)
    }

    /**
     * Uses TypedValue.applyDimension with SP units, so text sizes follow the user's font scale as
     * well as the density.
     */
    private fun spToPx(context: Context, sp: Float): Float {
        val scaledDensity = context.resources.displayMetrics.scaledDensity
        return  TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.resources.displayMetrics);
    }

    /**
     * The min moves down only when the max is within 10 of 200 and the range is under 10. For
     * example, min 188 and max 195: 195 + 10 = 205, the difference is 7, so the drawing min is 188
     * - 3 = 185.
     */
    private fun calculateMinValueForDrawing(): Int {
        return if (maxHrValue + 10 >= 200) {
            if (maxHrValue - minHrValue < 10) minHrValue - (10 - (maxHrValue - minHrValue)) else minHrValue
        } else {
            minHrValue
        }
    }

    /**
     * This is the mirror case: with room above, a range under 10 is widened upward. For example,
     * min 60 and max 64 gives 64 + 6 = 70, so the arc spans 60 to 70 while the text reads 60 and
     * 64.
     */
    private fun calculateMaxValueForDrawing(): Int {
        return if (maxHrValue + 10 < 200) {
            if (maxHrValue - minHrValue < 10) {
                maxHrValue + (10 - (maxHrValue - minHrValue))
            } else {
                maxHrValue
            }
        } else {
            maxHrValue
        }
    }
    /**
     * Scales dp by density over the 160 dpi baseline and rounds to whole pixels; at 480 dpi, 17 dp
     * gives 51 px.
     */
    private fun dpToPx(context: Context, dpValue: Float): Int {
        return (dpValue * (context.resources.displayMetrics.densityDpi / 160f)).roundToInt()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val centerX = width / 2.0f
        val centerY = height / 2.0f
        // The radius is 80% of the smaller half-dimension; for example, a 300 by 200 view gives
        // min(150, 100) * 0.8 = 80.
        val arcRadius = (Math.min(centerX, centerY) * 0.8).toFloat()
        val arcHeartRateSweepAngle = 360f - spaceBetweenArc
        val heartRateAnglePerSteps = (arcHeartRateSweepAngle) / (maxHr - minHr)
        val heartRateArcStartAngle = 90f + spaceBetweenArc / 2

        // Later draws paint over earlier ones, so the order puts the dashed ring at the bottom,
        // then the labels, then the value arc and its icons on top.
        drawHeartRateArc(
            centerX,
            arcRadius,
            centerY,
            canvas,
            heartRateArcStartAngle,
            arcHeartRateSweepAngle
        )
        drawLabelsAndValues(
            heartRateArcStartAngle,
            heartRateAnglePerSteps,
            centerX,
            arcRadius,
            centerY,
            canvas
        )
        drawCurrentHR(
            heartRateArcStartAngle,
            heartRateAnglePerSteps,
            centerX,
            arcRadius,
            centerY,
            canvas
        )
        // Only the exact 0/0 pair shows this text. Other non-positive pairs show neither the
        // readings nor the text.
        if (minHrValue == 0 && maxHrValue == 0) { //showing no measurements text
            val noMeasurementsTextX1 = width / 2.0f
            val noMeasurementsTextY1 = height / 2.0f
            canvas.drawText(
                this.context.getString(com.elmetro.translations.R.string.Common_no_measurements),
                noMeasurementsTextX1,
                noMeasurementsTextY1,
                noMeasurementsTextPaint
            )
        }
    }

    private fun drawHeartRateArc(
        centerX: Float,
        arcRadius: Float,
        centerY: Float,
        canvas: Canvas,
        startAngle: Float,
        sweepAngle: Float
    ) {
        arcRect[centerX - arcRadius, centerY - arcRadius, centerX + arcRadius] =
            centerY + arcRadius

        // The dash effect is attached just for this arc and cleared afterwards, so the paint
        // carries no dash into later use. A new DashPathEffect is created on each draw.
        val dash = DashPathEffect(floatArrayOf(20f, 14f), 0f)
        heartRateValuesArcPaint.pathEffect = dash
        canvas.drawArc(arcRect, startAngle, sweepAngle, false, heartRateValuesArcPaint)
        heartRateValuesArcPaint.pathEffect = null
    }

    private fun drawLabelsAndValues(
        startAngle: Float,
        anglePerStep: Float,
        centerX: Float,
        arcRadius: Float,
        centerY: Float,
        canvas: Canvas
    ) {
        val labelOffset = 10f
        val valuesOffset = 15f



        // Walks every integer beat of the scale (171 steps for 30 to 200) and computes a point
        // inside the ring at 0.8 of (radius - 10). Text is drawn only at the two ends and at the
        // two drawing positions.
        for (i in minHr..maxHr) {
            val angle = startAngle + (i - minHr) * anglePerStep
            val labelX = centerX + (arcRadius - labelOffset) * 0.8 * cos(Math.toRadians(angle.toDouble())).toFloat()
            val labelY = centerY + (arcRadius - labelOffset) * 0.8 * sin(Math.toRadians(angle.toDouble())).toFloat()
            // The end labels are nudged sideways from the computed point: 5 px left for the min
            // and 15 px right for the max.
            if(i == minHr || i == maxHr) {
                if(i == minHr) {
                    canvas.drawText(
                        i.toString(),
                        labelX.toFloat() - 5,
                        labelY.toFloat(),
                        endRangeValuesTextPaint
                    )
                }
                if(i == maxHr) {
                    canvas.drawText(
                        i.toString(),
                        labelX.toFloat() + 15,
                        labelY.toFloat(),
                        endRangeValuesTextPaint
                    )
                }
            }

            if(maxHrValue >0 && minHrValue > 0){

                // The label sits at the drawing position but shows the real reading, shifted down
                // by valuesOffset.
                if (i == maxHrDrawingValue) {
                    // Draw the value
                    canvas.drawText(
                        maxHrValue.toString(),
                        labelX.toFloat(),
                        labelY.toFloat() + valuesOffset,
                        currentValuesTextPaint
                    )
                }
                // This is skipped when both drawing positions coincide, which setValues produces
                // when min equals max, so a single reading is written once.
                if (i == minHrDrawingValue && minHrDrawingValue != maxHrDrawingValue) {
                    // Draw the value
                    canvas.drawText(
                        minHrValue.toString(),
                        labelX.toFloat(),
                        labelY.toFloat() + valuesOffset,
                        currentValuesTextPaint
                    )
                }
            }
        }
    }

    private fun drawCurrentHR(
        startAngle: Float,
        anglePerStep: Float,
        centerX: Float,
        arcRadius: Float,
        centerY: Float,
        canvas: Canvas
    ) {
        // The arc starts at the max angle and sweeps back by a negative angle to the min angle.
        // For example, drawing values 60 and 70 give 100 + 30 * 2 = 160 and 100 + 40 * 2 = 180, so
        // arcTo starts at 180 with a sweep of -20.
        if(maxHrValue >0 && minHrValue > 0) {
            val valueX1 = minHrDrawingValue
            val startValueAngle = startAngle + (valueX1 - minHr) * anglePerStep
            // arcPath is shared across draws, so it must be reset before each arc is added.
            arcPath.reset()
            val x2 = maxHrDrawingValue
            val endAngle2 = startAngle + (x2 - minHr) * anglePerStep

            // Create a path for the arc
            arcPath.arcTo(
                centerX - arcRadius,
                centerY - arcRadius,
                centerX + arcRadius,
                centerY + arcRadius,
                endAngle2,
                startValueAngle - endAngle2,
                false
            )

            // Draw the path
            canvas.drawPath(arcPath, heartRateMinMaxValuesArcPaint)

            // Equal readings get one equal-sign icon at the shared angle instead of the down and
            // up arrows.
            if(minHrValue != maxHrValue){
                drawMinHrIndicator(centerX, arcRadius, startValueAngle, centerY, canvas)
                drawMaxHrIndicator(centerX, arcRadius, endAngle2, centerY, canvas)
            }
            else{
                drawEqualHrIndicator(centerX, arcRadius, endAngle2, centerY, canvas)
            }

        }
    }

    /**
     * Places a 17 dp square icon centered on the ring at the min angle. The drawable is loaded on
     * every draw, and !! throws if it resolves to null.
     */
    private fun drawMinHrIndicator(
        centerX: Float,
        arcRadius: Float,
        minHrAngle: Float,
        centerY: Float,
        canvas: Canvas
    ) {
        var rectDrawable = ResourcesCompat.getDrawable(resources, R.drawable.ic_arrow_circle_down, null)!!
        val minHrX = centerX + arcRadius * cos(Math.toRadians(minHrAngle.toDouble())).toFloat()
        val minHrY = centerY + arcRadius * sin(Math.toRadians(minHrAngle.toDouble())).toFloat()
        val rectSize = dpToPx(context, 17f)

        // rectSize / 2 is integer division, so a 51 px icon extends 25 px each side of the point.
        rectDrawable.setBounds((minHrX - rectSize / 2).toInt(), (minHrY - rectSize / 2).toInt(), (minHrX + rectSize / 2).toInt(), (minHrY + rectSize / 2).toInt())
        rectDrawable.draw(canvas)
    }

    /**
     * Works like the min indicator, but with the up-arrow drawable at the max angle.
     */
    private fun drawMaxHrIndicator(
        centerX: Float,
        arcRadius: Float,
        maxHrAngle: Float,
        centerY: Float,
        canvas: Canvas
    ) {
        var rectDrawable = ResourcesCompat.getDrawable(resources, R.drawable.ic_arrow_circle_up, null)!!
        val maxHrX = centerX + arcRadius * cos(Math.toRadians(maxHrAngle.toDouble())).toFloat()
        val maxHrY = centerY + arcRadius * sin(Math.toRadians(maxHrAngle.toDouble())).toFloat()
        val rectSize = dpToPx(context, 17f)

        rectDrawable.setBounds((maxHrX - rectSize / 2).toInt(), (maxHrY - rectSize / 2).toInt(), (maxHrX + rectSize / 2).toInt(), (maxHrY + rectSize / 2).toInt())
        rectDrawable.draw(canvas)
    }
    /**
     * Works like the other indicators, using the equal-sign drawable at the single shared angle.
     */
    private fun drawEqualHrIndicator(
        centerX: Float,
        arcRadius: Float,
        hrAngle: Float,
        centerY: Float,
        canvas: Canvas
    ) {
        var rectDrawable = ResourcesCompat.getDrawable(resources, R.drawable.ic_hr_equal, null)!!
        val hrX = centerX + arcRadius * cos(Math.toRadians(hrAngle.toDouble())).toFloat()
        val hrY = centerY + arcRadius * sin(Math.toRadians(hrAngle.toDouble())).toFloat()
        val rectSize = dpToPx(context, 17f)

        rectDrawable.setBounds((hrX - rectSize / 2).toInt(), (hrY - rectSize / 2).toInt(), (hrX + rectSize / 2).toInt(), (hrY + rectSize / 2).toInt())
        rectDrawable.draw(canvas)
    }


    /**
     * The widening maths assumes min <= max. When the two are equal, widening is skipped and both
     * drawing positions sit on the reading. invalidate then schedules onDraw so the new values
     * appear.
     */
    fun setValues(min: Int, max:Int) {
        minHrValue = min
        maxHrValue = max
        if(min != max) {
            minHrDrawingValue = calculateMinValueForDrawing()
            maxHrDrawingValue = calculateMaxValueForDrawing()
        }
        else{
            minHrDrawingValue = min
            maxHrDrawingValue = max
        }
        invalidate()
    }

}
