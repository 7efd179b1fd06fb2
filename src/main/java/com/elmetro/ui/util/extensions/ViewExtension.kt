/*
 * Adjusts views in several ways: it lets toolbar title text views wrap and measures a view group's
 * natural height at its parent's width. It also opens URLs in a viewer activity. For date, time
 * and number pickers it sets the selection divider thickness, which is done only on Android 10 and
 * later, where the divider height can be set.
 */
package com.elmetro.ui.util.extensions

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.NumberPicker
import android.widget.TextView
import android.widget.TimePicker
import androidx.appcompat.widget.Toolbar
import com.google.android.material.appbar.CollapsingToolbarLayout

fun Toolbar.disableTitleSingleLine() {
    (0..childCount).forEach {
        val childView = getChildAt(it)
        if (childView is TextView) childView.isSingleLine = false
    }
}

/**
 * The width is fixed to the parent's measured width and the height is unbounded, so the result is
 * the content height. The parent must be a View that has already been measured, or the cast throws
 * or the width is 0.
 */
@SuppressLint("SpecifyForceRequestLayout")
fun ViewGroup.measureWrapContentHeight(): Int {
    measure(
        View.MeasureSpec.makeMeasureSpec(
            (this.parent as View).measuredWidth,
            View.MeasureSpec.EXACTLY
        ),
        View.MeasureSpec.makeMeasureSpec(
            0,
            View.MeasureSpec.UNSPECIFIED
        )
    )
    return measuredHeight
}

fun Activity.openWebUrl(url: String) {
    // startActivity throws ActivityNotFoundException when no installed app handles the URI.
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
}

/**
 * Looks up the platform's internal day, month and year picker IDs. getIdentifier returns 0 when a
 * name is unknown, so those pickers are skipped, and height is in pixels.
 */
fun DatePicker.setDividerHeight(context: Context, height: Int) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        val dayPickerId = context.resources.getIdentifier("android:id/day", null, null)
        val monthPickerId = context.resources.getIdentifier("android:id/month", null, null)
        val yearPickerId = context.resources.getIdentifier("android:id/year", null, null)

        if (dayPickerId != 0) {
            val dayPicker = this.findViewById<NumberPicker>(dayPickerId)
            // Set the divider line height of the day picker
            dayPicker?.selectionDividerHeight = height
        }

        if (monthPickerId != 0) {
            val monthPicker = this.findViewById<NumberPicker>(monthPickerId)
            // Set the divider line height of the month picker
            monthPicker?.selectionDividerHeight = height
        }

        if (yearPickerId != 0) {
            val yearPicker = this.findViewById<NumberPicker>(yearPickerId)
            // Set the divider line height of the year picker
            yearPicker?.selectionDividerHeight = height
        }

    }
}

fun CollapsingToolbarLayout.disableTitleSingleLine() {
    (0..childCount).forEach {
        val childView = getChildAt(it)
        if (childView is TextView) childView.isSingleLine = false
    }
}

/**
 * Same lookup as the DatePicker version, over the hour, minute and AM/PM pickers. Each divider is
 * set to height, in pixels.
 */
fun TimePicker.setDividerHeight(context: Context, height: Int) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        val hoursPickerId = context.resources.getIdentifier("android:id/hour", null, null)
        val minutesPickerId = context.resources.getIdentifier("android:id/minute", null, null)
        val ampmPickerId = context.resources.getIdentifier("android:id/amPm", null, null)

        if (hoursPickerId != 0) {
            val hoursPicker = this.findViewById<NumberPicker>(hoursPickerId)
            hoursPicker?.selectionDividerHeight = height
        }

        if (minutesPickerId != 0) {
            val minutesPicker = this.findViewById<NumberPicker>(minutesPickerId)
            minutesPicker?.selectionDividerHeight = height
        }
        if (ampmPickerId != 0) {
            val ampmPicker = this.findViewById<NumberPicker>(ampmPickerId)
            ampmPicker?.selectionDividerHeight = height
        }
    }
}

/**
 * Below Android 10 the call does nothing.
 */
fun NumberPicker.setDividerHeight(context: Context, height: Int) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        this.selectionDividerHeight = height
    }
}
