/*
 * Reserves a slot of zero width and zero height inline in text layout, draws nothing, and records
 * the paint's font metrics when it is measured. getSize must run before width or height is read,
 * because their getters check laidOut first.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ReplacementSpan
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.min

/**
 * A [ReplacementSpan] that reserves space in the line and draws nothing.
 */
class PlaceholderSpan() : ReplacementSpan() {
    /** Whether [getSize] has been called, so the size values are available. */
    var laidOut = false
    /**
     * A read before getSize goes to InlineChecks.illegalState; the setter is private, so only
     * getSize assigns this value.
     */
    var height = 0
        get() {
            if (!laidOut) {
                InlineChecks.illegalState("PlaceholderSpan is not laid out yet.")
            }
            return field
        }
        private set
    var width = 0
        get() {
            if (!laidOut) {
                InlineChecks.illegalState("PlaceholderSpan is not laid out yet.")
            }
            return field
        }
        private set
    lateinit var fontMetrics: Paint.FontMetricsInt
        private set

    override fun getSize(
        paint: Paint,
        text: CharSequence,
        start: Int,
        end: Int,
        fontMetricsInt: Paint.FontMetricsInt?
    ): Int {
        laidOut = true
        paint.textSize
        fontMetrics = paint.fontMetricsInt.apply {
            // Metrics whose descent is not greater than their ascent, e.g. both 0, are reported
            // through InlineChecks.illegalArgument.
            if (descent <= ascent) {
                InlineChecks.illegalArgument("Invalid fontMetrics: line height can not be negative.")
            }
        }
        width = ceil(0.0).toInt()
        height = ceil(0.0).toInt()
        fontMetricsInt?.let {
            it.ascent = fontMetrics.ascent
            it.descent = fontMetrics.descent
            it.leading = fontMetrics.leading
            // Because height is 0, the ascent changes only when it is above 0, where it is lowered
            // to 0; top and bottom are then widened so they cover the ascent and descent.
            if (it.ascent > -height) {
                it.ascent = -height
            }
            it.top = min(fontMetrics.top, it.ascent)
            it.bottom = max(fontMetrics.bottom, it.descent)
        }
        return width
    }

    override fun draw(
        canvas: Canvas,
        text: CharSequence,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
    }

}
