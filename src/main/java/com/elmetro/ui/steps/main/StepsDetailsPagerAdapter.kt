/*
 * Supplies the week, month and six-month fragments to the steps details pager, each created with
 * the same listener so it reports back to the host. Only the current page is resumed, and when the
 * pager is a WrapContentHeightViewPager, the adapter asks it to remeasure to the new primary
 * page's view whenever the page changes.
 */
package com.elmetro.ui.steps.main

import android.content.Context
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.elmetro.translations.R
import com.elmetro.ui.custom_component.WrapContentHeightViewPager
import com.elmetro.ui.steps.periods.month.StepsDetailsMonthFragment
import com.elmetro.ui.steps.periods.six_months.StepsDetailsSixMonthsFragment
import com.elmetro.ui.steps.periods.week.StepsDetailsWeekFragment

class StepsDetailsPagerAdapter(
    private val context: Context,
    fragmentManager: FragmentManager,
    private val stepsDetailsListener: StepsDetailsListener,
) : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int {
        return 3
    }

    /**
     * Positions 0 to 2 must match getCount and the activity's tag lookups; any other position
     * throws.
     */
    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> StepsDetailsWeekFragment.newInstance(stepsDetailsListener)
            1 -> StepsDetailsMonthFragment.newInstance(stepsDetailsListener)
            2 -> StepsDetailsSixMonthsFragment.newInstance(stepsDetailsListener)
            else -> throw IllegalArgumentException("Invalid position: $position")
        }
    }

    override fun getPageTitle(position: Int): CharSequence {
        return when (position) {
            0 -> context.getString(R.string.Dashboard_week)
            1 -> context.getString(R.string.Dashboard_month)
            // The six-month title is "6 " followed by the month string.
            2 -> "6 " + context.getString(R.string.Dashboard_month)
            else -> context.getString(R.string.Dashboard_day)
        }
    }
    /**
     * Called repeatedly by the pager; currentPosition limits measuring to once per page change,
     * and starting at -1 makes the first page get measured too.
     */
    override fun setPrimaryItem(container: ViewGroup, position: Int, obj: Any) {
        super.setPrimaryItem(container, position, obj)
        if (container is WrapContentHeightViewPager) {
            if (position != currentPosition) {
                val view = (obj as? Fragment)?.view
                // If the view is not created yet, measuring is skipped and retried on a later call.
                if (view != null) {
                    currentPosition = position
                    container.measureCurrentView(view)
                }
            }
        }
    }
    private var currentPosition: Int = -1
}
