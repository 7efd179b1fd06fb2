/*
 * Draws each x-axis label as usual, then may add a second, smaller line beneath it. The label's
 * pixel position is turned back into an entry index, and the formatter is asked for a suffix for
 * that index. The suffix uses its own paint, set up in init.
 */
package com.elmetro.chart.renderer

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import com.elmetro.chart.formatter.BPXAxisLabelsFormatter
import com.elmetro.resources.R
import kotlin.math.roundToInt
import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.MPPointF
import com.github.mikephil.charting.utils.ViewPortHandler
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.renderer.XAxisRenderer

class BPLineChartXAxisRenderer(
    context: Context,
    private val xAxisFormatter: BPXAxisLabelsFormatter,
    viewPortHandler: ViewPortHandler,
    xAxis: XAxis,
    trans: Transformer,
) : XAxisRenderer(viewPortHandler, xAxis, trans) {
    private val suffixLabelPaint = Paint()
    private val density = context.resources.displayMetrics.density

    init {
        suffixLabelPaint.textSize =
            context.resources.getDimensionPixelSize(R.dimen.size_font_tiny).toFloat()
        suffixLabelPaint.color = context.getColor(R.color.color_text_tertiary)
    }

    override fun drawLabel(
        c: Canvas?,
        formattedLabel: String?,
        x: Float,
        y: Float,
        anchor: MPPointF?,
        angleDegrees: Float,
    ) {
        var drawnLabel = formattedLabel
        super.drawLabel(c, drawnLabel, x, y, anchor, angleDegrees)

        // Maps the label's pixel x back to chart x. Rounding picks the nearest entry index, so
        // 3.49 becomes 3.
        val index = transformer.getValuesByTouchPoint(x, y).x
        drawnLabel = xAxisFormatter.getSuffixFor(index.roundToInt())

        if (drawnLabel != null) {
            val paint = mAxisLabelPaint
            // The base drawLabel always reads mAxisLabelPaint, so that paint is swapped in for the
            // suffix and restored afterwards, leaving the next main label unaffected.
            mAxisLabelPaint = suffixLabelPaint
            // Drawn 16 dp lower, which is 48 px at density 3.
            super.drawLabel(c, drawnLabel, x, y + density * 16f, anchor, angleDegrees)
            mAxisLabelPaint = paint
        }
    }
}
