/*
 * Paints a tinted stripe behind each run of placeholder ("fake") chart entries whose start time is
 * not after now, before the base line renderer draws the data on top. drawData calls
 * drawMissingDataBackgrounds, which scans chartEntries in order and groups them into runs by gap
 * reason. Each finished run goes to drawDashedBackground, which turns entry indices into pixels,
 * fills the stripe and centres a reason icon in it. The pixel bounds of each icon are recorded in
 * gapsReasonIconAreas, which is rebuilt on each pass that gets past the early-return checks.
 * Public helpers map an index range to its highest-priority gap reason or to that reason's icon.
 */
package com.elmetro.chart.renderer

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import androidx.annotation.DrawableRes
import androidx.core.graphics.createBitmap
import androidx.core.graphics.scale
import com.elmetro.chart.model.BPChartEntry
import com.elmetro.domain.model.GapsReason
import com.elmetro.resources.R
import org.joda.time.DateTime
import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.components.YAxis.AxisDependency
import com.github.mikephil.charting.renderer.LineChartRenderer
import com.github.mikephil.charting.data.BaseDataSet
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider
import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.MPPointD
import com.github.mikephil.charting.utils.ViewPortHandler

class BPLineChartRenderer(
    val context: Context,
    private val provider: LineDataProvider,
    animator: ChartAnimator,
    viewPortHandler: ViewPortHandler,
    var chartEntries: List<BPChartEntry>,
    var shouldDrawDashedBackground: Boolean = true,
) : LineChartRenderer(provider, animator, viewPortHandler) {
    private val bgPaint =
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
        }
    private val iconPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Filled by drawGapsReasonIconInCenter with one entry per icon drawn in the most recent
     * background pass.
     */
    val gapsReasonIconAreas = mutableListOf<GapsReasonIconArea>()

    private fun drawDashedBackground(
        canvas: Canvas,
        trans: Transformer,
        chartContentRect: RectF,
        startPosition: Int,
        endPosition: Int,
        gapsReasonIconBitmap: Bitmap?,
        gapsReason: GapsReason?,
    ) {
        // Entry i fills the slot from i - 0.5 to i + 0.5, and endPosition is exclusive: start 3
        // and end 5 span x 2.5 to 4.5, covering entries 3 and 4.
        val startX = trans.getPixelForValues(startPosition - 0.5f, 0f)
        val endX = trans.getPixelForValues(endPosition - .5f, 0f)

        val left = startX.x.toFloat()
        val right = endX.x.toFloat()

        // Both points come from the library's object pool, so they go back only after their x
        // values have been read.
        MPPointD.recycleInstance(startX)
        MPPointD.recycleInstance(endX)

        // A run of zero width (start equal to end) draws nothing, and neither does a run that maps
        // to an empty or reversed pixel span.
        if (right <= left) return

        val stripeRect = RectF(left, chartContentRect.top, right, chartContentRect.bottom)

        // The let block returns Unit, which is not null, so the rect is drawn exactly when a
        // reason is present. The icon below is still attempted without one.
        gapsReason?.toGapBackgroundColor(context)?.let { bgPaint.color = it }?.also {
            canvas.drawRect(stripeRect, bgPaint)
        }
        drawGapsReasonIconInCenter(
            gapsReasonIconBitmap,
            canvas,
            stripeRect,
            gapsReason,
        )
    }

    private fun drawGapsReasonIconInCenter(
        gapsReasonIconBitmap: Bitmap?,
        canvas: Canvas,
        stripeRect: RectF,
        gapsReason: GapsReason?,
    ) {
        // An icon area is recorded only when both the bitmap and the reason exist.
        gapsReasonIconBitmap?.let { bitmap ->
            val cx = stripeRect.centerX() - bitmap.width / 2f
            val cy = stripeRect.centerY() - bitmap.height / 2f
            canvas.drawBitmap(bitmap, cx, cy, iconPaint)
            gapsReason?.let {
                gapsReasonIconAreas.add(
                    GapsReasonIconArea(
                        RectF(cx, cy, cx + bitmap.width, cy + bitmap.height),
                        it,
                    ),
                )
            }
        }
    }

    // Draws a background for each run of fake entries that are not in the future,
    // starting a new run wherever the gap reason changes.
    private fun drawMissingDataBackgrounds(canvas: Canvas) {
        if (chartEntries.isEmpty() || !shouldDrawDashedBackground) return
        gapsReasonIconAreas.clear()

        val chartRectRaw = mViewPortHandler.contentRect
        // Works on a copy of the viewport's content rect, not the handler's own instance.
        val chartRect = RectF(chartRectRaw.left, chartRectRaw.top, chartRectRaw.right, chartRectRaw.bottom)
        if (chartRect.width() <= 0f || chartRect.height() <= 0f) return

        val trans = provider.getTransformer(AxisDependency.LEFT)
        val now = DateTime.now()

        var rangeStart: Int? = null
        var rangeReason: GapsReason? = null

        // end is exclusive. After drawing, the run state is reset, so a second call without a new
        // start does nothing. The icon bitmap is built fresh for each run at 24 dp.
        fun flushRange(end: Int) {
            val s = rangeStart ?: return
            val reason = rangeReason
            val bmp = reason?.let { loadDrawableAsBitmap(context, it.toIconRes(), 24f) }
            drawDashedBackground(canvas, trans, chartRect, s, end, bmp, reason)
            rangeStart = null
            rangeReason = null
        }

        chartEntries.forEachIndexed { index, entry ->
            val startTime = entry.chartDetailsViewDescriptor.startTime
            // Only a start time strictly after now counts as future. A null start time never does.
            val isTodayFuture = startTime != null && !startTime.isBefore(now) && !startTime.isEqual(now)
            val isEmpty = entry.isFakeEntry && !isTodayFuture

            if (!isEmpty) {
                flushRange(index)
                return@forEachIndexed
            }

            val reason = entry.gapReason
            when {
                // Example: fake entries with reasons A, A, B followed by a real entry. The run
                // opens at 0 with A. At 2 the reason changes, so slots 0–1 are drawn. At 3 the
                // real entry flushes slot 2.
                rangeStart == null -> {
                    rangeStart = index
                    rangeReason = reason
                }
                reason != rangeReason -> {
                    // Reason changed within a contiguous empty run — start a new range here.
                    flushRange(index)
                    rangeStart = index
                    rangeReason = reason
                }
                // else: still inside the same run, keep accumulating.
            }
        }

        // Closes a run that reaches the last entry, using size as the exclusive end.
        if (rangeStart != null) {
            flushRange(chartEntries.size)
        }
    }

    private fun findConsecutiveFakeEntryRanges(): List<IntRange> {
        val ranges = mutableListOf<IntRange>()
        val now = DateTime.now()
        var start: Int? = null
        chartEntries.forEachIndexed { index, entry ->
            val startTime = entry.chartDetailsViewDescriptor.startTime
            val isTodayFuture = startTime != null && !startTime.isBefore(now) && !startTime.isEqual(now)
            if (entry.isFakeEntry && !isTodayFuture) {
                if (start == null) start = index
            } else {
                start?.let {
                    ranges.add(it..index - 1)
                }
                start = null
            }
        }
        start?.let { ranges.add(it..chartEntries.lastIndex) }
        return ranges
    }

    private fun loadDrawableAsBitmap(
        context: Context,
        @DrawableRes resId: Int,
        desiredDp: Float,
    ): Bitmap? {
        val drawable = ContextCompat.getDrawable(context, resId) ?: return null
        // At 24 dp and density 2.0 this gives 48 px. The floor of 1 keeps the bitmap size above
        // zero.
        val sizePx = (desiredDp * context.resources.displayMetrics.density).toInt().coerceAtLeast(1)
        // Drawables with no intrinsic size, such as some vectors, are rasterised straight at the
        // target size.
        val w = drawable.intrinsicWidth.takeIf { it > 0 } ?: sizePx
        val h = drawable.intrinsicHeight.takeIf { it > 0 } ?: sizePx
        val bmp = createBitmap(w, h)
        val canvas = Canvas(bmp)
        drawable.setBounds(0, 0, w, h)
        drawable.draw(canvas)
        // The result is always a sizePx square, so a non-square drawable is stretched to fit.
        return if (w == sizePx && h == sizePx) bmp else bmp.scale(sizePx, sizePx)
    }

    override fun drawData(c: Canvas) {
        // Backgrounds go down first so the lines are painted over them.
        drawMissingDataBackgrounds(c)
        super.drawData(c)
    }

    override fun drawHighlighted(
        c: Canvas,
        indices: Array<Highlight>,
    ) {
        // Drops highlights whose data set index is out of range or whose data set has highlighting
        // turned off, before the base class draws the rest.
        val lineData = provider.lineData ?: return
        val highlightable =
            indices
                .filter { highlight ->
                    val idx = highlight.dataSetIndex
                    if (idx < 0 || idx >= lineData.dataSetCount) return@filter false
                    val ds = lineData.getDataSetByIndex(idx)
                    // The cast throws if a line data set is not a BaseDataSet<*>.
                    ds is ILineDataSet && (ds as BaseDataSet<*>).isHighlightEnabled
                }.toTypedArray()
        super.drawHighlighted(c, highlightable)
    }

    fun getGapsReasonForRange(range: IntRange): GapsReason? {
        // The range is clamped to valid indices: -2..10 over 5 entries becomes 0..4. Entries with
        // no reason are skipped, and the result is null if none has one.
        val start = 0.coerceAtLeast(range.first)
        val end = chartEntries.lastIndex.coerceAtMost(range.last)
        return chartEntries
            .subList(start, end + 1)
            .mapNotNull { it.gapReason }
            .maxByOrNull { it.priority }
    }

    fun getIconForRange(range: IntRange): Int? = getGapsReasonForRange(range)?.toIconRes()
}

/**
 * Every reason maps to a colour, so this never actually returns null despite its nullable type.
 */
private fun GapsReason.toGapBackgroundColor(context: Context): Int? =
    when (this) {
        GapsReason.INITIALIZATION_NEEDED -> context.getColor(R.color.status_calibration_needed_background)
        GapsReason.BATTERY_EMPTY -> context.getColor(R.color.status_battery_empty_background)
        GapsReason.BAND_CHARGING -> context.getColor(R.color.status_band_charging_background)
        GapsReason.BAND_NOT_WORN -> context.getColor(R.color.status_band_not_worn_background)
        GapsReason.MOVEMENT -> context.getColor(R.color.status_movement_background)
        GapsReason.BAND_SIGNAL_UNSTABLE -> context.getColor(R.color.status_reading_not_possible_background)
    }

fun GapsReason.toIconRes(): Int =
    when (this) {
        GapsReason.INITIALIZATION_NEEDED -> R.drawable.ic_chart_calibration_needed
        GapsReason.BATTERY_EMPTY -> R.drawable.ic_chart_battery_empty
        GapsReason.BAND_CHARGING -> R.drawable.ic_chart_battery_charging
        GapsReason.BAND_NOT_WORN -> R.drawable.ic_chart_not_worn
        GapsReason.MOVEMENT -> R.drawable.ic_chart_movement
        GapsReason.BAND_SIGNAL_UNSTABLE -> R.drawable.ic_chart_reading_not_possible
    }
