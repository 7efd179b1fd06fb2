/*
 * A BarChart that adds decorations around the library's own drawing: gray vertical lines at
 * highlighted x positions are drawn before super.onDraw, so bars paint over them, and afterwards
 * dashed side borders, dashed lines at right-axis values and solid or dashed top and bottom
 * borders. The public flags choose which side borders appear and which style the top and bottom
 * use.
 */
package com.elmetro.chart

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.util.AttributeSet

import com.github.mikephil.charting.charts.BarChart

class DottedGridBarChart @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BarChart(context, attrs, defStyleAttr) {
    /**
     * Dashes of 10 px on and 10 px off in black at alpha 48 of 255.
     */
    private val borderDottedPaint = Paint().apply {
        style = Paint.Style.STROKE
        strokeWidth = 1f
        color = Color.argb(48, 0, 0, 0)
        pathEffect = DashPathEffect(floatArrayOf(10f, 10f), 0f)
    }
    /**
     * Solid borders use black at alpha 206 of 255.
     */
    private val borderSolidPaint = Paint().apply {
        style = Paint.Style.STROKE
        strokeWidth = 1f
        color = Color.argb(206, 0, 0, 0)
    }
    var drawTopBorderDashed = false
    var drawBottomBorderDashed = false
    private val highlightLinePaint = Paint().apply {
        style = Paint.Style.STROKE
        strokeWidth = 2f
        color = Color.GRAY
    }
    var drawVerticalBorders = true

    override fun onDraw(c: Canvas) {
        val top   = getViewPortHandler().contentRect.top
        val bottom   = getViewPortHandler().contentRect.bottom
        val left   = getViewPortHandler().contentRect.left
        val right =   getViewPortHandler().contentRect.right

        val highlights = getHighlighted()

        highlights?.forEach {
            // Each line starts at the view's top edge, not the content top, and ends at the
            // content bottom.
            val xPos: Float = it.drawX
            c.drawLine(
                xPos,
                0f,
                xPos,
                bottom,
                highlightLinePaint,
            )

        }

        super.onDraw(c)

        if (drawVerticalBorders) {
            c.drawLine(left, top, left, bottom, borderDottedPaint)
            c.drawLine(right, top, right, bottom, borderDottedPaint)
        }


        // Each right-axis entry value is turned into a pixel y by the axis transformer, with x
        // ignored; lines falling outside the content rect are skipped.
        val transformer = getTransformer(getAxisRight().axisDependency)
        val axisEntries = getAxisRight().entries

        axisEntries.forEach {
            val pos = transformer.getPixelForValues(0f, it).y
            if ((top.toDouble() <= pos) && (pos <= bottom.toDouble())) {
                c.drawLine(left, pos.toFloat(),  right, pos.toFloat(), borderDottedPaint)
            }
        }

        // Top and bottom borders are always drawn; the flags only choose the paint.
        val topBorderPaint = if (drawTopBorderDashed) borderDottedPaint else borderSolidPaint
        c.drawLine(left, top, right, top, topBorderPaint)
        val bottomBorderPaint = if (drawBottomBorderDashed) borderDottedPaint else borderSolidPaint
        c.drawLine(left, bottom, right, bottom, bottomBorderPaint)
    }
}
