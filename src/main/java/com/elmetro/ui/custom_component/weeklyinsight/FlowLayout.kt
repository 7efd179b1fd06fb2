/*
 * Places children left to right and starts a new line whenever the next child would run past the
 * width inside the padding. onMeasure and onLayout apply the same wrap test in the same order, so
 * the measured height matches the rows that are placed. The spacing from setSpacing goes between
 * children on a line and between lines. GONE children take no space.
 */
package com.elmetro.ui.custom_component.weeklyinsight

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

class FlowLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

    private var horizontalSpacing = 0
    private var verticalSpacing = 0

    fun setSpacing(horizontal: Int, vertical: Int) {
        horizontalSpacing = horizontal
        verticalSpacing = vertical
        // Requests layout so that both passes run again with the new spacing.
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val maxWidth = widthSize - paddingLeft - paddingRight
        var y = 0
        var currentLineWidth = 0
        var currentLineHeight = 0

        for (i in 0 until childCount) {
            val child = getChildAt(i)

            if (child.visibility == View.GONE) continue

            // Each child is measured against this view's own spec minus padding.
            measureChild(child, widthMeasureSpec, heightMeasureSpec)
            val childWidth = child.measuredWidth
            val childHeight = child.measuredHeight

            // Check if a new line is needed
            if (currentLineWidth + childWidth > maxWidth && currentLineWidth > 0) {
                // Switch to a new line
                y += currentLineHeight + verticalSpacing
                // A new line starts when the line width plus the child would exceed maxWidth,
                // unless the line is empty, so a child wider than maxWidth still gets a line of
                // its own. The line width includes the spacing after each child. Example: with
                // maxWidth 300, spacing 8 and widths 140, 140 and 20, the width is 148 after the
                // first child and 296 after the second, and 296 + 20 = 316 wraps the third.
                currentLineWidth = 0
                currentLineHeight = 0
            }

            // Add the child to the current line
            currentLineWidth += childWidth + horizontalSpacing
            currentLineHeight = maxOf(currentLineHeight, childHeight)
        }

        // Include the height of the last line
        val totalHeight = y + currentLineHeight
        // resolveSize keeps this height unless the spec is EXACTLY, or is AT_MOST with a smaller
        // limit.
        val finalHeight = totalHeight + paddingTop + paddingBottom

        // Width = width passed down (match_parent), Height = calculated position
        setMeasuredDimension(
            widthSize,
            resolveSize(finalHeight, heightMeasureSpec)
        )
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val parentRight = r - l - paddingRight
        val parentLeft = paddingLeft

        var xpos = parentLeft
        var ypos = paddingTop
        var lineMaxHeight = 0

        for (i in 0 until childCount) {
            val child = getChildAt(i)

            if (child.visibility == View.GONE) continue

            val childWidth = child.measuredWidth
            val childHeight = child.measuredHeight

            // Check if a new line is needed
            if (xpos - parentLeft + childWidth > parentRight - parentLeft && xpos > parentLeft) {
                // Switch to a new line
                xpos = parentLeft
                // This is the same test as in onMeasure: xpos - parentLeft is the line width with
                // trailing spacing, and parentRight - parentLeft is the width inside the padding.
                ypos += lineMaxHeight + verticalSpacing
                lineMaxHeight = 0
            }

            // Place the child
            child.layout(xpos, ypos, xpos + childWidth, ypos + childHeight)

            // Update position for the next child
            xpos += childWidth + horizontalSpacing
            // The tallest child on the line sets how far the next line moves down.
            lineMaxHeight = maxOf(lineMaxHeight, childHeight)
        }
    }
}
