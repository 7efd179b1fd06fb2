/*
 * Draws a two-row timeline of sleep segments scaled to the span from the earliest segment start to
 * the latest end, with awake segments in the top row and asleep ones below. setSegments stores the
 * list, recomputes that span and invalidates; onDraw then maps each segment's times to x positions
 * as fractions of the view width.
 */
package com.elmetro.ui.sleep.periods.day

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.elmetro.resources.R
import com.elmetro.ui.util.convertDpToPx

class SleepTimelineView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val asleepPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = context.getColor(R.color.insights_sleep_neutral)
    }
    private val awakePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = context.getColor(R.color.insights_sleep_awake)
    }

    private var segments: List<SleepSegment> = emptyList()
    private var spanStartMs: Long = 0L
    private var spanEndMs: Long = 0L

    private val lineHeightPx = convertDpToPx(context, 22f)
    private val rect = RectF()

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Height is twice the row height, clamped by resolveSize to the parent's limit and then
        // made EXACTLY; width is measured normally.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(resolveSize((2 * lineHeightPx).toInt(), heightMeasureSpec), MeasureSpec.EXACTLY))
    }

    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Nothing is drawn until segments are set, or when the span is zero, which would make
        // every fraction divide by zero.
        if (segments.isEmpty() || spanEndMs == spanStartMs) return

        val totalDuration = (spanEndMs - spanStartMs).toFloat()
        val totalWidth = width.toFloat()

        // Awake segments fill the top row, asleep segments the bottom row
        segments.forEach { segment ->
            val startFraction = (segment.startMs - spanStartMs).toFloat() / totalDuration
            // Example: with a span of 0–8h, a 2h–4h segment on a 400px-wide view gives left 100
            // and right 200.
            val endFraction = (segment.endMs - spanStartMs).toFloat() / totalDuration
            val left = startFraction * totalWidth
            val right = endFraction * totalWidth

            if (!segment.isAsleep) {
                rect.set(left, 0f, right, lineHeightPx)
                canvas.drawRect(rect, awakePaint)
            }

            if (segment.isAsleep) {
                rect.set(left, lineHeightPx, right, 2 * lineHeightPx)
                canvas.drawRect(rect, asleepPaint)
            }
        }
    }

    fun setSegments(segments: List<SleepSegment>) {
        // An empty list is ignored, so the previous segments stay drawn.
        if (segments.isEmpty()) return
        this.segments = segments
        spanStartMs = segments.minOf { it.startMs }
        spanEndMs = segments.maxOf { it.endMs }
        invalidate()
    }
}
