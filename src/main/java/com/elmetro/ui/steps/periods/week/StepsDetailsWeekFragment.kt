/*
 * Shows one week of step data as a bar chart inside StepsDetailsActivity, with
 * StepsDetailsWeekPresenter loading the data. onViewCreated hands this view to the presenter and
 * sets up touch handling. onResume wires the activity's date buttons and asks the presenter to
 * load data. The presenter answers through renderWeek, which caches the chart entries and the
 * per-index measurements and fills both the chart and the activity's shared views. Touches on the
 * overlay either move to another week or select one bar and report it to StepsDetailsListener,
 * with lastSelectedIndex tracking the current selection.
 */
package com.elmetro.ui.steps.periods.week

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.elmetro.chart.model.BPChartEntry
import com.elmetro.databinding.FragmentStepsDetailsWeekBinding
import com.elmetro.domain.model.Measurement
import com.elmetro.resources.R
import com.elmetro.ui.custom_component.chardetailscard.OnDateButtonClickListener
import com.elmetro.ui.steps.main.StepsDetailsActivity
import com.elmetro.ui.steps.main.StepsDetailsListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.abs

@AndroidEntryPoint
class StepsDetailsWeekFragment : Hilt_StepsDetailsWeekFragment(), StepsDetailsWeekView {

    @Inject
    lateinit var presenter: StepsDetailsWeekPresenter

    private var binding: FragmentStepsDetailsWeekBinding? = null
    /**
     * May already be set by newInstance before attach, which is why onAttach only fills it while
     * null.
     */
    private var periodMainScreenListener: StepsDetailsListener? = null

    private var chartEntries: List<BPChartEntry> = emptyList()

    /**
     * Keyed by the chart's x index, so a highlighted bar's x value looks up its measurement
     * directly.
     */
    private var measurementsByIndex: Map<Int, Measurement> = emptyMap()
    /**
     * Null means no bar is selected; tapping the selected index again clears it.
     */
    private var lastSelectedIndex: Int? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Keeps a listener given by newInstance; otherwise tries the parent fragment first, then
        // the host context.
        if (periodMainScreenListener == null) {
            periodMainScreenListener = parentFragment as? StepsDetailsListener ?: context as? StepsDetailsListener
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentStepsDetailsWeekBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        // The presenter is released before the binding is dropped, while views still exist.
        presenter.onDestroy()
        binding = null
        super.onDestroyView()

    }

    override fun onResume() {
        super.onResume()
        // Registered on every resume, and presenter.onCreated below reloads the week each time the
        // fragment comes back.
        val bindingMainActivity = (activity as? StepsDetailsActivity)?.binding
        bindingMainActivity?.btnDateNavigation?.setDateButtonClickListener(object :
            OnDateButtonClickListener {
            override fun onNextButtonClick() {
                presenter.getMeasurementsForNextWeek()
            }

            override fun onPreviousButtonClick() {
                // The previous button does nothing while the presenter reports that the first
                // measurement blocks earlier weeks.
                if (presenter.isPreviousPeriodLockedByFirstMeasurement()) {
                    return
                }

                presenter.getMeasurementsForPreviousWeek()
            }
        })

        presenter.onCreated()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onViewCreated runs before onResume, so the presenter already has its view when onResume
        // calls onCreated.
        presenter.setView(this, requireContext())
        binding?.swipeStepsRefreshWeek?.isEnabled = false
        // Captured by the touch lambda so ACTION_UP can measure the horizontal distance from the
        // matching ACTION_DOWN.
        var startX = 0f
        // The overlay forwards touches to the chart and turns horizontal swipes into week navigation
        binding?.swipeOverlay?.setOnTouchListener { _, event ->
            binding?.stepsChart?.dispatchTouchEvent(event)
            // The chart gets each event both ways, so its own highlight and gesture handling still
            // run under the overlay.
            binding?.stepsChart?.onTouchEvent(event)
            val bindingMainActivity = (activity as? StepsDetailsActivity)?.binding
            val scrollView = bindingMainActivity?.scrollView

            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    startX = event.x
                    // Stops both enclosing scroll views from taking the gesture, so a horizontal
                    // drag reaches ACTION_UP here.
                    binding?.scrollStepsViewWeek?.requestDisallowInterceptTouchEvent(true)
                    scrollView?.requestDisallowInterceptTouchEvent(true)
                }

                MotionEvent.ACTION_UP -> {
                    binding?.scrollStepsViewWeek?.requestDisallowInterceptTouchEvent(false)
                    scrollView?.requestDisallowInterceptTouchEvent(false)
                    // With no chart the event is still consumed, and no swipe or selection
                    // happens.
                    val chart = binding?.stepsChart?.chart ?: return@setOnTouchListener true
                    val dx = event.x - startX
                    val diff = abs(dx)

                    // Example: down at x=300 and up at x=220 gives dx=-80, so diff=80 is above 50
                    // and loads the next week; up at x=330 gives diff=30 and is handled as a tap.
                    if (diff > 50) {
                        periodMainScreenListener?.onPeriodBarCleared()
                        resetBar()
                        // A leftward swipe (negative dx) moves forward and a rightward swipe moves
                        // back, unless the presenter blocks earlier weeks.
                        if (dx < 0) {
                            presenter.getMeasurementsForNextWeek()
                        } else {
                            if (presenter.isPreviousPeriodLockedByFirstMeasurement()) {
                                return@setOnTouchListener true
                            }

                            presenter.getMeasurementsForPreviousWeek()
                        }
                        return@setOnTouchListener true
                    }

                    val highlight = chart.getHighlightByTouchPoint(event.x, event.y)
                    if (highlight != null) {
                        // The highlight's x value is the bar index used by chartEntries and
                        // measurementsByIndex.
                        val index = highlight.x.toInt()
                        if (lastSelectedIndex != index) {
                            chartEntries.getOrNull(index)?.let { entry ->
                                chart.highlightValue(highlight, true)
                                lastSelectedIndex = index

                                // When the map has no measurement for this index, a placeholder
                                // with -1 ids is sent so the listener still gets a value.
                                val measurement = measurementsByIndex[index]
                                    ?: Measurement(-1, -1, 0, null, false, null, false, false, 0, 0, 0, 0, 0, 0, 0)
                                periodMainScreenListener?.onPeriodBarSelected(
                                    entry.chartDetailsViewDescriptor,
                                    measurement
                                )
                            } ?: run {
                                // A highlight index outside chartEntries counts as an empty tap
                                // and clears the selection.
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



            // Every event is consumed, so views under the overlay never receive it.
            true
        }


    }

    fun refresh() {
        presenter.onCreated()
    }

    override fun renderWeek(ui: StepsDetailsWeekUiModel) {
        // Nothing is cached or drawn unless the host is StepsDetailsActivity, because the date,
        // highlights and percent views belong to it.
        val bindingMainActivity = (activity as? StepsDetailsActivity)?.binding ?: return

        chartEntries = ui.chart.data.allEntries
        measurementsByIndex = ui.measurementMap
        // Old selection indices refer to the previous week's bars, so selection starts empty.
        lastSelectedIndex = null

        bindingMainActivity.tvDateTopNavigation.text = ui.topBar.dateRange
        bindingMainActivity.highlightsBody.text = ui.highlightsText
        bindingMainActivity.highlightsCard.visibility = View.VISIBLE


        binding?.stepsChart?.setChartData(ui.chart.data, ui.chart.classification)
        binding?.stepsChart?.setDrawVerticalBorders(false)
        binding?.stepsChart?.setBottomBorderDashed(true)
        binding?.stepsChart?.setTopBorderDashed(true)
        binding?.stepsChart?.configureStepsYAxis()
        binding?.stepsChart?.configureStepsChartOffsets()
        // Color bar
        binding?.stepsChart?.setBarFillColor(requireContext().getColor(R.color.insights_steps_neutral))
        // Color selected bar
        binding?.stepsChart?.setBarHighlightColor(requireContext().getColor(R.color.insights_steps_selected))

        // The average line is drawn only when the week has measurements and the average is above
        // zero; in every other case existing limit lines are removed.
        if (ui.topBar.measurementsCount > 0) {
            ui.chart.displayAverage.takeIf { it > 0f }?.let { average ->
                binding?.stepsChart?.setLimitLine(average)
            } ?: binding?.stepsChart?.chart?.axisRight?.removeAllLimitLines()
        } else {
            binding?.stepsChart?.chart?.axisRight?.removeAllLimitLines()
        }

        val nav = bindingMainActivity.btnDateNavigation
        if (ui.chartDetails.enableNextArrow) nav.enableNextPeriod() else nav.disableNextPeriod()
        // The previous button is unlocked first and then enabled or disabled from the presenter's
        // current lock state.
        nav.unlockPreviousPeriodButton()
        if (presenter.isPreviousPeriodLockedByFirstMeasurement()) {
            nav.disablePreviousPeriod()
        } else {
            nav.enablePreviousPeriod()
        }


        bindingMainActivity.tvPercentNumber.text = ui.percentInfo.value
        bindingMainActivity.tvBelowTarget.text = ui.percentInfo.belowTargetText

    }

    /**
     * Clears both the stored index and the chart highlight, so the next tap on any bar selects it
     * again.
     */
    fun resetBar() {
        lastSelectedIndex = null
        binding?.stepsChart?.chart?.highlightValue(null)
    }

    companion object {

        @JvmStatic
        fun newInstance(listener: StepsDetailsListener): StepsDetailsWeekFragment {
            val stepsDetailsWeekFragment = StepsDetailsWeekFragment()
            // Set directly rather than through arguments, and onAttach leaves it in place because
            // it is no longer null.
            stepsDetailsWeekFragment.periodMainScreenListener = listener
            return stepsDetailsWeekFragment

        }
    }

}
