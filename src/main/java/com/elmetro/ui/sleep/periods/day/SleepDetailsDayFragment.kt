/*
 * Shows one day of sleep data inside SleepDetailsActivity, writing both to its own layout and to
 * the host activity's binding. On each resume, refresh rebinds the date buttons and calls
 * presenter.onCreated; the presenter then answers through render for a day with data or
 * showEmptyState for one without. The date buttons, horizontal swipes on the overlay and the
 * public navigateNext/navigatePrevious all move days through presenter.onNextDay and
 * onPreviousDay. Buttons and swipes also check isPreviousPeriodLockedByFirstMeasurement before
 * going back. render and showEmptyState store dayMillis, which the edit button sends to the
 * editing screen.
 */
package com.elmetro.ui.sleep.periods.day

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.elmetro.databinding.FragmentSleepDetailsDayBinding
import com.elmetro.translations.R
import com.elmetro.ui.custom_component.chardetailscard.OnDateButtonClickListener
import com.elmetro.ui.sleep.main.SleepDetailsActivity
import com.elmetro.ui.sleep.main.SleepDetailsListener
import com.elmetro.ui.sleeping_schedule_edit.EditSleepingScheduleActivity
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class SleepDetailsDayFragment : Hilt_SleepDetailsDayFragment(), SleepDetailsDayView {
    @Inject
    lateinit var presenter: SleepDetailsDayPresenter

    private var periodMainScreenListener: SleepDetailsListener? = null
    /**
     * Non-null only between onCreateView and onDestroyView; the other methods reach it with safe
     * calls, so late presenter callbacks change nothing.
     */
    private var binding: FragmentSleepDetailsDayBinding? = null

    /**
     * Stays -1 until render or showEmptyState runs, so an edit tap before the first result sends
     * -1 as the date.
     */
    private var dayMillis: Long = -1L

    /**
     * 24-hour clock with no leading zero on the hour, e.g. 7:05 or 23:40, using the locale at
     * creation time.
     */
    private val timeFormat = SimpleDateFormat("H:mm", Locale.getDefault())

    companion object {
        // Minimum horizontal travel in pixels between finger down and up: 60 counts as a swipe, 50
        // does not.
        private const val SWIPE_THRESHOLD = 50

        @JvmStatic
        fun newInstance(listener: SleepDetailsListener): SleepDetailsDayFragment {
            return SleepDetailsDayFragment()
                .apply {
                    periodMainScreenListener = listener
                }
        }
    }

    fun navigateNext() {
        presenter.onNextDay()
    }

    /**
     * Unlike the button and swipe paths, this does not check the first-measurement lock.
     */
    fun navigatePrevious() {
        presenter.onPreviousDay()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentSleepDetailsDayBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        // The presenter is told first, so it can stop before the binding it renders into is
        // cleared.
        presenter.onDestroy()
        binding = null
        super.onDestroyView()
    }

    /**
     * On every resume, the host's edit button gets a listener bound to this fragment, and the day
     * is reloaded. dayMillis is read when the button is tapped, not when it is set.
     */
    override fun onResume() {
        super.onResume()
        (activity as? SleepDetailsActivity)?.binding?.btnSleepEdit?.setOnClickListener {
            val intent = Intent(activity, EditSleepingScheduleActivity::class.java).apply {
                putExtra("date", dayMillis)
            }
            activity?.startActivity(intent)
        }
        refresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must come before any presenter call, since refresh and the touch handlers use the
        // presenter.
        presenter.setView(this, requireContext())
        // The refresh layout is only a container; its pull gesture is switched off.
        binding?.swipeSleepRefreshDay?.isEnabled = false
        setupSwipeGesture()
    }

    private fun renderTimeline(
        segments: List<SleepSegment>,
        asleepMs: Long,
        awakeMs: Long,
        asleepTime: String,
        awakeTime: String,
    ) {
        // Returns quietly if the view is already destroyed.
        val b = binding ?: return
        val activityBinding = (activity as? SleepDetailsActivity)?.binding

        activityBinding?.viewPagerSleep?.visibility = View.VISIBLE
        b.sleepTimelineView.visibility = View.VISIBLE
        b.rlTimelineLabels.visibility = View.VISIBLE
        b.llAsleepLegend.visibility = View.VISIBLE

        b.sleepTimelineView.setSegments(segments)

        // The awake legend is shown only when some awake time exists.
        b.llAwakeLegend.visibility = if (awakeMs > 0) View.VISIBLE else View.GONE
        b.tvAsleepDuration.text = "${getString(R.string.Details_asleep)}: $asleepTime"
        b.tvAwakeDuration.text = "${getString(R.string.Details_awake)}: $awakeTime"

        // The axis labels take the first segment's start and the last one's end, so the segments
        // need to be in time order.
        if (segments.isNotEmpty()) {
            b.tvTimelineStart.text = timeFormat.format(Date(segments.first().startMs))
            b.tvTimelineEnd.text = timeFormat.format(Date(segments.last().endMs))
        }

        // Posted so the line containers have been measured before their widths are used as caps.
        if (asleepMs > 0 || awakeMs > 0) {
            b.root.post {
                // A full day maps to two thirds of the screen width
                val totalLineWidthPx = resources.displayMetrics.widthPixels * 2f / 3f

                b.viewAsleepLine.layoutParams = b.viewAsleepLine.layoutParams.apply {
                    // The share of a 24-hour day sets the bar width: 8 h asleep is 28,800,000 /
                    // 86,400,000 = 1/3, and on a 1080 px screen 720 px × 1/3 = 240 px, limited by
                    // the container's width.
                    width = (asleepMs / (24 * 60 * 60 * 1000f) * totalLineWidthPx).toInt()
                        .coerceAtMost(b.linesContainerAsleep.width)
                }
                b.viewAwakeLine.layoutParams = b.viewAwakeLine.layoutParams.apply {
                    width = (awakeMs / (24 * 60 * 60 * 1000f) * totalLineWidthPx).toInt()
                        .coerceAtMost(b.linesContainerAwake.width)
                }
            }
        }
    }

    private fun setupSwipeGesture() {
        // Kept in the closure across events so ACTION_UP can compare against the ACTION_DOWN
        // position.
        var startX = 0f

        // Every event is passed on to the inner scroll view so vertical scrolling still works, and
        // returning true makes the overlay keep the whole gesture.
        binding?.swipeOverlay?.setOnTouchListener { _, event ->
            binding?.scrollSleepViewDay?.dispatchTouchEvent(event)

            val scrollView = (activity as? SleepDetailsActivity)?.binding?.scrollView

            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    startX = event.x
                    // Stops both scroll parents from taking over the gesture before it finishes.
                    binding?.scrollSleepViewDay?.requestDisallowInterceptTouchEvent(true)
                    scrollView?.requestDisallowInterceptTouchEvent(true)
                }
                MotionEvent.ACTION_UP -> {
                    binding?.scrollSleepViewDay?.requestDisallowInterceptTouchEvent(false)
                    scrollView?.requestDisallowInterceptTouchEvent(false)
                    val diffX = event.x - startX
                    // A negative diffX means a leftward swipe, which moves to the next day: down
                    // at 300 and up at 220 gives -80. A rightward swipe goes back unless the
                    // first-measurement lock is on.
                    if (Math.abs(diffX) > SWIPE_THRESHOLD) {
                        if (diffX < 0) {
                            presenter.onNextDay()
                        } else {
                            if (!presenter.isPreviousPeriodLockedByFirstMeasurement()) {
                                presenter.onPreviousDay()
                            }
                        }
                    }
                }
            }
            true
        }
    }

    /**
     * Buttons are reset first, with next disabled, and then the presenter's result re-enables next
     * when canGoNext is set.
     */
    fun refresh() {
        setupNavButtons()
        presenter.onCreated()
    }

    override fun render(uiModel: SleepDetailsDayUiModel) {
        (activity as? SleepDetailsActivity)?.binding?.let { activityBinding ->
            dayMillis = uiModel.dayMillis
            // Every ".." in the date text becomes ".,", the same rule updateDate uses.
            activityBinding.tvDateTopNavigation.text = uiModel.dateText.replace("..", ".,")

            // The big number is only written while the pager shows its first page.
            if (activityBinding.viewPagerSleep?.currentItem == 0) {
                activityBinding.tvPercentNumber.text = uiModel.timeAsleepText
            }
            activityBinding.tvUnit.visibility = View.GONE
            activityBinding.tvTimeAsleepLabel.visibility = View.VISIBLE

            activityBinding.tvDayTotalDuration.text = getString(R.string.Summary_total_duration, uiModel.totalDurationText)
            activityBinding.tvDayTotalDuration.visibility = View.VISIBLE

            if (uiModel.canGoNext) {
                activityBinding.btnDateNavigation.enableNextPeriod()
            } else {
                activityBinding.btnDateNavigation.disableNextPeriod()
            }

            // The previous-day state comes from the presenter, not from uiModel.
            if (presenter.isPreviousPeriodLockedByFirstMeasurement()) {
                activityBinding.btnDateNavigation.disablePreviousPeriod()
            } else {
                activityBinding.btnDateNavigation.enablePreviousPeriod()
            }
            (activity as? SleepDetailsActivity)?.updateSleepButtonState(uiModel.isEditable)

            renderTimeline(
                uiModel.segments,
                uiModel.asleepMs,
                uiModel.awakeMs,
                uiModel.asleepTime,
                uiModel.awakeTime
            )
        }
    }

    fun setupNavButtons() {
        (activity as? SleepDetailsActivity)?.binding?.btnDateNavigation?.apply {
            setDateButtonClickListener(object : OnDateButtonClickListener {
                override fun onNextButtonClick() {
                    presenter.onNextDay()
                }

                override fun onPreviousButtonClick() {
                    if (!presenter.isPreviousPeriodLockedByFirstMeasurement()) {
                        presenter.onPreviousDay()
                    }
                }
            })
            // Stays disabled until render or showEmptyState decides from canGoNext.
            disableNextPeriod()

            if (presenter.isPreviousPeriodLockedByFirstMeasurement()) {
                disablePreviousPeriod()
            } else {
                enablePreviousPeriod()
            }
        }
    }

    /**
     * Shows "-h -m" placeholders, sets the nav buttons as render does, and hides the pager and
     * timeline.
     */
    override fun showEmptyState(isEditable: Boolean, canGoNext: Boolean, dayMillis: Long) {
        this.dayMillis = dayMillis
        (activity as? SleepDetailsActivity)?.binding?.let { activityBinding ->

            val emptyText = "-h -m"

            activityBinding.tvPercentNumber.text = emptyText
            activityBinding.tvUnit.visibility = View.GONE
            activityBinding.tvTimeAsleepLabel.visibility = View.VISIBLE

            activityBinding.tvDayTotalDuration.text = getString(R.string.Summary_total_duration, emptyText)
            activityBinding.tvDayTotalDuration.visibility = View.VISIBLE

            if (canGoNext) {
                activityBinding.btnDateNavigation.enableNextPeriod()
            } else {
                activityBinding.btnDateNavigation.disableNextPeriod()
            }

            if (presenter.isPreviousPeriodLockedByFirstMeasurement()) {
                activityBinding.btnDateNavigation.disablePreviousPeriod()
            } else {
                activityBinding.btnDateNavigation.enablePreviousPeriod()
            }
            (activity as? SleepDetailsActivity)?.let { sleepActivity ->
                sleepActivity.updateSleepButtonState(isEditable)
                // Hidden here; the next renderTimeline call makes it visible again.
                sleepActivity.binding.viewPagerSleep.visibility = View.GONE
            }

            binding?.let { b ->
                b.sleepTimelineView.visibility = View.GONE
                b.rlTimelineLabels.visibility = View.GONE
                b.llAwakeLegend.visibility = View.GONE
                b.llAsleepLegend.visibility = View.GONE
            }
        }
    }

    /**
     * Uses the same ".." to ".," substitution as render.
     */
    override fun updateDate(dateText: String) {
        (activity as? SleepDetailsActivity)?.binding?.tvDateTopNavigation?.text = dateText.replace("..", ".,")
    }
}
