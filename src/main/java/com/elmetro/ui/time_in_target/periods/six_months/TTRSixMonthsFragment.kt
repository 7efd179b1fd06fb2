/*
 * Shows a six-month time-in-target bar chart and reports bar taps to a TTRMainListener. The
 * injected presenter gets this view in onViewCreated, is asked to load on every resume and on
 * refresh, and answers through renderSixMonths. That render fills this fragment's chart and also
 * the host TTRActivity's shared header, date navigation button and category views. Period changes
 * come from the activity's arrow buttons or from horizontal swipes on an overlay, and both call
 * the presenter's next or previous methods. chartEntries, measurementsByIndex and
 * lastSelectedIndex are replaced on each render and read by the touch handler.
 */
package com.elmetro.ui.time_in_target.periods.six_months

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.elmetro.chart.model.BPChartEntry
import com.elmetro.databinding.FragmentTtrSixMonthsBinding
import com.elmetro.domain.model.Measurement
import com.elmetro.translations.R
import com.elmetro.ui.custom_component.chardetailscard.OnDateButtonClickListener
import com.elmetro.ui.time_in_target.main.TTRActivity
import com.elmetro.ui.time_in_target.main.TTRMainListener
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import javax.inject.Inject

@AndroidEntryPoint
class TTRSixMonthsFragment : Hilt_TTRSixMonthsFragment(), TTRSixMonthsView {

    /**
     * Set to null in onDestroyView, and every use goes through a safe call, so callbacks that
     * arrive after the view is gone change nothing.
     */
    private var binding: FragmentTtrSixMonthsBinding? = null

    @Inject
    lateinit var presenter: TTRSixMonthsPresenter
    private var periodMainScreenListener: TTRMainListener? = null
    /**
     * Chart index of the highlighted bar, or null when none is selected; tapping the same index
     * again clears the selection.
     */
    private var lastSelectedIndex: Int? = null
    private var chartEntries: List<BPChartEntry> = emptyList()
    /**
     * Keyed by chart x index; a tapped bar with no entry here gets a placeholder measurement.
     */
    private var measurementsByIndex: Map<Int, Measurement> = emptyMap()

    /**
     * Only the previous path checks the first-measurement lock; the next path has no check here,
     * and its button is enabled or disabled in renderSixMonths.
     */
    private val buttonSelectedCallback = object : OnDateButtonClickListener {

        override fun onPreviousButtonClick() {
            if (!presenter.isPreviousPeriodLockedByFirstMeasurement()) {
                presenter.getPreviousSixMonths()
            }
        }

        override fun onNextButtonClick() {
            presenter.getNextSixMonths()
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(listener: TTRMainListener): TTRSixMonthsFragment {
            // The listener is set only on this instance; onAttach falls back to the parent
            // fragment or host when it is null.
            return TTRSixMonthsFragment().apply {
                periodMainScreenListener = listener
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (periodMainScreenListener == null) {
            // Parent fragment is tried before the host context.
            periodMainScreenListener = parentFragment as? TTRMainListener ?: context as? TTRMainListener
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = FragmentTtrSixMonthsBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onDestroyView() {
        // The presenter is released before the binding is cleared.
        presenter.onDestroy()
        binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        (activity as? TTRActivity)?.binding?.btnDateNavigation?.let { btNavigation ->
            btNavigation.setDateButtonClickListener(buttonSelectedCallback)
        }
        // Runs on every resume, so returning to the fragment asks the presenter again; refresh
        // makes the same call.
        presenter.onCreated()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.setView(this, requireContext())
        (activity as? TTRActivity)?.binding?.btnDateNavigation?.let { btNavigation ->
            btNavigation.setDateButtonClickListener(buttonSelectedCallback)
        }
        binding?.swipeTTRRefreshSixMonths?.let {
            // Pull-to-refresh is switched off.
            it.isEnabled = false
        }
        // Mutable holder so the touch lambda keeps the ACTION_DOWN x position until ACTION_UP.
        val startX = Ref.FloatRef()
        // Raw pixels; it is not scaled by screen density.
        val swipeThreshold = 50
        binding?.swipeOverlay?.setOnTouchListener { v, event ->
            handleSwipeTouch(startX, swipeThreshold, v, event)
        }
    }

    fun refresh() {
        presenter.onCreated()
    }

    // A horizontal swipe switches the period; a short tap selects the bar under the touch point.
    private fun handleSwipeTouch(
        startX: Ref.FloatRef,
        thresholdDistanceInPx: Int,
        v: View,
        event: MotionEvent
    ): Boolean {
        // The overlay sits over the chart, so each event is passed on to the chart as well.
        binding?.ttrChart?.dispatchTouchEvent(event)
        binding?.ttrChart?.onTouchEvent(event)

        val mainScrollView = (activity as? TTRActivity)?.binding?.scrollView

        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                startX.element = event.x
                // Stops both scroll parents from taking over a horizontal drag; ACTION_UP hands
                // control back.
                binding?.scrollTTRViewSixMonths?.requestDisallowInterceptTouchEvent(true)
                mainScrollView?.requestDisallowInterceptTouchEvent(true)
            }

            MotionEvent.ACTION_UP -> {
                binding?.scrollTTRViewSixMonths?.requestDisallowInterceptTouchEvent(false)
                mainScrollView?.requestDisallowInterceptTouchEvent(false)

                val chart = binding?.ttrChart?.chart ?: return true
                val dx = event.x - startX.element

                // Example: down at x=200 and up at x=120 gives dx=-80, more than 50, so it is a
                // left swipe to the next period; up at x=230 gives dx=30 and counts as a tap.
                if (abs(dx) > thresholdDistanceInPx) {
                    periodMainScreenListener?.onPeriodBarCleared()
                    resetBar()

                    if (dx < 0) presenter.getNextSixMonths()
                    else if (!presenter.isPreviousPeriodLockedByFirstMeasurement()) presenter.getPreviousSixMonths()

                } else {
                    val highlight = chart.getHighlightByTouchPoint(event.x, event.y)
                    if (highlight != null) {
                        // The highlight's x value is truncated to an index into chartEntries.
                        val index = highlight.x.toInt()

                        // A tap on a different bar, or with nothing selected, selects it; a tap on
                        // the same bar falls to the else branch and clears.
                        if (lastSelectedIndex == null || index != lastSelectedIndex) {
                            val entry = chartEntries.getOrNull(index)
                            if (entry != null) {
                                chart.highlightValue(highlight, true)
                                lastSelectedIndex = index

                                // Placeholder with -1 ids, null and false flags, and zero counts
                                // for bars that have no measurement.
                                val measurement = measurementsByIndex[index]
                                    ?: Measurement(
                                        -1,
                                        -1,
                                        -1,
                                        null,
                                        false,
                                        null,
                                        false,
                                        false,
                                        0,
                                        0,
                                        0,
                                        0,
                                        0,
                                        0,
                                        0
                                    )

                                // The run block runs when the safe call gives null, which includes
                                // a missing listener; the highlight just set is then removed.
                                periodMainScreenListener?.onPeriodBarSelected(
                                    entry.chartDetailsViewDescriptor,
                                    measurement
                                ) ?: run {
                                    periodMainScreenListener?.onPeriodBarCleared()
                                    resetBar()
                                }
                                return true
                            }
                        } else {
                            periodMainScreenListener?.onPeriodBarCleared()
                            resetBar()
                            return true
                        }
                    }
                    // Reached when no bar is under the touch point or the index is outside
                    // chartEntries.
                    periodMainScreenListener?.onPeriodBarCleared()
                    resetBar()
                }
            }
        }
        // The event is always consumed.
        return true
    }

    override fun renderSixMonths(ui: TTRSixMonthsUiModel) {
        // Without a TTRActivity host nothing is rendered, not even the chart.
        val mainBinding = (activity as? TTRActivity)?.binding ?: return

        chartEntries = ui.chart.data.allEntries
        measurementsByIndex = ui.measurementMap
        // Old indices refer to the previous data, so the selection is dropped.
        lastSelectedIndex = null

        with(mainBinding) {
            tvDateTopNavigation.text = ui.topBar.dateRange
            tvAvgOfMeasurementsTopNavigation.text = getString(
                R.string.Common_number_of_measurements,
                ui.topBar.measurementsCount
            )
            ivInaccurateAvg.isVisible = ui.topBar.showInaccurateIcon
        }

        binding?.ttrChart?.setChartData(ui.chart.data, ui.chart.classification)
        // The average line is drawn only when measurements exist; otherwise old limit lines are
        // removed from the right axis.
        if (ui.topBar.measurementsCount > 0) {
            binding?.ttrChart?.setLimitLine(ui.chart.displayAverage)
        } else {
            binding?.ttrChart?.chart?.axisRight?.removeAllLimitLines()
        }

        binding?.ttrChart?.chart?.let { chart ->
            val density = chart.context.resources.displayMetrics.density
            // Offsets in dp are turned into pixels: at density 2 they become 20, 16, 52 and 96 px.
            val left = 10f * density
            val top = 8f * density
            val right = 26f * density
            val bottom = 48f * density

            chart.setViewPortOffsets(left, top, right, bottom)
            chart.notifyDataSetChanged()
            chart.invalidate()
        }

        mainBinding.btnDateNavigation.apply {
            if (ui.chartDetails.enableNextArrow) enableNextPeriod() else disableNextPeriod()
            // The previous button is unlocked first, then enabled or disabled from the presenter's
            // lock state.
            unlockPreviousPeriodButton()
            if (presenter.isPreviousPeriodLockedByFirstMeasurement()) {
                disablePreviousPeriod()
            } else {
                enablePreviousPeriod()
            }
        }

        // A negative value shows as "-": -1 gives "-", 73 gives "73".
        mainBinding.tvPercentNumber.text = ui.percentInfo.value.takeIf { it >= 0 }?.toString() ?: "-"
        mainBinding.tvBelowTarget.text = ui.percentInfo.belowTargetText

        // Up to four categories are mapped by position; a missing category leaves its view as the
        // last render set it.
        ui.categories.getOrNull(0)?.let {
            mainBinding.categoryView1.setTitle(it.title)
            mainBinding.categoryView1.setPercentage(it.value)
            mainBinding.categoryView1.setIndicatorColor(it.color)
        }

        ui.categories.getOrNull(1)?.let {
            mainBinding.categoryView2.setTitle(it.title)
            mainBinding.categoryView2.setPercentage(it.value)
            mainBinding.categoryView2.setIndicatorColor(it.color)
        }

        ui.categories.getOrNull(2)?.let {
            mainBinding.categoryView3.setTitle(it.title)
            mainBinding.categoryView3.setPercentage(it.value)
            mainBinding.categoryView3.setIndicatorColor(it.color)
        }

        ui.categories.getOrNull(3)?.let {
            mainBinding.categoryView4.setTitle(it.title)
            mainBinding.categoryView4.setPercentage(it.value)
            mainBinding.categoryView4.setIndicatorColor(it.color)
        }
    }

    /**
     * Clears both the stored index and the chart highlight, so the next tap on any bar selects it.
     */
    fun resetBar() {
        lastSelectedIndex = null
        binding?.ttrChart?.chart?.highlightValue(null)
    }
}
