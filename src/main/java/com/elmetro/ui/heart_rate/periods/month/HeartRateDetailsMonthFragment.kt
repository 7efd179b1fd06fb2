/*
 * Shows one month of heart-rate data as a chart and lets the user move between months or pick a
 * single bar. The presenter pushes a `HeartRateDetailsMonthUiModel` into `renderMonth`, which
 * fills this fragment's chart and also writes text and arrow states into the host activity's
 * binding. A transparent overlay catches touches, passes them on to the chart, and then decides
 * between a horizontal swipe that changes the month and a tap that selects or clears a bar.
 * `renderMonth` stores the entries, the measurement map and the selected index, and the touch
 * handler reads that same state. `presenter.setView` runs in `onViewCreated` before
 * `presenter.onCreated` runs in `onResume`.
 */
package com.elmetro.ui.heart_rate.periods.month

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.elmetro.chart.model.BPChartEntry
import com.elmetro.databinding.FragmentHeartRateDetailsMonthBinding
import com.elmetro.domain.model.Measurement
import com.elmetro.ui.custom_component.chardetailscard.OnDateButtonClickListener
import com.elmetro.ui.heart_rate.main.DetailsHeartRateActivity
import com.elmetro.ui.heart_rate.main.HeartRateDetailsListener
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.roundToInt
import com.github.mikephil.charting.formatter.ValueFormatter

@AndroidEntryPoint
class HeartRateDetailsMonthFragment : Hilt_HeartRateDetailsMonthFragment(), HeartRateDetailsMonthView {

    @Inject
    lateinit var presenter: HeartRateDetailsMonthPresenter

    private var binding: FragmentHeartRateDetailsMonthBinding? = null
    private var periodMainScreenListener: HeartRateDetailsListener? = null

    private var chartEntries: List<BPChartEntry> = emptyList()
    /**
     * Keyed by the chart's x index. An index with no entry makes a tap report a placeholder
     * measurement.
     */
    private var measurementsByIndex: Map<Int, Measurement> = emptyMap()
    /**
     * Null means no bar is selected. The touch handler compares against it to spot a second tap on
     * the same bar.
     */
    private var lastSelectedIndex: Int? = null

    companion object {
        @JvmStatic
        fun newInstance(listener: HeartRateDetailsListener): HeartRateDetailsMonthFragment {
            val fragment = HeartRateDetailsMonthFragment()
            fragment.periodMainScreenListener = listener
            return fragment
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Used only when `newInstance` did not supply a listener. A parent fragment is preferred
        // over the hosting context.
        if (periodMainScreenListener == null) {
            periodMainScreenListener = parentFragment as? HeartRateDetailsListener ?: context as? HeartRateDetailsListener
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): SwipeRefreshLayout {
        binding = FragmentHeartRateDetailsMonthBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        // The presenter is detached before the binding is dropped, while the views still exist.
        presenter.onDestroy()
        binding = null
        super.onDestroyView()
    }

    /**
     * Wire the next/previous buttons of the host activity and trigger loading.
     */
    override fun onResume() {
        super.onResume()
        (activity as? DetailsHeartRateActivity)?.binding?.btnDateNavigation?.setDateButtonClickListener(object : OnDateButtonClickListener {
            override fun onNextButtonClick() {
                presenter.getNextMonth()
            }
            override fun onPreviousButtonClick() {
                if (!presenter.isPreviousPeriodLockedByFirstMeasurement()) presenter.getPreviousMonth()
            }
        })
        // Loading starts again on every resume. The view is already attached because
        // `onViewCreated` runs earlier in the lifecycle.
        presenter.onCreated()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.setView(this, requireContext())

        // Pull-to-refresh is turned off, so horizontal gestures reach the overlay instead.
        binding?.swipeHRRefreshMonth?.isEnabled = false

        // X coordinate where the current swipe gesture started.
        val startX = Ref.FloatRef()
        // A horizontal move of more than 50 px counts as a swipe. Anything shorter is treated as a
        // tap.
        binding?.swipeOverlay?.setOnTouchListener { view, event ->
            handleSwipeTouch(startX, 50, view, event)
        }
    }

    fun refresh() {
        presenter.onCreated()
    }

    override fun renderMonth(ui: HeartRateDetailsMonthUiModel) {
        val host = (activity as? DetailsHeartRateActivity) ?: return
        val hostBinding = host.binding ?: return

        chartEntries = ui.chart.data.allEntries
        measurementsByIndex = ui.measurementMap
        // Indices from the previous month no longer match the new entries, so the selection is
        // cleared.
        lastSelectedIndex = null

        hostBinding.tvDateTopNavigation.text = ui.topBar.dateRange
        hostBinding.highlightsBody.text = ui.highlightsText

        val chart = binding?.hrChart
        chart?.setChartData(ui.chart.data, ui.chart.classification)

        // Y-axis (right side)
        if (ui.topBar.measurementsCount <=0)
        // Without braces, only this call depends on the count. With no measurements, the right
        // axis goes back to an automatic maximum.
        chart?.chart?.axisRight?.resetAxisMaximum()

        // Leave room on the right and at the bottom for the axis labels.
        chart?.chart?.let { c ->
            val density = c.context.resources.displayMetrics.density
            // The four offsets are left, top, right and bottom in dp, scaled to pixels. At density
            // 2 that gives 16, 16, 52 and 96 px.
            binding?.hrChart?.chart?.setViewPortOffsets(
                8f * density,
                8f * density,
                26f * density,
                48f * density
            )
            binding?.hrChart?.chart?.notifyDataSetChanged()
            binding?.hrChart?.chart?.invalidate()
        }

        // X-axis: 7 evenly spaced tick labels
        chart?.chart?.let { c ->
            val total = chartEntries.size
            val maxIndex = total - 1
            // Spreads seven ticks across the indices. With 31 entries, maxIndex is 30 and the
            // positions are 0, 5, 10, …, 30. With 28 entries the step is 4.5, giving 0, 5, 9, 14,
            // 18, 23, 27.
            val positions = (0..6).map { i ->
                (i * (maxIndex / 6f)).roundToInt().coerceIn(0, maxIndex)
            }
            val dayFmt = SimpleDateFormat("d", Locale.getDefault())
            val tickLabels = positions.map { dayFmt.format(chartEntries[it].date) }
            c.xAxis.apply {
                granularity = 1f
                labelCount = 7
                isGranularityEnabled = true
                setAvoidFirstLastClipping(true)
                setDrawGridLines(false)
                setDrawAxisLine(false)
                valueFormatter = object : ValueFormatter() {
                    override fun getFormattedValue(value: Float): String {
                        // Only x values that round to one of the tick positions get a day-of-month
                        // label. Every other value renders as an empty string.
                        val idx = positions.indexOf(value.roundToInt())
                        return if (idx >= 0) tickLabels[idx] else ""
                    }
                }
            }
        }

        // Prev / next arrows + locked state
        val navButtons = hostBinding.btnDateNavigation
        if (ui.chartDetails.enableNextArrow) navButtons.enableNextPeriod() else navButtons.disableNextPeriod()
        // The button is unlocked first, then enabled or disabled according to the presenter's
        // first-measurement check.
        navButtons.unlockPreviousPeriodButton()
        if (presenter.isPreviousPeriodLockedByFirstMeasurement()) navButtons.disablePreviousPeriod() else navButtons.enablePreviousPeriod()

        // Percent card
        hostBinding.tvPercentNumber.text = ui.percentInfo.value.takeIf { it>=0 }?.toString() ?: "-"
        hostBinding.tvBelowTarget.text = ui.percentInfo.belowTargetText
    }

    /**
     * Clear the selected bar and remove the chart highlight.
     */
    fun resetBar() {
        lastSelectedIndex = null
        binding?.hrChart?.chart?.highlightValue(null, true)
    }

    private fun handleSwipeTouch(startX: Ref.FloatRef, swipeThresholdPx: Int, view: View, event: MotionEvent): Boolean {
        // The overlay sits above the chart, so the chart needs the event forwarded to it to see
        // the gesture.
        binding?.hrChart?.dispatchTouchEvent(event)
        binding?.hrChart?.onTouchEvent(event)
        val host = activity as? DetailsHeartRateActivity
        val hostScrollView = host?.binding?.scrollView

        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                startX.element = event.x
                // Both parent scroll views are stopped from intercepting the gesture. Otherwise
                // they could claim the horizontal move before ACTION_UP arrives.
                hostScrollView?.requestDisallowInterceptTouchEvent(true)
                binding?.scrollHRViewMonth?.requestDisallowInterceptTouchEvent(true)
            }

            MotionEvent.ACTION_UP -> {
                // Always restore both parents so a future gesture
                // doesn't inherit a disallowed state.
                binding?.scrollHRViewMonth?.requestDisallowInterceptTouchEvent(false)
                hostScrollView?.requestDisallowInterceptTouchEvent(false)
                val chart = binding?.hrChart?.chart ?: return true
                val dx = event.x - startX.element
                // A finger moving left gives a negative dx and opens the next month. For example,
                // a start at 300 and an end at 240 gives dx -60, which goes to the next month. A
                // rightward swipe opens the previous month only if it is not locked.
                if (abs(dx) > swipeThresholdPx) {
                    periodMainScreenListener?.onPeriodBarCleared()
                    resetBar()
                    if (dx < 0) presenter.getNextMonth() else {
                        if (!presenter.isPreviousPeriodLockedByFirstMeasurement()) presenter.getPreviousMonth()
                    }
                    return true
                }

                val highlight = chart.getHighlightByTouchPoint(event.x, event.y)
                if (highlight != null) {
                    // The highlight's x value is the bar's index in `chartEntries`.
                    val idx = highlight.x.toInt()
                    if (lastSelectedIndex == null || idx != lastSelectedIndex) {
                        val entry = chartEntries.getOrNull(idx)
                        if (entry != null) {
                            chart.highlightValue(highlight, true)
                            lastSelectedIndex = idx
                            val measurement = measurementsByIndex[idx]
                                ?: Measurement(-1, -1, -1, null, false, null, false, false, 0, 0, 0, 0, 0, 0, 0)
                            periodMainScreenListener?.let { listener ->
                                listener.onPeriodBarSelected(
                                    entry.chartDetailsViewDescriptor,
                                    measurement
                                )
                                // Leaves the handler with the new bar still highlighted.
                                return true
                            }
                        }
                        // Reached when the index has no entry or there is no listener. In both
                        // cases the selection is cleared.
                        periodMainScreenListener?.onPeriodBarCleared()
                        resetBar()
                    } else {
                        // Same bar tapped twice — deselect
                        periodMainScreenListener?.onPeriodBarCleared()
                        resetBar()
                    }
                } else {
                    periodMainScreenListener?.onPeriodBarCleared()
                    resetBar()
                }
            }
        }
        // Every event is consumed, so nothing below the overlay receives it directly.
        return true
    }
}
