/*
 * Draws x-axis labels where the top and bottom rows each have their own IndexAxisValueFormatter,
 * typeface and text size in sp. renderAxisLabels chooses which rows to draw from the axis position
 * and which formatters are non-null. For each row it sets a shared pooled anchor and passes a y
 * pixel, taken from the content rectangle and the axis yOffset, to drawLabelsWithFormatter. That
 * helper overwrites the paint size and typeface on every call, so one row's style never carries
 * into the other.
 */
package com.elmetro.chart.renderer

import android.content.Context
import android.graphics.Canvas
import android.graphics.Typeface
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.MPPointF
import com.github.mikephil.charting.utils.ViewPortHandler
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.renderer.XAxisRenderer

/**
 * Custom XAxisRenderer that supports different formatters and styles for top and bottom labels.
 */
class DoubleXLabelAxisRenderer(
        private val context: Context,
        viewPortHandler: ViewPortHandler,
        xAxis: XAxis,
        transformer: Transformer,
        val bottomFormatter: IndexAxisValueFormatter?,
        val topFormatter: IndexAxisValueFormatter?,
        private val topLabelTypeface: Typeface? = null,
        private val bottomLabelTypeface: Typeface? = null,
        private val topLabelTextSizeSp: Float = 10f,
        private val bottomLabelTextSizeSp: Float = 10f
) : XAxisRenderer(viewPortHandler, xAxis, transformer) {

    /**
     * Draws one row of labels at vertical pixel pos, with each label's text produced by formatter
     * from an axis entry value.
     */
    private fun drawLabelsWithFormatter(
            c: Canvas,
            pos: Float,
            anchor: MPPointF,
            formatter: IndexAxisValueFormatter,
            typeface: Typeface?,
            textSizeSp: Float
    ) {
        val labelCount = mXAxis.mEntryCount
        // Holds x,y pairs for the transformer; only even slots get entry values and odd slots stay
        // 0. With no entries, last is -1 and both loops are skipped.
        val position = FloatArray(labelCount * 2)
        val last = position.size - 1

        for (i in 0..last step 2) {
            position[i] = mXAxis.mEntries[i / 2]
        }

        // Converts the pairs to screen pixels in place, so position[i] becomes the x pixel of
        // entry i / 2.
        mTrans.pointValuesToPixel(position)

        // Set specific text size for this formatter
        mAxisLabelPaint.textSize = textSizeSp * context.resources.displayMetrics.scaledDensity

        // The width measurements below use the text size set above; for example, 11 sp at
        // scaledDensity 2 gives 22 px.
        for (i in 0..last step 2) {
            var x = position[i]

            // Skips any label whose x pixel falls outside the viewport's left or right bound.
            if (mViewPortHandler.isInBoundsLeft(x)) {
                if (mViewPortHandler.isInBoundsRight(x)) {
                    val label = formatter.getFormattedValue(mXAxis.mEntries[i / 2], mXAxis)

                    if (mXAxis.isAvoidFirstLastClippingEnabled) {
                        // Applies only to the last entry, and only when there are at least two. It
                        // moves left by half its width if it is wider than twice the right margin
                        // and would pass the chart width. Example: chartWidth 1000, content right
                        // 980, width 50, x 990 gives 50 > 40 and 1040 > 1000, so x becomes 965.
                        if (i == labelCount * 2 - 2 && labelCount * 2 > 2) {
                            val width = mAxisLabelPaint.measureText(label).toInt()
                            val widthF = width.toFloat()

                            if (widthF > (mViewPortHandler.chartWidth - mViewPortHandler.contentRect.right) * 2 && x + widthF > mViewPortHandler.chartWidth) {
                                x -= (width / 2).toFloat()
                            }
                        } else if (i == 0) {
                            val width = mAxisLabelPaint.measureText(label).toInt()
                            x += (width / 2).toFloat()
                        }
                    }

                    // Use the given typeface if provided, otherwise the axis default
                    if (typeface != null) {
                        mAxisLabelPaint.typeface = typeface
                    } else {
                        mAxisLabelPaint.typeface = mXAxis.typeface
                    }

                    // An angle of 0 draws upright text centred on x, and the anchor's y sets
                    // whether the text hangs above or below pos.
                    drawLabel(c, label, x, pos, anchor, 0.0f)
                }
            }
        }
    }

    /**
     * Replaces the base rendering entirely and draws nothing when the axis or its labels are
     * disabled.
     */
    override fun renderAxisLabels(c: Canvas) {
        if (!mXAxis.isEnabled || !mXAxis.isDrawLabelsEnabled) {
            return
        }

        val offset = mXAxis.yOffset
        // This pooled point is shared by every branch and passed to the helper.
        val anchor = MPPointF.getInstance(0.0f, 0.0f)
        val labelPosition = mXAxis.position

        // The else branch also catches a single-side position whose formatter is null. For
        // example, TOP without a top formatter still draws bottom labels if there is a bottom
        // formatter.
        when {
            labelPosition == XAxis.XAxisPosition.TOP && topFormatter != null -> {
                // Top labels outside the content area
                anchor.x = 0.5f
                // With anchor y 1, the text's bottom sits at pos, so these labels stand offset
                // pixels above the content area.
                anchor.y = 1.0f
                drawLabelsWithFormatter(c, mViewPortHandler.contentRect.top - offset, anchor, topFormatter, topLabelTypeface, topLabelTextSizeSp)
            }

            labelPosition == XAxis.XAxisPosition.TOP_INSIDE && topFormatter != null -> {
                // Top labels inside the content area
                anchor.x = 0.5f
                anchor.y = 1.0f
                // Adding the rotated label height lowers the text's bottom edge so the label lies
                // inside the content area.
                drawLabelsWithFormatter(c, mViewPortHandler.contentRect.top + offset + mXAxis.mLabelRotatedHeight, anchor, topFormatter, topLabelTypeface, topLabelTextSizeSp)
            }

            labelPosition == XAxis.XAxisPosition.BOTTOM && bottomFormatter != null -> {
                // Bottom labels outside the content area
                anchor.x = 0.5f
                anchor.y = 0.0f
                drawLabelsWithFormatter(c, mViewPortHandler.contentRect.bottom + offset, anchor, bottomFormatter, bottomLabelTypeface, bottomLabelTextSizeSp)
            }

            labelPosition == XAxis.XAxisPosition.BOTTOM_INSIDE && bottomFormatter != null -> {
                // Bottom labels inside the content area
                anchor.x = 0.5f
                anchor.y = 0.0f
                // Subtracting the rotated label height keeps text hung from its top edge above the
                // content bottom.
                drawLabelsWithFormatter(c, mViewPortHandler.contentRect.bottom - offset - mXAxis.mLabelRotatedHeight, anchor, bottomFormatter, bottomLabelTypeface, bottomLabelTextSizeSp)
            }

            else -> {
                // Both top and bottom labels
                if (topFormatter != null) {
                    anchor.x = 0.5f
                    anchor.y = 1.0f
                    // In this branch, top labels sit twice the offset above the content area.
                    drawLabelsWithFormatter(c, mViewPortHandler.contentRect.top - 2.0f * offset, anchor, topFormatter, topLabelTypeface, topLabelTextSizeSp)
                }

                if (bottomFormatter != null) {
                    anchor.x = 0.5f
                    anchor.y = 0.0f
                    drawLabelsWithFormatter(c, mViewPortHandler.contentRect.bottom + offset, anchor, bottomFormatter, bottomLabelTypeface, bottomLabelTextSizeSp)
                }
            }
        }

        // Returns the anchor to the pool once every row is drawn, so it must not be used after
        // this call.
        MPPointF.recycleInstance(anchor)
    }
}
