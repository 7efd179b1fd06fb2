/*
 * Shows one week of measurements as a chart with a time-in-target summary, writing both into its
 * own layout and into views owned by the host TTRActivity. The presenter loads data when triggered
 * from onResume, refresh, the date arrows or a swipe, and answers through renderWeek, which caches
 * the chart entries and measurement map. A touch overlay above the chart reads those caches,
 * turning horizontal swipes into week changes and taps into bar selection reported to a
 * TTRMainListener. resetBar clears the selection whenever the week changes or a tap misses.
 */
package com.elmetro.ui.time_in_target.periods.week

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.elmetro.chart.model.BPChartEntry
import com.elmetro.databinding.FragmentTtrWeekBinding
import com.elmetro.domain.model.Measurement
import com.elmetro.translations.R
import com.elmetro.ui.custom_component.chardetailscard.OnDateButtonClickListener
import com.elmetro.ui.time_in_target.main.TTRActivity
import com.elmetro.ui.time_in_target.main.TTRMainListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.abs

@AndroidEntryPoint
class TTRWeekFragment : Hilt_TTRWeekFragment(), TTRWeekView {

    @Inject
    lateinit var presenter: TTRWeekPresenter

    /**
     * Non-null only between onCreateView and onDestroyView; most uses go through safe calls so
     * they do nothing while it is null.
     */
    private var binding: FragmentTtrWeekBinding? = null

    /**
     * Copies from the last renderWeek; the tap handler looks up both this list and the map with
     * the same x index.
     */
    private var chartEntries: List<BPChartEntry> = emptyList()
    private var measurementsByIndex: Map<Int, Measurement?> = emptyMap()
    /**
     * Index of the highlighted bar, or null when none; a second tap on this index clears the
     * selection instead of reselecting it.
     */
    private var lastSelectedIndex: Int? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A listener set by newInstance is kept; otherwise the parent fragment is tried before the
        // host context, and null remains if neither implements TTRMainListener.
        if (periodMainScreenListener == null) {
            periodMainScreenListener =
                parentFragment as? TTRMainListener ?: context as? TTRMainListener
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentTtrWeekBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        presenter.onDestroy()
        binding = null
        super.onDestroyView()
    }

    /**
     * Installs this fragment's handlers on the activity's date navigation control on every resume,
     * then asks the presenter to load data.
     */
    override fun onResume() {
        super.onResume()
        (activity as? TTRActivity)
            ?.binding
            ?.btnDateNavigation
            ?.setDateButtonClickListener(object : OnDateButtonClickListener {
                override fun onPreviousButtonClick() {
                    // Same check as the backward swipe; when it reports locked, the click does
                    // nothing.
                    if (!presenter.isPreviousPeriodLockedByFirstMeasurement()) {
                        presenter.getMeasurementsForPreviousWeek()
                    }
                }

                override fun onNextButtonClick() {
                    // Not checked here; renderWeek enables or disables the next arrow from
                    // enableNextArrow.
                    presenter.getMeasurementsForNextWeek()
                }
            })
        // Runs on each resume, after onViewCreated has already given the presenter this view, so
        // data reloads whenever the screen returns.
        presenter.onCreated()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        presenter.setView(this, requireContext())

        binding?.swipeTTRRefreshWeek?.setEnabled(false)
        // The overlay consumes every event after forwarding it to the chart, then chooses swipe or
        // tap on ACTION_UP from the x distance since ACTION_DOWN.
        binding?.swipeOverlay?.setOnTouchListener { v, event ->

            binding?.ttrChart?.dispatchTouchEvent(event)
            binding?.ttrChart?.onTouchEvent(event)

            val activity = activity as? TTRActivity
            val nestedScrollView = activity?.binding?.scrollView
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    swipeStartX = event.x
                    // Keeps both scroll containers from intercepting the gesture until ACTION_UP
                    // releases them, so a horizontal drag is not taken as a scroll.
                    binding?.scrollTTRViewWeek?.requestDisallowInterceptTouchEvent(true)
                    nestedScrollView?.requestDisallowInterceptTouchEvent(true)
                }

                MotionEvent.ACTION_UP -> {
                    binding?.scrollTTRViewWeek?.requestDisallowInterceptTouchEvent(false)
                    nestedScrollView?.requestDisallowInterceptTouchEvent(false)
                    // Without a chart the event is still consumed and nothing else happens.
                    val chart = binding?.ttrChart?.chart ?: return@setOnTouchListener true
                    val dx = event.x - swipeStartX

                    // More than 50 px counts as a swipe: down at x=300, up at x=200 gives dx=-100,
                    // a leftward swipe loading the next week; dx=40 is treated as a tap. Selection
                    // is cleared first.
                    if (abs(dx) > 50) {
                        periodMainScreenListener?.onPeriodBarCleared()
                        resetBar()
                        if (dx < 0) {
                            presenter.getMeasurementsForNextWeek()
                        } else {
                            if (!presenter.isPreviousPeriodLockedByFirstMeasurement()) {
                                presenter.getMeasurementsForPreviousWeek()
                            }
                        }
                    } else {
                        // Tap path: no bar under the finger, a missing entry, or the already
                        // selected index all clear the selection.
                        val highlight = chart.getHighlightByTouchPoint(event.x, event.y)
                        if (highlight != null) {
                            val xIndex = highlight.x.toInt()
                            // Toggle: tapping bar 3 selects it and stores 3; tapping 3 again
                            // reaches the else branch and clears it.
                            if (lastSelectedIndex == null || xIndex != lastSelectedIndex) {
                                val entry = chartEntries.getOrNull(xIndex)
                                if (entry != null) {
                                    chart.highlightValue(highlight, true)
                                    lastSelectedIndex = xIndex
                                    // A missing or null map value becomes a Measurement built from
                                    // fixed arguments, so the listener always receives a non-null
                                    // measurement.
                                    val measurement = measurementsByIndex[xIndex] ?: Measurement(
                                        -1, -1, 0, null, false, null, false, false,
                                        0, 0, 0, 0, 0, 0, 0
                                    )
                                    // The elvis branch runs when the safe call yields null, as
                                    // with no listener set; then only resetBar has an effect.
                                    periodMainScreenListener?.onPeriodBarSelected(
                                        entry.chartDetailsViewDescriptor,
                                        measurement
                                    ) ?: run {
                                        periodMainScreenListener?.onPeriodBarCleared()
                                        resetBar()
                                    }
                                } else {
                                    periodMainScreenListener?.onPeriodBarCleared()
                                    resetBar()
                                }
                            } else {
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
            true
        }
    }

    /**
     * Written on ACTION_DOWN and read on ACTION_UP to get the horizontal distance.
     */
    private var swipeStartX = 0f

    fun refresh() {
        presenter.onCreated()
    }

    /**
     * Assigned through newInstance, or taken from the parent fragment or activity on attach.
     */
    private var periodMainScreenListener: TTRMainListener? = null

    companion object {
        @JvmStatic
        fun newInstance(listener: TTRMainListener): TTRWeekFragment {
            val fragment = TTRWeekFragment()
            // Stored only in the field, not in the arguments bundle, so a fragment the system
            // recreates gets its listener from the onAttach lookup.
            fragment.periodMainScreenListener = listener
            return fragment
        }
    }

    /**
     * Does nothing, not even updating the caches, when the host is not a TTRActivity or its
     * binding is null.
     */
    override fun renderWeek(ui: TTRWeekUiModel) {
        val activity = (activity as? TTRActivity) ?: return
        val mainBinding = activity.binding ?: return

        chartEntries = ui.chart.data.allEntries
        measurementsByIndex = ui.measurementMap

        mainBinding.tvDateTopNavigation.text = ui.topBar.dateRange
        mainBinding.tvAvgOfMeasurementsTopNavigation.text =
            resources.getString(
                R.string.Common_number_of_measurements,
                ui.topBar.measurementsCount
            )
        mainBinding.ivInaccurateAvg.isVisible = ui.topBar.showInaccurateIcon

        this@TTRWeekFragment.binding?.ttrChart?.setChartData(ui.chart.data, ui.chart.classification)
        // With no measurements the average line is removed rather than set, so a line from a
        // previously shown week does not remain.
        if (ui.topBar.measurementsCount > 0) {
            this@TTRWeekFragment.binding?.ttrChart?.setLimitLine(ui.chart.displayAverage)
        } else {
            this@TTRWeekFragment.binding?.ttrChart?.chart?.axisRight?.removeAllLimitLines()

        }
        val btnDateNavigation = mainBinding.btnDateNavigation
        if (ui.chartDetails.enableNextArrow) btnDateNavigation.enableNextPeriod() else btnDateNavigation.disableNextPeriod()

        // Unlock comes first, then the presenter's first-measurement check picks the final state
        // of the previous arrow.
        btnDateNavigation.unlockPreviousPeriodButton()
        if (presenter.isPreviousPeriodLockedByFirstMeasurement()) {
            btnDateNavigation.disablePreviousPeriod()
        } else {
            btnDateNavigation.enablePreviousPeriod()
        }

        // A negative value shows as a dash: -1 gives "-", 42 gives "42".
        mainBinding.tvPercentNumber.text = if (ui.percentInfo.value >= 0) ui.percentInfo.value.toString() else "-"
        mainBinding.tvBelowTarget.text = ui.percentInfo.belowTargetText

        // Up to four categories fill four fixed views in order; extra entries are ignored and a
        // missing one leaves its view as it was.
        ui.categories.getOrNull(0)?.let { c ->
            mainBinding.categoryView1.setTitle(c.title)
            mainBinding.categoryView1.setPercentage(c.value)
            mainBinding.categoryView1.setIndicatorColor(c.color)
        }
        ui.categories.getOrNull(1)?.let { c ->
            mainBinding.categoryView2.setTitle(c.title)
            mainBinding.categoryView2.setPercentage(c.value)
            mainBinding.categoryView2.setIndicatorColor(c.color)
        }
        ui.categories.getOrNull(2)?.let { c ->
            mainBinding.categoryView3.setTitle(c.title)
            mainBinding.categoryView3.setPercentage(c.value)
            mainBinding.categoryView3.setIndicatorColor(c.color)
        }
        ui.categories.getOrNull(3)?.let { c ->
            mainBinding.categoryView4.setTitle(c.title)
            mainBinding.categoryView4.setPercentage(c.value)
            mainBinding.categoryView4.setIndicatorColor(c.color)
        }
    }

    /**
     * Clears current bar selection
     */
    fun resetBar() {
        // Forgetting the index lets the next tap on any bar, including the last one, select it
        // again.
        lastSelectedIndex = null
        val chart = binding?.ttrChart?.chart
        // Passing null removes the highlight; nothing happens if the chart view is gone.
        chart?.highlightValue(null)
    }
}
