/*
 * Feeds a pager three period tabs (week, month and six months), each fragment built with the same
 * listener, and only the visible fragment is resumed. When the pager is a
 * WrapContentHeightViewPager, each change of visible page remeasures it to that page's view, so
 * the pager height follows the shown content.
 */
package com.elmetro.ui.time_in_target.main

import android.content.Context
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.elmetro.translations.R
import com.elmetro.ui.custom_component.WrapContentHeightViewPager
import com.elmetro.ui.time_in_target.periods.month.TTRMonthFragment
import com.elmetro.ui.time_in_target.periods.six_months.TTRSixMonthsFragment
import com.elmetro.ui.time_in_target.periods.week.TTRWeekFragment

class TTRPagerAdapter(
    private val context: Context,
    fm: FragmentManager,
    private val ttrMainListener: TTRMainListener
) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Starts at -1 so the first page shown always triggers a measurement.
     */
    private var currentPosition = -1

    override fun getPageTitle(position: Int): CharSequence {
        return when (position) {
            0 -> context.getString(R.string.Dashboard_week)
            1 -> context.getString(R.string.Dashboard_month)
            // The six-month title puts 6 before the translated month string.
            2 -> "6 ${context.getString(R.string.Dashboard_month)}"
            else -> context.getString(R.string.Dashboard_day)
        }
    }

    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> {
                TTRWeekFragment.newInstance(ttrMainListener)
            }
            1 -> {
                TTRMonthFragment.newInstance(ttrMainListener)
            }
            2 -> {
                TTRSixMonthsFragment.newInstance(ttrMainListener)
            }
            else -> {
                // getCount limits the pager to positions 0 to 2, so any other value is an error.
                throw IllegalStateException("Invalid position: $position")
            }
        }
    }

    override fun getCount(): Int {
        return 3
    }

    override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
        super.setPrimaryItem(container, position, `object`)

        if (container is WrapContentHeightViewPager) {
            // setPrimaryItem runs often, so remeasuring only on a position change avoids repeated
            // measuring.
            if (position != currentPosition) {
                val fragment = `object` as? Fragment
                // If the fragment has no view yet, currentPosition stays unchanged so a later call
                // retries the measurement.
                fragment?.view?.let { view ->
                    currentPosition = position
                    container.measureCurrentView(view)
                }
            }
        }
    }
}
