/*
 * Shows time-in-target charts in a view pager whose positions 0, 1 and 2 hold week, month and
 * six-month fragments, found through the "android:switcher:<pagerId>:<position>" tags. The
 * fragments call back through the TTRMainListener methods. A bar selection swaps the general chart
 * details for a per-bar panel, and clearing it swaps them back. The presenter owns the
 * refreshDataOnResume state, which this activity sets, reads and, two seconds after each resume,
 * forces back to enabled. onCreate sets up the binding, attaches the view to the presenter, and
 * then builds the app bar, pager, tab dividers and click handlers in that order.
 */
package com.elmetro.ui.time_in_target.main

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.InsetDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.elmetro.R
import com.elmetro.chart.model.ChartDetailsViewDescriptor
import com.elmetro.databinding.ActivityTtrBinding
import com.elmetro.domain.constants.Constants.PeriodScreenDataRefresh
import com.elmetro.domain.enums.ElmetroPeriod
import com.elmetro.domain.model.Measurement
import com.elmetro.domain.model.ebus.PeriodFragment
import com.elmetro.ui.home.datagap.DataGapActivity
import com.elmetro.ui.subsription.ElmetroSubscriptionDialog
import com.elmetro.ui.time_in_target.periods.month.TTRMonthFragment
import com.elmetro.ui.time_in_target.periods.six_months.TTRSixMonthsFragment
import com.elmetro.ui.time_in_target.periods.week.TTRWeekFragment
import com.elmetro.ui.util.convertDpToPx
import com.elmetro.ui.util.formatWeekOrSixMonthRange
import com.elmetro.ui.util.marketDatePattern
import com.elmetro.ui.util.openClassificationScreen
import dagger.hilt.android.AndroidEntryPoint
import org.joda.time.DateTime
import androidx.viewpager.widget.ViewPager
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class TTRActivity : Hilt_TTRActivity(), TTRMainView, TTRMainListener {

    /**
     * Assigned first in onCreate, and every other method dereferences it, so none of them may run
     * before onCreate.
     */
    lateinit var binding: ActivityTtrBinding

    @Inject
    lateinit var presenter: TTRMainPresenter
    private var subscriptionDialog: ElmetroSubscriptionDialog? = null
    private var currentFragmentPosition = PeriodFragment.WEEK

    private inline fun <reified F : Fragment> findFragment(position: Int): F? =
        supportFragmentManager.findFragmentByTag("android:switcher:${binding.viewPagerTTR.id}:$position") as? F

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTtrBinding.inflate(layoutInflater)
        setContentView(binding.root)
        handleFullScreen(binding.root, handleTopPadding = true, handleBottomPadding = true)

        // The view is attached before any listener that forwards to the presenter is installed, so
        // a click can't reach a presenter with no view.
        presenter.setView(this, baseContext)
        initializeAppBar()
        initializePeriodScreens()
        setTabLayoutDivider()
        // Runs after initializePeriodScreens, because it needs the adapter already set on the
        // pager.
        refreshWeekOnStartup()
        initClassificationScreen()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.onDestroy()
    }

    /**
     * Only the safe cast that matches the current page's fragment type calls resetBar. If that
     * fragment doesn't exist yet, the panels are still swapped but no bar is reset.
     */
    override fun onPeriodBarCleared() {
        // show default chart text when period bar cleared / deselected
        binding.ttrChartBarDetails.visibility = View.INVISIBLE
        // INVISIBLE rather than GONE keeps both panels' space reserved, so swapping them doesn't
        // shift the surrounding layout.
        binding.ttrChartDetails.visibility = View.VISIBLE
        val index = binding.viewPagerTTR.currentItem

        (supportFragmentManager.findFragmentByTag("android:switcher:${binding.viewPagerTTR.id}:$index") as? TTRWeekFragment)?.resetBar()
        (supportFragmentManager.findFragmentByTag("android:switcher:${binding.viewPagerTTR.id}:$index") as? TTRMonthFragment)?.resetBar()
        (supportFragmentManager.findFragmentByTag("android:switcher:${binding.viewPagerTTR.id}:$index") as? TTRSixMonthsFragment)?.resetBar()
    }

    @SuppressLint("SetTextI18n")
    override fun onPeriodBarSelected(
        chartDetailsViewDescriptor: ChartDetailsViewDescriptor,
        avgBpMeasurement: Measurement,
    ) {
        binding.ttrChartBarDetails.visibility = View.VISIBLE
        binding.ttrChartDetails.visibility = View.INVISIBLE
        // For six-month bars the text is a start–end range, and it falls back to an empty string
        // if either bound is null. For week and month bars it is the bar's start date alone, or
        // empty if startTime is null.
        val lastUpdatedString: String =
            if (chartDetailsViewDescriptor.periodType == ElmetroPeriod.SIX_MONTHS) {
                // Period is 6 months
                val weekStart = chartDetailsViewDescriptor.startTime
                val weekEnd = chartDetailsViewDescriptor.endTime
                if (weekStart != null && weekEnd != null) {
                    formatWeekOrSixMonthRange(this, weekStart, weekEnd)
                } else {
                    ""
                }
            } else {
                // Either week or month chart tab is selected
                val barStartDate = chartDetailsViewDescriptor.startTime
                barStartDate?.toDate()?.let {
                    // The year is left out only when the bar's start falls in the current year. A
                    // bar starting in an earlier year gets one of the "yyyy" patterns, whichever
                    // marketDatePattern picks.
                    val pattern = when (DateTime(it).year) {
                        DateTime.now().year -> {
                            // Sign format without year
                            marketDatePattern("EEE, d MMM", "EEE, MMM d")
                        }
                        else -> {
                            // Sign format with year
                            marketDatePattern("EEE, d MMM yyyy", "EEE, MMM d yyyy")
                        }
                    }
                    SimpleDateFormat(pattern, Locale.getDefault()).format(it)
                } ?: ""
            }
        binding.tvBarDateTopNavigation.text = lastUpdatedString

        binding.tvBarAvgOfMeasurementsTopNavigation.text =
            resources.getString(
                com.elmetro.translations.R.string.Common_number_of_measurements,
                avgBpMeasurement.count,
            )
        // A percentage of -1 marks a bar without data and is shown as "-". Any other value is cut
        // to an Int before display.
        binding.tvBarPercentNumber.text =
            if (avgBpMeasurement.normalBPPercentage?.toInt() == -1) "-" else avgBpMeasurement.normalBPPercentage?.toInt()
                .toString()
        binding.tvBarBelowTarget.text =
            resources.getString(com.elmetro.translations.R.string.timeTargetRange_belowThreshhold)

        // Like the percentage, -1 for systolic or diastolic means no value and is shown as "-".
        binding.tvBarSysValue.text =
            if (avgBpMeasurement.sys != -1) {
                avgBpMeasurement.sys.toString()
            } else {
                "-"
            }
        binding.tvBarDiaValue.text =
            if (avgBpMeasurement.dia != -1) {
                avgBpMeasurement.dia.toString()
            } else {
                "-"
            }
        // Any negative systolic value, including the -1 marker, offers the data-gap explanation
        // screen. The click listener is set again on every selection, replacing the previous one.
        if (avgBpMeasurement.sys < 0) {
            binding.btnLearnMore.visibility = View.VISIBLE
        } else {
            binding.btnLearnMore.visibility = View.GONE
        }
        binding.btnLearnMore.setOnClickListener {
            startActivity(Intent(this, DataGapActivity::class.java))
        }
    }

    override fun onResume() {
        super.onResume()
        // The runnable is posted on each resume and is never removed. Two seconds later it
        // overwrites any disabled or old-date state set in the meantime with DATA_REFRESH_ENABLED.
        Handler(Looper.getMainLooper()).postDelayed({
            presenter.refreshDataOnResume = PeriodScreenDataRefresh.DATA_REFRESH_ENABLED
        }, 2000)
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    private fun initClassificationScreen() {
        binding.ivOpenClassificationScreen.setOnClickListener {
            presenter.onClassificationHelpRequested()
        }
    }

    private fun initializeAppBar() {
        setSupportActionBar(binding.toolbar)
        val supportActionBar = supportActionBar
        if (supportActionBar != null) {
            supportActionBar.apply {
                setDisplayHomeAsUpEnabled(true)
                setDisplayShowHomeEnabled(true)
                setDisplayShowTitleEnabled(false)
            }
        }
    }

    /**
     * Builds the pager adapter with this activity as the listener that fragments call back
     * through.
     */
    private fun initializePeriodScreens() {
        val ttrPagerAdapter = TTRPagerAdapter(
            baseContext,
            supportFragmentManager,
            this
        )

        // Keeping up to three pages off screen keeps the other period fragments alive, so
        // findFragmentByTag can usually find them when they are selected.
        binding.viewPagerTTR.offscreenPageLimit = 3
        binding.viewPagerTTR.adapter = ttrPagerAdapter
        binding.viewPagerTTR.setSwipePagingEnabled(false)
        binding.tabLayoutDashboard.setupWithViewPager(binding.viewPagerTTR)

        // refresh week fragment on start
        binding.viewPagerTTR.setCurrentItem(0, false)
        // Selects the first tab explicitly so the tab highlight matches pager item 0 from the
        // start.
        binding.tabLayoutDashboard.getTabAt(0)?.select()
        currentFragmentPosition = PeriodFragment.WEEK

        // On every page change, the previous page's bar selection is cleared before the newly
        // shown fragment is refreshed. This keeps a stale bar's details from showing over another
        // period.
        binding.viewPagerTTR.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                onPeriodBarCleared()
                // Positions other than 0–2 are ignored, and a fragment that isn't found by its tag
                // is skipped without a refresh.
                when (position) {
                    0 -> {
                        (supportFragmentManager.findFragmentByTag("android:switcher:${binding.viewPagerTTR.id}:0") as? TTRWeekFragment)?.refresh()
                    }

                    1 -> {
                        (supportFragmentManager.findFragmentByTag("android:switcher:${binding.viewPagerTTR.id}:1") as? TTRMonthFragment)?.refresh()
                    }

                    2 -> {
                        (supportFragmentManager.findFragmentByTag("android:switcher:${binding.viewPagerTTR.id}:2") as? TTRSixMonthsFragment)?.refresh()
                    }
                }
            }
        })
    }

    private fun refreshWeekOnStartup() {
        // Posted so it runs after the pager has been attached and laid out, not during onCreate.
        binding.viewPagerTTR.post {
            binding.viewPagerTTR.setCurrentItem(0)
        }
    }
    private fun setTabLayoutDivider() {
        // Relies on the tab strip being the TabLayout's first child. If it isn't a LinearLayout,
        // no dividers are drawn.
        val tabsLinear = binding.tabLayoutDashboard.getChildAt(0) as? LinearLayout
        if (tabsLinear != null) {
            tabsLinear.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE

            val dividerWidth = convertDpToPx(this, 1.5f).toInt()
            val dividerInactive = GradientDrawable().apply {
                setColor(getColor(R.color.tab_indicator_inactive))
                setSize(dividerWidth, ViewGroup.LayoutParams.MATCH_PARENT)
            }
            val separator = GradientDrawable().apply {
                setColor(getColor(R.color.tab_indicator_divider))
                setSize(dividerWidth, ViewGroup.LayoutParams.MATCH_PARENT)
            }
            val dividerInset = convertDpToPx(this, 7.0f).toInt()
            val dividerVertInsetTop = convertDpToPx(this, 3.0f).toInt()
            // InsetDrawable takes left, top, right, bottom, so the separator color is inset 7 dp
            // from the top and 3 dp from the bottom. Over those gaps the full-height
            // inactive-color layer below it shows through.
            val inset = InsetDrawable(separator, 0, dividerInset, 0, dividerVertInsetTop)
            // Both layers are 1.5 dp wide. The first layer is drawn under the second.
            val dividerDrawable = LayerDrawable(arrayOf<Drawable>(dividerInactive, inset))
            tabsLinear.dividerDrawable = dividerDrawable
            // With zero padding, the dividers span the whole tab height, so only the inset decides
            // where the separator color starts and ends.
            tabsLinear.dividerPadding = 0
        }
    }

    override fun disableRefreshDataOnResume() {
        presenter.refreshDataOnResume = PeriodScreenDataRefresh.DATA_REFRESH_DISABLED
    }

    override fun dismissSubscriptionDialog() {
        subscriptionDialog?.dismissAllowingStateLoss()
    }

    override fun enableRefreshDataOnResume() {
        presenter.refreshDataOnResume = PeriodScreenDataRefresh.DATA_REFRESH_ENABLED
    }

    /**
     * A third state, alongside enabled and disabled, that the presenter holds until the next
     * delayed reset in onResume.
     */
    override fun enableRefreshWithOldDateOnResume() {
        presenter.refreshDataOnResume = PeriodScreenDataRefresh.DATA_REFRESH_ENABLED_OLD_DATE
    }

    override fun getRefreshDataOnResumeState(): PeriodScreenDataRefresh {
        return presenter.refreshDataOnResume
    }

    override fun showClassificationScreen() {
        openClassificationScreen(this)
    }

    override fun showUiBasedOnFlags() {
    }
}
