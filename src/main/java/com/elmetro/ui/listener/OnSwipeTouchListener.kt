/*
 * Turns touch events into left and right swipe callbacks. onTouch feeds each event to a
 * GestureDetector, whose inner listener checks every fling and calls the open hooks that
 * subclasses override. Flings that are mostly vertical or too short are reported as unhandled.
 */
package com.elmetro.ui.listener

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs

open class OnSwipeTouchListener : View.OnTouchListener {
    private val gestureDetector = GestureDetector(GestureListener())

    /**
     * Hook for subclasses; does nothing by default.
     */
    open fun onSwipeLeft() {}

    /**
     * Hook for subclasses; does nothing by default.
     */
    open fun onSwipeRight() {}

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        return gestureDetector.onTouchEvent(event)
    }

    fun onTouch(event: MotionEvent): Boolean {
        return gestureDetector.onTouchEvent(event)
    }


    /**
     * Accepts every down event and forwards confirmed single taps to the gesture detector.
     */
    inner class GestureListener : GestureDetector.SimpleOnGestureListener() {
        private val SWIPE_THRESHOLD = 10
        private val SWIPE_VELOCITY_THRESHOLD = 10

        /**
         * Returning true claims the gesture, so the detector keeps tracking the later events and
         * can report a fling.
         */
        override fun onDown(e: MotionEvent): Boolean {
            return true
        }


        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            this@OnSwipeTouchListener.onTouch(e)
            return true
        }

        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            // Without the starting event no distance can be measured.
            if (e1 == null) return false
            val diffX = e2.x - e1.x
            val diffY = e2.y - e1.y
            // Example: e1.x=100 and e2.x=40 give diffX=-60; with diffY=5 and velocityX=-800, all
            // three checks pass, so onSwipeLeft runs.
            if (abs(diffX) > abs(diffY) && abs(diffX) > SWIPE_THRESHOLD && abs(velocityX) > SWIPE_VELOCITY_THRESHOLD) {
                if (diffX > 0) onSwipeRight() else onSwipeLeft()
                return true
            }
            return false
        }


    }
}
