/*
 * Wraps NestedScrollView with a flag, true by default. When the flag is false, the view stops
 * intercepting touches from its children and refuses gestures that begin on it, so no new scroll
 * starts.
 */
package com.elmetro.ui.custom_component

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView

class LockableScrollView  : NestedScrollView {
    private var isScrollable = true

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {}

    fun setScrollingEnabled(enabled: Boolean) {
        isScrollable = enabled
    }

    fun isScrollable(): Boolean {
        return isScrollable
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return if (isScrollable) super.onInterceptTouchEvent(ev) else false
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        // Only DOWN is gated: a drag already under way when scrolling is disabled keeps scrolling,
        // since its MOVE events still reach super.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            return isScrollable && super.onTouchEvent(ev)
        }
        return super.onTouchEvent(ev)
    }
}
