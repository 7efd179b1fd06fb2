/*
 * Draws a day timeline as ProgressItem segments, each an hour count and a colour, laid end to end
 * as rounded rectangles across a 24-hour width. The normal seek bar is drawn on top. A caller
 * passes the list through initData and then invalidates. onDraw reads the list on every pass and
 * draws nothing, not even the seek bar, while it is empty.
 */
package com.elmetro.ui.custom_component.chartActivityBar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatSeekBar

class CustomSeekBar : AppCompatSeekBar {

    /**
     * initData stores the caller's list reference, so later changes to that list show on the next
     * redraw.
     */
    private var mProgressItemsList: ArrayList<ProgressItem>?

    constructor(context: Context) : super(context, null) {
        mProgressItemsList = ArrayList()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        mProgressItemsList = ArrayList()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        mProgressItemsList = ArrayList()
    }

    fun initData(progressItemsList: ArrayList<ProgressItem>?) {
        mProgressItemsList = progressItemsList
    }

    public override fun onDraw(canvas: Canvas) {
        if (mProgressItemsList!!.size > 0) {
            val width = width.toFloat()
            val height = height.toFloat()
            // The bar spans 24 hours
            val max = 24f

            val thumbOffset = thumbOffset
            var previousX = 0
            mProgressItemsList!!.forEachIndexed { index, item ->
                val progressPaint = Paint()
                progressPaint.color = item.color
                // Width in pixels is hours times width over 24, truncated to an int and added to
                // the running edge. With a width of 480, a 2-hour item spans 40 px.
                var xItem = previousX + (item.progressItemPercentage * width / max).toInt()
                // The last segment is stretched to the full width, so truncation gaps or an hour
                // total other than 24 still fill the bar.
                if (index == mProgressItemsList!!.size - 1)
                    if (xItem != width.toInt()) xItem = width.toInt()
                // The top and bottom are inset by half the thumb offset, using integer division.
                val rect = RectF(
                    previousX.toFloat(),
                    (thumbOffset / 2).toFloat(),
                    xItem.toFloat(),
                    height - thumbOffset / 2
                )
                previousX = xItem

                val rx = 100f
                val ry = 100f
                val radii = floatArrayOf(
                    rx,
                    ry,
                    rx,
                    ry,
                    rx,
                    ry,
                    rx,
                    ry
                )

                val path = Path()
                path.addRoundRect(rect, radii, Path.Direction.CW)
                canvas.drawPath(path, progressPaint)
            }

            // Drawn after the segments so the seek bar's own drawing sits over them.
            super.onDraw(canvas)
        }
    }

    @Synchronized
    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
