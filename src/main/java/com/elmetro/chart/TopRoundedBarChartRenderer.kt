/*
 * Renders bar charts with rounded top corners and adds an optional shaded horizontal band with a
 * right-aligned label. setRecommendedRangeBand stores the band's value range, color and text. On
 * each frame, drawData paints the band, then vertical guide lines at highlighted x positions, then
 * the bars through the base class, which calls drawDataSet for each set. drawExtras then puts the
 * label over everything. Band and label are both positioned through the right axis transformer,
 * whatever axis each data set uses.
 */
package com.elmetro.chart

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Typeface
import com.elmetro.resources.R
import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.buffer.BarBuffer
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.DataSet
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.renderer.BarChartRenderer
import com.github.mikephil.charting.utils.Utils
import com.github.mikephil.charting.utils.ViewPortHandler

class TopRoundedBarChartRenderer(
    chart: BarChart,
    animator: ChartAnimator,
    viewPortHandler: ViewPortHandler
) : BarChartRenderer(chart, animator, viewPortHandler) {
    private val radius = 4f

    /**
     * Path corner radii are x,y pairs for top-left, top-right, bottom-right and bottom-left, so
     * only the two top corners get a 4 px curve and the base stays square.
     */
    private val radii: FloatArray = floatArrayOf(radius, radius, radius, radius, 0f, 0f, 0f, 0f)
    /**
     * Shared by drawDataSet and drawHighlighted; each sets its color before drawing.
     */
    private val barPaint: Paint = Paint().apply { style = Paint.Style.FILL }
    private val guideLinePaint: Paint = Paint().apply {
        style = Paint.Style.STROKE
        strokeWidth = 2f
        color = Color.GRAY
    }

    /**
     * Band settings built by setRecommendedRangeBand: minY and maxY are in right-axis value units,
     * fillColor already carries its alpha, and labelText is already upper-cased.
     */
    data class RecommendedRangeBand(
        val enabled: Boolean,
        val minY: Float,
        val maxY: Float,
        val fillColor: Int,
        val labelText: String
    )

    /**
     * Null until setRecommendedRangeBand is called; while it is null, neither the band nor the
     * label is drawn.
     */
    private var recommendedRangeBand: RecommendedRangeBand? = null

    private val recommendedBandPaint: Paint = Paint().apply {
        style = Paint.Style.FILL
        isAntiAlias = true
    }

    private val recommendedLabelPaint: Paint = Paint().apply {
        style = Paint.Style.FILL
        isAntiAlias = true
        textAlign = Paint.Align.RIGHT
        textSize = Utils.convertDpToPixel(12f)
        typeface = Typeface.DEFAULT
        // color is set in setRecommendedRangeBand
    }

    private fun drawRecommendedRangeBand(c: Canvas) {
        val band = recommendedRangeBand ?: return
        if (!band.enabled) return

        val handler = mViewPortHandler
        val transformer = mChart.getTransformer(YAxis.AxisDependency.RIGHT)

        val topPixel = transformer.getPixelForValues(0f, band.minY).y.toFloat()
        val bottomPixel = transformer.getPixelForValues(0f, band.maxY).y.toFloat()

        // A higher value maps to a smaller pixel y, so maxY yields the upper edge; taking min and
        // max keeps the rectangle valid even if minY and maxY are passed swapped.
        val top = minOf(topPixel, bottomPixel)
        val bottom = maxOf(topPixel, bottomPixel)

        val contentTop = handler.contentRect.top
        val contentBottom = handler.contentRect.bottom

        // Clip band to visible content area
        if (bottom < contentTop || top > contentBottom) return

        // Example: a content area of 100..500 px and a band of 80..300 px give a rectangle from
        // 100 to 300.
        val clippedTop = if (top < contentTop) contentTop else top
        val clippedBottom = if (bottom > contentBottom) contentBottom else bottom

        val rect = RectF(
            handler.contentRect.left,
            clippedTop,
            handler.contentRect.right,
            clippedBottom
        )

        recommendedBandPaint.color = band.fillColor
        c.drawRect(rect, recommendedBandPaint)
    }

    private fun drawRecommendedRangeLabel(c: Canvas) {
        val band = recommendedRangeBand ?: return
        if (!band.enabled) return

        val barChart = mChart as? BarChart ?: return

        val handler = mViewPortHandler
        val transformer = barChart.getTransformer(YAxis.AxisDependency.RIGHT)

        // Place the label at the top of the recommended range band.
        // Use the maxY (upper bound) to position the text so it aligns with the band's top.
        val topPixel = transformer.getPixelForValues(0f, band.maxY).y.toFloat()

        val density = barChart.resources.displayMetrics.density
        val xPadding = 4f * density
        val yPadding = 6f * density

        // With right alignment, x is where the text ends, 4 dp in from the content's right edge.
        val x = handler.contentRect.right - xPadding

        // Ensure the text stays within the content area by clamping the y to be at least
        // the content top plus the text height (so it doesn't flow under the chart's top edge).
        var y = minOf(topPixel, handler.contentRect.bottom) - yPadding
        val minY = handler.contentRect.top + recommendedLabelPaint.textSize
        if (y < minY) y = minY

        // save/restore limits the clip to this label, so later drawing on the canvas is not
        // clipped.
        c.save()
        c.clipRect(handler.contentRect)

        c.drawText(band.labelText, x, y, recommendedLabelPaint)
        c.restore()
    }

    override fun drawData(c: Canvas) {
        // Draw recommended range band under bars
        drawRecommendedRangeBand(c)

        val handler = mViewPortHandler
        val barChart = mChart as? BarChart
        // Unlike the line chart, this draws a guide line for every highlight, from the view top to
        // the content bottom; super.drawData then paints the bars over these lines.
        barChart?.highlighted?.forEach { highlight ->
            val x = highlight.xPx
            c.drawLine(x, 0f, x, handler.contentRect.bottom, guideLinePaint)
        }
        super.drawData(c)
    }

    override fun drawDataSet(c: Canvas, dataSet: IBarDataSet, index: Int) {
        val barData = mChart.barData
        val trans = mChart.getTransformer(dataSet.axisDependency)

        // feed fills the buffer with four floats per entry (left, top, right, bottom) in value
        // space, and pointValuesToPixel converts them in place to screen pixels.
        val buffer: BarBuffer = mBarBuffers[index]
        buffer.setBarWidth(barData.barWidth)
        buffer.feed(dataSet)

        val barRects = buffer.buffer
        trans.pointValuesToPixel(barRects)

        var j = 0
        while (j < barRects.size) {
            val left = barRects[j]
            val top = barRects[j + 1]
            val right = barRects[j + 2]
            val bottom = barRects[j + 3]
            // Bars with no pixel height, such as zero values, are skipped rather than drawn as an
            // empty path.
            if (bottom <= top) {
                j += 4
                continue
            }
            // Every bar in the set takes the set's first color.
            barPaint.color = dataSet.getColor(0)
            val path = Path().apply {
                addRoundRect(RectF(left, top, right, bottom), radii, Path.Direction.CW)
            }
            c.drawPath(path, barPaint)
            j += 4
        }
    }

    // Draws the recommended-range label above the bars.
    override fun drawExtras(c: Canvas) {
        drawRecommendedRangeLabel(c)
    }

    override fun drawHighlighted(c: Canvas, indices: Array<Highlight>) {
        val barData = mChart.barData
        for (high in indices) {
            val set = barData.getDataSetByIndex(high.dataSetIndex)
            if (!set.isHighlightEnabled) continue
            // The entry nearest the highlight's x is used; missing entries and entries outside the
            // current x bounds are skipped.
            val e = set.getEntryForXValue(high.x, high.y, DataSet.Rounding.CLOSEST) as? BarEntry
            if (e == null || !isInBoundsX(e, set)) continue
            val rect = RectF()
            (mChart as BarChart).getBarBounds(e, rect)
            barPaint.color = set.highLightColor
            // Setting the color replaces the alpha, so the alpha has to be applied after it;
            // drawDataSet later sets a full color again, which resets the alpha.
            barPaint.alpha = set.highLightAlpha

            val path = Path().apply {
                addRoundRect(rect, radii, Path.Direction.CW)
            }
            c.drawPath(path, barPaint)
        }
    }

    /**
     * Does nothing if the renderer's chart is not a BarChart. Passing enabled as false keeps the
     * values but hides both the band and the label.
     */
    fun setRecommendedRangeBand(
        enabled: Boolean,
        minY: Float,
        maxY: Float,
        labelText: String
    ) {
        val barChart = mChart as? BarChart ?: return
        val context = barChart.context
        // Base color at 30% opacity for the band; the label is drawn in black.
        val baseColor = context.resources.getColor(
            R.color.insights_sleep_recommended_range
        )
        // The resource color's own alpha is dropped; only its red, green and blue are kept.
        val bandColor = Color.argb(
            76,
            Color.red(baseColor),
            Color.green(baseColor),
            Color.blue(baseColor)
        )

        recommendedBandPaint.color = bandColor
        recommendedLabelPaint.color = Color.BLACK

        recommendedRangeBand = RecommendedRangeBand(enabled, minY, maxY, bandColor, labelText.uppercase())
    }
}
