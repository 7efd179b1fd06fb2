/*
 * Feeds a fixed list of fragments to a ViewPager2: the page count is the list size, and each
 * position returns the fragment at that index.
 */
package com.elmetro.ui.bloodPressure.main

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * Pager adapter that holds the given fragments
 */
class BloodPressureMainPagerAdapter(
        private val fragments: List<Fragment>,
        fragmentActivity: FragmentActivity
) : FragmentStateAdapter(fragmentActivity) {

    override fun getItemCount(): Int {
        return fragments.size
    }

    /**
     * Returns the list's existing instance rather than building a new fragment, so position must
     * be below getItemCount.
     */
    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }
}
