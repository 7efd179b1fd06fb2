/*
 * Shows a six-month sleep bar chart inside SleepDetailsActivity and lets the user move between
 * periods and select bars. The injected presenter loads data and calls renderSixMonths, which
 * stores the chart entries and the per-index measurement map that the touch handler later reads by
 * bar index. A transparent overlay passes every touch to the chart. On release, a horizontal drag
 * past the threshold changes the period; otherwise a tap selects or clears a bar and reports it
 * through SleepDetailsListener. The presenter is bound in onViewCreated and released in
 * onDestroyView, and each onResume rebinds the activity's date buttons and asks the presenter to
 * load again.
 */
package com.elmetro.ui.sleep.periods.six_months

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.elmetro.chart.model.BPChartEntry
import com.elmetro.databinding.FragmentSleepDetailsSixMonthsBinding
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
class SleepDetailsSixMonthsFragment : Hilt_SleepDetailsSixMonthsFragment(), SleepDetailsSixMonthsView {

    /**
     * Nulled in onDestroyView; every use goes through safe calls, so presenter callbacks or
     * touches that arrive after the view is gone do nothing.
     */
    private var binding: FragmentSleepDetailsSixMonthsBinding? = null

    @Inject
    lateinit var presenter: SleepDetailsSixMonthsPresenter

    /**
     * Set only through newInstance; a fragment created any other way has no listener, and every
     * call on it is skipped by the safe calls.
     */
    private var periodMainScreenListener: SleepDetailsListener? = null
    /**
     * Index of the highlighted bar, or null when no bar is selected; a new render and resetBar
     * both clear it.
     */
    private var lastSelectedIndex: Int? = null
    private var chartEntries: List<BPChartEntry> = emptyList()
    /**
     * Keyed by the bar's x index; a selected bar with no entry here is reported as
     * SleepBarData(null).
     */
    private var measurementsByIndex: Map<Int, SleepBarData> = emptyMap()


    companion object {
        @JvmStatic
        fun newInstance(listener: SleepDetailsListener): SleepDetailsSixMonthsFragment {
            return SleepDetailsSixMonthsFragment().apply {
                periodMainScreenListener = listener
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): SwipeRefreshLayout {
        return FragmentSleepDetailsSixMonthsBinding.inflate(inflater, container, false)
            .also { binding = it }
            .root
    }

    override fun onDestroyView() {
        // Release the presenter while the binding still exists, then drop the binding.
        presenter.onDestroy()
        binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so data is reloaded and the shared date buttons point at this
        // fragment again each time it comes back.
        refresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val ctx = requireContext()
        presenter.setView(this, ctx)
        (activity as? SleepDetailsActivity)?.binding?.btnDateNavigation?.setDateButtonClickListener(object : OnDateButtonClickListener {
            override fun onNextButtonClick() {
                presenter.getNextSixMonths()
            }

            override fun onPreviousButtonClick() {
                // Going back is allowed only when the presenter says the first measurement does
                // not lock the previous period.
                if (!presenter.isPreviousPeriodLockedByFirstMeasurement()) {
                    presenter.getPreviousSixMonths()
                }
            }
        })
        // Pull-to-refresh is turned off; the layout only serves as the root container.
        binding?.swipeSleepRefreshSixMonths?.isEnabled = false
        // Captured by the listener below, so the DOWN position is still there when UP arrives.
        var initialX = 0f
        // Horizontal distance beyond which a touch counts as a swipe to another period
        val swipeThreshold = 50

        binding?.swipeOverlay?.setOnTouchListener { _, event ->
            binding?.sleepChart?.dispatchTouchEvent(event)
            binding?.sleepChart?.onTouchEvent(event)
            val scrollView = (activity as? SleepDetailsActivity)?.binding?.scrollView

            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    initialX = event.x
                    // Intercept parents on DOWN to stop the NestedScrollViews from fighting the horizontal swipe
                    binding?.scrollSleepViewSixMonths?.requestDisallowInterceptTouchEvent(true)
                    scrollView?.requestDisallowInterceptTouchEvent(true)
                }

                MotionEvent.ACTION_UP -> {
                    // On UP, give gestures back to the parents
                    binding?.scrollSleepViewSixMonths?.requestDisallowInterceptTouchEvent(false)
                    scrollView?.requestDisallowInterceptTouchEvent(false)

                    val barChart = binding?.sleepChart?.chart ?: return@setOnTouchListener true
                    // Example: DOWN at x=300 and UP at x=220 gives deltaX=-80, and 80 > 50 moves
                    // to the next six months; UP at x=330 gives 30 and counts as a tap. The
                    // comparison uses raw pixels.
                    val deltaX = event.x - initialX

                    if (abs(deltaX) > swipeThreshold) {
                        periodMainScreenListener?.onPeriodBarCleared()
                        resetBar()
                        // A negative delta (finger moved left) goes forward in time; a positive
                        // one goes back, subject to the first-measurement lock.
                        if (deltaX < 0) presenter.getNextSixMonths() else {
                            if (!presenter.isPreviousPeriodLockedByFirstMeasurement()) {
                                presenter.getPreviousSixMonths()
                            }
                        }
                        return@setOnTouchListener true
                    }

                    val highlight = barChart.getHighlightByTouchPoint(event.x, event.y)
                    if (highlight != null) {
                        // The highlight's x is the bar position, truncated to index both
                        // chartEntries and measurementsByIndex.
                        val index = highlight.x.toInt()

                        // Tapping the already selected bar toggles the selection off.
                        if (lastSelectedIndex == index) {
                            periodMainScreenListener?.onPeriodBarCleared()
                            resetBar()
                        } else {
                            chartEntries.getOrNull(index)?.let { chartEntry ->
                                barChart.highlightValue(highlight, true)
                                lastSelectedIndex = index

                                val measurementEntry = measurementsByIndex[index] ?: SleepBarData(null)

                                periodMainScreenListener?.onPeriodBarSelected(
                                    chartEntry.chartDetailsViewDescriptor,
                                    measurementEntry
                                )
                            } ?: run {
                                // An index with no chart entry clears the selection instead of
                                // reporting a bar.
                                periodMainScreenListener?.onPeriodBarCleared()
                                resetBar()
                            }
                        }
                    } else {
                        // A tap that hits no bar clears the selection.
                        periodMainScreenListener?.onPeriodBarCleared()
                        resetBar()
                    }
                }
            }

            true
        }
    }

    fun navigateNext() {
        presenter.getNextSixMonths()
    }

    fun navigatePrevious() {
        if (!presenter.isPreviousPeriodLockedByFirstMeasurement()) {
            presenter.getPreviousSixMonths()
        }
    }

    fun refresh() {
        setupNavButtons()
        presenter.onCreated()
    }

    fun setupNavButtons() {
        (activity as? SleepDetailsActivity)?.binding?.btnDateNavigation?.setDateButtonClickListener(object : OnDateButtonClickListener {
            override fun onNextButtonClick() {
                presenter.getNextSixMonths()
            }

            override fun onPreviousButtonClick() {
                if (!presenter.isPreviousPeriodLockedByFirstMeasurement()) {
                    presenter.getPreviousSixMonths()
                }
            }
        })
    }

    override fun renderSixMonths(ui: SleepDetailsSixMonthsUiModel) {
        val activity = activity as? SleepDetailsActivity
        // When the host is not SleepDetailsActivity or has no binding, nothing is rendered, the
        // chart included.
        val topNavBinding = activity?.binding ?: return
        // Entries and map are replaced together so their indices match the bars about to be drawn;
        // the old highlight index is dropped because it no longer applies.
        chartEntries = ui.chart.data.allEntries
        measurementsByIndex = ui.measurementMap
        lastSelectedIndex = null
        topNavBinding.tvDateTopNavigation.text = ui.topBar.dateRange
        topNavBinding.highlightsBody.text = ui.highlightsText
        binding?.sleepChart?.setChartData(
            chartData = ui.chart.data,
            classification = ui.chart.classification,
        )
        binding?.sleepChart?.setDrawVerticalBorders(false)
        binding?.sleepChart?.setBottomBorderDashed(true)
        binding?.sleepChart?.setTopBorderDashed(true)
        binding?.sleepChart?.configureSleepYAxis()
        // Draws the recommended band from 7 to 9 on the y axis.
        binding?.sleepChart?.setRecommendedRangeBand(7f, 9f, true)
        binding?.sleepChart?.setBarFillColor(requireContext().getColor(R.color.insights_sleep_neutral))
        binding?.sleepChart?.setBarHighlightColor(requireContext().getColor(R.color.insights_sleep_selected))
        // The average line is drawn only when there are measurements and the average is positive;
        // otherwise existing limit lines on the right axis are removed so an old average does not
        // stay visible.
        if (ui.topBar.measurementsCount > 0) {
            val avg = ui.chart.displayAverage.takeIf { it > 0f }
            if (avg != null) {
                binding?.sleepChart?.setLimitLine(avg)
            } else {
                binding?.sleepChart?.chart?.axisRight?.removeAllLimitLines()
            }
        } else {
            binding?.sleepChart?.chart?.axisRight?.removeAllLimitLines()
        }

        binding?.sleepChart?.chart?.let { chart ->
            val density = chart.context.resources.displayMetrics.density
            chart.setViewPortOffsets(
                10f * density,
                8f * density,
                26f * density,
                48f * density
            )
            // Recompute the chart from the new data, then redraw it.
            chart.notifyDataSetChanged()
            chart.invalidate()
        }

        val dateBtn = topNavBinding.btnDateNavigation

        if (ui.chartDetails.enableNextArrow) {
            dateBtn.enableNextPeriod()
        } else {
            dateBtn.disableNextPeriod()
        }
        // The previous button is unlocked on each render before its enabled state is set from the
        // presenter's lock check.
        dateBtn.unlockPreviousPeriodButton()
        if (presenter.isPreviousPeriodLockedByFirstMeasurement()) {
            dateBtn.disablePreviousPeriod()
        } else {
            dateBtn.enablePreviousPeriod()
        }

        // The shared percent text is written only while the activity's pager is on page 3, so
        // other pages' values are not overwritten; a negative value is passed as null.
        if (topNavBinding.viewPagerSleep.currentItem == 3) {
            topNavBinding.tvPercentNumber.text =
                formatTimeAsleep(ui.percentInfo.timeAsleepSeconds, ui.percentInfo.value.takeIf { it >= 0.0 })
        }
    }

    fun resetBar() {
        lastSelectedIndex = null
        // Passing null removes any highlight from the chart.
        binding?.sleepChart?.chart?.highlightValue(null)
    }
}
