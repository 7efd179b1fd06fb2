/*
 * Supplies the three period pages (day, week, month) of a view pager, builds each with the shared
 * listener, and gives each a localized title. Only the visible fragment is resumed, through
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT. When the host is a WrapContentHeightViewPager,
 * setPrimaryItem asks it to measure the newly shown page so the pager's height wraps that page.
 * currentPosition remembers the last measured page.
 */
package com.elmetro.ui.bloodPressure.main

import android.content.Context
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.elmetro.translations.R
import com.elmetro.ui.bloodPressure.periods.day.BPDayFragment
import com.elmetro.ui.bloodPressure.periods.month.BPMonthFragment
import com.elmetro.ui.bloodPressure.periods.week.BPWeekFragment
import com.elmetro.ui.custom_component.WrapContentHeightViewPager

/**
 * Adapter for the view pager in Dashboard
 */
class BloodPressurePagerAdapter(
    private val context: Context,
    fragmentManager: FragmentManager,
    private val bloodPressureMainListener: BloodPressureMainListener
) : FragmentPagerAdapter(
    fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
) {
    /**
     * The value -1 means no page has been measured yet, so the first setPrimaryItem, even for
     * position 0, counts as a change.
     */
    private var currentPosition = -1

    override fun getCount(): Int {
        return NUMBER_OF_TABS
    }

    /**
     * FragmentPagerAdapter calls this only when the manager holds no fragment for the position.
     * Any position outside 0 to 2 throws.
     */
    override fun getItem(position: Int): Fragment {
        var fragment: Fragment
        when (position) {
            POSITION_DAY -> fragment = BPDayFragment.newInstance(bloodPressureMainListener)
            POSITION_WEEK -> fragment = BPWeekFragment.newInstance(bloodPressureMainListener)
            POSITION_MONTH -> fragment = BPMonthFragment.newInstance(bloodPressureMainListener)
            else -> throw IllegalArgumentException("Invalid position: $position")
        }
        return fragment
    }

    /**
     * Unlike getItem, an unknown position falls back to the day title instead of throwing.
     */
    override fun getPageTitle(position: Int): CharSequence {
        return when (position) {
            POSITION_DAY -> context.getString(R.string.Dashboard_day)
            POSITION_WEEK -> context.getString(R.string.Dashboard_week)
            POSITION_MONTH -> context.getString(R.string.Dashboard_month)
            else -> context.getString(R.string.Dashboard_day)
        }
    }

    /**
     * Example: a swipe from day to week gives position 1, which differs from 0. If the week view
     * exists, it is measured and currentPosition becomes 1, and repeated calls for 1 then do
     * nothing.
     */
    override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
        super.setPrimaryItem(container, position, `object`)
        // For any other container, only the default primary-item handling runs.
        if (container is WrapContentHeightViewPager) {
            if (position != currentPosition) {

                //measure the viewpager height wrapping content
                (`object` as? Fragment)?.apply {
                    // The view is null before the fragment creates it. currentPosition is only
                    // updated once the view is measured, so a later call measures it then.
                    view?.let {
                        currentPosition = position
                        container.measureCurrentView(it)
                    }
                }
            }
        }
    }

    companion object {
        /**
         * This count must match the positions handled in getItem, because getItem throws for 3 and
         * above.
         */
        private const val NUMBER_OF_TABS = 3
        private const val POSITION_DAY = 0
        private const val POSITION_WEEK = 1
        private const val POSITION_MONTH = 2
    }
}
