/*
 * Hosts the heart rate details screen: a pager of week, month and six-month chart fragments under
 * a tab layout, plus a panel for one tapped bar. The pager adapter gives this activity to each
 * fragment as its HeartRateDetailsListener. Fragments report a tapped bar through
 * onPeriodBarSelected and a cleared one through onPeriodBarCleared. They read or switch the
 * presenter's refresh-on-resume mode through the other callbacks. Pages are looked up by the
 * FragmentPagerAdapter tag "android:switcher:<pager id>:<position>". Every tab change clears the
 * bar panel before the newly shown page is refreshed.
 */
package com.elmetro.ui.heart_rate.main

import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.InsetDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.viewpager.widget.ViewPager

import com.elmetro.R
import com.elmetro.chart.model.ChartDetailsViewDescriptor
import com.elmetro.databinding.ActivityHeartRateDetailsBinding
import com.elmetro.domain.constants.Constants
import com.elmetro.domain.enums.ElmetroPeriod
import com.elmetro.domain.model.Measurement
import com.elmetro.domain.model.ebus.PeriodFragment
import com.elmetro.ui.heart_rate.periods.month.HeartRateDetailsMonthFragment
import com.elmetro.ui.heart_rate.periods.six_months.HeartRateDetailsSixMonthsFragment
import com.elmetro.ui.heart_rate.periods.week.HeartRateDetailsWeekFragment
import com.elmetro.ui.home.datagap.DataGapActivity
import com.elmetro.ui.subsription.ElmetroSubscriptionDialog
import com.elmetro.ui.util.convertDpToPx
import com.elmetro.ui.util.formatWeekOrSixMonthRange
import com.elmetro.ui.util.marketDatePattern
import com.elmetro.ui.util.openClassificationScreen

import dagger.hilt.android.AndroidEntryPoint

import java.text.SimpleDateFormat
import java.util.Locale

import javax.inject.Inject

import org.joda.time.DateTime

@AndroidEntryPoint
class DetailsHeartRateActivity : Hilt_DetailsHeartRateActivity(), HeartRateDetailsView, HeartRateDetailsListener {

    /**
     * Injected by Hilt and used only after super.onCreate; its refreshDataOnResume field is the
     * mode that the refresh callbacks below read and write.
     */
    @Inject
    lateinit var presenter: HeartRateDetailsPresenter

    /**
     * Assigned in onCreate; every view access goes through it, so nothing may touch it before
     * then.
     */
    lateinit var binding: ActivityHeartRateDetailsBinding

    private var subscriptionDialog: ElmetroSubscriptionDialog? = null

    private var currentFragmentPosition: PeriodFragment = PeriodFragment.WEEK

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        binding = ActivityHeartRateDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        handleFullScreen(binding.root, true, true)

        presenter.setView(this, baseContext)

        initializeAppBar()

        initializePeriodScreens()
        setTabLayoutDivider()

        refreshWeekOnStartup()
    }

    private fun initializeAppBar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.show()
    }

    /**
     * Initialize period screens fragments and pager adapters, but also behaviors
     */
    private fun initializePeriodScreens() {
        //Initialize the ViewPager and set an adapter
        val pagerAdapter = HeartRateDetailsPagerAdapter(baseContext, supportFragmentManager, this)
        // With three pages, a limit of 3 means no page's view is torn down on tab changes, and the
        // fragments stay findable by tag.
        binding.viewPagerHR.offscreenPageLimit = 3
        binding.viewPagerHR.adapter = pagerAdapter
        binding.viewPagerHR.setSwipePagingEnabled(false)
        binding.tabLayoutDashboard.setupWithViewPager(binding.viewPagerHR)

        // Force week tab as active
        binding.viewPagerHR.setCurrentItem(0, false)
        binding.tabLayoutDashboard.getTabAt(0)?.select()
        currentFragmentPosition = PeriodFragment.WEEK
        updateHighlightsVisibility(0)

        // ViewPager change listener (for tab clicks)
        binding.viewPagerHR.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Runs on every page change: clears any bar selection, updates the highlights, then
            // finds the fragment for the new position by its adapter tag and refreshes it. The as?
            // cast yields null if that fragment does not exist yet, and then nothing is refreshed.
            override fun onPageSelected(position: Int) {
                onPeriodBarCleared()
                updateHighlightsVisibility(position)
                when (position) {
                    0 -> {
                        val page: HeartRateDetailsWeekFragment? =
                            supportFragmentManager.findFragmentByTag("android:switcher:${binding.viewPagerHR.id}:0") as? HeartRateDetailsWeekFragment
                        page?.refresh()
                    }
                    1 -> {
                        val page: HeartRateDetailsMonthFragment? =
                            supportFragmentManager.findFragmentByTag("android:switcher:${binding.viewPagerHR.id}:1") as? HeartRateDetailsMonthFragment
                        page?.refresh()
                    }
                    2 -> {
                        val page: HeartRateDetailsSixMonthsFragment? =
                            supportFragmentManager.findFragmentByTag("android:switcher:${binding.viewPagerHR.id}:2") as? HeartRateDetailsSixMonthsFragment
                        page?.refresh()
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })
    }

    private fun refreshWeekOnStartup() {
        // Posted so that it runs after the pager's first layout pass rather than inside onCreate.
        binding.viewPagerHR.post {
            binding.viewPagerHR.setCurrentItem(0)
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-enable data refresh shortly after resuming
        Handler(Looper.getMainLooper()).postDelayed({
            // Because of the 2000 ms delay, a mode set earlier, for example by
            // disableRefreshDataOnResume, is still what getRefreshDataOnResumeState returns for
            // two seconds after onResume. Each resume queues one more reset.
            presenter.refreshDataOnResume = Constants.PeriodScreenDataRefresh.DATA_REFRESH_ENABLED
        }, 2000)
    }

    /**
     * Puts a divider between tabs only, inside the tab strip (the TabLayout's first child). Each
     * divider is a 1.5 dp wide column in the inactive indicator color with a divider-colored
     * stroke inset 7 dp from the top and 3 dp from the bottom. If that child is not a
     * LinearLayout, nothing changes.
     */
    private fun  setTabLayoutDivider(){
        val root = binding.tabLayoutDashboard.getChildAt(0)
        if (root is LinearLayout) {
            root.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE

            val strokeWidthPx = convertDpToPx(this, 1.5f).toInt()

            val dividerInactive = GradientDrawable().apply {
                setColor(getColor(R.color.tab_indicator_inactive))
                setSize(strokeWidthPx, ViewGroup.LayoutParams.MATCH_PARENT)
            }

            val separator = GradientDrawable().apply {
                setColor(getColor(R.color.tab_indicator_divider))
                setSize(strokeWidthPx, ViewGroup.LayoutParams.MATCH_PARENT)
            }

            val insetStroke = InsetDrawable(
                separator,
                0,
                convertDpToPx(this, 7f).toInt(),
                0,
                convertDpToPx(this, 3f).toInt()
            )
            // Later layers draw on top, so the inset stroke paints over the inactive background
            // column.
            val layeredDivider = LayerDrawable(arrayOf(dividerInactive, insetStroke))
            root.dividerDrawable = layeredDivider
            root.dividerPadding = 0
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    /**
     * Called by a period fragment when a chart bar is tapped: hides the summary chart panel, shows
     * the bar panel and fills it from the descriptor and measurement.
     */
    override fun onPeriodBarSelected(descriptor: ChartDetailsViewDescriptor, measurement: Measurement) {
        binding.hrChartBarDetails.visibility = View.VISIBLE
        binding.hrChartDetails.visibility = View.INVISIBLE

        // Six-month bars show a start-to-end range. Other periods show the start date, dropping
        // the year when it is the current year, with one of two patterns chosen by
        // marketDatePattern. A missing start time, or a missing end time for six months, gives an
        // empty label.
        val dateDisplay =
            if (descriptor.periodType == ElmetroPeriod.SIX_MONTHS) {
                val startTime = descriptor.startTime
                val endTime = descriptor.endTime
                if (startTime != null && endTime != null) {
                    formatWeekOrSixMonthRange(this, startTime, endTime)
                } else {
                    ""
                }
            } else {
                val startTime = descriptor.startTime
                val date = startTime?.toDate()
                if (date != null) {
                    val dateTime = DateTime(date)
                    val currentYear = DateTime.now().year
                    val sdf = if (dateTime.year == currentYear) {
                        SimpleDateFormat(
                            marketDatePattern("EEE, d MMM", "EEE, MMM d"),
                            Locale.getDefault()
                        )
                    } else {
                        SimpleDateFormat(
                            marketDatePattern("EEE, d MMM yyyy", "EEE, MMM d yyyy"),
                            Locale.getDefault()
                        )
                    }
                    sdf.format(date) ?: ""
                } else {
                    ""
                }
            }

        binding.tvBarDateTopNavigation.text = dateDisplay
        // Heart rates of zero or below, and systolic or diastolic values of -1, are shown as "-".
        binding.tvBarPercentNumber.text = measurement.hr.takeIf { it > 0 }?.toString() ?: "-"
        binding.tvBarBelowTarget.text = resources.getString(com.elmetro.translations.R.string.HR_details_total)
        binding.tvBarSysValue.text = if (measurement.sys != -1) measurement.sys.toString() else "-"
        binding.tvBarDiaValue.text = if (measurement.dia != -1) measurement.dia.toString() else "-"

        // Hide BP-specific UI elements for Heart Rate
        binding.btnLearnMore.visibility = View.GONE
        // INVISIBLE rather than GONE, so these views keep their space and the panel layout does
        // not shift.
        binding.tvBarAverageLabel.visibility = View.INVISIBLE
        binding.clBpData.visibility = View.INVISIBLE

        binding.btnLearnMore.setOnClickListener {
            startActivity(Intent(this, DataGapActivity::class.java))
        }
    }

    /**
     * All three lookups use the current item's tag, so only the cast matching that page's fragment
     * type succeeds, and only that fragment's bar is reset.
     */
    override fun onPeriodBarCleared() {
        binding.hrChartBarDetails.visibility = View.INVISIBLE
        binding.hrChartDetails.visibility = View.VISIBLE
        val weekPage = supportFragmentManager.findFragmentByTag("android:switcher:${binding.viewPagerHR.id}:${binding.viewPagerHR.currentItem}") as? HeartRateDetailsWeekFragment
        weekPage?.resetBar()
        val monthPage = supportFragmentManager.findFragmentByTag("android:switcher:${binding.viewPagerHR.id}:${binding.viewPagerHR.currentItem}") as? HeartRateDetailsMonthFragment
        monthPage?.resetBar()
        val sixMonthsPage = supportFragmentManager.findFragmentByTag("android:switcher:${binding.viewPagerHR.id}:${binding.viewPagerHR.currentItem}") as? HeartRateDetailsSixMonthsFragment
        sixMonthsPage?.resetBar()
    }

    /**
     * The highlights card is hidden on every page; any page other than the week page also clears
     * its text.
     */
    private fun updateHighlightsVisibility(position: Int) {
            binding.highlightsCard.visibility = View.GONE
        if (position != 0) {
            binding.highlightsBody.text = ""
        }
    }

    override fun showClassificationScreen() {
        openClassificationScreen(this)
    }

    override fun showUiBasedOnFlags() {

    }

    /**
     * Exposes the presenter's current mode to fragments through the listener interface.
     */
    override fun getRefreshDataOnResumeState() = presenter.refreshDataOnResume

    override fun enableRefreshDataOnResume() {
        presenter.refreshDataOnResume = Constants.PeriodScreenDataRefresh.DATA_REFRESH_ENABLED
    }

    override fun disableRefreshDataOnResume() {
        presenter.refreshDataOnResume = Constants.PeriodScreenDataRefresh.DATA_REFRESH_DISABLED
    }

    override fun enableRefreshWithOldDateOnResume() {
        presenter.refreshDataOnResume = Constants.PeriodScreenDataRefresh.DATA_REFRESH_ENABLED_OLD_DATE
    }

    override fun dismissSubscriptionDialog() {
        subscriptionDialog?.dismissAllowingStateLoss()
    }

    private inline fun <reified F> findFragment(pos: Int): F? =
        supportFragmentManager.findFragmentByTag("android:switcher:${binding.viewPagerHR.id}:$pos") as? F

}
