/*
 * Hosts a steps details screen whose three period pages (week, month, six months) sit in a
 * non-swipeable ViewPager linked to a tab bar, and acts as the listener those page fragments
 * report to. When a fragment reports a selected bar, the activity swaps the summary chart area for
 * a bar detail panel filled from the chart descriptor and measurement. Clearing the bar or
 * switching tabs swaps the panels back and resets the bar in the current page fragment.
 * Refresh-on-resume state lives in the injected presenter, which gets this view in onCreate before
 * the pager is built and is released in onDestroy. Fragments are found by the tag
 * FragmentPagerAdapter gives them, so lookups depend on the pager's view id and page position.
 */
package com.elmetro.ui.steps.main

import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.InsetDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.Spanned
import android.text.style.BulletSpan
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.elmetro.chart.model.ChartDetailsViewDescriptor
import com.elmetro.databinding.ActivityStepsDetailsBinding
import com.elmetro.domain.constants.Constants
import com.elmetro.domain.enums.ElmetroPeriod
import com.elmetro.domain.model.Measurement
import com.elmetro.domain.model.ebus.PeriodFragment
import com.elmetro.resources.R
import com.elmetro.ui.base.BaseActivity
import com.elmetro.ui.home.datagap.DataGapActivity
import com.elmetro.ui.steps.periods.month.StepsDetailsMonthFragment
import com.elmetro.ui.steps.periods.six_months.StepsDetailsSixMonthsFragment
import com.elmetro.ui.steps.periods.week.StepsDetailsWeekFragment
import com.elmetro.ui.subsription.ElmetroSubscriptionDialog
import com.elmetro.ui.util.convertDpToPx
import com.elmetro.ui.util.formatWeekOrSixMonthRange
import com.elmetro.ui.util.marketDatePattern
import com.elmetro.ui.util.NumberFormatUtil
import com.elmetro.ui.util.openClassificationScreen
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject
import org.joda.time.DateTime
import androidx.viewpager.widget.ViewPager

@AndroidEntryPoint
class StepsDetailsActivity : Hilt_StepsDetailsActivity(), StepsDetailsView,
    StepsDetailsListener {
    /**
     * Inflated in onCreate; every other method reads views through it, so none of them may run
     * before onCreate sets it.
     */
    lateinit var binding: ActivityStepsDetailsBinding
    @Inject
    lateinit var presenter: StepsDetailsPresenter
    /**
     * Dismissed through a null-checked call, so dismissSubscriptionDialog does nothing when no
     * dialog is held.
     */
    private var subscriptionDialog: ElmetroSubscriptionDialog? = null
    /**
     * Wraps the view's whole current text in one BulletSpan, with the size_space_30 dimension as
     * the gap between bullet and text; a null text leaves the view untouched.
     */
    private fun addBullet(textView: TextView) {
        val text = textView.text ?: return
        val gapWidth = resources.getDimensionPixelSize(R.dimen.size_space_30)
        val bulletedText = SpannableString(text)
        bulletedText.setSpan(BulletSpan(gapWidth), 0, bulletedText.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        textView.text = bulletedText
    }

    private fun initializeAppBar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.show()
    }

    private fun initializePeriodScreens() {
        // The activity is the listener every page fragment is created with, so fragment events
        // come back to the overrides below.
        val stepsDetailsPagerAdapter = StepsDetailsPagerAdapter(baseContext, supportFragmentManager,this)
        //fragmentManager is mandatory when creating 'FragmentPagerAdapter'
        binding.viewPagerSteps.offscreenPageLimit = 3
        binding.viewPagerSteps.adapter = stepsDetailsPagerAdapter
        // Tabs are the only way to change page, since swiping is turned off on this pager.
        binding.viewPagerSteps.setSwipePagingEnabled(false)

        // Tab titles come from the adapter's getPageTitle once the pager is linked.
        binding.tabLayoutDashboard.setupWithViewPager(binding.viewPagerSteps)
        binding.viewPagerSteps.setCurrentItem(0, false)
        binding.tabLayoutDashboard.getTabAt(0)?.select()
        // The page listener is added only below, so the initial week state is set by hand here.
        currentFragmentPosition = PeriodFragment.WEEK
        updateHighlightsVisibility(0)
        binding.viewPagerSteps.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // On every page change any selected bar is cleared first, so the detail panel
                // never shows a bar from the previous period.
                onPeriodBarCleared()
                updateHighlightsVisibility(position)
                when (position) {
                    // Tags follow FragmentPagerAdapter's "android:switcher:<pager id>:<position>"
                    // form; a fragment not yet created gives null and its refresh is skipped.
                    0 -> {
                        (supportFragmentManager.findFragmentByTag("android:switcher:${binding.viewPagerSteps.id}:0")
                                as? StepsDetailsWeekFragment)?.refresh()
                    }

                    1 -> {
                        (supportFragmentManager.findFragmentByTag("android:switcher:${binding.viewPagerSteps.id}:1")
                                as? StepsDetailsMonthFragment)?.refresh()
                    }

                    2 -> {
                        (supportFragmentManager.findFragmentByTag("android:switcher:${binding.viewPagerSteps.id}:2")
                                as? StepsDetailsSixMonthsFragment)?.refresh()
                    }
                }
            }
        })
    }

    /**
     * Posting defers the selection until queued work, including the pager's first layout, has run.
     */
    private fun refreshWeekOnStartup() {
        val vpContent = binding.viewPagerSteps
        vpContent.post { binding.viewPagerSteps.setCurrentItem(0) }
    }

    private fun setTabLayoutDivider() {
        // TabLayout's first child is the strip holding the tab views; if it is not a LinearLayout,
        // no divider is set.
        val tabStrip = binding.tabLayoutDashboard.getChildAt(0)
        if (tabStrip !is LinearLayout) return
        tabStrip.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        val dividerWidth = convertDpToPx(this, 1.5f).toInt()

        // Bottom layer: a full-height line in the inactive indicator colour.
        val lineDrawable = GradientDrawable().apply {
            setColor(getColor(com.elmetro.R.color.tab_indicator_inactive))
            setSize(dividerWidth, LinearLayout.LayoutParams.MATCH_PARENT)
        }
        val middleDrawable = GradientDrawable().apply {
            setColor(getColor(com.elmetro.R.color.tab_indicator_divider))
            setSize(dividerWidth, LinearLayout.LayoutParams.MATCH_PARENT)
        }

        // Top layer: the divider-colour line inset 7dp from the top and 3dp from the bottom, so it
        // covers only the middle of the bottom line.
        val inset = InsetDrawable(
            middleDrawable,
            0,
            convertDpToPx(this, 7f).toInt(),
            0,
            convertDpToPx(this, 3f).toInt()
        )

        tabStrip.dividerDrawable =
            LayerDrawable(arrayOf(lineDrawable, inset))

        // Zero padding lets the layered divider reach the strip's top and bottom edges.
        tabStrip.dividerPadding = 0
    }

    private fun setupBulletedTips() {

        // Bullets for Steps detailed tips
        addBullet(binding.detailedStepsTips1)
        addBullet(binding.detailedStepsTips2)
        addBullet(binding.detailedStepsTips3)
        addBullet(binding.detailedStepsTips4)
    }

    private var currentFragmentPosition: PeriodFragment = PeriodFragment.WEEK
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    /**
     * Hides the highlights card on every page; its body text is also cleared when the page is not
     * the week page, so only page 0 keeps it.
     */
    private fun updateHighlightsVisibility(position: Int) {
        binding.highlightsCard.visibility = View.GONE
        if (position != 0)
            binding.highlightsBody.text = ""
    }

    /**
     * Shows the chart summary again and resets the bar on the fragment at the current page; the
     * typed lookups mean only the one whose class matches that page acts.
     */
    override fun onPeriodBarCleared() {
        binding.stepsChartBarDetails.visibility = View.INVISIBLE
        binding.stepsChartDetails.visibility = View.VISIBLE
        val currentItem = binding.viewPagerSteps.currentItem
        findFragment<StepsDetailsWeekFragment>(currentItem)?.resetBar()
        findFragment<StepsDetailsMonthFragment>(currentItem)?.resetBar()
        findFragment<StepsDetailsSixMonthsFragment>(currentItem)?.resetBar()
    }

    /**
     * Reified so the cast checks F at run time; a missing fragment or one of another type yields
     * null.
     */
    private inline fun <reified F> findFragment(position: Int): F? {
        return supportFragmentManager.findFragmentByTag("android:switcher:${binding.viewPagerSteps.id}:${position}") as? F
    }

    override fun onPeriodBarSelected(
        stepsChartDetails: ChartDetailsViewDescriptor,
        measurement: Measurement
    ) {
        binding.stepsChartBarDetails.visibility = View.VISIBLE
        binding.stepsChartDetails.visibility = View.INVISIBLE
        // Six-month bars show a start to end range and need both times; any other period shows the
        // start date alone, and a missing time gives an empty title.
        val titleDate: String = if (stepsChartDetails.periodType == ElmetroPeriod.SIX_MONTHS) {
            val start = stepsChartDetails.startTime
            val end = stepsChartDetails.endTime
            if (start != null && end != null) {
                formatWeekOrSixMonthRange(this, start, end)
            } else ""
        } else {
            stepsChartDetails.startTime?.toDate()?.let { date ->
                val selectedDate = DateTime(date)
                val nowYear = DateTime.now().year
                // The year is added only for dates outside the current year: a date this year uses
                // the short pattern, one from last year the pattern ending in yyyy;
                // marketDatePattern picks one pattern of each pair.
                val pattern = when (selectedDate.year) {
                    nowYear -> marketDatePattern("EEE, d MMM", "EEE, MMM d")
                    else -> marketDatePattern("EEE, d MMM yyyy", "EEE, MMM d yyyy")
                }
                SimpleDateFormat(pattern, Locale.getDefault()).format(date)
            } ?: ""
        }
        binding.tvBarDateTopNavigation.text = titleDate
        // The percentage is truncated to Int; null or -1 shows "-", any other value is
        // thousands-formatted.
        binding.tvBarPercentNumber.text = measurement.normalBPPercentage?.toInt()
            ?.takeIf { it != -1 }
            ?.let { NumberFormatUtil.formatThousands(it) }
            ?: "-"
        binding.tvBarBelowTarget.text = resources.getString(com.elmetro.translations.R.string.Steps_details_total)
        // A value of -1 marks no reading for sys and dia, shown as "-".
        binding.tvBarSysValue.text =
            if (measurement.sys != -1) measurement.sys.toString() else "-"
        binding.tvBarDiaValue.text =
            if (measurement.dia != -1) measurement.dia.toString() else "-"
        binding.btnLearnMore.visibility = View.GONE
        binding.tvBarAverageLabel.visibility = View.INVISIBLE
        binding.clBpData.visibility = View.INVISIBLE
        // Clicking the button opens the data gap screen.
        binding.btnLearnMore.setOnClickListener {
            startActivity(Intent(this, DataGapActivity::class.java))
        }
    }

    override fun showUiBasedOnFlags() { }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityStepsDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        handleFullScreen(binding.root, true, true)
        // Attached before the pager is built, so fragments calling the listener methods already
        // find the presenter wired to this view.
        presenter.setView(this, baseContext)
        initializeAppBar()
        initializePeriodScreens()
        // Runs after setupWithViewPager has created the tabs whose strip gets the divider.
        setTabLayoutDivider()
        refreshWeekOnStartup()
        setupBulletedTips()
    }

    /**
     * Fragments set the presenter's refresh-on-resume flag through these calls; the flag itself
     * lives only on the presenter.
     */
    override fun enableRefreshDataOnResume() {
        presenter.refreshDataOnResume = Constants.PeriodScreenDataRefresh.DATA_REFRESH_ENABLED
    }

    override fun enableRefreshWithOldDateOnResume() {
        presenter.refreshDataOnResume =
            Constants.PeriodScreenDataRefresh.DATA_REFRESH_ENABLED_OLD_DATE
    }

    override fun disableRefreshDataOnResume() {
        presenter.refreshDataOnResume = Constants.PeriodScreenDataRefresh.DATA_REFRESH_DISABLED
    }

    override fun getRefreshDataOnResumeState(): Constants.PeriodScreenDataRefresh {
        return presenter.refreshDataOnResume
    }

    override fun showClassificationScreen() {
        openClassificationScreen(this)
    }

    override fun onResume() {
        super.onResume()
        // Two seconds after each resume the flag is set to DATA_REFRESH_ENABLED, replacing any
        // earlier disabled or old-date value.
        Handler(Looper.getMainLooper())
            .postDelayed({
                presenter.refreshDataOnResume = Constants.PeriodScreenDataRefresh.DATA_REFRESH_ENABLED
            }, 2000)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the presenter after the activity itself is torn down.
        presenter.onDestroy()
    }

    override fun dismissSubscriptionDialog() {
        subscriptionDialog?.dismissAllowingStateLoss()
    }
}
