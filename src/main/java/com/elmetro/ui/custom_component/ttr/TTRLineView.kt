package com.elmetro.ui.custom_component.ttr

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import com.elmetro.chart.R
import com.elmetro.chart.model.BPLevel
import com.elmetro.domain.model.TTRRange
import kotlin.math.roundToInt

class TTRLineView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var ttrRange: TTRRange? = null

    // Gap between segments in dp
    private var segmentSpacing: Float = 2f // 2dp spacing by default

    private fun drawGreyLine(canvas: Canvas) {
        val backgroundDrawable: Drawable? =
            context.getDrawable(R.drawable.bg_rect_no_readings)
        // The grey background fills the whole view when there is no range or every value is zero
        // or NaN.
        backgroundDrawable?.setBounds(0, 0, width, height)
        backgroundDrawable?.draw(canvas)
    }

    private fun drawTTRSegments(canvas: Canvas) {
        val ttrRange = this.ttrRange ?: return // Exit if no data is available

        val totalWidth = width.toFloat()
        val totalHeight = height.toFloat()

        // Define BP categories based on TTR data
        val segments = listOf(
            Triple(ttrRange.OPTIMAL.percentage, BPLevel.OPTIMAL,"OPTIMAL"),
            Triple(ttrRange.NORMAL.percentage, BPLevel.NORMAL,"NORMAL"),
            Triple(ttrRange.ELEVATED.percentage, BPLevel.ELEVATED,"ELEVATED"),
            Triple(ttrRange.HIGH.percentage, BPLevel.STAGE_1,"HIGH")

        )

        // Calculate the total percentage to normalize widths
        val totalPercentage = segments.sumOf { if (it.first > 0) it.first else 0.0 }

        // Find the index of the last segment with a non-zero percentage
        val lastValidIndex = segments.mapIndexed { index, segment ->
            if (segment.first > 0) index else -1
        }.filter { it != -1 }.lastOrNull() ?: -1

        var currentLeft = 0f

        segments.forEachIndexed { index, segment ->
            val percentage = segment.first
            val level = segment.second

            if (percentage > 0) {
                // Calculate segment width
                val availableWidth = totalWidth
                // Widths are proportional to the sum of the drawn values. For example, a 300px
                // width with 50/30/20/0 gives 150, 90 and 60px.
                val segmentWidth = (availableWidth * (percentage / totalPercentage)).toFloat()

                val drawable: Drawable? = context.getDrawable(level.getRectBackground())
                drawable?.let {
                    // The spacing pushes later segments right, so computed edges can overrun.
                    // Pinning the last drawn segment to totalWidth ends the bar exactly at the
                    // edge. For example, at density 2 the gaps are 4px, so elevated starts at 248
                    // and is drawn to 300 instead of 308.
                    val right = if (index == lastValidIndex) {
                        totalWidth // Stretch the last valid segment to the full width
                    } else {
                        currentLeft + segmentWidth
                    }
                    it.setBounds(
                        currentLeft.toInt(),
                        0,
                        right.toInt(),
                        totalHeight.toInt()
                    )
                    it.draw(canvas)
                }
                currentLeft += segmentWidth
            }

            // Add spacing between segments if this is not the last segment
            if (index < segments.size - 1) {
                currentLeft += getSegmentSpacingPx()
            }
        }
    }

    /**
     * 2dp at density 2.0 gives 4px.
     */
    private fun getSegmentSpacingPx(): Float {
        return segmentSpacing * resources.displayMetrics.density
    }

    /**
     * NaN counts as empty, but negative values do not.
     */
    private fun isAllValuesNullOrZero(): Boolean {
        val data = ttrRange ?: return true
        return (data.OPTIMAL.percentage == 0.0 || data.OPTIMAL.percentage.isNaN()) &&
                (data.NORMAL.percentage == 0.0 || data.NORMAL.percentage.isNaN()) &&
                (data.ELEVATED.percentage == 0.0 || data.ELEVATED.percentage.isNaN()) &&
                (data.HIGH.percentage == 0.0 || data.HIGH.percentage.isNaN())
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Check if all values are null or zero
        if (ttrRange == null || isAllValuesNullOrZero()) {
            drawGreyLine(canvas) // Draw grey line if all values are null or zero
        } else {
            drawTTRSegments(canvas) // Draw TTR segments if valid data exists
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // 30dp, rounded to pixels
        val measuredHeight = (30f * resources.displayMetrics.density).roundToInt()

        setMeasuredDimension(
            widthMeasureSpec,
            resolveSize(measuredHeight, heightMeasureSpec)
        )
    }

    /**
     * Sets the TTR data and redraws the view.
     */
    fun setTTRRange(range: TTRRange?) {
        // Only a redraw is needed, because the measured height never depends on the range.
        ttrRange = range
        invalidate() // Redraw the view
    }
}
