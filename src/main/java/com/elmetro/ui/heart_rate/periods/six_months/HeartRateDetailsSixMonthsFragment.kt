/*
 * Shows a six-month heart rate bar chart inside DetailsHeartRateActivity and turns touches on an
 * overlay into either period navigation or bar selection. The presenter gets this view in
 * onViewCreated, loads data in onResume and refresh, and hands results back through
 * renderSixMonths. renderSixMonths caches the chart entries and the index-to-measurement map that
 * the touch handler later reads. Selecting, clearing and swiping are reported to the
 * HeartRateDetailsListener, while lastSelectedIndex records which bar is highlighted.
 */
package com.elmetro.ui.heart_rate.periods.six_months

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.elmetro.chart.model.BPChartEntry
import com.elmetro.databinding.FragmentHeartRateDetailsSixMonthsBinding
import com.elmetro.domain.model.Measurement
import com.elmetro.ui.custom_component.chardetailscard.OnDateButtonClickListener
import com.elmetro.ui.heart_rate.main.DetailsHeartRateActivity
import com.elmetro.ui.heart_rate.main.HeartRateDetailsListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.abs

@AndroidEntryPoint
class HeartRateDetailsSixMonthsFragment :
    Hilt_HeartRateDetailsSixMonthsFragment(), HeartRateDetailsSixMonthsView {

    @Inject
    lateinit var presenter: HeartRateDetailsSixMonthsPresenter

    /**
     * Entries from the last render, looked up by bar index so a tap can check that a bar exists
     * under the finger.
     */
    private var chartEntries: List<BPChartEntry> = emptyList()
    /**
     * Measurement for each bar index; a missing key falls back to a placeholder Measurement when
     * the bar is selected.
     */
    private var measurementsByIndex: Map<Int, Measurement> = emptyMap()
    /**
     * Index of the highlighted bar, or null when none is highlighted; tapping the same index again
     * clears it, and each render resets it.
     */
    private var lastSelectedIndex: Int? = null

    private var periodMainScreenListener: HeartRateDetailsListener? = null

    /**
     * Non-null only between onCreateView and onDestroyView; every later access goes through safe
     * calls and does nothing.
     */
    private var binding: FragmentHeartRateDetailsSixMonthsBinding? = null

    companion object {
        /**
         * The listener is set directly on the new instance rather than stored in arguments, so a
         * fragment the system recreates depends on onAttach to find one.
         */
        @JvmStatic
        fun newInstance(listener: HeartRateDetailsListener) =
            HeartRateDetailsSixMonthsFragment().apply { this.periodMainScreenListener = listener }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fills the listener only when newInstance did not; the parent fragment is tried before
        // the host context.
        if (periodMainScreenListener == null) {
            periodMainScreenListener = parentFragment as? HeartRateDetailsListener
                ?: context as? HeartRateDetailsListener
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): SwipeRefreshLayout {
        binding = FragmentHeartRateDetailsSixMonthsBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        presenter.onDestroy()
        binding = null
        super.onDestroyView()
    }

    /**
     * The activity's date navigation button is shared, so this fragment rebinds it to its own
     * presenter on every resume. A previous-period press is ignored while the presenter reports
     * the period locked. onCreated then reloads the data.
     */
    override fun onResume() {
        super.onResume()
        (activity as? DetailsHeartRateActivity)?.binding?.btnDateNavigation?.setDateButtonClickListener(
            object : OnDateButtonClickListener {
                override fun onNextButtonClick() {
                    presenter.getNextSixMonths()
                }

                override fun onPreviousButtonClick() {
                    if (!presenter.isPreviousPeriodLockedByFirstMeasurement()) {
                        presenter.getPreviousSixMonths()
                    }
                }
            }
        )

        presenter.onCreated()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The presenter gets its view here, before onResume calls onCreated, so a render has a
        // target.
        presenter.setView(this, requireContext())

        (activity as? DetailsHeartRateActivity)?.binding?.btnDateNavigation?.setDateButtonClickListener(
            object : OnDateButtonClickListener {
                override fun onNextButtonClick() { presenter.getNextSixMonths() }
                override fun onPreviousButtonClick() {
                    if (!presenter.isPreviousPeriodLockedByFirstMeasurement()) presenter.getPreviousSixMonths()
                }
            }
        )

        // Pull-to-refresh is turned off; swipes on the overlay drive period changes instead.
        binding?.swipeHRRefreshSixMonths?.isEnabled = false

        // Captured by the touch listener, so the ACTION_DOWN position survives until ACTION_UP.
        var startX = 0f

        // Each overlay event is forwarded to the chart before being read here, and every branch
        // returns true, so the overlay consumes the whole gesture.
        binding?.swipeOverlay?.setOnTouchListener { _, event ->

            binding?.hrChart?.dispatchTouchEvent(event)
            binding?.hrChart?.onTouchEvent(event)

            val containerActivity = (activity as? DetailsHeartRateActivity)
            val scrollView = containerActivity?.binding?.scrollView

            when (event.actionMasked) {

                MotionEvent.ACTION_DOWN -> {
                    startX = event.x
                    // Stops both scroll containers from intercepting, so a horizontal drag reaches
                    // this handler.
                    binding?.scrollHRViewSixMonths?.requestDisallowInterceptTouchEvent(true)
                    scrollView?.requestDisallowInterceptTouchEvent(true)
                    true
                }

                MotionEvent.ACTION_UP -> {
                    binding?.scrollHRViewSixMonths?.requestDisallowInterceptTouchEvent(false)
                    scrollView?.requestDisallowInterceptTouchEvent(false)

                    val chart = binding?.hrChart?.chart ?: return@setOnTouchListener true

                    val dx = event.x - startX

                    // A horizontal move of more than 50 pixels counts as a swipe. For example,
                    // down at x=300 and up at x=220 gives dx=-80, which clears the selection and
                    // loads the next period. dx=+80 loads the previous period unless it is locked.
                    if (abs(dx) > 50) {
                        periodMainScreenListener?.onPeriodBarCleared()
                        resetBar()

                        if (dx < 0) presenter.getNextSixMonths()
                        else if (!presenter.isPreviousPeriodLockedByFirstMeasurement()) presenter.getPreviousSixMonths()

                        return@setOnTouchListener true
                    }

                    val highlight = chart.getHighlightByTouchPoint(event.x, event.y)

                    // si pas de barre sous le doigt -> clear + reset
                    if (highlight == null) {
                        periodMainScreenListener?.onPeriodBarCleared()
                        resetBar()
                        return@setOnTouchListener true
                    }

                    // The bar's x value, truncated, is used directly as the index into
                    // chartEntries and measurementsByIndex.
                    val index = highlight.x.toInt()

                    // même barre qu’avant -> toggle off
                    if (lastSelectedIndex == index) {
                        periodMainScreenListener?.onPeriodBarCleared()
                        resetBar()
                        return@setOnTouchListener true
                    }

                    val entry = chartEntries.getOrNull(index)

                    if (entry != null) {
                        chart.highlightValue(highlight, true)
                        lastSelectedIndex = index

                        val measurement = measurementsByIndex[index] ?: Measurement(
                            -1, -1, -1, null, false, null, false, false,
                            0, 0, 0, 0, 0, 0, 0
                        )

                        // Returns only when a listener exists; otherwise control falls through to
                        // the clear below.
                        periodMainScreenListener?.let {
                            it.onPeriodBarSelected(entry.chartDetailsViewDescriptor, measurement)
                            return@setOnTouchListener true
                        }
                    }

                    // no entry under the finger or no listener to notify
                    periodMainScreenListener?.onPeriodBarCleared()
                    // Reached when the index is outside chartEntries or no listener is set.
                    resetBar()

                    true
                }

                else -> true
            }
        }
    }

    /**
     * Reloads the current period through the presenter.
     */
    fun refresh() {
        presenter.onCreated()
    }

    override fun renderSixMonths(ui: HeartRateDetailsSixMonthsUiModel) {
        // Nothing is rendered unless the fragment is hosted by DetailsHeartRateActivity.
        val activityBinding = (activity as? DetailsHeartRateActivity)?.binding ?: return

        chartEntries = ui.chart.data.allEntries
        measurementsByIndex = ui.measurementMap
        // New data makes the old index meaningless, so the selection index is dropped.
        lastSelectedIndex = null

        activityBinding.tvDateTopNavigation.text = ui.topBar.dateRange

        activityBinding.highlightsBody.text = ui.highlightsText

        binding?.hrChart?.setChartData(ui.chart.data, ui.chart.classification)

        // With no measurements in the period, the right-axis limit lines are removed.
        if (ui.topBar.measurementsCount <= 0) {
            binding?.hrChart?.chart?.axisRight?.removeAllLimitLines()
        }

        binding?.hrChart?.chart?.let { chart ->
            val density = chart.context.resources.displayMetrics.density
            // Offsets are given in dp and scaled to pixels: left 10, top 8, right 26, bottom 48.
            // At density 2.0 they become 20, 16, 52 and 96 px.
            chart.setViewPortOffsets(
                10f * density,
                8f * density,
                26f * density,
                48f * density
            )
            chart.notifyDataSetChanged()
            chart.invalidate()
        }

        if (ui.chartDetails.enableNextArrow)
            activityBinding.btnDateNavigation.enableNextPeriod()
        else
            activityBinding.btnDateNavigation.disableNextPeriod()

        // The previous button is unlocked first, then enabled or disabled from the presenter's
        // first-measurement check.
        activityBinding.btnDateNavigation.unlockPreviousPeriodButton()
        if (presenter.isPreviousPeriodLockedByFirstMeasurement())
            activityBinding.btnDateNavigation.disablePreviousPeriod()
        else
            activityBinding.btnDateNavigation.enablePreviousPeriod()

        //  “Temps sous la cible” (nombre + texte)
        activityBinding.tvPercentNumber.text =
            ui.percentInfo.value.takeIf { it >= 0 }?.toString() ?: "-"
        // A negative percent value is shown as "-" in the number field above.
        activityBinding.tvBelowTarget.text = ui.percentInfo.belowTargetText
    }

    /**
     * Clears both the stored index and the chart's highlight, so the next tap on any bar selects
     * it again.
     */
    fun resetBar() {
        lastSelectedIndex = null
        binding?.hrChart?.chart?.highlightValue(null)
    }
}
