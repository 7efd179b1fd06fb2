/*
 * Shows four test fragments as pages of a ViewPager2 linked to a TabLayout. onCreate inflates the
 * activity binding, sets it as the content view, then calls setupContent. setupContent builds the
 * fragment list, hands it to TestViewPagerAdapter and attaches a TabLayoutMediator. The mediator's
 * callback labels each tab from tabTitles by the page's position.
 */
package com.elmetro.ui.test

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.elmetro.databinding.ActivityHardcodedDataBinding
import com.google.android.material.tabs.TabLayoutMediator

class HardcodedDataTestActivity : AppCompatActivity() {
    private lateinit var binding: ActivityHardcodedDataBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHardcodedDataBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupContent()
    }

    private fun setupContent() {
        // Prepare the list of Fragments and their titles
        val fragments = listOf(
            TestHeartRateChartDetailsFragment(),
            AverageHrCardTestFragment(),
            AverageSleepCardTestFragment(),
            AverageStepsCountCardTestFragment()
        )
        // Titles match fragments by index only, so both lists must keep the same order and length.
        // A missing title throws when the mediator labels that tab, and the adapter is set before
        // attach so the mediator has pages to read.
        val tabTitles = listOf("Weekly HR Chart", "HR Card", "Sleep Card", "Steps Card")

        // Set up the ViewPager2 adapter
        binding.viewPager.adapter = TestViewPagerAdapter(this, fragments)

        // Attach ViewPager2 to TabLayout
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = tabTitles[position]
        }.attach()
    }

    // Simple PagerAdapter for ViewPager2
    class TestViewPagerAdapter(
        activity: FragmentActivity,
        private val fragments: List<Fragment>
    ) : FragmentStateAdapter(activity) {

        /**
         * The page count comes straight from the list, so adding a fragment adds a page that also
         * needs a title.
         */
        override fun getItemCount(): Int = fragments.size

        /**
         * Returns the instance built in setupContent rather than creating a new one for each call.
         */
        override fun createFragment(position: Int): Fragment = fragments[position]
    }
}
