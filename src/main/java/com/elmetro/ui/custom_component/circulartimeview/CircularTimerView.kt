/*
 * Keeps a countdown in milliseconds and redraws a ring view each time it changes.
 * setCircularTimerListener sets the total, the tick interval and the listener, and resets the
 * remaining time. startTimer then runs an Android CountDownTimer whose ticks write the remaining
 * time and the centre text, which onDraw reads to size the progress arc as remaining over total.
 * Only one timer is kept: each setup or start cancels the previous one, and detaching from the
 * window cancels it and drops it.
 */
package com.elmetro.ui.custom_component.circulartimeview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.os.CountDownTimer
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import com.elmetro.resources.R
import kotlin.math.min

/**
 * Counts down and draws the remaining time as an arc that shrinks clockwise from the top, with the
 * listener's text in the middle. The countdown starts only on startTimer.
 */
class CircularTimerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var circularTimerListener: CircularTimerListener? = null
    private var countDownTimer: CountDownTimer? = null
    /**
     * Zero until a listener is set, and onDraw then draws no progress arc because the fraction
     * falls back to 0.
     */
    private var totalTimeInMs: Long = 0
    private var intervalInMs: Long = 0
    /**
     * startTimer counts from this value, not from the total, so starting again after stopTimer
     * resumes from the last tick.
     */
    private var remainingTimeInMs: Long = 0
    private var text: String? = null

    private val strokeWidth = dp(8f)
    private val oval = RectF()

    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = this@CircularTimerView.strokeWidth
        color = context.getColor(R.color.color_global_mist)
    }

    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = this@CircularTimerView.strokeWidth
        strokeCap = Paint.Cap.ROUND
        color = context.getColor(R.color.color_text_primary)
    }

    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.CENTER
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 32f, resources.displayMetrics)
        color = context.getColor(R.color.color_text_primary)
    }

    /**
     * time and interval are counted in timeFormat units, so (300, SECONDS, 1) runs five minutes
     * with one tick a second. A running countdown is cancelled.
     */
    fun setCircularTimerListener(
        listener: CircularTimerListener,
        time: Int,
        timeFormat: TimeFormatEnum,
        interval: Int
    ) {
        countDownTimer?.cancel()
        circularTimerListener = listener
        totalTimeInMs = time * timeFormat.milliseconds
        intervalInMs = interval * timeFormat.milliseconds
        remainingTimeInMs = totalTimeInMs
        // The text is asked for at once, so the full-time label shows before startTimer is ever
        // called.
        text = listener.updateDataOnTick(remainingTimeInMs)
        invalidate()
    }

    fun startTimer() {
        countDownTimer?.cancel()
        // The first tick comes only after the first interval has passed, so until then the text
        // set up front stays on screen.
        countDownTimer = object : CountDownTimer(remainingTimeInMs, intervalInMs) {
            override fun onTick(millisUntilFinished: Long) {
                remainingTimeInMs = millisUntilFinished
                text = circularTimerListener?.updateDataOnTick(millisUntilFinished)
                invalidate()
            }

            override fun onFinish() {
                // Ticks stop at the last interval above zero, so the arc and text are forced to
                // the empty state here, before the listener is told the countdown has ended.
                remainingTimeInMs = 0
                text = circularTimerListener?.updateDataOnTick(0)
                invalidate()
                circularTimerListener?.onTimerFinished()
            }
        }.start()
    }

    private fun stopTimer() {
        countDownTimer?.cancel()
        countDownTimer = null
    }

    // A timer left running would call the listener of a screen that is gone.
    override fun onDetachedFromWindow() {
        stopTimer()
        super.onDetachedFromWindow()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Square: with wrap_content height the circle takes the measured width.
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            MeasureSpec.getSize(heightMeasureSpec)
        } else {
            // With wrap_content height, the 240dp cap applies: on a 1080 px wide view at density
            // 3, the height is min(1080, 720) = 720 px.
            min(width, dp(240f).toInt())
        }
        setMeasuredDimension(width, height)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The stroke is centred on the arc's path, so taking off one full stroke width leaves half
        // a stroke of margin on each side. For example, a 400 x 300 px view with an 8dp stroke at
        // density 2 gets a diameter of 300 - 16 = 284 px.
        val diameter = min(width, height) - strokeWidth
        val left = (width - diameter) / 2f
        val top = (height - diameter) / 2f
        oval.set(left, top, left + diameter, top + diameter)
        canvas.drawArc(oval, 0f, 360f, false, backgroundPaint)
        // With 150000 ms left of 300000, the fraction is 0.5 and the ring is half drawn; the guard
        // avoids dividing by zero before setup.
        val fraction = if (totalTimeInMs > 0) remainingTimeInMs.toFloat() / totalTimeInMs else 0f
        canvas.drawArc(oval, -90f, 360f * fraction, false, progressPaint)
        text?.let {
            // Ascent is negative, so subtracting the mean of descent and ascent lowers the
            // baseline by half the glyph height and centres the text vertically.
            val baseline = height / 2f - (textPaint.descent() + textPaint.ascent()) / 2f
            canvas.drawText(it, width / 2f, baseline, textPaint)
        }
    }

    /**
     * Converts dp to pixels with the display density, so 8dp is 16 px at density 2.
     */
    private fun dp(value: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics)
}
