/*
 * Shows one month of sleep data as a bar chart and writes the month's date label, highlights,
 * navigation arrows and percent text into the hosting SleepDetailsActivity's binding. The injected
 * presenter loads the data: refresh, run on every resume, binds the activity's date buttons and
 * calls presenter.onCreated, and the presenter answers through renderMonth with a
 * SleepDetailsMonthUiModel. renderMonth keeps the chart entries and the index-to-measurement map,
 * and SwipeTouchListener reads them to turn a tap into a bar selection on the listener or a
 * horizontal swipe into a month change. setView runs in onViewCreated before the first refresh,
 * and after onDestroyView the null binding makes the binding calls do nothing.
 */
package com.elmetro.ui.sleep.periods.month

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.elmetro.chart.model.BPChartEntry
import com.elmetro.databinding.FragmentSleepDetailsMonthBinding
import com.elmetro.resources.R
import com.elmetro.ui.custom_component.chardetailscard.OnDateButtonClickListener
import com.elmetro.ui.sleep.main.SleepBarData
import com.elmetro.ui.sleep.main.SleepDetailsActivity
import com.elmetro.ui.sleep.main.SleepDetailsListener
import com.elmetro.ui.util.formatTimeAsleep
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject
import kotlin.math.abs
import kotlin.math.roundToInt
import com.github.mikephil.charting.formatter.ValueFormatter

@AndroidEntryPoint
class SleepDetailsMonthFragment : Hilt_SleepDetailsMonthFragment(), SleepDetailsMonthView {

    @Inject
    lateinit var presenter: SleepDetailsMonthPresenter
    /**
     * Set only between onCreateView and onDestroyView; every later use goes through a null check.
     */
    private var binding: FragmentSleepDetailsMonthBinding? = null
    private var periodMainScreenListener: SleepDetailsListener? = null
    /**
     * Entries from the latest render; a bar's x position is its index here, and the axis labels
     * and tap handling both rely on that.
     */
    private var chartEntries: List<BPChartEntry> = emptyList()
    /**
     * Index of the highlighted bar, or null when none; tapping the same bar again clears the
     * selection.
     */
    private var lastSelectedIndex: Int? = null
    /**
     * Per-bar measurements keyed by entry index; a tapped bar with no key gets SleepBarData(null).
     */
    private var measurementsByIndex: Map<Int, SleepBarData> = emptyMap()

    companion object {
        @JvmStatic
        fun newInstance(listener: SleepDetailsListener): SleepDetailsMonthFragment {
            return SleepDetailsMonthFragment().apply {
                // A recreated fragment takes the listener from its parent or activity on attach.
                periodMainScreenListener = listener
            }
        }

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only fills the listener when newInstance did not; a parent fragment that implements it
        // takes priority over the activity.
        if (periodMainScreenListener == null) {
            periodMainScreenListener = parentFragment as? SleepDetailsListener ?: context as? SleepDetailsListener
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): SwipeRefreshLayout {
        binding = FragmentSleepDetailsMonthBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        // Told before the binding is dropped, so the presenter is released while the views still
        // exist.
        presenter.onDestroy()
        binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        refresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.setView(this, requireContext())
        // Pull-to-refresh is turned off; the overlay below handles touches on the chart.
        binding?.swipeSleepRefreshMonth?.isEnabled = false
        val binding = this.binding ?: return
        // Raw pixels, so the swipe distance needed varies with screen density.
        val touchThreshold = 50 // pixels
        val swipeListener = SwipeTouchListener(this, touchThreshold)
        binding.swipeOverlay.setOnTouchListener(swipeListener)
    }

    fun refresh() {
        setupNavButtons()
        presenter.onCreated()
    }

    override fun renderMonth(ui: SleepDetailsMonthUiModel) {
        // Outside a SleepDetailsActivity nothing renders and the stored entries stay as they were.
        val activityBinding = (activity as? SleepDetailsActivity)?.binding ?: return
        chartEntries = ui.chart.data.allEntries
        // New data clears the stored selection; the chart's own highlight is replaced by
        // setChartData.
        lastSelectedIndex = null
        measurementsByIndex = ui.measurementMap

        activityBinding.tvDateTopNavigation.text = ui.topBar.dateRange
        activityBinding.highlightsBody.text = ui.highlightsText

        val sleepChart = binding?.sleepChart

        sleepChart?.setChartData(ui.chart.data, ui.chart.classification)
        sleepChart?.setDrawVerticalBorders(false)
        sleepChart?.setBottomBorderDashed(true)
        sleepChart?.setTopBorderDashed(true)
        sleepChart?.configureSleepYAxis()
        sleepChart?.setRecommendedRangeBand(7f, 9f, true)
        sleepChart?.setBarFillColor(requireContext().getColor(R.color.insights_sleep_neutral))
        sleepChart?.setBarHighlightColor(requireContext().getColor(R.color.insights_sleep_selected))

        // The average line is drawn only when the month has measurements; otherwise any limit
        // lines on the right axis are removed.
        if (ui.topBar.measurementsCount > 0) {
            val limitLineValue = ui.chart.displayAverage
            binding?.sleepChart?.setLimitLine(limitLineValue)
        } else {
            val rightAxis = binding?.sleepChart?.chart?.axisRight
            rightAxis?.removeAllLimitLines()
        }
        binding?.sleepChart?.chart?.let { chart ->
            chart.setFitBars(true)
            val dm = chart.context.resources.displayMetrics
            val density = dm.density
            // Offsets are written in dp and scaled to pixels; at density 2.0 they become 16, 16,
            // 52 and 96 px.
            val left = 8f * density
            val top = 8f * density
            val right = 26f * density
            val bottom = 48f * density

            binding?.sleepChart?.chart?.apply {
                setViewPortOffsets(left, top, right, bottom)
                notifyDataSetChanged()
            }
            binding?.sleepChart?.chart?.invalidate()

            // Seven evenly spread day labels across the month
            val lastIndex = chartEntries.lastIndex
            // With 31 entries lastIndex is 30 and step 5, giving labels at 0, 5, 10, 15, 20, 25,
            // 30; with 30 entries step is about 4.83, giving 0, 5, 10, 15, 19, 24, 29.
            val step = lastIndex / 6f
            val labelIndices = (0..6).map { (it * step).roundToInt().coerceIn(0, lastIndex) }
            val labelFormat = SimpleDateFormat("d", Locale.getDefault())
            val labelTexts = labelIndices.map { entryIndex ->
                labelFormat.format(chartEntries[entryIndex].date)
            }
            val barData = chart.data
            val barWidth = barData.barWidth
            val halfBarWidth = barWidth / 2f
            val xAxis = chart.xAxis
            xAxis.valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    // The axis asks for many x values; only those that round to a chosen index get
                    // a day label, and all others print blank.
                    val position = labelIndices.indexOf(value.roundToInt())
                    return if (position >= 0) labelTexts[position] else ""
                }
            }
            xAxis.setLabelCount(7)
            xAxis.granularity = 1f
            // The second argument forces exactly this many evenly spaced labels, which keeps them
            // on whole entry indices.
            xAxis.setLabelCount(xAxis.labelCount, true)

            // Extending the axis half a bar beyond the first and last index keeps the outer bars
            // from being clipped.
            xAxis.axisMinimum = -halfBarWidth
            xAxis.axisMaximum = lastIndex.toFloat() + halfBarWidth

            xAxis.setAvoidFirstLastClipping(true)
            xAxis.setDrawGridLines(false)
            xAxis.setDrawAxisLine(false)
        }

        val nav = activityBinding.btnDateNavigation
        if (ui.chartDetails.enableNextArrow) {
            nav.enableNextPeriod()
        } else {
            nav.disableNextPeriod()
        }

        // The button is unlocked first so that the presenter's lock check below alone decides
        // whether the previous arrow is enabled.
        nav.unlockPreviousPeriodButton()

        if (presenter.isPreviousPeriodLockedByFirstMeasurement()) {
            nav.disablePreviousPeriod()
        } else {
            nav.enablePreviousPeriod()
        }

        val viewPager = activityBinding.viewPagerSleep

        if (viewPager.currentItem == 2) {
            val tvPercentNumber = activityBinding.tvPercentNumber
            // A negative percent value is passed as null.
            tvPercentNumber.text = formatTimeAsleep(
                ui.percentInfo.timeAsleepSeconds,
                if (ui.percentInfo.value >= 0) ui.percentInfo.value else null
            )
        }
    }

    /**
     * Clears only the selection; callers notify the listener themselves with onPeriodBarCleared.
     */
    fun resetBar() {
        lastSelectedIndex = null
        binding?.sleepChart?.chart?.highlightValue(null)
    }

    // Horizontal swipes beyond the threshold change the month; taps select or clear a bar.
    private class SwipeTouchListener(
        val fragment: SleepDetailsMonthFragment,
        val touchThreshold: Int
    ) : View.OnTouchListener {
        /**
         * X of the last ACTION_DOWN, used to measure the swipe on ACTION_UP.
         */
        private var startX = 0f

        override fun onTouch(v: View, event: MotionEvent): Boolean {
            // Every event is forwarded to the chart view, because the overlay consumes the stream
            // by always returning true.
            fragment.binding?.sleepChart?.dispatchTouchEvent(event)
            fragment.binding?.sleepChart?.onTouchEvent(event)
            val localScrollView = (fragment.activity as? SleepDetailsActivity)?.binding?.scrollView
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    startX = event.x
                    // On DOWN, both scroll containers are told not to intercept, so a horizontal
                    // drag stays with the overlay until UP releases them.
                    fragment.binding?.scrollSleepViewMonth?.requestDisallowInterceptTouchEvent(
                        true
                    )
                    localScrollView?.requestDisallowInterceptTouchEvent(true)
                }

                MotionEvent.ACTION_UP -> {
                    fragment.binding?.scrollSleepViewMonth?.requestDisallowInterceptTouchEvent(false)
                    localScrollView?.requestDisallowInterceptTouchEvent(false)
                    val chartView = fragment.binding?.sleepChart ?: return true
                    val chart = chartView.chart ?: return true
                    // For example, down at x 300 and up at x 220 gives -80, which is beyond 50, so
                    // a leftward swipe loads the next month.
                    val deltaX = event.x - startX
                    if (abs(deltaX) > touchThreshold) {
                        fragment.periodMainScreenListener?.onPeriodBarCleared()
                        fragment.resetBar()
                        if (deltaX < 0) {
                            fragment.presenter.getNextMonth()
                        } else {
                            // A rightward swipe obeys the same first-measurement lock as the
                            // previous button.
                            if (!fragment.presenter.isPreviousPeriodLockedByFirstMeasurement()) {
                                fragment.presenter.getPreviousMonth()
                            }
                        }
                        return true
                    }

                    // A short move counts as a tap; the bar under the finger gives its index
                    // through the highlight's x.
                    val highlight = chart.getHighlightByTouchPoint(event.x, event.y)
                    if (highlight != null) {
                        val index = highlight.x.toInt()
                        // Tapping the already selected index skips selection and falls through to
                        // the clearing code, toggling the bar off.
                        if (fragment.lastSelectedIndex != index) {
                            val entry = fragment.chartEntries.getOrNull(index)
                            if (entry != null) {
                                chart.highlightValue(highlight, true)
                                fragment.lastSelectedIndex = index
                                val measurement =
                                    fragment.measurementsByIndex[index] ?: SleepBarData(null)
                                // A null result, which includes a missing listener, drops to the
                                // clearing code below, which also removes the highlight just set.
                                if (fragment.periodMainScreenListener?.onPeriodBarSelected(
                                        entry.chartDetailsViewDescriptor,
                                        measurement
                                    ) != null
                                ) {
                                    return true
                                }
                            }
                        }
                        fragment.periodMainScreenListener?.onPeriodBarCleared()
                        fragment.resetBar()
                        return true
                    }
                    // A tap that hits no bar clears any selection.
                    fragment.periodMainScreenListener?.onPeriodBarCleared()
                    fragment.resetBar()
                    return true
                }
            }
            // MOVE and other actions are consumed with no further handling.
            return true
        }
    }

    /**
     * Binds the activity's shared date buttons to this fragment's presenter; refresh calls it on
     * each resume.
     */
    fun setupNavButtons() {
        (activity as? SleepDetailsActivity)?.binding?.btnDateNavigation?.setDateButtonClickListener(
            object : OnDateButtonClickListener {
                // No lock check for next here; the next arrow's enabled state comes from
                // renderMonth.
                override fun onNextButtonClick() {
                    presenter.getNextMonth()
                }

                override fun onPreviousButtonClick() {
                    if (!presenter.isPreviousPeriodLockedByFirstMeasurement()) {
                        presenter.getPreviousMonth()
                    }
                }
            })
    }

    /**
     * Moves forward with no lock check; navigatePrevious obeys the same first-measurement lock as
     * the buttons and swipe.
     */
    fun navigateNext() {
        presenter.getNextMonth()
    }

    fun navigatePrevious() {
        if (!presenter.isPreviousPeriodLockedByFirstMeasurement()) {
            presenter.getPreviousMonth()
        }
    }
}
