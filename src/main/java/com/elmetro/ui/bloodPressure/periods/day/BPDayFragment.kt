/*
 * Shows one day of blood pressure data: the chart with its activity bar, a detail card, metric
 * cards, notes, medications and on-demand cuff measurements. An injected presenter drives the
 * screen through the BPDayView callbacks, and this fragment passes user actions back to it: arrow
 * buttons, horizontal flings on the chart and next/previous EventBus events. A single
 * GestureDetectorCompat is shared by the chart's touch listeners. It keeps two flags in step, the
 * chart's longPress and the scroll view's scrolling, so a held press on the chart does not scroll
 * the page. Gap-reason tooltips use a temporary invisible anchor view and a Balloon, held in three
 * fields that are cleared together. The presenter's view must be set in onViewCreated before the
 * initializers run, because they read the presenter's lists and time format.
 */
package com.elmetro.ui.bloodPressure.periods.day

import android.content.Context
import android.content.Intent
import android.graphics.RectF
import android.os.Bundle
import android.text.format.DateFormat
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.elmetro.chart.listener.OnBPChartValueSelectedListener
import com.elmetro.chart.model.BPChartClassification
import com.elmetro.chart.model.BpChartData
import com.elmetro.chart.model.ChartDetailsViewDescriptor
import com.elmetro.databinding.FragmentBpDayBinding
import com.elmetro.domain.enums.ElmetroPeriod
import com.elmetro.domain.model.GapsReason
import com.elmetro.domain.model.Note
import com.elmetro.domain.model.SleepEpisode
import com.elmetro.domain.model.Treatment
import com.elmetro.domain.model.ebus.EventDashboardScroll
import com.elmetro.domain.model.ebus.EventNextPeriod
import com.elmetro.domain.model.ebus.EventPreviousPeriod
import com.elmetro.domain.model.ebus.EventTopNavigationVisibility
import com.elmetro.domain.model.ebus.PeriodFragment
import com.elmetro.domain.model.ebus.subscription.EventLockTopNavigation
import com.elmetro.domain.model.ebus.subscription.EventShowSubscriptionDialog
import com.elmetro.domain.model.view.MetricsViewDescriptor
import com.elmetro.featureflags.AKTFeatureFlag
import com.elmetro.featureflags.FeatureFlagManager
import com.elmetro.resources.R
import com.elmetro.tracking.FirebaseTrackingManager
import com.elmetro.translations.R as TranslationsR
import com.elmetro.ui.bloodPressure.main.BloodPressureMainActivity
import com.elmetro.ui.bloodPressure.main.BloodPressureMainListener
import com.elmetro.ui.custom_component.chardetailscard.OnDateButtonClickListener
import com.elmetro.ui.custom_component.emptystatecard.EmptyStateCardActionListener
import com.elmetro.ui.home.aboutmeasurements.AboutMeasurementsActivity
import com.elmetro.ui.home.dashboard.OnDemandCuffMeasurementAdapter
import com.elmetro.ui.home.datagap.DataGapActivity
import com.elmetro.ui.home.whatisinitialization.WhatIsInitializationActivity
import com.elmetro.ui.medications.MedicationItemDecoration
import com.elmetro.ui.medications.adapters.OnMedicationCardClickListener
import com.elmetro.ui.medications.adapters.TreatmentsDashboardAdapter
import com.elmetro.ui.notes.homenotes.HomeNoteItemDecoration
import com.elmetro.ui.notes.homenotes.HomeNotesAdapter
import com.elmetro.ui.notes.homenotes.OnHomeNoteClickListener
import com.elmetro.ui.ondemandhistory.OnDemandCuffHistoryActivity
import com.elmetro.ui.util.BalloonUtils
import com.elmetro.ui.util.convertDpToPx
import com.elmetro.ui.util.openAllDataBloodPressureScreen
import com.elmetro.ui.util.openBandSignalGapReasonScreen
import com.elmetro.ui.util.openExerciseSignalGapReasonScreen
import com.elmetro.ui.util.showRoundedDialog
import com.elmetro.ui.util.underlineText
import com.elmetro.ui.util.updateVisibility
import com.elmetro.uiCompose.screens.medications.MedicationsActivity
import com.elmetro.uiCompose.screens.notes.NotesActivity
import dagger.hilt.android.AndroidEntryPoint
import java.util.Objects
import javax.inject.Inject
import kotlin.math.abs
import org.greenrobot.eventbus.ThreadMode
import org.joda.time.DateTime
import org.greenrobot.eventbus.EventBus
import androidx.core.view.GestureDetectorCompat
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.appcompat.app.AlertDialog
import org.greenrobot.eventbus.Subscribe
import com.skydoves.balloon.Balloon

/**
 * Day view of blood pressure: chart, detail card, notes, medications and cuff measurements. It is
 * registered on EventBus from onViewCreated until onDestroy, and every view access goes through
 * the nullable binding.
 */
@AndroidEntryPoint
class BPDayFragment : Hilt_BPDayFragment(), BPDayView, OnBPChartValueSelectedListener {

    /**
     * Set in onCreateView and nulled in onDestroy. A presenter callback that arrives after that
     * does nothing, because every use goes through a safe call.
     */
    private var binding: FragmentBpDayBinding? = null

    /**
     * Receives this view and the host activity in onViewCreated. Until then, its lists and formats
     * must not be read by the initializers.
     */
    @Inject
    lateinit var presenter: BPDayPresenter

    /**
     * Used in one place: to log a tap on the chart.
     */
    @Inject
    lateinit var firebaseTrackingManager: FirebaseTrackingManager

    /**
     * Filled by setCurrentDate, only while the fragment is attached. It keeps its initial value
     * until then, and it is only sent as the "DATE" extra to the cuff history screen.
     */
    private var currentDateFormated: String = ""

    /**
     * Assigned from showRoundedDialog. The dialog's own button callbacks read this field to
     * dismiss it, so it must be assigned before a button can be tapped. If showRoundedDialog gives
     * null, the method returns and the field stays unassigned.
     */
    private lateinit var deleteTreatmentConfirmationDialog: AlertDialog
    private lateinit var treatmentLockedDialog: AlertDialog

    /**
     * The three adapters are built in onViewCreated. Only notesAdapter is checked with
     * isInitialized before use; the treatment and cuff adapters are used directly, so the
     * presenter must call their notify/format methods only after onViewCreated.
     */
    private lateinit var treatmentsDashboardAdapter: TreatmentsDashboardAdapter
    private lateinit var notesAdapter: HomeNotesAdapter
    private lateinit var onDemandCuffMeasurementAdapter: OnDemandCuffMeasurementAdapter

    /**
     * Shared by the container, chart and plot touch listeners and handed to the chart itself.
     * initGesture must run before initializeCharts, which passes it to the chart right away.
     */
    private lateinit var gestureDetector: GestureDetectorCompat

    /**
     * The balloon, its anchor and the reason it shows are set by a gap-icon click and cleared
     * together by dismissGapsReasonTooltip. The reason is also cleared by the balloon's dismiss
     * listener.
     */
    private var gapsReasonBalloon: Balloon? = null
    private var gapsReasonAnchorView: View? = null
    private var currentTooltipGapsReason: GapsReason? = null

    /**
     * Set either by newInstance or by onAttach when the host implements the interface. The private
     * setter keeps outside code from replacing it.
     */
    var periodMainScreenListener: BloodPressureMainListener? = null
        private set

    /**
     * When true, showOnDemandCuffMeasurementsView hides the cuff section instead of showing it.
     */
    private var isHiloCoreMarket: Boolean = false

    /**
     * Replaces a listener given to newInstance only when the host context implements
     * BloodPressureMainListener; otherwise the newInstance value stays.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is BloodPressureMainListener) {
            periodMainScreenListener = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): android.view.View {
        // Inflated without attaching; the container only supplies layout parameters.
        binding = FragmentBpDayBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onResume() {
        super.onResume()
        // Runs the presenter's resume step first, then picks the chart height. The 24-hour setting
        // is read again each time, since it can change while the screen is away.
        presenter.onResume()
        setHeightForChart()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast requires BloodPressureMainActivity as host. The view must be set before
        // onCreated so the presenter's first callbacks reach this fragment.
        presenter.setView(this, activity as BloodPressureMainActivity)
        presenter.onCreated()
        // EventBus throws if the same subscriber registers twice, so a second onViewCreated in the
        // same instance skips registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // The swipe-refresh layout stays disabled on this screen.
        disableSwipeToRefresh()
        initGesture()
        initializeCharts()
        initializeChartDetailsCard()
        initializeOnSeeAll()
        initializeTrendReinitCard()
        initializeNotesUI()
        initializeTreatmentsAdapter()
        initializeOnDemandCuffMeasurementsAdapter()
        initializeUnlockCard()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onPause() {
        super.onPause()
        // Removes any open gap tooltip so it does not stay on screen when the fragment leaves the
        // foreground.
        dismissGapsReasonTooltip()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The tooltip is dismissed first, while its anchor is still attached to the view tree. The
        // binding is dropped before unregistering.
        dismissGapsReasonTooltip()
        presenter.onDestroy()
        binding = null
        EventBus.getDefault().unregister(this)
    }

    override fun openDataGapScreen() {
        // Most screen openers here call disableRefreshDataOnResume first, like this one. The three
        // notes screens call enableRefreshWithOldDateOnResume instead, and openMedicationActivity
        // calls neither.
        periodMainScreenListener?.disableRefreshDataOnResume()
        val dataGapIntent = Intent(
            context, DataGapActivity::class.java
        )
        context?.startActivity(dataGapIntent)
    }

    override fun dashboardDataListener(): BloodPressureMainListener? {
        return periodMainScreenListener
    }

    private fun initGesture() {
        // Each callback's return value becomes the result of the touch listener that fed the
        // event, so it decides whether that view consumes the touch.
        gestureDetector = GestureDetectorCompat(
            requireContext(),
            object : GestureDetector.OnGestureListener {
                override fun onDown(e: MotionEvent): Boolean {
                    // Returning false leaves the down event to the view's own handling.
                    return false
                }

                override fun onShowPress(e: MotionEvent) {
                    // onShowPress fires when a finger rests on the chart without moving. This is
                    // treated as the start of a press: the chart enters longPress mode and the
                    // page stops scrolling.
                    handleLongPressState(true)
                }

                override fun onSingleTapUp(e: MotionEvent): Boolean {
                    // A quick tap ends the press state set by onShowPress and logs the tap.
                    handleLongPressState(false)
                    firebaseTrackingManager.trackEvent("click_activate_bubble")
                    return false
                }

                override fun onScroll(
                    e1: MotionEvent?,
                    e2: MotionEvent,
                    distanceX: Float,
                    distanceY: Float
                ): Boolean {
                    // While the chart is in press mode, the drag is left unconsumed for the chart
                    // to track, and the page stays locked.
                    if (binding?.bloodPressureChart?.longPress == true) {
                        return false
                    }

                    // e1 can be null on newer platform versions; then the scroll is consumed but
                    // page scrolling is left as it was.
                    e1?.let {
                        handleScrollEvent(it, e2)
                    }

                    return true
                }

                override fun onLongPress(e: MotionEvent) {
                    // Not needed
                }

                override fun onFling(
                    e1: MotionEvent?,
                    e2: MotionEvent,
                    velocityX: Float,
                    velocityY: Float
                ): Boolean {
                    // Page scrolling is turned back on for every fling. A fling that ends a press
                    // only clears the press and does not change the day.
                    binding?.scrollViewDay?.setScrollingEnabled(true)
                    if (binding?.bloodPressureChart?.longPress == true) {
                        handleLongPressState(false)
                        return true
                    }

                    e1?.let {
                        handleFlingEvent(it, e2, velocityX)
                    }

                    return true
                }
            }
        )
    }

    private fun handleLongPressState(isPressed: Boolean) {
        // The two flags are always set opposite to each other: pressed means chart press on and
        // page scroll off.
        binding?.bloodPressureChart?.longPress = isPressed
        binding?.scrollViewDay?.setScrollingEnabled(!isPressed)
    }

    private fun handleScrollEvent(start: MotionEvent, current: MotionEvent) {
        // A drag counts as horizontal when its sideways distance is larger. For example, moving
        // 40px right and 10px down disables page scrolling. This only disables scrolling; it is
        // turned back on by a fling, a tap or ACTION_UP.
        if (abs(current.y - start.y) < abs(current.x - start.x)) {
            binding?.scrollViewDay?.setScrollingEnabled(false)
        }
    }

    private fun handleFlingEvent(start: MotionEvent, end: MotionEvent, velocityX: Float) {
        // Ignore flings that move down by more than 500px
        if (end.y - start.y > 500) return

        binding?.let {
            // A velocity of exactly zero falls into the previous-day branch below.
            if (velocityX < 0) {
                // Handle right-to-left swipe (next period)
                if (it.chartDetailsCardDay.isDateButtonEnabled()) {
                    // The swipe moves forward only when the card's next button is enabled, so
                    // setIsEnabledRightArrow gates both the button and the swipe.
                    presenter.getMeasurementsForNextDay()
                }
            } else {
                // Handle left-to-right swipe (previous period)
                val isLockedByMeasurement =
                    it.chartDetailsCardDay.isPreviousPeriodLocked() || presenter.isPreviousPeriodLockedByFirstMeasurement()

                if (!isLockedByMeasurement) {
                    presenter.getMeasurementsForPreviousDay()
                } else if (!presenter.isPreviousPeriodLockedByFirstMeasurement() &&
                    it.chartDetailsCardDay.isPreviousPeriodLocked()
                ) {
                    EventBus.getDefault().post(EventShowSubscriptionDialog())
                }
            }
        }
    }

    private fun disableSwipeToRefresh() {
        binding?.swipeRefresh?.isEnabled = false
    }

    override fun bpChartGapReasonIconClicked(gapsReason: GapsReason, iconRect: RectF) {
        // The when is used as an expression, so it must cover every GapsReason. A new enum
        // constant will not compile until it gets a message here.
        val message = when (gapsReason) {
            GapsReason.INITIALIZATION_NEEDED -> getString(TranslationsR.string.Tooltip_calibration_needed)
            GapsReason.BATTERY_EMPTY -> getString(TranslationsR.string.Tooltip_Battery_empty)
            GapsReason.BAND_CHARGING -> getString(TranslationsR.string.Tooltip_Battery_charging)
            GapsReason.BAND_NOT_WORN -> getString(TranslationsR.string.Tooltip_Band_not_worn)
            GapsReason.MOVEMENT -> getString(TranslationsR.string.Tooltip_Movement)
            GapsReason.BAND_SIGNAL_UNSTABLE -> getString(TranslationsR.string.Tooltip_Band_signal_unstable)
        }
        // Stored before showing, because showGapsReasonTooltip reads it to decide whether the
        // balloon gets a button.
        currentTooltipGapsReason = gapsReason
        showGapsReasonTooltip(message, iconRect)
    }

    private fun showGapsReasonTooltip(message: String, iconRect: RectF) {
        // iconRect is in the plot's coordinates. It is moved to screen coordinates and then made
        // relative to the container that will hold the anchor.
        val chartContainer = binding?.bloodPressureChart ?: return
        val chart = chartContainer.chart
        val chartLocation = IntArray(2)
        chart.getLocationOnScreen(chartLocation)
        val containerLocation = IntArray(2)
        chartContainer.getLocationOnScreen(containerLocation)

        val absoluteLeft = chartLocation[0] + iconRect.left
        val absoluteTop = chartLocation[1] + iconRect.top
        val absoluteRight = chartLocation[0] + iconRect.right
        val absoluteBottom = chartLocation[1] + iconRect.bottom

        // Example: plot at screen (100, 400), container at (80, 380), icon left/top 50/10. That
        // gives absolute 150/410 and container-relative margins 70/30.
        val containerRelativeLeft = absoluteLeft - containerLocation[0]
        val containerRelativeTop = absoluteTop - containerLocation[1]

        // At least 1px on each side, so an empty icon rect still gives the anchor a measurable
        // size.
        val anchorWidth = (absoluteRight - absoluteLeft).toInt().coerceAtLeast(1)
        val anchorHeight = (absoluteBottom - absoluteTop).toInt().coerceAtLeast(1)

        val layoutParams =
            ViewGroup.MarginLayoutParams(anchorWidth, anchorHeight).apply {
                leftMargin = containerRelativeLeft.toInt()
                topMargin = containerRelativeTop.toInt()
            }

        // Invisible anchor placed over the gap icon so the tooltip can be shown above it
        val anchorView = View(requireContext()).apply {
            this.layoutParams = layoutParams
            isClickable = false
        }
        (gapsReasonAnchorView?.parent as? ViewGroup)?.removeView(gapsReasonAnchorView)
        gapsReasonAnchorView = anchorView
        chartContainer.addView(anchorView)
        gapsReasonAnchorView?.bringToFront()

        // Only these two reasons get a button, matching the two reasons that openGapReasonScreen
        // sends to their own screens.
        val showButton = currentTooltipGapsReason == GapsReason.BAND_SIGNAL_UNSTABLE ||
            currentTooltipGapsReason == GapsReason.MOVEMENT

        gapsReasonBalloon = BalloonUtils.createGapReasonTooltip(requireContext(), message, showButton)

        gapsReasonBalloon?.let { balloon ->
            val dismissCallback = {
                currentTooltipGapsReason = null
            }
            balloon.setOnBalloonDismissListener(dismissCallback)
        }

        gapsReasonBalloon?.let { balloon ->
            val clickCallback = { _: View ->
                if (showButton) {
                    // The screen must open before dismissing: dismissGapsReasonTooltip clears
                    // currentTooltipGapsReason, which openGapReasonScreen reads to choose the
                    // screen.
                    openGapReasonScreen()
                    dismissGapsReasonTooltip()
                } else {
                    dismissGapsReasonTooltip()
                }
            }
            balloon.setOnBalloonClickListener(clickCallback)

        }

        // Shown only if both the balloon and the anchor are set, with zero offset above the
        // anchor.
        gapsReasonBalloon?.let { balloon ->
            gapsReasonAnchorView?.let { anchor ->
                BalloonUtils.showAbove(anchor, balloon, 0)
            }
        }
    }


    /**
     * With nothing showing, every step here finds null and does nothing, so onPause and onDestroy
     * can both call it.
     */
    private fun dismissGapsReasonTooltip() {
        gapsReasonBalloon?.dismiss()
        gapsReasonBalloon = null

        (gapsReasonAnchorView?.parent as? ViewGroup)?.apply {
            if (gapsReasonAnchorView?.parent === this) {
                removeView(gapsReasonAnchorView)
            }
        }

        gapsReasonAnchorView = null
        currentTooltipGapsReason = null
    }

    private fun openGapReasonScreen() {
        // Any other reason, or a reason already cleared to null, falls back to the data gap
        // screen.
        when (currentTooltipGapsReason) {
            GapsReason.MOVEMENT -> openExerciseSignalGapReasonScreen(getActivity())
            GapsReason.BAND_SIGNAL_UNSTABLE -> openBandSignalGapReasonScreen(getActivity())
            else -> openDataGapScreen()
        }
    }


    private fun initializeCharts() {
        // The container listener returns the detector's result, so whether it consumes a touch
        // follows the gesture callbacks above.
        binding?.clDayChart?.setOnTouchListener { _, event ->
            gestureDetector.onTouchEvent(event)
        }
        // A drag may end without a fling or a tap, so ACTION_UP also ends the press and lets the
        // page scroll again, on the chart and on the plot, which keeps a press or hold-then-drag.
        binding?.bloodPressureChart?.setOnTouchListener { _, event ->
            gestureDetector.onTouchEvent(event).also {
                if (event.actionMasked == MotionEvent.ACTION_UP) handleLongPressState(false)
            }
        }
        // The inner plot listener always returns false, so the plot keeps handling its own touches
        // for value selection. It only ends the press on ACTION_UP.
        binding?.bloodPressureChart?.chart?.setOnTouchListener { _, event ->
            if (event.actionMasked == MotionEvent.ACTION_UP) handleLongPressState(false)
            false
        }
        // This overload only gives the chart the detector its onInterceptTouchEvent feeds; it
        // does not replace the listener set above.
        binding?.bloodPressureChart?.setOnTouchListener(gestureDetector)
        // Selections on the chart come back through bpChartValueSelected and
        // bpChartNothingSelected, which drive the detail card.
        binding?.bloodPressureChart?.onBPChartValueSelectedListener = this
    }

    private fun initializeChartDetailsCard() {
        binding?.chartDetailsCardDay?.apply {
            // Takes the presenter's format at setup; updateChartDetailsCard sets it again on each
            // later update.
            is24HPeriod = presenter.is24HourFormat
            setOnClickListener {
                // Tapping the card goes back to the day summary and removes the chart highlight,
                // so the card and the chart agree.
                this@BPDayFragment.updateChartDetailsCard(presenter.dayChartDetailsDescriptor)
                this@BPDayFragment.binding?.bloodPressureChart?.hideHighlightedValue()
            }
            setDateButtonClickListener(object : OnDateButtonClickListener {
                override fun onPreviousButtonClick() {
                    presenter.getMeasurementsForPreviousDay()
                }

                override fun onNextButtonClick() {
                    presenter.getMeasurementsForNextDay()
                }

                override fun onLockedPeriodClick() {
                    // Only the subscription lock opens the dialog; a tap while locked by the first
                    // measurement does nothing here.
                    if (presenter.isPreviousPeriodLockedBySubscription()) {
                        EventBus.getDefault()
                            .post(EventShowSubscriptionDialog())
                    }
                }
            })
            setLearnMoreListener {
                openDataGapScreen()
            }
        }
    }

    private fun setHeightForChart() {
        context?.let {
            binding?.bloodPressureChart?.layoutParams?.apply {
                // 239dp in 24-hour format and 250dp otherwise, converted to pixels for the current
                // context.
                val height =
                    convertDpToPx(it, if (DateFormat.is24HourFormat(it)) 239.0f else 250.0f).toInt()
                this.height = height
            }
        }
    }

    override fun bpChartOnWhyClick() {
        periodMainScreenListener?.disableRefreshDataOnResume()
        startActivity(Intent(activity, AboutMeasurementsActivity::class.java))
    }

    override fun bpChartValueSelected(chartDetailsViewDescriptor: ChartDetailsViewDescriptor) {
        // The card shows the selected point's descriptor until nothing is selected again.
        binding?.chartDetailsCardDay?.setUpCard(chartDetailsViewDescriptor)
    }

    override fun bpChartNothingSelected() {
        // Goes back to the day-level descriptor the presenter keeps.
        binding?.chartDetailsCardDay?.setUpCard(presenter.dayChartDetailsDescriptor)
    }

    override fun setUpHRCard(dayMetricsDescriptor: MetricsViewDescriptor) {
        binding?.hrCardDay?.setUpCard(dayMetricsDescriptor)
    }

    override fun setUpTTRCard(dayMetricsDescriptor: MetricsViewDescriptor) {
        binding?.ttrCardDay?.setUpCard(dayMetricsDescriptor)
    }

    override fun setUpAveragePeriodView(dayMetricsDescriptor: MetricsViewDescriptor) {
        binding?.averagePeriodDayCard?.setUpCard(dayMetricsDescriptor)
    }

    override fun setCurrentDate(currentDate: String, isToday: Boolean) {
        // getString needs an attached fragment, so a call while detached leaves the previous
        // value.
        if (activity != null && isAdded()) {
            var date = currentDate
            if (isToday) {
                // On today, the formatted date is passed as an argument into the "today"
                // placeholder string instead of being shown alone.
                date = getString(TranslationsR.string.Dashboard_Today_Placeholder, currentDate)
            }
            currentDateFormated = date
        }
    }

    override fun updateTimeFormatInAdapter(is24hourFormat: Boolean) {
        // Both adapters must already exist, so the presenter may call this only after
        // onViewCreated.
        treatmentsDashboardAdapter.setIs24HourFormat(is24hourFormat)
        notesAdapter.setIs24HourFormat(is24hourFormat)
    }

    override fun showLoader() {
        binding?.bloodPressureChart?.showLoader()
    }

    override fun hideLoader() {
        binding?.bloodPressureChart?.hideLoader()
    }

    override fun getChartDetailsDate(): String {
        // Falls back to an empty string once the view is gone.
        return binding?.chartDetailsCardDay?.getDateText() ?: ""
    }

    override fun getChartDetailsAverageMeasurements(): String {
        return binding?.chartDetailsCardDay?.getNumberOfAverageMeasurementsText() ?: ""
    }

    override fun updateChartDetailsCard(chartDetailsViewDescriptor: ChartDetailsViewDescriptor) {
        binding?.chartDetailsCardDay?.apply {
            // The format is set again before setup, because the presenter's value can change after
            // initializeChartDetailsCard ran.
            is24HPeriod = presenter.is24HourFormat
            setUpCard(chartDetailsViewDescriptor)
        }
    }

    override fun initializeTreatmentsAdapter() {
        // The adapter gets the presenter's list, the current day and the time format at creation.
        // Later day changes reach it through notifyTreatmentAdapter.
        val treatments: ArrayList<Treatment> = presenter.treatmentsList
        treatmentsDashboardAdapter =
            TreatmentsDashboardAdapter(
                treatments,
                DateTime(presenter.currentDate),
                presenter.is24HourFormat
            )
        treatmentsDashboardAdapter.setOnMedicationCardsListener(object :
            OnMedicationCardClickListener {
            // Taps on the card itself are ignored; only the dose-time taps act.
            override fun onMedicamentCardClick(position: Int) {
            }

            override fun onFirstTherapyTimeClick(position: Int) {
                // The second argument is the time slot index: 0, 1 and 2 for the first, second and
                // third therapy time.
                presenter.updateTreatmentConfirmation(position, 0)
            }

            override fun onSecondTherapyTimeClick(position: Int) {
                presenter.updateTreatmentConfirmation(position, 1)
            }

            override fun onThirdTherapyTimeClick(position: Int) {
                presenter.updateTreatmentConfirmation(position, 2)
            }
        })
        binding?.rvMedications?.adapter = treatmentsDashboardAdapter
        binding?.rvMedications?.addItemDecoration(
            MedicationItemDecoration(
                Objects.requireNonNull(
                    requireContext()
                ),
                com.elmetro.R.drawable.divider
            )
        )
        binding?.tvManage?.setOnClickListener {
            openMedicationActivity()
        }
        // Both the manage link and the empty-state action open the medications screen.
        binding?.emptyMedicationsCard?.setActionListener(
            object : EmptyStateCardActionListener {
                override fun onActionButtonClicked() {
                    openMedicationActivity()
                }
            }
        )
    }

    override fun showTreatmentConfirmationUpdateDialog(
        treatment: Treatment,
        treatmentPosition: Int,
        timePosition: Int
    ) {
        deleteTreatmentConfirmationDialog =
            showRoundedDialog(
                getString(TranslationsR.string.Medications_cancelMedicineIntakeTitle),
                getString(TranslationsR.string.Medications_cancelMedicineIntakeSubitle),
                getString(TranslationsR.string.Common_yes),
                getString(TranslationsR.string.Common_no),
                activity as BloodPressureMainActivity,
                {
                    // Confirming sends the confirmation for the given treatment and time slot,
                    // then closes the dialog; declining only closes it.
                    presenter.sendTreatmentConfirmationToAPI(treatmentPosition, timePosition)
                    deleteTreatmentConfirmationDialog.dismiss()
                },
                {
                    deleteTreatmentConfirmationDialog.dismiss()
                },
                true
            ) ?: return
    }

    override fun showMedicationLockedDialog() {
        // A single acknowledgement dialog. Its only callback closes it through the field it is
        // being assigned to.
        treatmentLockedDialog =
            showRoundedDialog(
                getString(TranslationsR.string.Medications_medications_locked_title),
                getString(TranslationsR.string.Medications_medications_locked_description),
                "",
                "",
                activity as BloodPressureMainActivity,
                { treatmentLockedDialog.dismiss() },
                null,
                false,
                getString(TranslationsR.string.Common_ok_got_it)
            ) ?: return
    }

    override fun notifyTreatmentAdapter() {
        // The date is updated before the refresh, so rows rebound by the notify use the new day.
        treatmentsDashboardAdapter.setCurrentDate(DateTime(presenter.currentDate))
        treatmentsDashboardAdapter.notifyDataSetChanged()
    }

    override fun showMedicationsTreatmentsSection(numberOfMedications: Int) {
        // The MEDICATIONS flag is checked here too, so a direct presenter call cannot show the
        // section while the flag is off.
        if (!FeatureFlagManager.isFeatureEnabled(AKTFeatureFlag.MEDICATIONS)) {
            hideMedicationsTreatmentsSection()
            return
        }

        // Example: 3 medications show the list and hide the empty card; 0 shows only the empty
        // card.
        if (numberOfMedications > 0) {
            binding?.llMedicationTreatments?.visibility = View.VISIBLE
            binding?.emptyMedicationsCard?.visibility = View.GONE
        } else {
            binding?.llMedicationTreatments?.visibility = View.GONE
            binding?.emptyMedicationsCard?.visibility = View.VISIBLE
        }
    }

    override fun hideMedicationsTreatmentsSection() {
        binding?.llMedicationTreatments?.visibility = View.GONE
        binding?.emptyMedicationsCard?.visibility = View.GONE
    }

    private fun initializeOnSeeAll() {
        binding?.tvSeeAllMeasurements?.setOnClickListener {
            // Opens the full measurement list for the current date with the DAY period name, then
            // turns off refresh on return.
            openAllDataBloodPressureScreen(
                activity,
                presenter.currentDate,
                ElmetroPeriod.DAY.name
            )

            periodMainScreenListener?.disableRefreshDataOnResume()
        }
    }

    override fun notifyNotesAdapter() {
        // The notes UI is set up in onViewCreated, so calls before that are ignored.
        if (::notesAdapter.isInitialized) {
            notesAdapter.notifyDataSetChanged()
            // Jumps to the last item (size - 1) after the list changes.
            binding?.notesListCardDay?.rvNotesHome?.scrollToPosition(
                presenter.allNotesList.size - 1
            )
        }
    }

    override fun setMaxTextForNotesAdapter(text: String) {
        if (::notesAdapter.isInitialized) {
            // maxText lives on the HomeNotesAdapter companion, so it applies to every instance,
            // not only this fragment's. It is written only once this fragment's adapter exists.
            HomeNotesAdapter.maxText = text
        }
    }

    override fun setValueForNoteCounter(value: String, showSeeAll: Boolean) {
        // Only the see-all row's visibility changes here.
        binding?.notesListCardDay?.llShowAllNotes?.visibility = if (showSeeAll) View.VISIBLE else View.GONE
    }

    override fun showNotesEmptyState() {
        binding?.emptyNotesCard?.visibility = View.VISIBLE
    }

    override fun hideNotesEmptyState() {
        binding?.emptyNotesCard?.visibility = View.GONE
    }

    override fun hideNotesList() {
        binding?.notesListCardDay?.homeNoteCard?.visibility = View.GONE
    }

    override fun showNotesList() {
        binding?.notesListCardDay?.homeNoteCard?.visibility = View.VISIBLE
    }

    private fun initializeNotesUI() {
        binding?.notesListCardDay?.tvShowAllNotes?.let {
            it.underlineText()
        }
        binding?.emptyNotesCard?.setActionListener(object : EmptyStateCardActionListener {
            override fun onActionButtonClicked() {
                openCreateNoteActivity()
            }
        })

        binding?.notesListCardDay?.apply {
            btnAddNotes.setOnClickListener {
                openCreateNoteActivity()
            }
            llShowAllNotes.setOnClickListener {
                openAllNotes()
            }

            // The adapter is built on presenter.allNotesList, so the click position below indexes
            // that same list directly.
            notesAdapter = HomeNotesAdapter(
                presenter.allNotesList,
                presenter.is24HourFormat,
                ElmetroPeriod.DAY
            )
            notesAdapter.setNoteClickListener(object : OnHomeNoteClickListener {
                override fun onNoteEditClickListener(position: Int) {
                    val note: Note =
                        presenter.allNotesList[position]
                    openEditNote(note)
                }
            })
            rvNotesHome.adapter = notesAdapter
            rvNotesHome.addItemDecoration(
                HomeNoteItemDecoration(
                    Objects.requireNonNull(
                        requireContext()
                    ),
                    R.dimen.size_space_30
                )
            )
            // Makes the horizontal notes list snap to one card at a time.
            PagerSnapHelper().attachToRecyclerView(rvNotesHome)
        }
    }

    private fun openCreateNoteActivity() {
        val currentDate = presenter.currentDate
        // The current date is wrapped in a Joda DateTime and sent as the "note time" extra for a
        // new note.
        val dateTime = DateTime(currentDate)
        // All three notes screens turn on refresh with the old date when the user comes back,
        // unlike the other screens opened here.
        periodMainScreenListener?.enableRefreshWithOldDateOnResume()
        val newNoteIntent = Intent(activity as BloodPressureMainActivity, NotesActivity::class.java).apply {
            putExtra("extra_initial_destination", "create")
            putExtra("note time", dateTime)
        }
        activity?.startActivity(newNoteIntent)
    }

    private fun openEditNote(note: Note) {
        periodMainScreenListener?.enableRefreshWithOldDateOnResume()
        val intent = Intent(requireContext(), NotesActivity::class.java).apply {
            putExtra("extra_initial_destination", "edit")
            // The note object itself is passed for editing, under the "note" extra.
            putExtra("note", note)
        }
        startActivity(intent)
    }

    private fun openAllNotes() {
        periodMainScreenListener?.enableRefreshWithOldDateOnResume()
        val currentDate = presenter.currentDate
        val intent = Intent(activity as BloodPressureMainActivity, NotesActivity::class.java).apply {
            // The same date is used for the start and the end, so the notes list covers one day.
            putExtra("start_date", currentDate)
            putExtra("end_date", currentDate)
            putExtra("period", ElmetroPeriod.DAY.name)
        }
        activity?.startActivity(intent)
    }

    private fun initializeOnDemandCuffMeasurementsAdapter() {
        binding?.onDemandMeasurementContainerDay?.tvShowAll?.let {
            it.underlineText()
        }
        // The adapter shows the presenter's short list. Whether the section appears is decided
        // from the full list in updateOnDemandCuffVisibility.
        onDemandCuffMeasurementAdapter =
            OnDemandCuffMeasurementAdapter(
                presenter.onDemandCuffMeasurementsListShort,
                presenter.is24HourFormat,
                true
            )
        binding?.onDemandMeasurementContainerDay?.rvMeasurements?.adapter =
            onDemandCuffMeasurementAdapter
        binding?.onDemandMeasurementContainerDay?.llShowAll?.setOnClickListener {
            openOnDemandMeasurementHistory()
        }
    }

    private fun initializeTrendReinitCard() {
        binding?.trendCardReInit?.apply {
            // The button opens the initialization explainer; the text is set from resources when
            // the fragment starts.
            setOnButtonClickListener {
                openWhatIsInitializationScreen()
            }
            setText(
                this@BPDayFragment.resources.getString(TranslationsR.string.Initialization_all_measurements_warning)
            )
        }
    }

    private fun initializeUnlockCard() {
        binding?.unlockMoreInsightsCard?.apply {
            setOnButtonClickListener {
                // Asks the host to show the subscription dialog, the same event a locked
                // previous-day swipe posts.
                EventBus.getDefault().post(EventShowSubscriptionDialog())
            }
        }
    }

    override fun notifyOnDemandCuffMeasurementAdapter() {
        // Requires the adapter from onViewCreated.
        onDemandCuffMeasurementAdapter.notifyDataSetChanged()
    }

    override fun resetChartActivityBar() {
        binding?.chartActivityBar?.resetChartActivityBar()
    }

    override fun showOnDemandCuffMeasurementsView() {
        // The market flag overrides the presenter: when it is set, the cuff section stays hidden
        // even when asked to show.
        if (isHiloCoreMarket) {
            binding?.onDemandMeasurementContainerDay?.clOnDemandCuffRootView?.visibility = View.GONE
        } else {
            binding?.onDemandMeasurementContainerDay?.clOnDemandCuffRootView?.visibility = View.VISIBLE
        }
    }

    override fun hideOnDemandCuffMeasurementsView() {
        binding?.onDemandMeasurementContainerDay?.clOnDemandCuffRootView?.visibility = View.GONE
    }

    override fun setNavigationPreviousPeriodIcon(isLocked: Boolean) {
        // The first-measurement lock takes priority. It disables the previous button without a
        // lock icon and posts true to the top navigation. A subscription lock keeps the button
        // enabled but locked, so a tap reaches onLockedPeriodClick. Otherwise the button is
        // enabled and unlocked. Only the first case posts true.
        val isPreviousPeriodLockedByFirstMeasurement =
            presenter.isPreviousPeriodLockedByFirstMeasurement()
        val isPreviousPeriodLocked = presenter.isPreviousPeriodLockedBySubscription()

        when {
            isPreviousPeriodLockedByFirstMeasurement -> {
                binding?.chartDetailsCardDay?.apply {
                    unLockPreviousPeriodButton()
                    disablePreviousPeriodButton()
                }
                EventBus.getDefault()
                    .post(EventLockTopNavigation(true))
            }

            isPreviousPeriodLocked -> {
                binding?.chartDetailsCardDay?.apply {
                    enablePreviousPeriodButton()
                    lockPreviousPeriodButton()
                }
                EventBus.getDefault().post(EventLockTopNavigation(false))
            }

            else -> {
                binding?.chartDetailsCardDay?.apply {
                    enablePreviousPeriodButton()
                    unLockPreviousPeriodButton()
                }
                EventBus.getDefault().post(EventLockTopNavigation(false))
            }
        }
    }

    override fun setIsEnabledRightArrow(isEnabled: Boolean) {
        // The same enabled state decides whether a right-to-left fling loads the next day.
        binding?.chartDetailsCardDay?.setDateButtonEnabled(isEnabled)
    }

    override fun showChart(chartData: BpChartData, classification: BPChartClassification) {
        binding?.bloodPressureChart?.setChartData(chartData, classification)
    }

    override fun showSleepEpisodesInChartActivityBar(
        episodes: List<SleepEpisode>,
        dayStartMillis: Long
    ) {
        // dayStartMillis is passed through with the episodes unchanged.
        binding?.chartActivityBar?.showSleepEpisodesInChartActivityBar(episodes, dayStartMillis)
    }

    override fun showDailyPillsInChartArea(pills: Map<Int, Int>) {
        binding?.chartActivityBar?.showPillsInChartActivityBar(pills)
    }

    override fun hideViewAllOnDemandMeasurement() {
        binding?.onDemandMeasurementContainerDay?.llShowAll?.visibility = View.GONE
        binding?.onDemandMeasurementContainerDay?.rvBottomDivider?.visibility = View.GONE
    }

    override fun showViewAllOnDemandMeasurement() {
        binding?.onDemandMeasurementContainerDay?.llShowAll?.visibility = View.VISIBLE
        binding?.onDemandMeasurementContainerDay?.rvBottomDivider?.visibility = View.VISIBLE
    }

    override fun hideReinitTrendCard() {
        binding?.trendCardReInit?.let {
            if (binding != null) {
                it.visibility = View.GONE
            }
        }
    }

    override fun showReinitTrendCard() {
        binding?.trendCardReInit?.let {
            if (binding != null) {
                it.visibility = View.VISIBLE
            }
        }
    }

    override fun showUiBasedOnFlags() {
        // Four flags feed this. G1_G2C_SUBSCRIPTION only affects the unlock card, and
        // ON_DEMAND_CUFF_MEASUREMENTS drives the averages row, the activity bar and the cuff
        // section. Notes and medications also need the presenter's step check.
        val isOnDemandCuffFlagEnabled =
            FeatureFlagManager.isFeatureEnabled(AKTFeatureFlag.G1_G2C_SUBSCRIPTION)
        val isNotesStepReached =
            FeatureFlagManager.isFeatureEnabled(
                AKTFeatureFlag.NOTES
            ) && presenter.isNotesStepReached()
        val isMedicationsStepReached =
            FeatureFlagManager.isFeatureEnabled(
                AKTFeatureFlag.MEDICATIONS
            ) && presenter.isMedicationsStepReached()
        val isOnDemandCuffFlagEnabledV1 =
            FeatureFlagManager.isFeatureEnabled(AKTFeatureFlag.ON_DEMAND_CUFF_MEASUREMENTS)
        binding?.let {
            it.llPeriodAverageValuesAndSleep.visibility =
                if (isOnDemandCuffFlagEnabledV1) View.VISIBLE else View.GONE
            it.chartActivityBar.visibility =
                if (isOnDemandCuffFlagEnabledV1) View.VISIBLE else View.GONE
            it.llNotesContainer.visibility = if (isNotesStepReached) View.VISIBLE else View.GONE

            updateMedicationsVisibility(isMedicationsStepReached)
            updateOnDemandCuffVisibility(isOnDemandCuffFlagEnabledV1)

            // The unlock card shows only for a new one-app user without the G1_G2C subscription
            // flag.
            it.unlockMoreInsightsCard.updateVisibility(
                FeatureFlagManager.isNewOneAppUser() && !isOnDemandCuffFlagEnabled
            )

            // Ends by refreshing the previous-period button and the top navigation lock from the
            // presenter's state.
            setNavigationPreviousPeriodIcon(presenter.shouldLockPreviousPeriod())
        }
    }

    private fun updateMedicationsVisibility(enabled: Boolean) {
        // Counts the presenter's treatment list so the section can choose between the list and the
        // empty card.
        val totalMedications = presenter.treatmentsList.size
        if (enabled) {
            showMedicationsTreatmentsSection(totalMedications)
        } else {
            hideMedicationsTreatmentsSection()
        }
    }

    private fun updateOnDemandCuffVisibility(enabled: Boolean) {
        val totalOnDemandMeasurements = presenter.onDemandCuffMeasurementsList.size
        // The section appears only when the flag is on and the full list has at least one
        // measurement. Example: flag on with 0 measurements hides it.
        if (enabled && totalOnDemandMeasurements > 0) {
            showOnDemandCuffMeasurementsView()
        } else {
            hideOnDemandCuffMeasurementsView()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventDashboardScroll) {
        // Each period fragment gets the same event, so only the one marked DAY reacts.
        if (event.activeFragment == PeriodFragment.DAY) {
            // getLocalVisibleRect writes into event.rec and returns true while any part of the
            // detail card is on screen. Then the top navigation is hidden, since the card already
            // has date controls; otherwise it is shown. Both cases carry the subscription lock
            // state.
            if (binding?.chartDetailsCardDay?.getLocalVisibleRect(event.rec) == true) {
                EventBus.getDefault().post(
                    EventTopNavigationVisibility(
                        false,
                        presenter.isPreviousPeriodLockedBySubscription()
                    )
                )
                return
            }
            EventBus.getDefault().post(
                EventTopNavigationVisibility(
                    true,
                    presenter.isPreviousPeriodLockedBySubscription()
                )
            )
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(even: EventNextPeriod) {
        if (even.activeFragment == PeriodFragment.DAY) {
            // Unlike the swipe path, this does not check the card's next-button state before
            // loading.
            presenter.getMeasurementsForNextDay()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(even: EventPreviousPeriod) {
        if (even.activeFragment == PeriodFragment.DAY) {
            // Only the first-measurement lock stops this; the subscription lock is not checked
            // here.
            if (!presenter.isPreviousPeriodLockedByFirstMeasurement()) {
                presenter.getMeasurementsForPreviousDay()
            }
        }
    }

    override fun openOnDemandMeasurementHistory() {
        periodMainScreenListener?.disableRefreshDataOnResume()
        val onDemandCuffHistoryIntent = Intent(
            activity,
            OnDemandCuffHistoryActivity::class.java
        )
        // The full list goes over as JSON from the presenter, with the formatted date shown on the
        // history screen.
        onDemandCuffHistoryIntent.putExtra(
            "CUFF_MEASUREMENTS_LIST",
            presenter.onDemandCuffMeasurementToJson()
        )
        onDemandCuffHistoryIntent.putExtra("DATE", currentDateFormated)
        startActivity(onDemandCuffHistoryIntent)
    }

    private fun openWhatIsInitializationScreen() {
        periodMainScreenListener?.disableRefreshDataOnResume()
        val initIntent = Intent(
            activity,
            WhatIsInitializationActivity::class.java
        )
        startActivity(initIntent)
    }

    private fun openMedicationActivity() {
        // Opens medications without changing the host's refresh-on-resume setting.
        val medicationIntent = Intent(activity as BloodPressureMainActivity, MedicationsActivity::class.java)
        activity?.startActivity(medicationIntent)
    }

    companion object {
        /**
         * The listener is set directly on the new instance; onAttach replaces it only if the host
         * implements the interface.
         */
        @JvmStatic
        fun newInstance(periodMainScreenListener: BloodPressureMainListener): BPDayFragment {
            val fragment = BPDayFragment()
            fragment.periodMainScreenListener = periodMainScreenListener
            return fragment
        }
    }
}
