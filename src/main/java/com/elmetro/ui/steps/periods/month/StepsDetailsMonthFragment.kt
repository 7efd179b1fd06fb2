/*
 * Shows one month of daily step counts as a bar chart and turns touches on an overlay view into
 * month navigation or bar selection. The presenter gets this view in onViewCreated and is asked to
 * load on every onResume. It answers through renderMonth, which stores the chart entries and the
 * per-index measurements that the touch handler reads later. Bar selection and clearing are
 * reported to a StepsDetailsListener, which comes from newInstance or is looked up in onAttach.
 * The date text, navigation buttons, highlights and percent labels belong to the hosting
 * StepsDetailsActivity's binding, and this fragment writes into them.
 */
package com.elmetro.ui.steps.periods.month

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.elmetro.chart.model.BPChartEntry
import com.elmetro.databinding.FragmentStepsDetailsMonthBinding
import com.elmetro.domain.model.Measurement
import com.elmetro.resources.R
import com.elmetro.ui.custom_component.chardetailscard.OnDateButtonClickListener
import com.elmetro.ui.steps.main.StepsDetailsActivity
import com.elmetro.ui.steps.main.StepsDetailsListener
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject
import kotlin.math.abs
import kotlin.math.roundToInt
import com.github.mikephil.charting.formatter.ValueFormatter

/**
 * Hilt fragment whose presenter pushes month UI models into renderMonth, while the overlay touch
 * handler reads the stored entries to pick bars or change month.
 */
@AndroidEntryPoint
class StepsDetailsMonthFragment : Hilt_StepsDetailsMonthFragment(), StepsDetailsMonthView {

    @Inject
    lateinit var presenter: StepsDetailsMonthPresenter

    /**
     * Nulled in onDestroyView, so every access uses ?. and does nothing once the view is gone.
     */
    private var binding: FragmentStepsDetailsMonthBinding? = null
    private var periodMainScreenListener: StepsDetailsListener? = null
    private var chartEntries: List<BPChartEntry> = emptyList()
    /**
     * Keyed by the same bar index as chartEntries; an index with no measurement gets a placeholder
     * when it is tapped.
     */
    private var measurementsByIndex: Map<Int, Measurement> = emptyMap()
    /**
     * Null means no bar is selected; tapping the bar at this index again clears it instead of
     * reselecting it.
     */
    private var lastSelectedIndex: Int? = null

    companion object {
        @JvmStatic
        fun newInstance(listener: StepsDetailsListener): StepsDetailsMonthFragment {
            val fragment = StepsDetailsMonthFragment()
            fragment.periodMainScreenListener = listener
            return fragment
        }

        // A horizontal swipe wider than the threshold changes the month; a tap selects or clears a bar.
        private fun handleSwipeOverlayTouch(
            fragment: StepsDetailsMonthFragment,
            downX: kotlin.jvm.internal.Ref.FloatRef,
            threshold: Int,
            v: View,
            event: MotionEvent
        ): Boolean {
            // The overlay sits above the chart, so each event is handed to the chart view here and
            // the chart can still respond to it.
            fragment.binding?.stepsChart?.dispatchTouchEvent(event)
            fragment.binding?.stepsChart?.onTouchEvent(event)

            val parentActivity = fragment.activity as? StepsDetailsActivity
            val parentScrollView = parentActivity?.binding?.scrollView

            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    downX.element = event.x
                    // On touch down, both scroll containers are stopped from intercepting so that
                    // a horizontal drag stays with this handler until the finger lifts.
                    fragment.binding?.scrollStepsViewMonth?.requestDisallowInterceptTouchEvent(true)
                    parentScrollView?.requestDisallowInterceptTouchEvent(true)
                }
                MotionEvent.ACTION_UP -> {
                    fragment.binding?.scrollStepsViewMonth?.requestDisallowInterceptTouchEvent(false)
                    parentScrollView?.requestDisallowInterceptTouchEvent(false)
                    // Touch up ends the gesture; without a chart the event is just consumed.
                    val chart = fragment.binding?.stepsChart?.chart ?: return true
                    val deltaX = event.x - downX.element

                    // With the threshold of 50 passed from onViewCreated, down at x 300 and up at
                    // x 220 gives -80, which loads the next month; up at x 380 gives +80, which
                    // loads the previous month unless it is locked. The selection is cleared first
                    // because the bars are about to change.
                    if (abs(deltaX) > threshold) {
                        fragment.periodMainScreenListener?.onPeriodBarCleared()
                        fragment.resetBar()
                        if (deltaX < 0) {
                            fragment.presenter.getNextMonth()
                        } else {
                            if (!fragment.presenter.isPreviousPeriodLockedByFirstMeasurement()) {
                                fragment.presenter.getPreviousMonth()
                            }
                        }
                        return true
                    }

                    val highlight = chart.getHighlightByTouchPoint(event.x, event.y)
                    if (highlight != null) {
                        // The highlight's x value is the bar index, which matches positions in
                        // chartEntries and keys in measurementsByIndex.
                        val index = highlight.x.toInt()
                        val lastSelectedIndex = fragment.lastSelectedIndex
                        if (lastSelectedIndex != null && index == lastSelectedIndex) {
                            fragment.periodMainScreenListener?.onPeriodBarCleared()
                            fragment.resetBar()
                            return true
                        }
                        // getOrNull guards against a highlight index outside the current entries.
                        val selectedEntry = fragment.chartEntries.getOrNull(index)
                        if (selectedEntry != null) {
                            chart.highlightValue(highlight, true)
                            fragment.lastSelectedIndex = index
                            val selectedMeasurement = fragment.measurementsByIndex[index]
                                ?: Measurement(-1, -1, -1, null, false, null, false, false, 0, 0, 0, 0, 0, 0, 0)
                            val listener = fragment.periodMainScreenListener
                            // Without a listener, the bar highlighted just above is cleared again
                            // by the code below.
                            if (listener != null) {
                                listener.onPeriodBarSelected(selectedEntry.chartDetailsViewDescriptor, selectedMeasurement)
                                return true
                            }
                        }
                    }
                    // Reached when the tap hits no bar, the index has no entry, or there is no
                    // listener; in each case the selection is cleared.
                    fragment.periodMainScreenListener?.onPeriodBarCleared()
                    fragment.resetBar()
                    return true
                }
            }
            // Every other action, such as a move, is consumed without further handling.
            return true
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Keeps the listener from newInstance if there is one; otherwise the parent fragment is
        // preferred over the host context.
        if (periodMainScreenListener == null) {
            periodMainScreenListener = (parentFragment as? StepsDetailsListener) ?: (context as? StepsDetailsListener)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): SwipeRefreshLayout {
        val viewBinding = FragmentStepsDetailsMonthBinding.inflate(inflater, container, false)
        binding = viewBinding
        return viewBinding.root
    }

    override fun onDestroyView() {
        // The presenter is released before the binding is dropped.
        presenter.onDestroy()
        binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        
        (activity as? StepsDetailsActivity)?.binding?.btnDateNavigation?.apply {
            setDateButtonClickListener(object : OnDateButtonClickListener {
                override fun onPreviousButtonClick() {
                    if (!presenter.isPreviousPeriodLockedByFirstMeasurement()) {
                        presenter.getPreviousMonth()
                    }
                }

                override fun onNextButtonClick() {
                    presenter.getNextMonth()
                }
            })
        }
        // Runs on every resume, so the month reloads each time the fragment comes back to the
        // foreground.
        presenter.onCreated()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val context = requireContext()
        // The view must be set here, before onResume calls presenter.onCreated, so that results
        // have somewhere to render.
        presenter.setView(this, context)

        // Pull-to-refresh is turned off, which leaves vertical and horizontal drags to the overlay
        // handler.
        binding?.swipeStepsRefreshMonth?.isEnabled = false
        
        // Holds the down x between the separate callbacks of one gesture.
        val downX = kotlin.jvm.internal.Ref.FloatRef()
        binding?.swipeOverlay?.setOnTouchListener { v, event ->
            handleSwipeOverlayTouch(this@StepsDetailsMonthFragment, downX, 50, v, event)
        }
    }

    fun refresh() {
        presenter.onCreated()
    }

    override fun renderMonth(ui: StepsDetailsMonthUiModel) {
        // Returns before any state is touched, so the previous entries stay in place when there is
        // no StepsDetailsActivity.
        val parentBinding = (activity as? StepsDetailsActivity)?.binding ?: return
        chartEntries = ui.chart.data.allEntries
        measurementsByIndex = ui.measurementMap
        // Old bar indices refer to the previous data set, so any selection is dropped.
        lastSelectedIndex = null

        parentBinding.tvDateTopNavigation.text = ui.topBar.dateRange
        parentBinding.highlightsBody.text = ui.highlightsText
        binding?.stepsChart?.setChartData(ui.chart.data, ui.chart.classification)
        binding?.stepsChart?.setDrawVerticalBorders(false)
        binding?.stepsChart?.setBottomBorderDashed(true)
        binding?.stepsChart?.setTopBorderDashed(true)
        binding?.stepsChart?.configureStepsYAxis()
        binding?.stepsChart?.setBarFillColor(
            requireContext().getColor(R.color.insights_steps_neutral)
        )
        binding?.stepsChart?.setBarHighlightColor(
            requireContext().getColor(R.color.insights_steps_selected)
        )

        // A limit line is drawn only when the month has measurements and a positive display
        // average; otherwise any old line is removed.
        if (ui.topBar.measurementsCount > 0) {
            val displayAverage = ui.chart.displayAverage.takeIf { it > 0 }
            if (displayAverage != null) {
                binding?.stepsChart?.setLimitLine(displayAverage.toFloat())
            } else {
                binding?.stepsChart?.chart?.getAxisRight()?.removeAllLimitLines()
            }
        } else {
            binding?.stepsChart?.chart?.getAxisRight()?.removeAllLimitLines()
        }
        binding?.stepsChart?.chart?.let { chart ->
            chart.setFitBars(true)
            val density = chart.context.resources.displayMetrics.density
            // Offsets are given in dp and multiplied by the screen density to get pixels.
            binding?.stepsChart?.chart?.setViewPortOffsets(
                0f * density,
                8f * density,
                26f * density,
                48f * density
            )
            // Spreads 7 labels over the bars. With 30 entries, maxIndex is 29 and step is about
            // 4.83, so the labelled indices are 0, 5, 10, 15, 19, 24 and 29.
            val maxIndex = chartEntries.size - 1
            val targetLabelCount = 7
            val step = maxIndex.toFloat() / (targetLabelCount - 1)
            val labelIndices = (0 until targetLabelCount).map { i ->
                (i * step).roundToInt().coerceIn(0, maxIndex)
            }
            val labelFormatter = SimpleDateFormat("d", Locale.getDefault())
            val labels = labelIndices.map { idx -> labelFormatter.format(chartEntries[idx].date) }
            val barWidth = chart.data.barWidth
            val offset = barWidth / 2f

            val xAxis = chart.xAxis
            // Only x values that round to a labelled index show a day of the month; all other
            // ticks get an empty string.
            xAxis.valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    val idx = labelIndices.indexOf(value.roundToInt())
                    return if (idx >= 0) labels[idx] else ""
                }
            }
            xAxis.setLabelCount(targetLabelCount)
            xAxis.granularity = 1f
            // Passing true forces exactly this many labels instead of letting the chart choose.
            xAxis.setLabelCount(xAxis.labelCount, true)
            // Padding the axis by half a bar on each side keeps the edge bars whole; a bar width
            // of 0.8 gives a range from -0.4 to maxIndex + 0.4.
            xAxis.axisMinimum = -offset
            xAxis.axisMaximum = maxIndex + offset
            xAxis.setAvoidFirstLastClipping(true)
            xAxis.setDrawGridLines(false)
            xAxis.setDrawAxisLine(false)

            val startIndex = labelIndices.firstOrNull() ?: 0
            val monthLabelFormatter = SimpleDateFormat("MMM", Locale.getDefault())
            val fullMonthLabel = monthLabelFormatter.format(chartEntries[startIndex].date)
            // The month abbreviation from the first labelled date is upper-cased and cut to at
            // most three characters, then shown as the first label.
            val monthLabel = fullMonthLabel.uppercase(Locale.ROOT).let { it.substring(0, minOf(it.length, 3)) }
            binding?.stepsChart?.configureStepsChartOffsets(
                minRightDp = 0f,
                extraRightDp = 0f,
                firstLabelText = monthLabel
            )
        }

        val navigation = parentBinding.btnDateNavigation
        // The next arrow follows the UI model, while the previous arrow is unlocked and then
        // enabled or disabled according to the presenter's first-measurement lock.
        if (ui.chartDetails.enableNextArrow) navigation.enableNextPeriod() else navigation.disableNextPeriod()
        navigation.unlockPreviousPeriodButton()
        if (presenter.isPreviousPeriodLockedByFirstMeasurement()) navigation.disablePreviousPeriod() else navigation.enablePreviousPeriod()

        parentBinding.tvPercentNumber.text = ui.percentInfo.value
        parentBinding.tvBelowTarget.text = ui.percentInfo.belowTargetText
    }

    /**
     * Clears both the stored selection and the chart's highlight so that the next tap on any bar
     * selects it.
     */
    fun resetBar() {
        lastSelectedIndex = null
        binding?.stepsChart?.chart?.highlightValue(null)
    }

}
