/*
 * Draws one week of heart-rate bars and turns touches on an overlay into week navigation or bar
 * selection. The presenter is bound in onViewCreated, reloads on every resume, and answers through
 * renderWeek, which fills this chart plus the host activity's header, navigation and summary
 * views. renderWeek also stores entries and measurements by bar index, so a tap can map its
 * highlight back to data for the HeartRateDetailsListener.
 */
package com.elmetro.ui.heart_rate.periods.week

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.elmetro.chart.model.BPChartEntry
import com.elmetro.databinding.FragmentHeartRateDetailsWeekBinding
import com.elmetro.domain.model.Measurement
import com.elmetro.ui.custom_component.chardetailscard.OnDateButtonClickListener
import com.elmetro.ui.heart_rate.main.DetailsHeartRateActivity
import com.elmetro.ui.heart_rate.main.HeartRateDetailsListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.abs

@AndroidEntryPoint
class HeartRateDetailsWeekFragment : Hilt_HeartRateDetailsWeekFragment(), HeartRateDetailsWeekView {

    @Inject lateinit var presenter: HeartRateDetailsWeekPresenter

    private var binding: FragmentHeartRateDetailsWeekBinding? = null
    private var periodMainScreenListener: HeartRateDetailsListener? = null

    private var chartEntries: List<BPChartEntry> = emptyList()
    /**
     * Keyed by the same bar index as chartEntries; a tapped index missing here still selects its
     * bar.
     */
    private var measurementsByIndex: Map<Int, Measurement> = emptyMap()
    /**
     * Index of the highlighted bar, or null when nothing is selected; a second tap on the same
     * index clears it.
     */
    private var lastSelectedIndex: Int? = null

    companion object {
        @JvmStatic
        fun newInstance(listener: HeartRateDetailsListener): HeartRateDetailsWeekFragment =
            HeartRateDetailsWeekFragment().apply {
                periodMainScreenListener = listener
            }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Keeps a listener passed to newInstance; otherwise tries the parent fragment first, then
        // the host activity.
        if (periodMainScreenListener == null) {
            periodMainScreenListener = parentFragment as? HeartRateDetailsListener
                ?: context as? HeartRateDetailsListener
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentHeartRateDetailsWeekBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        presenter.onDestroy()
        binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        val activity = activity as? DetailsHeartRateActivity
        // Installed on every resume since the control belongs to the activity; the previous arrow
        // is ignored while the presenter reports that period locked.
        activity?.binding?.btnDateNavigation?.setDateButtonClickListener(object : OnDateButtonClickListener {
            override fun onNextButtonClick() {
                presenter.getMeasurementsForNextWeek()
            }

            override fun onPreviousButtonClick() {
                if (!presenter.isPreviousPeriodLockedByFirstMeasurement()) {
                    presenter.getMeasurementsForPreviousWeek()
                }
            }
        })
        presenter.onCreated()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.setView(this, requireContext())

        binding?.swipeHRRefreshWeek?.isEnabled = false

        // A horizontal swipe over 50 px changes the week; a tap selects or clears a bar.
        var downX = 0f
        // Every event is first forwarded to the chart, then the overlay consumes it by returning
        // true in all branches.
        binding?.swipeOverlay?.setOnTouchListener { _, event ->
            binding?.hrChart?.dispatchTouchEvent(event)
            binding?.hrChart?.onTouchEvent(event)

            val parentScroll = (activity as? DetailsHeartRateActivity)?.binding?.scrollView

            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    downX = event.x
                    binding?.scrollHRViewWeek?.requestDisallowInterceptTouchEvent(true)
                    // Stops both the fragment's scroll view and the activity's scroll view from
                    // taking over the gesture until ACTION_UP.
                    parentScroll?.requestDisallowInterceptTouchEvent(true)
                    true
                }

                MotionEvent.ACTION_UP -> {
                    binding?.scrollHRViewWeek?.requestDisallowInterceptTouchEvent(false)
                    parentScroll?.requestDisallowInterceptTouchEvent(false)

                    val chart = binding?.hrChart?.chart ?: return@setOnTouchListener true
                    val dx = event.x - downX

                    // Example: down at x=300 and up at x=220 gives dx=-80, so the next week loads;
                    // up at x=330 gives dx=30 and is handled as a tap.
                    if (abs(dx) > 50) {
                        // The old selection refers to the previous week's bars, so it is cleared
                        // before the new week is requested.
                        periodMainScreenListener?.onPeriodBarCleared()
                        resetBar()

                        if (dx < 0) {
                            presenter.getMeasurementsForNextWeek()
                        } else if (!presenter.isPreviousPeriodLockedByFirstMeasurement()) {
                            presenter.getMeasurementsForPreviousWeek()
                        }

                        return@setOnTouchListener true
                    }

                    val highlight = chart.getHighlightByTouchPoint(event.x, event.y)

                    if (highlight != null) {
                        val index = highlight.x.toInt()

                        if (lastSelectedIndex != null && index == lastSelectedIndex) {
                            periodMainScreenListener?.onPeriodBarCleared()
                            resetBar()
                            return@setOnTouchListener true
                        }

                        // getOrNull guards against a highlight whose index lies past the stored
                        // entries, which then clears the selection below.
                        val entry = chartEntries.getOrNull(index)

                        if (entry != null) {
                            chart.highlightValue(highlight, true)
                            lastSelectedIndex = index

                            // With no measurement under this index, a Measurement built from fixed
                            // default arguments is sent instead, so the listener still gets the
                            // bar's descriptor.
                            val measurement = measurementsByIndex[index]
                                ?: Measurement(-1, -1, 0, null, false, null, false, false, 0, 0, 0, 0, 0, 0, 0)
                            // Returns early only when a listener exists and its call gives a
                            // non-null result; with no listener this falls through and clears the
                            // bar again.
                            if (periodMainScreenListener?.onPeriodBarSelected(entry.chartDetailsViewDescriptor, measurement) != null) {
                                return@setOnTouchListener true
                            }
                        }
                    }

                    periodMainScreenListener?.onPeriodBarCleared()
                    resetBar()
                    true
                }

                MotionEvent.ACTION_MOVE -> true
                else -> true
            }
        }
    }

    fun refresh() {
        presenter.onCreated()
    }

    override fun renderWeek(weekUiModel: HeartRateDetailsWeekUiModel) {
        // Does nothing unless hosted by DetailsHeartRateActivity with a live binding, because the
        // header, navigation and summary views belong to that activity.
        val activity = activity as? DetailsHeartRateActivity ?: return
        val uiBinding = activity.binding ?: return

        chartEntries = weekUiModel.chart.data.allEntries
        measurementsByIndex = weekUiModel.measurementMap
        uiBinding.tvDateTopNavigation.text = weekUiModel.topBar.dateRange

        uiBinding.highlightsBody.text = weekUiModel.highlightsText
        uiBinding.highlightsCard.visibility = View.VISIBLE

        binding?.hrChart?.setChartData(weekUiModel.chart.data, weekUiModel.chart.classification)

        // A week with a measurement count of zero or less shows no limit lines on the right axis.
        if (weekUiModel.topBar.measurementsCount <= 0) {
            binding?.hrChart?.chart?.axisRight?.removeAllLimitLines()
        }

        val navigation = uiBinding.btnDateNavigation
        if (weekUiModel.chartDetails.enableNextArrow) {
            navigation.enableNextPeriod()
        } else {
            navigation.disableNextPeriod()
        }

        // Unlocked first, then enabled or disabled by the presenter's answer for the week now
        // shown.
        navigation.unlockPreviousPeriodButton()

        if (presenter.isPreviousPeriodLockedByFirstMeasurement()) {
            navigation.disablePreviousPeriod()
        } else {
            navigation.enablePreviousPeriod()
        }

        val percent = weekUiModel.percentInfo.value
        // Any negative value is shown as "-"; zero and above print as the number.
        uiBinding.tvPercentNumber.text = if (percent >= 0) percent.toString() else "-"
        uiBinding.tvBelowTarget.text = weekUiModel.percentInfo.belowTargetText
    }

    /**
     * Clears both the stored index and the chart highlight, so the next tap on any bar selects
     * rather than toggles.
     */
    fun resetBar() {
        lastSelectedIndex = null
        binding?.hrChart?.chart?.highlightValue(null)
    }
}
