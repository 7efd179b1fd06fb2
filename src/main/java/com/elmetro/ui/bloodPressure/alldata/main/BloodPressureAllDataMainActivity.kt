/*
 * Hosts three blood pressure history pages (day, week and month) in a ViewPager2 with tabs, and
 * swiping between them is turned off. currentFragmentPosition follows the selected page. It tags
 * the events this screen posts on the EventBus for scrolls and previous or next date clicks, and
 * it filters incoming top-bar text so only the selected period's data is shown. onCreate inflates
 * the binding first and registers with the bus before the init methods run, since each of them
 * reads binding and the pages it creates can post at once.
 */
package com.elmetro.ui.bloodPressure.alldata.main

import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.InsetDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout

import androidx.core.widget.NestedScrollView
import androidx.viewpager2.widget.ViewPager2

import com.elmetro.databinding.ActivityBloodPressureAllDataBinding
import com.elmetro.domain.constants.Constants
import com.elmetro.domain.model.ebus.EventAllDAtaTopBarData
import com.elmetro.domain.model.ebus.EventDashboardScroll
import com.elmetro.domain.model.ebus.EventNextPeriodAllData
import com.elmetro.domain.model.ebus.EventPreviousPeriodAllData
import com.elmetro.domain.model.ebus.EventTopNavigationVisibility
import com.elmetro.domain.model.ebus.PeriodFragment
import com.elmetro.resources.R
import com.elmetro.ui.base.BaseActivity
import com.elmetro.ui.bloodPressure.alldata.period.BPAllDataPeriodFragment
import com.elmetro.ui.bloodPressure.main.BloodPressureMainPagerAdapter
import com.elmetro.ui.custom_component.chardetailscard.OnDateButtonClickListener
import com.elmetro.ui.util.convertDpToPx
import com.elmetro.ui.util.extensions.disableTitleSingleLine
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

import dagger.hilt.android.AndroidEntryPoint

import java.util.Date

import org.greenrobot.eventbus.ThreadMode

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

@AndroidEntryPoint
class BloodPressureAllDataMainActivity : Hilt_BloodPressureAllDataMainActivity() {
    /**
     * Set in onCreate before any init method runs; reading it earlier throws because it is
     * lateinit.
     */
    lateinit var binding: ActivityBloodPressureAllDataBinding

    /**
     * Written only by the page-change callback; read when posting scroll and date-button events
     * and when accepting top-bar data.
     */
    private var currentFragmentPosition = PeriodFragment.DAY

    /**
     * A single Rect reused for every scroll callback instead of allocating one each time.
     */
    val scrollBounds = Rect()

    /**
     * Home-up is enabled here, and its click is handled in onOptionsItemSelected, which finishes
     * the activity.
     */
    private fun initializeAppBar() {
        setSupportActionBar(binding.toolbar)
        changeStatusBar(getColor(R.color.color_background_base_primary))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.show()
        binding.toolbar.disableTitleSingleLine()
    }

    /**
     * Falls back to the current time when current_date is missing. On Android 13 and later the
     * typed getSerializableExtra is used; older versions cast with as?, so a value of the wrong
     * type also falls back.
     */
    private fun initializePeriodScreens() {
        val currentDate =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                intent.getSerializableExtra("current_date", Date::class.java) ?: Date()
            else
                intent.getSerializableExtra("current_date") as? Date ?: Date()

        // A missing extra selects the day page.
        val selectedPeriod =
            intent.getStringExtra("selected_period") ?: "DAY"

        // Page order is DAY, WEEK, MONTH; onPageSelected and applyTabText both assume positions 0,
        // 1 and 2 in this order.
        val listOfFragments = listOf(
            BPAllDataPeriodFragment.newInstance(currentDate, "DAY"),
            BPAllDataPeriodFragment.newInstance(currentDate, "WEEK"),
            BPAllDataPeriodFragment.newInstance(currentDate, "MONTH")
        )

        val adapter = BloodPressureMainPagerAdapter(listOfFragments, this)

        binding.viewPagerBloodPressure.adapter = adapter

        // With swiping off, pages change only through tab clicks or by setting currentItem.
        binding.viewPagerBloodPressure.isUserInputEnabled = false
        setTabLayoutDivider()
        val tabLayoutMediator = TabLayoutMediator(
            binding.tabLayoutDashboard,
            binding.viewPagerBloodPressure,
        ) { tab, position -> applyTabText(this, tab, position) }

        tabLayoutMediator.attach()

        // Registered before currentItem is set below, so the initial jump updates
        // currentFragmentPosition; for example, if the selected period maps to 1,
        // onPageSelected(1) sets WEEK. Position 0 needs no callback because the field already
        // starts at DAY.
        binding.viewPagerBloodPressure.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Positions other than 0 to 2 leave the field unchanged.
                when (position) {
                    0 -> {
                        currentFragmentPosition = PeriodFragment.DAY
                    }
                    1 -> {
                        currentFragmentPosition = PeriodFragment.WEEK
                    }
                    2 -> {
                        currentFragmentPosition = PeriodFragment.MONTH
                    }
                }
            }
        })

        val currentPosition = Constants.Period.getPositionInTab(selectedPeriod)

        binding.viewPagerBloodPressure.currentItem = currentPosition
        // With only three pages, a limit of 3 keeps all of them created, so each one stays alive
        // while another is shown.
        binding.viewPagerBloodPressure.offscreenPageLimit = 3
    }

    /**
     * Draws a divider between tabs only, using SHOW_DIVIDER_MIDDLE on the tab strip, which is
     * taken to be the TabLayout's first child; if that child is not a LinearLayout, nothing
     * changes.
     */
    private fun setTabLayoutDivider() {
        (binding.tabLayoutDashboard.getChildAt(0) as? LinearLayout)?.run {
            showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE

            this@BloodPressureAllDataMainActivity.baseContext?.let { context ->

                val indicatorWidth = convertDpToPx(context, 1.5F).toInt()

                val defaultIndicator = GradientDrawable()
                defaultIndicator.setColor(context.getColor(com.elmetro.R.color.tab_indicator_inactive))
                defaultIndicator.setSize(indicatorWidth, -1)

                val dividerDrawable = GradientDrawable()
                dividerDrawable.setColor(context.getColor(com.elmetro.R.color.tab_indicator_divider))
                dividerDrawable.setSize(
                    indicatorWidth, -1
                )


                val topMargin = convertDpToPx(context, 7F).toInt()
                val bottomMargin = convertDpToPx(context, 3F).toInt()

                val insetDivider = InsetDrawable(
                    dividerDrawable, 0, topMargin, 0, bottomMargin
                )

                // Layers draw in order, so the inset divider colour covers the middle and the
                // inactive colour shows only in the 7dp top and 3dp bottom gaps.
                val layerDrawable = LayerDrawable(
                    arrayOf(
                        defaultIndicator,
                        insetDivider
                    )
                )
                dividerPadding = 0
                setDividerDrawable(layerDrawable)
            }
        }
    }

    /**
     * Each posted event carries the current period so that receivers can tell which page it
     * belongs to.
     */
    fun initializeTopDataNavigation() {
        val scrollView = binding.scrollView
        scrollView.setOnScrollChangeListener(
            View.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                handleScrollChange(scrollView, this, v, scrollX, scrollY, oldScrollX, oldScrollY)
            }
        )

        binding.btnDateNavigation.setDateButtonClickListener(object :
            OnDateButtonClickListener {
            override fun onPreviousButtonClick() {
                EventBus.getDefault()
                    .post(
                        EventPreviousPeriodAllData(currentFragmentPosition)
                    )
            }

            override fun onNextButtonClick() {
                EventBus.getDefault()
                    .post(
                        EventNextPeriodAllData(currentFragmentPosition)
                    )
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBloodPressureAllDataBinding.inflate(layoutInflater)
        setContentView(binding.root)

        handleFullScreen(binding.root)
        // Registration comes before the pages are created, so top-bar events they post right away
        // are not missed; onDestroy unregisters.
        EventBus.getDefault().register(this)

        initializeAppBar()
        initializeTopDataNavigation()
        initializePeriodScreens()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Changes visibility only when the requested state differs, so repeated scroll-driven events
     * do not reset the view each time.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventTopNavigationVisibility) {
        val topNavigationView = binding.topPeriodNavigation
        if (event.isVisible && topNavigationView.visibility != View.VISIBLE) {
            topNavigationView.visibility = View.VISIBLE
        } else if (!event.isVisible && topNavigationView.visibility != View.GONE) {
            topNavigationView.visibility = View.GONE
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventAllDAtaTopBarData) {
        // All three pages stay alive and may post, so data from a page that is not selected is
        // dropped.
        if (currentFragmentPosition != event.activeFragment) return
        binding.tvDateTopNavigation.text = event.dateText
        binding.tvAvgOfMeasurementsTopNavigation.text = event.numberOfMeasurements
    }

    companion object {
        /**
         * Fills scrollBounds with the scroll view's hit rectangle in its parent's coordinates and
         * posts it with the selected period; the scroll offsets are not read.
         */
        private fun handleScrollChange(
            scrollView: NestedScrollView, activity: BloodPressureAllDataMainActivity, v: View,
            scrollX: Int, scrollY: Int,
            oldScrollX: Int, oldScrollY: Int,
        ) {
            scrollView.getHitRect(activity.scrollBounds)
            EventBus.getDefault().post(
                EventDashboardScroll(activity.scrollBounds, activity.currentFragmentPosition)
            )
        }

        /**
         * Labels tabs by pager position; any position beyond 2 keeps its default text.
         */
        private fun applyTabText(
            activity: BloodPressureAllDataMainActivity,
            tab: TabLayout.Tab,
            position: Int,
        ) {
            when (position) {
                0 -> {
                    tab.text =
                        activity.getString(com.elmetro.translations.R.string.Common_Day)
                }
                1 -> {
                    tab.text =
                        activity.getString(com.elmetro.translations.R.string.Common_week)
                }
                2 -> {
                    tab.text =
                        activity.getString(com.elmetro.translations.R.string.Common_month)
                }
            }
        }
    }
}
