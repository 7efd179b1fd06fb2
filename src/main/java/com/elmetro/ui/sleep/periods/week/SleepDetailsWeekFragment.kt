/*
 * Shows one week of sleep as a bar chart inside SleepDetailsActivity, which holds the date bar,
 * highlights and percent views. The presenter loads a week and calls renderWeek. renderWeek stores
 * the chart entries and the per-bar sleep data keyed by bar index, then updates both this
 * fragment's chart and the activity's views. A transparent overlay turns touches into week
 * navigation or bar selection, which it reports to the listener. The presenter gets its view in
 * onViewCreated and is released in onDestroyView, and refresh reloads the data on every resume.
 */
package com.elmetro.ui.sleep.periods.week

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.elmetro.chart.model.BPChartEntry
import com.elmetro.databinding.FragmentSleepDetailsWeekBinding
import com.elmetro.resources.R
import com.elmetro.ui.custom_component.chardetailscard.OnDateButtonClickListener
import com.elmetro.ui.sleep.main.SleepBarData
import com.elmetro.ui.sleep.main.SleepDetailsActivity
import com.elmetro.ui.sleep.main.SleepDetailsListener
import com.elmetro.ui.util.formatTimeAsleep
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.abs

@AndroidEntryPoint
class SleepDetailsWeekFragment : Hilt_SleepDetailsWeekFragment(), SleepDetailsWeekView {

    companion object {
        @JvmStatic
        fun newInstance(listener: SleepDetailsListener): SleepDetailsWeekFragment {
            return SleepDetailsWeekFragment().apply {
                // A recreated fragment takes the listener from its parent or activity on attach.
                periodMainScreenListener = listener
            }
        }
    }

    /**
     * Fills the listener only when newInstance did not set it. A parent fragment wins over the
     * activity, and if neither implements the interface it stays null, which every null-safe
     * listener call tolerates.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (periodMainScreenListener == null) {
            periodMainScreenListener = parentFragment as? SleepDetailsListener ?: context as? SleepDetailsListener
        }
    }

    @Inject
    lateinit var presenter: SleepDetailsWeekPresenter

    private var _binding: FragmentSleepDetailsWeekBinding? = null
    private var periodMainScreenListener: SleepDetailsListener? = null
    /**
     * Index of the highlighted bar, or null when none. Tapping the same index again clears the
     * selection instead of reselecting it.
     */
    private var lastSelectedIndex: Int? = null

    private var chartEntries: List<BPChartEntry> = emptyList()
    /**
     * Keys are chart x indices. A bar with no entry here is reported as SleepBarData(null).
     */
    private var measurementsByIndex: Map<Int, SleepBarData> = emptyMap()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentSleepDetailsWeekBinding.inflate(inflater, container, false)
        _binding = binding
        return binding.root
    }

    /**
     * The presenter is released before the binding is dropped, so later _binding calls become
     * no-ops.
     */
    override fun onDestroyView() {
        presenter.onDestroy()
        _binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        refresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val context = requireContext()
        // The view is registered here, before onResume runs refresh and presenter.onCreated.
        presenter.setView(this, context)

        _binding?.swipeSleepRefreshWeek?.isEnabled = false

        // Transparent layer on top of the chart: every touch is forwarded to the chart,
        // a horizontal swipe switches the week and a tap selects or clears a bar.
        val swipeThreshold = 50
        // Captured by the listener lambda and kept between ACTION_DOWN and ACTION_UP to measure
        // the horizontal travel.
        var downX = 0f
        _binding?.swipeOverlay?.setOnTouchListener { _, event ->
            _binding?.sleepChart?.dispatchTouchEvent(event)
            _binding?.sleepChart?.onTouchEvent(event)
            val scrollView = (activity as? SleepDetailsActivity)?.binding?.scrollView
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    downX = event.x
                    // Keeps the fragment's and the activity's scroll views from intercepting the
                    // gesture while the finger is down. ACTION_UP releases them again.
                    _binding?.scrollSleepViewWeek?.requestDisallowInterceptTouchEvent(true)
                    scrollView?.requestDisallowInterceptTouchEvent(true)
                }
                MotionEvent.ACTION_UP -> {
                    _binding?.scrollSleepViewWeek?.requestDisallowInterceptTouchEvent(false)
                    scrollView?.requestDisallowInterceptTouchEvent(false)
                    val chart = _binding?.sleepChart?.chart ?: return@setOnTouchListener true
                    val deltaX = event.x - downX
                    // Example: down at x=300 and up at x=220 gives deltaX=-80, which is over 50,
                    // so it moves to the next week. Up at x=340 gives +40, which is below the
                    // threshold and is handled as a tap.
                    if (abs(deltaX) > swipeThreshold) {
                        periodMainScreenListener?.onPeriodBarCleared()
                        resetBar()
                        if (deltaX < 0f) {
                            presenter.getMeasurementsForNextWeek()
                        } else if (!presenter.isPreviousPeriodLockedByFirstMeasurement()) {
                            presenter.getMeasurementsForPreviousWeek()
                        }
                        return@setOnTouchListener true
                    }
                    val highlight = chart.getHighlightByTouchPoint(event.x, event.y)
                    if (highlight == null) {
                        periodMainScreenListener?.onPeriodBarCleared()
                        resetBar()
                        return@setOnTouchListener true
                    }
                    // The highlight's x is used as the bar index for both chartEntries and
                    // measurementsByIndex.
                    val index = highlight.x.toInt()
                    if (lastSelectedIndex == index) {
                        periodMainScreenListener?.onPeriodBarCleared()
                        resetBar()
                        return@setOnTouchListener true
                    }
                    // The highlight is applied only when an entry exists at that index. An
                    // out-of-range index falls through to the clearing branch.
                    val selected = chartEntries.getOrNull(index)?.let { chartEntry ->
                        chart.highlightValue(highlight, true)
                        lastSelectedIndex = index
                        val data = measurementsByIndex[index] ?: SleepBarData(null)
                        // The let yields this call's result, so when there is no listener,
                        // selected is null and the block below clears the highlight just set.
                        periodMainScreenListener?.onPeriodBarSelected(chartEntry.chartDetailsViewDescriptor, data)
                    }
                    if (selected == null) {
                        periodMainScreenListener?.onPeriodBarCleared()
                        resetBar()
                    }
                }
            }
            // Consuming every event keeps the overlay receiving the whole gesture through
            // ACTION_UP.
            true
        }
    }

    /**
     * Rebinds the activity's date buttons to this fragment's presenter before asking for data.
     */
    fun refresh() {
        setupNavButtons()
        presenter.onCreated()
    }

    /**
     * Returns without changes if the fragment is not hosted by SleepDetailsActivity. The selection
     * is reset because the old index refers to the previous week's bars.
     */
    override fun renderWeek(ui: SleepDetailsWeekUiModel) {
        val activity = activity as? SleepDetailsActivity
        val binding = activity?.binding ?: return

        chartEntries      = ui.chart.data.allEntries
        measurementsByIndex = ui.measurementMap
        lastSelectedIndex = null

        binding.tvDateTopNavigation.text = ui.topBar.dateRange
        binding.highlightsBody.text       = ui.highlightsText
        binding.highlightsCard.visibility = View.VISIBLE

        _binding?.sleepChart?.setChartData(ui.chart.data, ui.chart.classification)
        _binding?.sleepChart?.setDrawVerticalBorders(false)
        _binding?.sleepChart?.setBottomBorderDashed(true)
        _binding?.sleepChart?.setTopBorderDashed(true)
        _binding?.sleepChart?.configureSleepYAxis()
        // Draws the recommended band from 7 to 9 on the sleep y axis.
        _binding?.sleepChart?.setRecommendedRangeBand(7f, 9f, true)
        _binding?.sleepChart?.setBarFillColor(
            requireContext().getColor(R.color.insights_sleep_neutral)
        )
        _binding?.sleepChart?.setBarHighlightColor(
            requireContext().getColor(R.color.insights_sleep_selected)
        )

        // The average line is drawn only when there are measurements and the average is positive.
        // Otherwise it is removed, so no line from an earlier week remains.
        if (ui.topBar.measurementsCount > 0) {
            ui.chart.displayAverage.takeIf { it > 0f }?.let { _binding?.sleepChart?.setLimitLine(it) }
                ?: _binding?.sleepChart?.chart?.axisRight?.removeAllLimitLines()
        } else {
            _binding?.sleepChart?.chart?.axisRight?.removeAllLimitLines()
        }

        val dateButton = binding.btnDateNavigation
        if (ui.chartDetails.enableNextArrow) dateButton.enableNextPeriod()
        else dateButton.disableNextPeriod()
        // The previous button is unlocked first, then enabled or disabled by the first-measurement
        // lock.
        dateButton.unlockPreviousPeriodButton()
        if (presenter.isPreviousPeriodLockedByFirstMeasurement()) dateButton.disablePreviousPeriod()
        else dateButton.enablePreviousPeriod()

        // The percent text is updated only while pager page 1 is shown. A negative value is passed
        // as null.
        if (binding.viewPagerSleep.currentItem == 1) {
            binding.tvPercentNumber.text = formatTimeAsleep(
                ui.percentInfo.timeAsleepSeconds,
                ui.percentInfo.value.takeIf { it >= 0 }
            )
        }
    }

    /**
     * Clears the selection without notifying the listener, so callers send onPeriodBarCleared
     * themselves.
     */
    fun resetBar() {
        lastSelectedIndex = null
        _binding?.sleepChart?.chart?.highlightValue(null)
    }

    /**
     * Uses the same guard as the swipe and the date button, so the locked previous week is never
     * requested.
     */
    fun navigatePrevious() {
        if (!presenter.isPreviousPeriodLockedByFirstMeasurement()) {
            presenter.getMeasurementsForPreviousWeek()
        }
    }

    fun navigateNext() {
        presenter.getMeasurementsForNextWeek()
    }

    fun setupNavButtons() {
        val binding = (activity as? SleepDetailsActivity)?.binding ?: return
        binding.btnDateNavigation.setDateButtonClickListener(object : OnDateButtonClickListener {
            override fun onNextButtonClick() { presenter.getMeasurementsForNextWeek() }
            override fun onPreviousButtonClick() {
                if (!presenter.isPreviousPeriodLockedByFirstMeasurement()) {
                    presenter.getMeasurementsForPreviousWeek()
                }
            }
            // Defers to the interface's default handling.
            override fun onLockedPeriodClick() {
                super.onLockedPeriodClick()
            }
        })
    }
}
