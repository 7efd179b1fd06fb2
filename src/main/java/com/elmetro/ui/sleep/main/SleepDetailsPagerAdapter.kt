/*
 * Supplies four sleep-detail pages (day, week, month, six months) to a ViewPager, each built with
 * the same listener, and titles them from translated strings. With
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page is resumed. When the pager is a
 * WrapContentHeightViewPager, setPrimaryItem asks it to remeasure on each page change so its
 * height fits the shown fragment.
 */
package com.elmetro.ui.sleep.main

import android.content.Context
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.elmetro.translations.R
import com.elmetro.ui.custom_component.WrapContentHeightViewPager
import com.elmetro.ui.sleep.periods.day.SleepDetailsDayFragment
import com.elmetro.ui.sleep.periods.month.SleepDetailsMonthFragment
import com.elmetro.ui.sleep.periods.six_months.SleepDetailsSixMonthsFragment
import com.elmetro.ui.sleep.periods.week.SleepDetailsWeekFragment

class SleepDetailsPagerAdapter(
    private val context: Context,
    fm: FragmentManager,
    private val sleepDetailsListener: SleepDetailsListener,

    ) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getCount(): Int {
        return 4
    }

    /**
     * Positions must stay in step with getCount and getPageTitle; anything outside 0 to 3 throws.
     */
    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> {
                SleepDetailsDayFragment.newInstance(sleepDetailsListener)
            }
            1 -> {
                SleepDetailsWeekFragment.newInstance(sleepDetailsListener)
            }
            2 -> {
                SleepDetailsMonthFragment.newInstance(sleepDetailsListener)
            }
            3 -> {
                SleepDetailsSixMonthsFragment.newInstance(sleepDetailsListener)
            }
            else -> {
                throw IllegalStateException("Invalid position: $position")
            }
        }
    }

    override fun getPageTitle(position: Int): CharSequence {
        return when (position) {
            0 -> context.getString(R.string.Dashboard_day)
            1 -> context.getString(R.string.Dashboard_week)
            2 -> context.getString(R.string.Dashboard_month)
            // The six-month title is built by prefixing the month string with "6 ".
            3 -> "6 " + context.getString(R.string.Dashboard_month)
            else -> {
                throw IllegalStateException("Invalid position: $position")
            }
        }
    }

    /**
     * Last position measured; -1 means none yet, so the first primary page with a view gets
     * measured.
     */
    private var currentPosition = -1

    override fun setPrimaryItem(container: ViewGroup, position: Int, obj: Any) {
        super.setPrimaryItem(container, position, obj)
        if (container is WrapContentHeightViewPager &&
            position != currentPosition
        ) {
            (obj as? Fragment)?.view?.let {
                currentPosition = position
                container.measureCurrentView(it)
            }
        }
    }
}
