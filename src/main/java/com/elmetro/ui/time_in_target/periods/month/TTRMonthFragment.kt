/*
 * Shows one month of time-in-target bars and fills the host activity's top bar, date buttons,
 * percentage and category views from presenter output. The presenter is attached in onViewCreated
 * and asked to load in onResume or refresh, then calls back renderMonth. renderMonth stores the
 * chart entries and the measurements keyed by bar index, which the touch handler reads later. A
 * transparent overlay passes touches to the chart and tells a month swipe from a bar tap, then
 * reports the selected or cleared bar to a TTRMainListener. Swipes and the activity's date buttons
 * both change month through the presenter, which also decides whether earlier months are locked.
 */
package com.elmetro.ui.time_in_target.periods.month

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.elmetro.chart.model.BPChartEntry
import com.elmetro.databinding.FragmentTtrMonthBinding
import com.elmetro.domain.model.Measurement
import com.elmetro.translations.R
import com.elmetro.ui.custom_component.chardetailscard.OnDateButtonClickListener
import com.elmetro.ui.time_in_target.main.TTRActivity
import com.elmetro.ui.time_in_target.main.TTRMainListener
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject
import kotlin.math.abs
import kotlin.math.roundToInt
import com.github.mikephil.charting.formatter.ValueFormatter

@AndroidEntryPoint
class TTRMonthFragment : Hilt_TTRMonthFragment(), TTRMonthView {

    /**
     * Set to null in onDestroyView, so every later access goes through safe calls and does nothing
     * once the view is gone.
     */
    private var binding: FragmentTtrMonthBinding? = null
    /**
     * Set by newInstance, or found in onAttach when the fragment was recreated without it.
     */
    private var periodMainScreenListener: TTRMainListener? = null
    /**
     * Replaced on each renderMonth; a list position equals the bar's x value on the chart.
     */
    private var chartEntries: List<BPChartEntry> = emptyList()
    /**
     * May have no entry for a bar index; a tap on such a bar then reports a placeholder
     * measurement.
     */
    private var measurementsByIndex: Map<Int, Measurement> = emptyMap()
    /**
     * Holds the bar index selected by the last tap; tapping the same bar again fails the check in
     * the tap branch and clears the selection, so taps toggle.
     */
    private var lastSelectedIndex: Int? = null

    @Inject
    lateinit var presenter: TTRMonthPresenter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): SwipeRefreshLayout {
        // The binding is kept so later callbacks can reach the chart and overlay; the root is a
        // SwipeRefreshLayout.
        return FragmentTtrMonthBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    companion object {
        @JvmStatic
        fun newInstance(listener: TTRMainListener) = TTRMonthFragment().apply {
            // A recreated fragment takes the listener from its parent or activity on attach.
            periodMainScreenListener = listener
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Keeps a listener already given by newInstance; a parent fragment takes precedence over
        // the activity.
        if (periodMainScreenListener == null) {
            periodMainScreenListener =
                parentFragment as? TTRMainListener ?: context as? TTRMainListener
        }
    }

    override fun onDestroyView() {
        // The presenter is released while the binding still exists.
        presenter.onDestroy()
        binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        (activity as? TTRActivity)?.binding?.apply {
            // Replaces the listener on the activity's date button on every resume, so the button
            // acts on this fragment's presenter.
            btnDateNavigation.setDateButtonClickListener(object : OnDateButtonClickListener {
                override fun onNextButtonClick() = presenter.getNextMonth()
                override fun onPreviousButtonClick() {
                    if (!presenter.isPreviousPeriodLockedByFirstMeasurement()) {
                        presenter.getPreviousMonth()
                    }
                }
            })
        }
        // Loads the data on every resume, so returning to the screen reloads the current month.
        presenter.onCreated()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.setView(this, requireContext())

        // The refresh layout is only a container; pull-to-refresh is turned off.
        binding?.swipeTTRRefreshMonth?.isEnabled = false

        // Measured in raw pixels, not dp.
        val swipeThreshold = 50
        // Captured by the listener lambda and kept across events, so ACTION_UP can compare against
        // the ACTION_DOWN position.
        var touchDownX = 0f
        // Forwards touches to the chart; a horizontal swipe changes the month, a tap selects a bar.
        binding?.swipeOverlay?.setOnTouchListener { _, event ->
            binding?.ttrChart?.dispatchTouchEvent(event)
            // The chart gets each event both through dispatch and directly, so its own
            // highlighting still reacts beneath the overlay.
            binding?.ttrChart?.onTouchEvent(event)
            val scrollView = (activity as? TTRActivity)?.binding?.scrollView
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    touchDownX = event.x
                    // Stops both scroll containers from taking over the gesture while a finger is
                    // down on the chart.
                    binding?.scrollTTRViewMonth?.requestDisallowInterceptTouchEvent(true)
                    scrollView?.requestDisallowInterceptTouchEvent(true)
                }
                MotionEvent.ACTION_UP -> {
                    // Lets the scroll containers intercept touches again once the finger lifts.
                    binding?.scrollTTRViewMonth?.requestDisallowInterceptTouchEvent(false)
                    scrollView?.requestDisallowInterceptTouchEvent(false)
                    binding?.ttrChart?.chart?.let { chart ->
                        val deltaX = event.x - touchDownX
                        // Example: down at x=300 and up at x=220 gives -80, a left swipe that
                        // loads the next month; up at x=340 gives 40, which is treated as a tap.
                        if (abs(deltaX) > swipeThreshold) {
                            // Any selection is cleared before the month changes, because the bar
                            // indices will refer to new data.
                            periodMainScreenListener?.onPeriodBarCleared()
                            resetBar()
                            if (deltaX < 0f) {
                                presenter.getNextMonth()
                            } else if (!presenter.isPreviousPeriodLockedByFirstMeasurement()) {
                                presenter.getPreviousMonth()
                            }
                        } else {
                            val highlight = chart.getHighlightByTouchPoint(event.x, event.y)
                            // The highlight's x is the bar index; a miss or a repeat tap goes to
                            // the clearing branch.
                            if (highlight != null && highlight.x.toInt() != lastSelectedIndex) {
                                val selectedIndex = highlight.x.toInt()
                                chartEntries.getOrNull(selectedIndex)?.let { entry ->
                                    chart.highlightValue(highlight, true)
                                    lastSelectedIndex = selectedIndex
                                    val measurement = measurementsByIndex[selectedIndex]
                                        ?: Measurement(-1, -1, -1, null, false, null, false, false, 0, 0, 0, 0, 0, 0, 0)
                                    periodMainScreenListener?.onPeriodBarSelected(entry.chartDetailsViewDescriptor, measurement)
                                } ?: run {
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
            }
            // Every event is consumed, so views beneath the overlay never receive it.
            true
        }
    }

    /**
     * Reloads the current month through the same presenter call used on resume.
     */
    fun refresh() {
        presenter.onCreated()
    }

    override fun renderMonth(ui: TTRMonthUiModel) {
        (activity as? TTRActivity)?.binding?.apply {
            chartEntries = ui.chart.data.allEntries
            measurementsByIndex = ui.measurementMap
            // A selection from the previous data would point at the wrong bar.
            lastSelectedIndex = null
            tvDateTopNavigation.text = ui.topBar.dateRange
            tvAvgOfMeasurementsTopNavigation.text = resources.getString(R.string.Common_number_of_measurements, ui.topBar.measurementsCount)
            ivInaccurateAvg.visibility = if (ui.topBar.showInaccurateIcon) View.VISIBLE else View.GONE
            binding?.ttrChart?.setChartData(ui.chart.data, ui.chart.classification)

            // The average line is drawn only when the month has measurements; otherwise any old
            // line is removed.
            if (ui.topBar.measurementsCount > 0) {
                binding?.ttrChart?.setLimitLine(ui.chart.displayAverage)
            } else {
                binding?.ttrChart?.chart?.axisRight?.removeAllLimitLines()
            }

            binding?.ttrChart?.chart?.apply {
                setFitBars(true)
                val density = context.resources.displayMetrics.density
                // Offsets are in dp scaled to pixels; at density 2 this gives 16 px, a 52 px right
                // offset and a 96 px bottom offset.
                val offset = 8f * density
                val rightOffset = 26f * density
                val bottomOffset = density * 48f
                binding?.ttrChart?.chart?.setViewPortOffsets(offset, offset, rightOffset, bottomOffset)
                binding?.ttrChart?.chart?.notifyDataSetChanged()
                binding?.ttrChart?.chart?.invalidate()
                val totalEntries = chartEntries.size
                val maxIndex = totalEntries - 1
                // Example: 31 entries gives maxIndex 30 and step 5, so labels sit at 0, 5, 10, 15,
                // 20, 25, 30; 30 entries gives step ≈4.83, so labels sit at 0, 5, 10, 15, 19, 24,
                // 29.
                val step = (maxIndex)/6f

                // Seven evenly spaced day labels across the month
                val indices = (0 until 7).map { (it * step).roundToInt().coerceIn(0, maxIndex) }
                val formatter = SimpleDateFormat("d", Locale.getDefault())
                val labels = indices.map { index ->
                    val date = chartEntries[index].date
                    formatter.format(date)
                }
                // Half a bar of space at each end keeps the first and last bars fully inside the
                // axis.
                val padding = data.barWidth/2f

                val xAxis = this.xAxis
                xAxis.valueFormatter = object : ValueFormatter() {
                    override fun getFormattedValue(value: Float): String {
                        // Rounds the axis value to a bar index; only the seven chosen indices get
                        // a day-of-month label, all others are blank.
                        val index = indices.indexOf(value.roundToInt())
                        return if (index >= 0) labels[index] else ""
                    }
                }
                xAxis.labelCount = 7
                xAxis.granularity = 1f
                xAxis.isGranularityEnabled = true
                xAxis.axisMinimum = -padding
                xAxis.axisMaximum = totalEntries - 1 + padding
                xAxis.setDrawLabels(true)
                xAxis.setDrawAxisLine(false)
                xAxis.setDrawGridLines(false)
            }

            btnDateNavigation.apply {
                if (ui.chartDetails.enableNextArrow) enableNextPeriod() else disableNextPeriod()
                // The previous button is unlocked first and then enabled or disabled by the
                // presenter's first-measurement check.
                unlockPreviousPeriodButton()
                if (presenter.isPreviousPeriodLockedByFirstMeasurement()) {
                    disablePreviousPeriod()
                } else {
                    enablePreviousPeriod()
                }
            }

            // A negative value is shown as "-".
            tvPercentNumber.text = ui.percentInfo.value.takeIf { it >= 0 }?.toString() ?: "-"
            tvBelowTarget.text = ui.percentInfo.belowTargetText

            // Up to four category views are filled by position; a view with no matching category
            // keeps its earlier content.
            ui.categories.getOrNull(0)?.run {
                categoryView1.setTitle(title)
                categoryView1.setPercentage(value)
                categoryView1.setIndicatorColor(color)
            }
            ui.categories.getOrNull(1)?.run {
                categoryView2.setTitle(title)
                categoryView2.setPercentage(value)
                categoryView2.setIndicatorColor(color)
            }
            ui.categories.getOrNull(2)?.run {
                categoryView3.setTitle(title)
                categoryView3.setPercentage(value)
                categoryView3.setIndicatorColor(color)
            }
            ui.categories.getOrNull(3)?.run {
                categoryView4.setTitle(title)
                categoryView4.setPercentage(value)
                categoryView4.setIndicatorColor(color)
            }
        }
    }

    /**
     * Clears both the stored index and the chart highlight, so the next tap on any bar, including
     * the last one tapped, selects it again.
     */
    fun resetBar() {
        lastSelectedIndex = null
        binding?.ttrChart?.chart?.highlightValue(null)
    }

}
