/*
 * Extends the library line chart so that, once the normal chart is drawn, a solid vertical line
 * marks the first highlighted point and faint dashed horizontal lines cross the plot area at each
 * right-axis label value. Both kinds of line are placed from the view port's content rectangle and
 * the right axis transformer, so they follow the current axis range.
 */
package com.elmetro.chart

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.util.AttributeSet
import com.github.mikephil.charting.charts.LineChart

class HorizontalDottedGridLineChart @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LineChart(context, attrs, defStyleAttr) {

    private val horizontalDottedPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 1f
        color = Color.argb(48, 0, 0, 0)
        val spacing = 10f
        // Equal 10 px dashes and 10 px gaps, starting at phase 0.
        pathEffect = DashPathEffect(floatArrayOf(spacing, spacing), 0f)
    }

    private val verticalHighlightPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 2f
        color = Color.GRAY
    }

    override fun onDraw(canvas: Canvas) {
        // The extra lines are drawn after super, so they sit on top of the data rather than under
        // it.
        super.onDraw(canvas)

        // Draw already-added highlight line
        highlighted?.firstOrNull()?.let { highlight ->
            val x = highlight.xPx
            canvas.drawLine(x, 0f, x, viewPortHandler.contentRect.bottom, verticalHighlightPaint)
        }

        // Draw horizontal dotted lines
        val contentRectTop = viewPortHandler.contentRect.top
        val contentRectBottom = viewPortHandler.contentRect.bottom
        val contentRectLeft = viewPortHandler.contentRect.left
        val contentRectRight = viewPortHandler.contentRect.right

        // A content area of zero or negative size, as before layout, leaves nothing to draw the
        // grid into; the highlight line above has already been drawn by then.
        if (contentRectRight <= contentRectLeft || contentRectBottom <= contentRectTop) return

        // Get transformer for right axis
        val rightAxis = getAxisRight()
        val valueTransformer = getTransformer(rightAxis.axisDependency)

        val axisEntries = rightAxis.mEntries
        for (index in axisEntries.indices) {
            val yValue = axisEntries[index]
            // Only the y pixel is used, with x fixed at 0 in value space; entries whose pixel
            // falls outside content top..bottom, for example after zooming, are skipped.
            val pixelY = valueTransformer.getPixelForValues(0f, yValue).y
            if (pixelY in contentRectTop.toDouble()..contentRectBottom.toDouble()) {
                val lineY = pixelY.toFloat()
                canvas.drawLine(contentRectLeft, lineY, contentRectRight, lineY, horizontalDottedPaint)
            }
        }
    }
}
