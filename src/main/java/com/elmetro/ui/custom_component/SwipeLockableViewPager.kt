/*
 * Wraps a ViewPager so swipe paging can be switched off. While disabled, both touch hooks return
 * false without reaching the pager, so it neither intercepts nor handles touches, leaving them to
 * child views or parents.
 */
package com.elmetro.ui.custom_component

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.viewpager.widget.ViewPager

open class SwipeLockableViewPager(context: Context, attrs: AttributeSet) : ViewPager(context, attrs) {

    /**
     * Starts false, so paging stays locked until setSwipePagingEnabled(true) is called.
     */
    private var swipeEnabled = false

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return when (swipeEnabled) {
            true -> super.onInterceptTouchEvent(event)
            false -> false
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {

        return when (swipeEnabled) {
            true -> super.onTouchEvent(event)
            false -> false
        }
    }

    fun setSwipePagingEnabled(swipeEnabled: Boolean) {
        this.swipeEnabled = swipeEnabled
    }
}
