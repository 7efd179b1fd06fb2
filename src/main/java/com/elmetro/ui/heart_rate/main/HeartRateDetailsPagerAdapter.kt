/*
 * Supplies the three period fragments and their tab titles to the heart rate details pager, and
 * passes the same listener to each fragment so that all of them report to one host.
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the shown page reach RESUMED. setPrimaryItem
 * asks a WrapContentHeightViewPager to re-measure whenever the primary page changes.
 */
package com.elmetro.ui.heart_rate.main

import android.content.Context
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.elmetro.translations.R
import com.elmetro.ui.custom_component.WrapContentHeightViewPager
import com.elmetro.ui.heart_rate.periods.month.HeartRateDetailsMonthFragment
import com.elmetro.ui.heart_rate.periods.six_months.HeartRateDetailsSixMonthsFragment
import com.elmetro.ui.heart_rate.periods.week.HeartRateDetailsWeekFragment

/**
 * Pager adapter for the period screens (week, month, etc.).
 */
class HeartRateDetailsPagerAdapter(
    private val context: Context,
    fragmentManager: FragmentManager,
    private val heartRateDetailsListener: HeartRateDetailsListener,
) : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * A value of -1 matches no position, so the first setPrimaryItem call always measures.
     */
    private var currentPosition = -1

    override fun getCount(): Int = 3

    /**
     * FragmentPagerAdapter calls this only when no fragment is already stored under the position's
     * tag, so existing or restored fragments are reused. Positions outside 0..2 throw.
     */
    override fun getItem(position: Int): Fragment {
        when (position) {
            0 -> return HeartRateDetailsWeekFragment.newInstance(heartRateDetailsListener)
            1 -> return HeartRateDetailsMonthFragment.newInstance(heartRateDetailsListener)
            2 -> return HeartRateDetailsSixMonthsFragment.newInstance(heartRateDetailsListener)
            else -> throw IllegalArgumentException("Invalid position: $position")
        }
    }

    override fun getPageTitle(position: Int): CharSequence {
        when (position) {
            0 -> return context.getString(R.string.Dashboard_week)
            1 -> return context.getString(R.string.Dashboard_month)
            // The six-month title prefixes "6 " to the month string; any other position falls back
            // to the day title.
            2 -> return "6 " + context.getString(R.string.Dashboard_month)
        }
        return context.getString(R.string.Dashboard_day)
    }

    override fun setPrimaryItem(container: ViewGroup, position: Int, item: Any) {
        super.setPrimaryItem(container, position, item)
        // Re-measure so the pager wraps the current page's height
        if (container is WrapContentHeightViewPager) {
            // setPrimaryItem fires repeatedly during layout, so this guard limits measuring to
            // page changes. If the fragment has no view yet, currentPosition keeps its old value
            // and the next call tries again.
            if (position != currentPosition) {
                val view = (item as? Fragment)?.view
                if (view != null) {
                    currentPosition = position
                    container.measureCurrentView(view)
                }
            }
        }
    }
}
