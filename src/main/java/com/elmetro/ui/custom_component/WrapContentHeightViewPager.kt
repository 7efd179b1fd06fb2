/*
 * Lets the pager size its height to its page content when the parent does not fix the height. Each
 * page is expected to be a ViewGroup with a LockableScrollView child whose first child holds the
 * content. Until measureCurrentView is called, the tallest page's content sets an exact height.
 * Afterwards, the stored view's content height is used. A height that is already EXACTLY skips all
 * of this.
 */
package com.elmetro.ui.custom_component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children

class WrapContentHeightViewPager(context: Context, attrs: AttributeSet) : SwipeLockableViewPager(context, attrs) {

    private var currentView: View? = null

    /**
     * The width passed to the content is the pager width minus its horizontal padding, clamped at
     * 0, with the mode kept. For example, 1080 wide with 24 padding on each side gives 1032.
     */
    private fun measureDefault(widthMeasureSpec: Int, heightMeasureSpec: Int): Int {
        var parentContentWidth = maxOf(
            0,
            View.MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight
        )

        var childWidthMeasureSpec =
            View.MeasureSpec.makeMeasureSpec(
                parentContentWidth,
                View.MeasureSpec.getMode(widthMeasureSpec)
            )
        var largestChild = 0
        val childCount = childCount
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            val scrollChild =
                (child as? ViewGroup)?.let { it.children }?.firstOrNull { it is LockableScrollView } as? LockableScrollView
            // A height spec of 0 means UNSPECIFIED with size 0, so the content reports its full
            // natural height. For example, pages with content 400 and 650 tall yield an exact
            // height of 650.
            scrollChild?.getChildAt(0)?.let { scView ->
                scView.measure(
                    childWidthMeasureSpec,
                    0
                )
                val h: Int = scView.measuredHeight
                if (h > largestChild) {
                    largestChild = h
                }
            }
        }
        // If no page has scroll content, or all of it measures 0 tall, the incoming spec is
        // returned unchanged.
        return if (largestChild != 0) View.MeasureSpec.makeMeasureSpec(
            largestChild,
            View.MeasureSpec.EXACTLY
        ) else heightMeasureSpec
    }


    /**
     * The view is kept until it is replaced. requestLayout makes the next measure pass switch to
     * sizing from this view.
     */
    fun measureCurrentView(view: View) {
        currentView = view
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var heightMeasureSpec = heightMeasureSpec
        val mode = View.MeasureSpec.getMode(heightMeasureSpec)
        // super has to be called in the beginning so the child views can be initialized.
        if (mode == View.MeasureSpec.AT_MOST || mode == View.MeasureSpec.UNSPECIFIED) {
            // This first pass measures the pages, so their content has measured heights before
            // they are read below.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            if (currentView == null) {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec)
                // The pager is measured again with the height derived from the tallest page, which
                // overrides the result of the earlier passes.
                super.onMeasure(widthMeasureSpec, measureDefault(widthMeasureSpec, heightMeasureSpec))
                return
            }
            var scrollChild = (currentView as? ViewGroup)?.let { it.children }?.firstOrNull { it is LockableScrollView } as? LockableScrollView
            // This reads the measured height left by the earlier measure pass and does not measure
            // again. If the stored view has no scroll content, the original spec is used.
            scrollChild?.getChildAt(0)?.let {
                heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(it.measuredHeight, View.MeasureSpec.EXACTLY)
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
