/*
 * Shows one six-month steps bar chart and turns touches on it into either a period change or the
 * selection of a single bar. The presenter pushes each result into renderSixMonths, which fills
 * the chart and the host activity's date bar, highlights text and percent texts. It also keeps the
 * bar entries, the measurements by index and the selected index, which the touch handler then
 * reads. Swipes and taps are reported to a StepsDetailsListener, while the host's previous and
 * next buttons call the presenter directly. The presenter must receive setView in onViewCreated
 * before onResume asks it to load data.
 */
package com.elmetro.ui.steps.periods.six_months

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.elmetro.chart.model.BPChartEntry
import com.elmetro.databinding.FragmentStepsDetailsSixMonthsBinding
import com.elmetro.domain.model.Measurement
import com.elmetro.resources.R
import com.elmetro.ui.custom_component.chardetailscard.OnDateButtonClickListener
import com.elmetro.ui.steps.main.StepsDetailsActivity
import com.elmetro.ui.steps.main.StepsDetailsListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.abs

@AndroidEntryPoint
class StepsDetailsSixMonthsFragment : Hilt_StepsDetailsSixMonthsFragment(), StepsDetailsSixMonthsView {

    @Inject
    lateinit var presenter: StepsDetailsSixMonthsPresenter

    /**
     * Non-null only between onCreateView and onDestroyView, so every later access goes through ?.
     * and does nothing once the view is gone.
     */
    private var binding: FragmentStepsDetailsSixMonthsBinding? = null
    /**
     * Comes from newInstance or, failing that, from onAttach; after the fragment is recreated only
     * the onAttach lookup can supply it.
     */
    private var periodMainScreenListener: StepsDetailsListener? = null
    /**
     * Indexed by the bar's x position and replaced on every render, so a tap maps straight to an
     * entry.
     */
    private var chartEntries: List<BPChartEntry> = emptyList()
    private var measurementsByIndex: Map<Int, Measurement> = emptyMap()
    /**
     * Index of the highlighted bar, or null when none; tapping the same index again clears the
     * selection.
     */
    private var lastSelectedIndex: Int? = null

    companion object {
        @JvmStatic
        fun newInstance(listener: StepsDetailsListener) =
            StepsDetailsSixMonthsFragment().apply {
                this.periodMainScreenListener = listener
            }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Keeps a listener already set by newInstance, and otherwise prefers the parent fragment
        // over the host context.
        if (periodMainScreenListener == null) {
            periodMainScreenListener = parentFragment as? StepsDetailsListener ?: context as? StepsDetailsListener
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): SwipeRefreshLayout {
        binding = FragmentStepsDetailsSixMonthsBinding.inflate(inflater, container, false)

        return binding!!.root
    }

    override fun onDestroyView() {
        // The presenter is released before the binding is dropped, so nothing it still sends can
        // reach a half-torn-down view.
        presenter.onDestroy()
        binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Registers the host's navigation button listener again on each resume, so its clicks
        // reach this fragment's presenter, and then reloads the data.
        setupPreviousNextListeners()
        presenter.onCreated()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before onResume calls presenter.onCreated, so the presenter has a view to
        // render into.
        presenter.setView(this, requireContext())
        setupPreviousNextListeners()

        binding?.swipeStepsRefreshSixMonths?.isEnabled = false

        // Captured by the listener below, so it survives from ACTION_DOWN to ACTION_UP of the same
        // gesture.
        var touchStartX = 0f

        // A horizontal swipe switches the period; a tap selects or clears a bar
        binding?.swipeOverlay?.setOnTouchListener { _, event ->
            binding?.stepsChart?.dispatchTouchEvent(event)
            // The chart gets each event both through dispatch and directly, so it can still
            // compute highlights while the overlay consumes the touch.
            binding?.stepsChart?.onTouchEvent(event)
            val stepsActivity = activity as? StepsDetailsActivity
            val nestedScrollView = stepsActivity?.binding?.scrollView

            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    touchStartX = event.x
                    // Stops both scroll containers from intercepting, so a horizontal drag is not
                    // taken over as a vertical scroll; ACTION_UP gives control back.
                    binding?.scrollStepsViewSixMonths?.requestDisallowInterceptTouchEvent(true)
                    nestedScrollView?.requestDisallowInterceptTouchEvent(true)
                }

                MotionEvent.ACTION_UP -> {
                    binding?.scrollStepsViewSixMonths?.requestDisallowInterceptTouchEvent(false)
                    nestedScrollView?.requestDisallowInterceptTouchEvent(false)

                    val chart = binding?.stepsChart?.chart ?: return@setOnTouchListener true

                    val diffX = event.x - touchStartX
                    // The horizontal travel from down to up picks the case. A press at x=300
                    // released at 220 gives diffX=-80, a swipe to the next period. Released at 280
                    // it gives -20, which is handled as a tap.
                    if (abs(diffX) > 50) {
                        periodMainScreenListener?.onPeriodBarCleared()
                        resetBar()
                        if (diffX < 0) {
                            presenter.getNextSixMonths()
                        } else {
                            // A right swipe only moves back when the presenter says the first
                            // measurement does not block the earlier period, and the selection is
                            // cleared either way.
                            if (!presenter.isPreviousPeriodLockedByFirstMeasurement()) {
                                presenter.getPreviousSixMonths()
                            }
                        }
                    } else {
                        val highlight = chart.getHighlightByTouchPoint(event.x, event.y)
                        if (highlight != null) {
                            // The highlight's x is used as the bar index into chartEntries and
                            // measurementsByIndex.
                            val index = highlight.x.toInt()

                            if (lastSelectedIndex != null && index == lastSelectedIndex) {
                                periodMainScreenListener?.onPeriodBarCleared()
                                resetBar()
                            } else {
                                val entry = chartEntries.getOrNull(index)
                                if (entry != null) {
                                    chart.highlightValue(highlight, true)
                                    lastSelectedIndex = index

                                    // A bar with no measurement is still selected, with sys, dia
                                    // and hr set to -1 and the min, max and count fields set to 0.
                                    val measurement =
                                        measurementsByIndex[index] ?: Measurement(
                                            sys = -1,
                                            dia = -1,
                                            hr = -1,
                                            time = null,
                                            inaccurate = false,
                                            dayNightTag = null,
                                            bedTime = false,
                                            wakeUpTime = false,
                                            maxSys = 0,
                                            minSys = 0,
                                            maxDia = 0,
                                            minDia = 0,
                                            count = 0,
                                            minHr = 0,
                                            maxHr = 0
                                        )

                                    val listener = periodMainScreenListener
                                    if (listener != null) {
                                        listener.onPeriodBarSelected(
                                            entry.chartDetailsViewDescriptor,
                                            measurement
                                        )
                                        // Returns early so the clearing below runs only when the
                                        // entry is missing or no listener is attached.
                                        return@setOnTouchListener true
                                    }
                                }
                                periodMainScreenListener?.onPeriodBarCleared()
                                resetBar()
                            }
                        } else {
                            periodMainScreenListener?.onPeriodBarCleared()
                            resetBar()
                        }
                    }
                }
            }

            // Every event is consumed, so the views under the overlay never receive touches
            // themselves.
            true
        }
    }

    fun refresh() {
        presenter.onCreated()
    }

    override fun renderSixMonths(ui: StepsDetailsSixMonthsUiModel) {
        val stepsActivity = activity as? StepsDetailsActivity
        // Without a StepsDetailsActivity host nothing is updated, not even the stored entries.
        val activityBinding = stepsActivity?.binding ?: return

        chartEntries = ui.chart.data.allEntries
        measurementsByIndex = ui.measurementMap
        // New data can shift indices, so any earlier selection is dropped.
        lastSelectedIndex = null

        activityBinding.tvDateTopNavigation.text = ui.topBar.dateRange
        activityBinding.highlightsBody.text = ui.highlightsText

        binding?.stepsChart?.setChartData(
            chartData = ui.chart.data,
            classification = ui.chart.classification
        )

        binding?.stepsChart?.apply {
            setDrawVerticalBorders(false)
            setBottomBorderDashed(true)
            setTopBorderDashed(true)
            configureStepsYAxis()

            setBarFillColor(requireContext().getColor(R.color.insights_steps_neutral))
            setBarHighlightColor(requireContext().getColor(R.color.insights_steps_selected))

            // The average line is drawn only when there are measurements and the average is
            // positive. With no measurements the right axis is switched off instead.
            if (ui.topBar.measurementsCount > 0) {
                val averageValue = ui.chart.displayAverage
                if (averageValue > 0f) {
                    setLimitLine(averageValue)
                } else {
                    chart?.axisRight?.removeAllLimitLines()
                }
            } else {
                chart?.axisRight?.isEnabled = false
            }

            chart?.let { barChart ->
                val density = barChart.context.resources.displayMetrics.density
                barChart.setViewPortOffsets(
                    0f * density,
                    8f * density,
                    26f * density,
                    48f * density
                )

                configureStepsChartOffsets()
            }
        }

        val btnDateNavigation = activityBinding.btnDateNavigation
        // The next arrow follows the UI model, while the previous arrow follows the presenter's
        // first-measurement check.
        if (ui.chartDetails.enableNextArrow) {
            btnDateNavigation.enableNextPeriod()
        } else {
            btnDateNavigation.disableNextPeriod()
        }

        // The button is unlocked before each enable or disable call, so the state set here
        // replaces any lock left by an earlier render.
        btnDateNavigation.unlockPreviousPeriodButton()
        if (presenter.isPreviousPeriodLockedByFirstMeasurement()) {
            btnDateNavigation.disablePreviousPeriod()
        } else {
            btnDateNavigation.enablePreviousPeriod()
        }

        activityBinding.tvPercentNumber.text = ui.percentInfo.value
        activityBinding.tvBelowTarget.text = ui.percentInfo.belowTargetText
    }

    fun resetBar() {
        // Clears only the local index and the chart highlight. Callers tell the listener
        // themselves with onPeriodBarCleared.
        lastSelectedIndex = null
        binding?.stepsChart?.chart?.highlightValue(null)
    }

    private fun setupPreviousNextListeners() {
        val stepsActivity = activity as? StepsDetailsActivity
        val btnDateNavigation = stepsActivity?.binding?.btnDateNavigation ?: return

        // This replaces whatever listener the shared button had, so clicks follow the fragment
        // that registered last.
        btnDateNavigation.setDateButtonClickListener(object : OnDateButtonClickListener {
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
}
