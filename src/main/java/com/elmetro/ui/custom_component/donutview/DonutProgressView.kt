package com.elmetro.ui.custom_component.donutview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.elmetro.ui.custom_component.donutview.extensions.hasDuplicatesBy
import com.elmetro.ui.custom_component.donutview.extensions.sumByFloat

/**
 * Donut chart drawn clockwise from the top, one arc per section. Each arc takes its share of the
 * cap; when the sections add up to more than the cap, they are scaled to a full circle instead.
 */
class DonutProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var cap: Float = 1f
    private var sections: List<DonutSection> = emptyList()

    // 12dp, in pixels
    private val strokeWidthPx = 12f * resources.displayMetrics.density
    private val arcBounds = RectF()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = strokeWidthPx
        strokeCap = DonutStrokeCap.BUTT.cap
    }

    fun setCap(cap: Float) {
        this.cap = cap
        invalidate()
    }

    /**
     * Section names identify the arcs, so a list with a repeated name is rejected.
     */
    fun submitData(sections: List<DonutSection>) {
        check(!sections.hasDuplicatesBy { it.name }) { "Multiple sections with the same name found" }
        this.sections = sections
        invalidate()
    }

    fun clear() {
        sections = emptyList()
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Zero or negative amounts stand for empty ranges and are not drawn.
        val drawn = sections.filter { it.amount > 0f }
        val total = maxOf(cap, drawn.sumByFloat { it.amount })
        if (total <= 0f) return

        // The circle is centred in the view and inset by half the stroke, so arcs are not clipped.
        val diameter = minOf(width, height) - strokeWidthPx
        val left = (width - diameter) / 2f
        val top = (height - diameter) / 2f
        arcBounds.set(left, top, left + diameter, top + diameter)

        var startAngle = -90f
        for (section in drawn) {
            val sweep = 360f * section.amount / total
            paint.color = section.color
            canvas.drawArc(arcBounds, startAngle, sweep, false, paint)
            startAngle += sweep
        }
    }
}
