/*
 * Supplies the two classification pages and their upper-cased tab titles to a ViewPager.
 */
package com.elmetro.ui.home.classification

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.elmetro.translations.R
import com.elmetro.ui.home.classification.eu.ClassificationEUFragment
import com.elmetro.ui.home.classification.us.ClassificationUSFragment

class ClassificationPageAdapter(fm: FragmentManager, var context: Context?) : FragmentPagerAdapter(
    fm, BEHAVIOR_SET_USER_VISIBLE_HINT) {
    /**
     * Both fragments are built once, with the adapter. Positions 0 and 1 return them, and any
     * other position returns a new EU fragment.
     */
    private val classificationEUFragment = ClassificationEUFragment()
    private val classificationUSFragment = ClassificationUSFragment()
    override fun getItem(position: Int): Fragment = when (position) {
        0 -> classificationEUFragment
        1 -> classificationUSFragment
        else -> ClassificationEUFragment()
    }

    override fun getCount(): Int = 2

    /**
     * Position 1 gives the US title and every other position the EU one. If the context is null,
     * the title is null.
     */
    override fun getPageTitle(position: Int): CharSequence? {
        return context?.getString(if (position == 1) R.string.Classification_US else R.string.Classification_EU)?.uppercase()
    }
}
