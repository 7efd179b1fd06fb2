/*
 * Maps ViewPager positions to home tabs. fromPosition returns null for any unmatched position, for
 * example 3.
 */
package com.elmetro.ui.home

enum class HomeTabPosition(val position: Int) {
    INSIGHTS(0), DEVICE(1), PROFILE(2);

    companion object {
        fun fromPosition(position: Int): HomeTabPosition? {
            return entries.firstOrNull { it.position == position }
        }
    }
}
