/*
 * Shows sleep details through a ViewPager with four period fragments, looked up at pages 0 to 3 as
 * day, week, month and six months, linked to a tab strip. It also has a chart header that turns
 * horizontal swipes into navigateNext or navigatePrevious on the visible fragment, and a
 * bar-details panel that replaces that header. A selected bar arrives through onPeriodBarSelected,
 * which fills the panel, and onPeriodBarCleared swaps the header back and resets the pinned bar;
 * each page change calls it first. Fragments are found by the tag FragmentPagerAdapter gives them,
 * so every lookup depends on the pager's view id and page index. The refresh-on-resume mode is
 * held by the injected presenter and read or set through the listener methods here.
 */
package com.elmetro.ui.sleep.main

import android.content.Intent
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.InsetDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.style.BulletSpan
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.elmetro.chart.model.ChartDetailsViewDescriptor
import com.elmetro.databinding.ActivitySleepDetailsBinding
import com.elmetro.domain.constants.Constants.PeriodScreenDataRefresh
import com.elmetro.domain.enums.ElmetroPeriod
import com.elmetro.domain.model.ebus.PeriodFragment
import com.elmetro.resources.R
import com.elmetro.ui.base.BaseActivity
import com.elmetro.ui.sleep.periods.day.SleepDetailsDayFragment
import com.elmetro.ui.sleep.periods.month.SleepDetailsMonthFragment
import com.elmetro.ui.sleep.periods.six_months.SleepDetailsSixMonthsFragment
import com.elmetro.ui.sleep.periods.week.SleepDetailsWeekFragment
import com.elmetro.ui.sleeping_schedule_edit.EditSleepingScheduleActivity
import com.elmetro.ui.subsription.ElmetroSubscriptionDialog
import com.elmetro.ui.util.convertDpToPx
import com.elmetro.ui.util.formatTimeAsleep
import com.elmetro.ui.util.formatWeekOrSixMonthRange
import com.elmetro.ui.util.marketDatePattern
import com.elmetro.ui.util.openClassificationScreen

import dagger.hilt.android.AndroidEntryPoint

import java.text.SimpleDateFormat
import java.util.Locale

import javax.inject.Inject

import kotlin.math.abs

import org.joda.time.DateTime
import org.joda.time.Days

import androidx.viewpager.widget.ViewPager

@AndroidEntryPoint
class SleepDetailsActivity : Hilt_SleepDetailsActivity(), SleepDetailsView, SleepDetailsListener {

    /**
     * Injected by Hilt, so it can only be used once super.onCreate has run.
     */
    @Inject
    lateinit var presenter: SleepDetailsPresenter

    private var subscriptionDialog: ElmetroSubscriptionDialog? = null

    private var currentFragmentPosition = PeriodFragment.WEEK

    lateinit var binding: ActivitySleepDetailsBinding

    @Suppress("OVERRIDE_DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        // The generated Hilt base class injects presenter during super.onCreate, so this call must
        // come before presenter.setView below.
        super.onCreate(savedInstanceState)

        // The binding is created and set as content before any initializer, because each of them
        // reads views through binding and would fail on the uninitialized lateinit property.
        binding = ActivitySleepDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        handleFullScreen(binding.root, true, true)
        presenter.setView(this, baseContext)

        // Set up the app bar
        initializeAppBar()
        // Set up the period pager and its tabs
        initializePeriodScreens()
        // Prepare the special tab layout with thick dividers between tabs
        setTabLayoutDivider()
        // Select the first period page once the pager is laid out
        refreshWeekOnStartup()
        // Prepare bullet point list
        setupBulletedTips()
        // Detect detail swipe gestures
        setupHeaderSwipeGesture()
    }

    /**
     * Builds the pager in its page-0 state: tabs linked, unit label hidden and sleep action views
     * hidden. It then registers the page listener that re-applies per-page layout on later
     * changes.
     */
    private fun initializePeriodScreens() {

        val sleepDetailsPagerAdapter = SleepDetailsPagerAdapter(baseContext, supportFragmentManager, this)
        binding.viewPagerSleep.offscreenPageLimit = 4 // Keep all screen fragments active to improve performance while transitioning between them
        binding.viewPagerSleep.adapter = sleepDetailsPagerAdapter
        // setupWithViewPager builds one tab per adapter page, so the tab count follows the
        // adapter.
        binding.viewPagerSleep.setSwipePagingEnabled(false)
        binding.tabLayoutDashboard.setupWithViewPager(binding.viewPagerSleep)
        binding.viewPagerSleep.setCurrentItem(0, false)
        binding.tabLayoutDashboard.getTabAt(0)?.select()
        currentFragmentPosition = PeriodFragment.WEEK

        // These calls mirror what onPageSelected does for position 0, because the initial item is
        // set before the listener exists and does not go through it.
        updateHighlightsVisibility(0)

        // Hide unit for the first page
        binding.tvUnit.visibility = View.GONE
        // The edit button stays hidden here until updateSleepButtonState is called with true.
        hideSleepActionButtons()

        binding.viewPagerSleep.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            // Runs once for each page change. Clearing the bar first puts the chart header back
            // and unpins the bar on the newly visible fragment before the per-page layout is
            // applied.
            override fun onPageSelected(position: Int) {
                // Reset pinned bar state and show the pager chart again
                onPeriodBarCleared()
                updateHighlightsVisibility(position)
                // Hide unit for the first page
                binding.tvUnit.visibility = if (position == 0) View.GONE else View.VISIBLE
                // Sleep action buttons are only shown on the first page
                if (position != 0) {
                    hideSleepActionButtons()
                    binding.viewPagerSleep.visibility = View.VISIBLE
                    // Other pages use a 240dp pager, while page 0 overrides this with 152dp in the
                    // when below. The dp value is converted to pixels in setViewPagerHeight.
                    setViewPagerHeight(240)
                }

                // Each branch refreshes only the fragment now shown. A null lookup, where no
                // fragment exists yet under that tag, skips the refresh silently.
                when (position) {
                    0 -> {
                        // Show time asleep labels on the first page
                        setViewPagerHeight(152)
                        // Only these two labels are restored on page 0. btnSleepEdit keeps
                        // whatever visibility it last had, because the hiding step above is
                        // skipped for this page.
                        binding.tvTimeAsleepLabel.visibility = View.VISIBLE
                        binding.tvDayTotalDuration.visibility = View.VISIBLE
                        val dayFragment      = findFragment<SleepDetailsDayFragment>(0)
                        dayFragment?.refresh()
                    }
                    1 -> {
                        val weekFragment     = findFragment<SleepDetailsWeekFragment>(1)
                        weekFragment?.refresh()
                    }
                    2 -> {
                        val monthFragment = findFragment<SleepDetailsMonthFragment>(2)
                        monthFragment?.refresh()
                    }
                    3 -> {
                        val sixMonthsFragment     = findFragment<SleepDetailsSixMonthsFragment>(3)
                        sixMonthsFragment?.refresh() }
                }
            }
        })
    }

    // Looks up the pager fragment at the given index by the tag FragmentPagerAdapter assigns to it
    private inline fun <reified F> findFragment(index: Int): F? {
        // The cast is safe-typed, so a fragment of another type at that index gives null instead
        // of throwing.
        return supportFragmentManager.findFragmentByTag("android:switcher:${binding.viewPagerSleep.id}:$index") as? F
    }

    override fun showUiBasedOnFlags() {
    }

    /**
     * Up navigation is handled by onSupportNavigateUp, which closes the activity.
     */
    private fun initializeAppBar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.show()
    }

    override fun showClassificationScreen() {
        openClassificationScreen(this)
    }

    @Suppress("OVERRIDE_DEPRECATION")
    override fun onSupportNavigateUp(): Boolean {
        // Finishing returns to whichever screen started this one, instead of resolving a parent
        // activity. Returning true marks the event as handled.
        finish()
        return true
    }

    /**
     * Treats the tab layout's first child as the strip that holds the tab views. If it is not a
     * LinearLayout, the method returns and no dividers are drawn.
     */
    private fun setTabLayoutDivider() {
        val tabsChild = binding.tabLayoutDashboard.getChildAt(0) as? LinearLayout ?: return

        tabsChild.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE

        val width = convertDpToPx(this, 1.5f).toInt()

        // The divider is two 1.5dp-wide layers: a full-height background in the inactive indicator
        // colour, and on top of it a line in the divider colour.
        val dividerBackground = GradientDrawable()
        dividerBackground.setColor(getColor(com.elmetro.R.color.tab_indicator_inactive))
        dividerBackground.setSize(width, LinearLayout.LayoutParams.MATCH_PARENT)

        val dividerLine = GradientDrawable()
        dividerLine.setColor(getColor(com.elmetro.R.color.tab_indicator_divider))
        dividerLine.setSize(width, LinearLayout.LayoutParams.MATCH_PARENT)

        // The line is inset 7dp from the top and 3dp from the bottom, so the background colour
        // shows above and below it. The pixel values are truncated by toInt.
        val top = convertDpToPx(this, 7f).toInt()
        val bottom = convertDpToPx(this, 3f).toInt()
        val insetDivider = InsetDrawable(dividerLine, 0, top, 0, bottom)

        val dividerDrawable = LayerDrawable(arrayOf<Drawable>(dividerBackground, insetDivider))

        tabsChild.dividerDrawable = dividerDrawable
        // Zero padding keeps the divider at the full height of the strip, so the inset alone
        // decides where the line ends.
        tabsChild.dividerPadding = 0
    }

    /**
     * Writes the converted pixel height into the existing layout params and assigns them back.
     * Re-assigning them is what triggers a new layout, since mutating height alone does not
     * request one.
     */
    private fun setViewPagerHeight(heightValueInDp: Int) {

        val heightInPixels = convertDpToPx(this, heightValueInDp.toFloat()).toInt()

        binding.viewPagerSleep.apply {
            val viewPagerParams = this.layoutParams
            viewPagerParams.height = heightInPixels
            this.layoutParams = viewPagerParams
        }
    }

    /**
     * Both branches hide the card. Leaving page 0 also empties highlightsBody.
     */
    private fun updateHighlightsVisibility(position: Int) {
        if (position == 0) {
            binding.highlightsCard.visibility = View.GONE
        } else {
            binding.highlightsCard.visibility = View.GONE
            binding.highlightsBody.text = ""
        }
    }

    /**
     * This is the only shown place that can make btnSleepEdit visible. hideSleepActionButtons and
     * onPageSelected can hide it again.
     */
    fun updateSleepButtonState(isEditable: Boolean) {
        binding.btnSleepEdit.visibility = if (isEditable) View.VISIBLE else View.GONE
    }

    private fun hideSleepActionButtons() {
        binding.btnSleepEdit.visibility = View.GONE
        binding.tvTimeAsleepLabel.visibility = View.GONE
        binding.tvDayTotalDuration.visibility = View.GONE
    }

    private fun setupBulletedTips() {
        addBullet(binding.detailedSleepTips1)
        addBullet(binding.detailedSleepTips2)
        addBullet(binding.detailedSleepTips3)
    }

    /**
     * A null text leaves the view unchanged. Otherwise the text is rewrapped as a SpannableString,
     * so any styling spans it already carried are kept.
     */
    private fun addBullet(textView: TextView) {
        val text = textView.text ?: return
        val  bulletGapWidth =
            resources.getDimensionPixelSize(R.dimen.size_space_30)

        val spannable = SpannableString(text)

        // A single BulletSpan covers the whole text, so one bullet is drawn at its start and the
        // text is indented by the gap taken from size_space_30.
        spannable.setSpan(
            BulletSpan(bulletGapWidth),
            0,
            spannable.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        textView.text = spannable
    }

    /**
     * startX is captured by the listener lambda and kept between events, so ACTION_UP measures
     * against the most recent ACTION_DOWN. The threshold is compared with raw event coordinates,
     * which are in pixels.
     */
    private fun setupHeaderSwipeGesture() {
        val swipeThreshold = 50
        var startX = 0f

        // Horizontal swipes on the chart header navigate the current period fragment
        binding.sleepChartDetails.setOnTouchListener { _, event ->
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    startX = event.x
                }

                MotionEvent.ACTION_UP -> {
                    val endX = event.x
                    val deltaX = endX - startX
                    if (abs(deltaX) > swipeThreshold) {
                        // A finger moving leftwards gives a negative delta and calls navigateNext.
                        // For example, a start of 300 and an end of 200 give a delta of -100,
                        // above the threshold of 50, so the view advances. A move of 30 pixels in
                        // either direction does nothing.
                        val swipeLeftToRight = deltaX < 0
                        val position = binding.viewPagerSleep.currentItem

                        when (position) {
                            0 -> {
                                val dayFragment = findFragment<SleepDetailsDayFragment>(0)

                                dayFragment?.apply {
                                    if (swipeLeftToRight) navigateNext() else navigatePrevious()
                                }
                            }

                            1 -> {
                                val weekFragment = findFragment<SleepDetailsWeekFragment>(1)

                                weekFragment?.apply {
                                    if (swipeLeftToRight) navigateNext() else navigatePrevious()
                                }
                            }
                            2 -> {
                                val monthFragment = findFragment<SleepDetailsMonthFragment>(2)

                                monthFragment?.apply {
                                    if (swipeLeftToRight) navigateNext() else navigatePrevious()
                                }
                            }
                            3 -> {
                                val sixMonthsFragment = findFragment<SleepDetailsSixMonthsFragment>(3)

                                sixMonthsFragment?.apply {
                                    if (swipeLeftToRight) navigateNext() else navigatePrevious()
                                }
                            }
                        }
                    }
                }
            }
            // Returning true for every event consumes the whole gesture, so sleepChartDetails' own
            // touch and click handling never receives these events.
            true
        }
    }

    /**
     * Replaces the chart header with the details of the tapped bar: its date, its time asleep and
     * an edit icon. The icon is wired to open the schedule editor for that bar's start date.
     */
    override fun onPeriodBarSelected(nightDescriptor: ChartDetailsViewDescriptor, nightSleepBarData: SleepBarData) {
        // Show bar details, while hiding the pager chart
        binding.sleepChartBarDetails.visibility = View.VISIBLE
        binding.sleepChartDetails.visibility = View.GONE

        val periodType = nightDescriptor.periodType
        val startDate = nightDescriptor.startTime

        // Six-month bars show a range built from both start and end times. If either end is null,
        // the label is empty.
        val dateToDisplay: String = if (periodType == ElmetroPeriod.SIX_MONTHS) {
            val startDateOfWeek = nightDescriptor.startTime
            val endDateOfWeek = nightDescriptor.endTime
            if ((startDateOfWeek == null) || (endDateOfWeek == null)) "" else {
                formatWeekOrSixMonthRange(this, startDateOfWeek, endDateOfWeek)
            }
        } else {
            if (startDate == null) "" else {
                val date = startDate.toDate()
                if (date == null) "" else {
                    val currDate = DateTime(date)
                    val currentYear = DateTime.now().year
                    val itemYear = currDate.year

                    // Dates in the current year omit the year. The final pattern is one of each
                    // pair returned by marketDatePattern and is formatted in the device locale.
                    val dateFormat = if (itemYear == currentYear) {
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
                    dateFormat.format(date) ?: ""
                }
            }
        }

        // Show date of selected bar
        binding.tvBarDateTopNavigation.text = dateToDisplay

        val timeAsleepSeconds = nightSleepBarData.timeAsleepSeconds
        val sleepHours = nightSleepBarData.sleepHours
        binding.tvBarPercentNumber.text = formatTimeAsleep(timeAsleepSeconds, sleepHours)

        // daysBetween counts whole days from the bar's start-of-day to today's start-of-day.
        // Values 0, 1 and 2 (today, yesterday and the day before) count as recent. Future dates
        // give a negative count and are not recent.
        val isRecent = if (startDate == null) {
            false
        } else {
            val today = DateTime.now().withTimeAtStartOfDay()
            val days = Days.daysBetween(startDate.withTimeAtStartOfDay(), today).days
            days in 0..<3
        }

        val isSixMonthsBar = nightDescriptor.periodType == ElmetroPeriod.SIX_MONTHS

        // The edit icon shows only for recent bars that are not six-month bars.
        binding.imgBarEdit.visibility = if (!isRecent || isSixMonthsBar) View.GONE else View.VISIBLE

        // The listener is replaced on each selection, so it always edits the latest bar. The
        // "date" extra is omitted when startDate is null.
        binding.imgBarEdit.setOnClickListener {
            val targetActivity  = EditSleepingScheduleActivity::class.java
            val intent = Intent(this, targetActivity )
            if (startDate != null) {
                intent.putExtra("date", startDate.millis)
            }
            startActivity(intent)
        }
    }

    /**
     * Switches back from bar details to the chart header and unpins the bar on the current page.
     * The day fragment has no resetBar call here, so page 0 only gets the visibility swap.
     */
    override fun onPeriodBarCleared() {
        // Hide sleep bar details, while showing the pager chart
        binding.sleepChartBarDetails.visibility = View.GONE
        binding.sleepChartDetails.visibility = View.VISIBLE

        // This local shadows the currentFragmentPosition field and reads the pager's live index
        // instead.
        val currentFragmentPosition = binding.viewPagerSleep.currentItem
        val tag = "android:switcher:${binding.viewPagerSleep.id}:$currentFragmentPosition"
        // Reset the pinned bar of the current period fragment
        (supportFragmentManager.findFragmentByTag(tag) as? SleepDetailsWeekFragment)?.resetBar()
        (supportFragmentManager.findFragmentByTag(tag) as? SleepDetailsMonthFragment)?.resetBar()
        (supportFragmentManager.findFragmentByTag(tag) as? SleepDetailsSixMonthsFragment)?.resetBar()
    }

    /**
     * The refresh mode lives in the presenter. The three setters below overwrite it, and
     * onResume's delayed task sets it back to enabled.
     */
    override fun getRefreshDataOnResumeState() : PeriodScreenDataRefresh {
        return presenter.refreshDataOnResume
    }

    override fun enableRefreshDataOnResume() {
        presenter.refreshDataOnResume = PeriodScreenDataRefresh.DATA_REFRESH_ENABLED
    }

    override fun enableRefreshWithOldDateOnResume() {
        presenter.refreshDataOnResume = PeriodScreenDataRefresh.DATA_REFRESH_ENABLED_OLD_DATE
    }

    override fun disableRefreshDataOnResume() {
        presenter.refreshDataOnResume = PeriodScreenDataRefresh.DATA_REFRESH_DISABLED
    }

    private fun refreshWeekOnStartup() {
        // post defers the call until the pager has been attached and measured, because a
        // synchronous call during onCreate would run before the first layout pass.
        binding.viewPagerSleep.post {
            binding.viewPagerSleep.setCurrentItem(0)
        }
    }

    override fun onResume() {
        super.onResume()
        // Only the visible page's fragment gets its navigation buttons set up again. A null lookup
        // skips the step.
        val currentFragmentPos = binding.viewPagerSleep.currentItem
        when (currentFragmentPos) {
            0 -> {
                val dayFragment = findFragment<SleepDetailsDayFragment>(0)
                dayFragment?.setupNavButtons()
            }
            1 -> {
                val weekFragment = findFragment<SleepDetailsWeekFragment>(1)
                weekFragment?.setupNavButtons()
            }
            2 -> {
                val monthFragment = findFragment<SleepDetailsMonthFragment>(2)
                monthFragment?.setupNavButtons()
            }
            3 -> {
                val sixMonthsFragment = findFragment<SleepDetailsSixMonthsFragment>(3)
                sixMonthsFragment?.setupNavButtons()
            }
        }

        // Re-enable data refresh on resume after a short delay
        Handler(Looper.getMainLooper()).postDelayed({
            presenter.refreshDataOnResume = PeriodScreenDataRefresh.DATA_REFRESH_ENABLED
        }, 2000L)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter is released after the activity's own teardown.
        presenter.onDestroy()
    }

    override fun dismissSubscriptionDialog() {
        // dismissAllowingStateLoss still dismisses after state has been saved. The safe call does
        // nothing when no dialog is held.
        subscriptionDialog?.dismissAllowingStateLoss()
    }
}
