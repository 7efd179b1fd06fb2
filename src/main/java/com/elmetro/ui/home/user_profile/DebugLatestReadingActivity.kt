/*
 * Debug screen that builds, in code, a scrolling column of LatestReadingCard previews, one per
 * fixed scenario, each with a text label above it. Each scenario pairs a label with a
 * LatestReadingState.Data made from two integers and a relative time. All times are derived from
 * one now snapshot, and each card is rendered before it is added.
 */
package com.elmetro.ui.home.user_profile

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView

import com.elmetro.R
import com.elmetro.ui.custom_component.latestreading.LatestReadingCard
import com.elmetro.ui.custom_component.latestreading.LatestReadingState
import com.elmetro.ui.util.toRelativeReadingTime
import com.elmetro.ui.util.extensions.overrideTransitionCompat

import org.joda.time.LocalDateTime

import com.elmetro.ui.base.BaseActivity

class DebugLatestReadingActivity : BaseActivity() {

    /**
     * Converts dp to pixels by multiplying by density and truncating; 16 at density 2.75 gives 44,
     * and 20 at 2.625 gives 52.5, which becomes 52.
     */
    private fun Int.dp(density: Float): Int = (this * density).toInt()

    /**
     * Plays hold on the screen below and a slide out to the right after finishing.
     */
    override fun finish() {
        super.finish()
        overrideTransitionCompat(R.anim.hold, R.anim.right_slide_out, Activity.OVERRIDE_TRANSITION_CLOSE)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overrideTransitionCompat(R.anim.right_slide_in, R.anim.hold)

        // Captured once so all offsets share one reference; the relative times are computed here
        // and do not change while the screen is open.
        val now = LocalDateTime.now()
        // Offsets range from 30 seconds to 70 days; the last two entries reuse the same pair of
        // numbers with the 12-day and 70-day offsets.
        val scenarios = listOf(
            "Data — seconds" to LatestReadingState.Data(82, 54, now.minusSeconds(30).toRelativeReadingTime()),
            "Data — minutes" to LatestReadingState.Data(82, 54, now.minusMinutes(3).toRelativeReadingTime()),
            "Data — hours" to LatestReadingState.Data(118, 76, now.minusHours(1).toRelativeReadingTime()),
            "Data — days (stale / orange)" to LatestReadingState.Data(82, 54, now.minusDays(12).toRelativeReadingTime()),
            "Data — months (stale)" to LatestReadingState.Data(140, 92, now.minusDays(70).toRelativeReadingTime()),
            "Data — worst case: 3+3 digits, days" to LatestReadingState.Data(179, 108, now.minusDays(12).toRelativeReadingTime()),
            "Data — worst case: 3+3 digits, months" to LatestReadingState.Data(179, 108, now.minusDays(70).toRelativeReadingTime()),
        )

        val dp = resources.displayMetrics.density

        // A ScrollView takes a single child, so every row goes into the vertical container.
        val scrollView = ScrollView(this)
        val container = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(Color.parseColor("#F2F2F2"))
            setPadding(
                16.dp(dp), 16.dp(dp), 16.dp(dp), 16.dp(dp)
            )
        }

        // Rows appear in list order; each pair destructures into its label and state.
        for ((label, state) in scenarios) {
            container.addView(TextView(this).apply {
                text = label
                setTextColor(Color.DKGRAY)
                // The larger top padding separates scenarios, while the smaller bottom padding
                // keeps the label close to its card.
                setPadding(0, 20.dp(dp), 0, 8.dp(dp))
            })
            // Each card fills the width and wraps its height, and render(state) runs before it is
            // attached.
            container.addView(
                LatestReadingCard(this).apply { render(state) },
                LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            )
        }

        scrollView.addView(container)
        // The scroll view, not the container, becomes the content view.
        setContentView(scrollView)
    }
}
