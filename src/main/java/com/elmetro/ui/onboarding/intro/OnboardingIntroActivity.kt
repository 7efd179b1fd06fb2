/*
 * Intro carousel in which a ViewPager2 pages through five static onboarding layouts, and Next
 * moves forward one page. On the last page Next is swapped for Create account, which calls
 * openLegalTermsActivity and then closes this screen. The page-change callback is the only code
 * that toggles the two buttons, so they follow the page whether it was reached by swiping or by
 * Next. onCreate must set binding before initializeUI, since every step there reads it.
 */
package com.elmetro.ui.onboarding.intro

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.elmetro.databinding.ActivityOnboardingIntroBinding
import com.elmetro.resources.R
import com.elmetro.ui.base.BaseActivity
import com.elmetro.ui.util.openLegalTermsActivity

class OnboardingIntroActivity : BaseActivity() {

    private lateinit var binding: ActivityOnboardingIntroBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOnboardingIntroBinding.inflate(layoutInflater)
        setContentView(binding.root)
        handleFullScreen(binding.root, handleTopPadding = true)
        initializeUI()
    }

    private fun initializeUI() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.show()

        changeStatusBar(baseContext.getColor(R.color.color_background_base_primary))

        binding.btnNext.setOnClickListener { onNextButtonClicked(this, it) }
        binding.btnCreateAccount.setOnClickListener { onCreateAccountButtonClicked(this, it) }
        setupOnboardingItemsAdapter()
    }

    private fun setupOnboardingItemsAdapter() {
        // Onboarding pages in display order
        val onboardingItems = mutableListOf<OnboardingItemType>().apply {
            add(OnboardingItemType.FUTURE)
            add(OnboardingItemType.INSTANT)
            add(OnboardingItemType.YOUR_HEALTH)
            add(OnboardingItemType.LIFESTYLE)
            add(OnboardingItemType.UNLOCK)
        }
        val adapter = OnboardingAdapter(onboardingItems)
        binding.viewPager.adapter = adapter

        // The callback captures onboardingItems, so the list size, not a fixed number, decides
        // which page counts as last.
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // With five items the last index is 4. Position 4 shows Create account and hides
                // Next, and positions 0 to 3 do the reverse. GONE, unlike INVISIBLE, also frees
                // the hidden button's space.
                if (position == onboardingItems.size - 1) {
                    binding.btnCreateAccount.visibility = View.VISIBLE
                    binding.btnNext.visibility = View.GONE
                } else {
                    binding.btnCreateAccount.visibility = View.GONE
                    binding.btnNext.visibility = View.VISIBLE
                }
            }
        })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {

        fun onCreateAccountButtonClicked(activity: OnboardingIntroActivity, view: View) {
            openLegalTermsActivity(activity)
            // Closes the intro right after openLegalTermsActivity returns, so it is not kept
            // beneath whatever that call shows.
            activity.finish()
        }

        fun onNextButtonClicked(activity: OnboardingIntroActivity, view: View) {
            // ViewPager2 clamps the index to the last page, so an extra increment there leaves the
            // pager where it is.
            activity.binding.viewPager.currentItem = activity.binding.viewPager.currentItem + 1
        }
    }
}
