/*
 * Feeds the three home tabs to a ViewPager. The insights, device and profile fragments are built
 * when the adapter is created, from the cuff battery level and the shared listener.
 */
package com.elmetro.ui.home

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.elmetro.ui.home.device.DeviceFragment
import com.elmetro.ui.home.insights.InsightsFragment
import com.elmetro.ui.home.user_profile.UserProfileFragment

class HomePagerAdapter(fm: FragmentManager, batteryLevelCuff: Int, homeActivityListener: HomeActivityListener) : FragmentPagerAdapter(fm, BEHAVIOR_SET_USER_VISIBLE_HINT) {
    private val insightsFragment: InsightsFragment =
        InsightsFragment.newInstance(batteryLevelCuff, homeActivityListener)
    private val deviceFragment: DeviceFragment =
        DeviceFragment.newInstance(homeActivityListener)
    private val userProfileFragment: UserProfileFragment =
        UserProfileFragment.newInstance(homeActivityListener)

    /**
     * Positions are mapped through HomeTabPosition. A position with no matching entry gives null,
     * which falls back to the insights page.
     */
    override fun getItem(position: Int): Fragment = when (HomeTabPosition.fromPosition(position)) {
        HomeTabPosition.INSIGHTS -> insightsFragment
        HomeTabPosition.DEVICE -> deviceFragment
        HomeTabPosition.PROFILE -> userProfileFragment
        null -> insightsFragment
    }

    /**
     * Matches the three HomeTabPosition entries.
     */
    override fun getCount(): Int = 3
}
