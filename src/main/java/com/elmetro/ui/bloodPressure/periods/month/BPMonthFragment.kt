/*
 * Shows one month of blood-pressure data (a chart, a details card, metric cards, notes and
 * on-demand cuff measurements) and turns user gestures and bus events into requests to
 * BPMonthPresenter. After onViewCreated the presenter owns the data; it pushes results back
 * through the BPMonthView callbacks, which only touch views through the nullable binding. Month
 * changes come from four sources: swipes on the chart, the card's date buttons, and
 * EventPreviousPeriod and EventNextPeriod posted for PeriodFragment.MONTH. A shared
 * GestureDetectorCompat decides between page scrolling, chart scrubbing after a held press, and
 * horizontal flings that change the month. Before opening another screen, the fragment tells
 * periodMainScreenListener how to refresh on return.
 */
package com.elmetro.ui.bloodPressure.periods.month

import android.annotation.SuppressLint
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
import com.elmetro.chart.listener.OnBPChartValueSelectedListener
import com.elmetro.chart.model.BPChartClassification
import com.elmetro.chart.model.BpChartData
import com.elmetro.chart.model.ChartDetailsViewDescriptor
import com.elmetro.databinding.FragmentBpMonthBinding
import com.elmetro.domain.enums.ElmetroPeriod
import com.elmetro.domain.model.GapsReason
import com.elmetro.domain.model.Note
import com.elmetro.domain.model.ebus.EventDashboardScroll
import com.elmetro.domain.model.ebus.EventNextPeriod
import com.elmetro.domain.model.ebus.EventPreviousPeriod
import com.elmetro.domain.model.ebus.EventTopNavigationVisibility
import com.elmetro.domain.model.ebus.PeriodFragment
import com.elmetro.domain.model.ebus.subscription.EventLockTopNavigation
import com.elmetro.domain.model.view.MetricsViewDescriptor
import com.elmetro.resources.R
import com.elmetro.tracking.FirebaseTrackingManager
import com.elmetro.ui.bloodPressure.main.BloodPressureMainActivity
import com.elmetro.ui.bloodPressure.main.BloodPressureMainListener
import com.elmetro.ui.custom_component.chardetailscard.OnDateButtonClickListener
import com.elmetro.ui.custom_component.emptystatecard.EmptyStateCardActionListener
import com.elmetro.ui.home.aboutmeasurements.AboutMeasurementsActivity
import com.elmetro.ui.home.dashboard.OnDemandCuffMeasurementAdapter
import com.elmetro.ui.home.datagap.DataGapActivity
import com.elmetro.ui.home.whatisinitialization.WhatIsInitializationActivity
import com.elmetro.ui.notes.homenotes.HomeNoteItemDecoration
import com.elmetro.ui.notes.homenotes.HomeNotesAdapter
import com.elmetro.ui.notes.homenotes.OnHomeNoteClickListener
import com.elmetro.ui.ondemandhistory.OnDemandCuffHistoryActivity
import com.elmetro.ui.util.convertDpToPx
import com.elmetro.ui.util.openAllDataBloodPressureScreen
import com.elmetro.ui.util.underlineText
import com.elmetro.uiCompose.screens.notes.NotesActivity
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.joda.time.DateTime
import java.util.Date
import javax.inject.Inject
import kotlin.math.abs
import org.greenrobot.eventbus.EventBus
import androidx.core.view.GestureDetectorCompat
import androidx.recyclerview.widget.PagerSnapHelper

@AndroidEntryPoint
class BPMonthFragment : Hilt_BPMonthFragment(), BPMonthView, OnBPChartValueSelectedListener {
    @Inject
    lateinit var firebaseTrackingManager: FirebaseTrackingManager

    /**
     * Set in onCreateView and cleared in onDestroy. Every later access uses ?. so that a presenter
     * or bus callback arriving without views does nothing.
     */
    private var binding: FragmentBpMonthBinding? = null

    private var notesAdapter: HomeNotesAdapter? = null

    /**
     * Set by newInstance or by onAttach when the host implements BloodPressureMainListener. The
     * private setter keeps other classes from replacing it.
     */
    var periodMainScreenListener: BloodPressureMainListener? = null
        private set

    @Inject
    lateinit var presenter: BPMonthPresenter

    /**
     * Built in initializeOnDemandCuffMeasurementsAdapter from the presenter's short list.
     * notifyOnDemandCuffMeasurementAdapter must not run before that, or the lateinit access
     * throws.
     */
    private lateinit var onDemandCuffMeasurementAdapter: OnDemandCuffMeasurementAdapter

    /**
     * Built in initGesture and shared by the container, the chart and the chart's intercept path,
     * so all three agree on one gesture state.
     */
    private lateinit var gestureDetector: GestureDetectorCompat

    /**
     * Starts false and is read only by showOnDemandCuffMeasurementsView, where true hides the
     * on-demand container even when the presenter asks to show it.
     */
    private var isHiloCoreMarket = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The binding is created just above, so the non-null assertion on the next line cannot
        // fail.
        this.binding = FragmentBpMonthBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The guard avoids a second register call, which greenrobot EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        // setView must run before onCreated, because onCreated drives the view callbacks and the
        // presenter needs the view and the host activity for that. The cast fails if the host is
        // not BloodPressureMainActivity.
        presenter.setView(this, (activity as BloodPressureMainActivity?)!!)
        presenter.onCreated()
        binding?.onDemandMeasurementContainerMonth?.llShowAll?.setOnClickListener { openOnDemandMeasurementHistory() }
        disableSwipeToRefresh()
        // Must come before initializeCharts: setOnTouchListener(gestureDetector) there reads the
        // lateinit field at once and would throw if it were unset.
        initGesture()
        initializeCharts()
        initializeChartDetailsCard()
        initializeOnSeeAll()
        initializeTrendReinitCard()
        initializeNotesUI()
        // Runs after presenter.onCreated, so the adapter is built from the list that the presenter
        // has already prepared.
        initializeOnDemandCuffMeasurementsAdapter()
    }

    /**
     * The binding is dropped here rather than in onDestroyView. The bus is unregistered last, so
     * an event delivered meanwhile only reaches null-safe binding calls.
     */
    override fun onDestroy() {
        super.onDestroy()
        presenter.onDestroy()
        binding = null
        EventBus.getDefault().unregister(this)
    }

    private fun disableSwipeToRefresh() {
        binding?.swipeRefreshMonth?.isEnabled = false
    }

    private fun handleFlingEvent(
        startEvent: MotionEvent,
        endEvent: MotionEvent,
        velocityX: Float,
    ) {
        // Worked example: start (100, 300), end (400, 350), velocityX 800 gives deltaY 50 and
        // deltaX 300. The fling is kept and asks for the previous month unless the presenter
        // reports that month as locked.
        val deltaY = endEvent.y - startEvent.y

        // Drops a fling whose end is more than 500 px below its start. Flings that are not mostly
        // horizontal are dropped as well.
        if (deltaY > 500) return // Ignore downward swipes
        if (abs(deltaY) >= abs(endEvent.x - startEvent.x) || velocityX == 0f) return

        // Negative velocityX means the finger moved left, so the next month is shown. Zero
        // velocity is dropped above.
        if (velocityX < 0) {
            // Swipe Right-to-Left → Go to next month
            if (binding?.chartDetailsCardMonth?.isDateButtonEnabled() == true) {
                // The card's next button state, which setIsEnabledRightArrow sets, also gates
                // swipes, so a swipe cannot pass the newest month the presenter allows.
                presenter.getMeasurementsForNextMonth()
            }
        } else {
            // Swipe Left-to-Right → Go to previous month
            if (!presenter.isPreviousPeriodLockedByFirstMeasurement()) {
                presenter.getMeasurementsForPreviousMonth()
            }
        }
    }

    /**
     * One switch for press mode. true lets the chart treat movement as scrubbing and freezes page
     * scrolling; false returns both to normal. Every path that ends a gesture calls it with false.
     */
    private fun handleLongPressState(isLongPress: Boolean) {
        binding?.bloodPressureChart?.longPress = isLongPress
        binding?.scrollViewMonth?.setScrollingEnabled(!isLongPress)
    }

    // Helper function to handle scrolling logic
    private fun handleScrollEvent(
        startEvent: MotionEvent,
        currentEvent: MotionEvent,
    ) {
        val deltaY = abs(currentEvent.y - startEvent.y)
        val deltaX = abs(currentEvent.x - startEvent.x)

        // Example: a move of 120 px across and 30 px down disables the scroll view. It stays
        // disabled until onFling or an ACTION_UP passes through handleLongPressState(false).
        if (deltaY < deltaX) {
            // Horizontal scrolling detected, disable parent scroll
            binding?.scrollViewMonth?.setScrollingEnabled(false)
        }
    }

    private fun initGesture() {
        gestureDetector =
            GestureDetectorCompat(requireContext(), object : GestureDetector.OnGestureListener {
                // Returning false leaves ACTION_DOWN unconsumed by the listener, so the view's own
                // touch handling still sees it.
                override fun onDown(event: MotionEvent): Boolean = false

                override fun onFling(
                    startEvent: MotionEvent?,
                    endEvent: MotionEvent,
                    velocityX: Float,
                    velocityY: Float,
                ): Boolean {
                    // Page scrolling is switched back on first, so a horizontal move that disabled
                    // it in handleScrollEvent cannot leave it off.
                    binding?.scrollViewMonth?.setScrollingEnabled(true)

                    // A fling that ends a held press only leaves press mode. It never changes the
                    // month, so a scrub that ends quickly does not jump to another period.
                    if (binding?.bloodPressureChart?.longPress == true) {
                        handleLongPressState(false)
                        return true
                    }

                    startEvent?.let { start ->
                        handleFlingEvent(start, endEvent, velocityX)
                    }

                    return true
                }

                override fun onLongPress(event: MotionEvent) {
                }

                override fun onScroll(
                    startEvent: MotionEvent?,
                    currentEvent: MotionEvent,
                    distanceX: Float,
                    distanceY: Float,
                ): Boolean {
                    // In press mode the chart owns the movement, so the detector neither claims it
                    // nor touches the page scroll state.
                    if (binding?.bloodPressureChart?.longPress == true) return false

                    startEvent?.let { start ->
                        handleScrollEvent(start, currentEvent)
                    }
                    return true
                }

                // The detector calls this when a press is held briefly without moving. Press mode
                // starts here, before any long press, so scrubbing begins early.
                override fun onShowPress(event: MotionEvent) {
                    handleLongPressState(true)
                }

                // A tap ends press mode and logs the bubble tap. Returning false does not consume
                // the tap, so the chart can still select a value.
                override fun onSingleTapUp(event: MotionEvent): Boolean {
                    handleLongPressState(false)
                    firebaseTrackingManager.trackEvent("click_activate_bubble")
                    return false
                }
            })
    }

    private fun initializeChartDetailsCard() {
        binding?.chartDetailsCardMonth?.apply {
            setOnClickListener {
                // A tap on the card returns it to the month summary and clears the chart
                // highlight, so card and chart show the same state.
                updateChartDetailsCard(presenter.getMonthChartDetailsDescriptor())
                binding?.bloodPressureChart?.hideHighlightedValue()
            }
        }

        binding?.chartDetailsCardMonth?.setDateButtonClickListener(
            object : OnDateButtonClickListener {
                // The buttons call the presenter with no lock check. They depend on
                // setNavigationPreviousPeriodIcon and setIsEnabledRightArrow having already set
                // button states that fit.
                override fun onPreviousButtonClick() {
                    presenter.getMeasurementsForPreviousMonth()
                }

                override fun onNextButtonClick() {
                    presenter.getMeasurementsForNextMonth()
                }

                // Only the interface's default behaviour runs here.
                override fun onLockedPeriodClick() {
                    super.onLockedPeriodClick()
                }
            },
        )

        binding?.chartDetailsCardMonth?.setLearnMoreListener {
            openDataGapScreen()
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initializeCharts() {
        // Touches on the container around the chart also go to the detector, so a swipe that
        // starts beside the plot still changes the month.
        binding?.clMonthChart?.setOnTouchListener { _, event ->
            gestureDetector.onTouchEvent(event)
        }
        // A drag may end without a fling or a tap, so ACTION_UP also ends the press and lets the
        // page scroll again. The chart's listener gets the end of a horizontal drag the chart has
        // taken over; the plot's gets the end of a press or hold-then-drag, which the plot keeps.
        binding?.bloodPressureChart?.setOnTouchListener { v, event ->
            gestureDetector.onTouchEvent(event).also {
                if (event.actionMasked == MotionEvent.ACTION_UP) handleLongPressState(false)
            }
        }
        binding?.bloodPressureChart?.chart?.setOnTouchListener { _, event ->
            if (event.actionMasked == MotionEvent.ACTION_UP) handleLongPressState(false)
            false
        }
        // This overload only gives the chart the detector its onInterceptTouchEvent feeds; it
        // does not replace the listener set above.
        binding?.bloodPressureChart?.setOnTouchListener(gestureDetector)
        // Value selection, clearing, the why link and gap icons from the chart come back to the
        // bp* overrides below.
        binding?.bloodPressureChart?.onBPChartValueSelectedListener = this
    }

    private fun initializeNotesUI() {
        // Every view is set up inside one non-null binding, so none of this runs if the view has
        // already been released.
        binding?.let { binding ->
            val tvShowAllNotes = binding.notesListCardMonth.tvShowAllNotes
            tvShowAllNotes.underlineText()
            binding.emptyNotesCard.setActionListener(
                object : EmptyStateCardActionListener {
                    override fun onActionButtonClicked() {
                        openCreateNoteActivity()
                    }
                },
            )
            binding.notesListCardMonth.apply {
                btnAddNotes.setOnClickListener {
                    openCreateNoteActivity()
                }

                llShowAllNotes.setOnClickListener {
                    openAllNotes()
                }
                // The adapter holds the presenter's notes list. The edit callback below indexes
                // that same list, so adapter positions must match its indices after each update.
                notesAdapter =
                    HomeNotesAdapter(
                        presenter.getAllNotesList(),
                        presenter.is24HourFormat,
                        ElmetroPeriod.MONTH,
                    )
                notesAdapter!!.setNoteClickListener(
                    object : OnHomeNoteClickListener {
                        override fun onNoteEditClickListener(position: Int) {
                            openEditNote(presenter.getAllNotesList()[position])
                        }
                    },
                )
                rvNotesHome.adapter = notesAdapter
                // Called once per created view. A second call on the same RecyclerView would stack
                // a second spacing decoration.
                rvNotesHome.addItemDecoration(
                    HomeNoteItemDecoration(
                        requireContext(),
                        R.dimen.size_space_30,
                    ),
                )
                // Snaps the notes row so one card settles in place after each horizontal swipe.
                PagerSnapHelper().attachToRecyclerView(rvNotesHome)
            }
        }
    }

    private fun initializeOnDemandCuffMeasurementsAdapter() {
        binding?.onDemandMeasurementContainerMonth?.tvShowAll?.let { it.underlineText() }
        onDemandCuffMeasurementAdapter =
            OnDemandCuffMeasurementAdapter(
                presenter.getOnDemandCuffMeasurementsListShort(),
                presenter.is24HourFormat,
            )
        binding?.onDemandMeasurementContainerMonth?.rvMeasurements?.adapter =
            onDemandCuffMeasurementAdapter
        binding?.onDemandMeasurementContainerMonth?.llShowAll?.setOnClickListener {
            openOnDemandMeasurementHistory()
        }
    }

    private fun initializeOnSeeAll() {
        binding?.tvSeeAllMeasurements?.setOnClickListener {
            // The all-data screen gets the presenter's current date and the "MONTH" period key, so
            // it opens on the same month.
            openAllDataBloodPressureScreen(
                activity,
                presenter.getCurrentDate(),
                "MONTH",
            )
            periodMainScreenListener?.disableRefreshDataOnResume()
        }
    }

    private fun initializeTrendReinitCard() {
        // Both the button and the warning text are set only while the view exists.
        if (binding?.trendCardReInit != null) {
            binding?.trendCardReInit?.setOnButtonClickListener {
                openWhatIsInitializationScreen()
            }
            val textReinit: String =
                resources.getString(
                    com.elmetro.translations.R.string.Initialization_some_measurements_warning,
                )
            binding?.trendCardReInit?.setText(textReinit)
        }
    }

    private fun openAllNotes() {
        // Notes can change while NotesActivity is open. The host is asked to refresh on return
        // with the old date, so this month is reloaded rather than a new one.
        periodMainScreenListener?.enableRefreshWithOldDateOnResume()
        val date: Date = presenter.getCurrentDate()
        val intent =
            Intent(activity as BloodPressureMainActivity, NotesActivity::class.java)
        intent.putExtra("period", "MONTH")
        // Start and end date are the same presenter date. The period key "MONTH" tells
        // NotesActivity how wide a range to build around it.
        intent.putExtra("start_date", date)
        intent.putExtra("end_date", date)
        activity?.startActivity(intent)
    }

    private fun openCreateNoteActivity() {
        // The last day of the month that contains currentDateTime, at the same time of day. For
        // example, 10 March 10:00 gives 31 March 10:00.
        val lastDay: DateTime = presenter.getCurrentDateTime().dayOfMonth().withMaximumValue()
        periodMainScreenListener?.enableRefreshWithOldDateOnResume()
        val intent =
            Intent(activity as BloodPressureMainActivity, NotesActivity::class.java)
        intent.putExtra(
            "extra_initial_destination",
            "create",
        )
        // A note time is passed only if that day is not in the future. For the current month, the
        // last day is usually ahead, so no time is sent.
        if (!lastDay.isAfterNow) {
            // A DateTime is passed as a Serializable extra under the key "note time".
            intent.putExtra("note time", lastDay)
        }
        activity?.startActivity(intent)
    }

    private fun openEditNote(note: Note) {
        periodMainScreenListener?.enableRefreshWithOldDateOnResume()
        val intent = Intent(requireContext(), NotesActivity::class.java)
        intent.putExtra("extra_initial_destination", "edit")
        // The Note is passed whole, so NotesActivity edits that object rather than looking it up
        // by an id.
        intent.putExtra("note", note)
        startActivity(intent)
    }

    /**
     * The presenter gets the host listener through this getter. It may be null if the fragment was
     * neither built by newInstance nor attached to a listening host.
     */
    override fun dashboardDataListener(): BloodPressureMainListener? = this.periodMainScreenListener

    override fun getChartDetailsDate(): String =
        binding?.chartDetailsCardMonth?.getDateText() ?: ""

    override fun getChartDetailsAverageMeasurements(): String =
        binding?.chartDetailsCardMonth?.getNumberOfAverageMeasurementsText() ?: ""

    override fun hideLoader() {
        binding?.bloodPressureChart?.hideLoader()
    }

    override fun hideNotesEmptyState() {
        binding?.emptyNotesCard?.visibility = View.GONE
    }

    override fun hideNotesList() {
        binding?.notesListCardMonth?.homeNoteCard?.visibility = View.GONE
    }

    override fun hideOnDemandCuffMeasurementsView() {
        binding?.onDemandMeasurementContainerMonth?.clOnDemandCuffRootView?.visibility = View.GONE
    }

    override fun hideReinitTrendCard() {
        binding?.trendCardReInit?.visibility = View.GONE
    }

    override fun hideViewAllOnDemandMeasurement() {
        binding?.onDemandMeasurementContainerMonth?.llShowAll?.visibility = View.GONE
        binding?.onDemandMeasurementContainerMonth?.rvBottomDivider?.visibility = View.GONE
    }

    override fun setMaxTextForNotesAdapter(text: String) {
        // maxText is set on the adapter class, not on the instance, so every HomeNotesAdapter
        // shares it. It is written only once this fragment's adapter exists.
        if (notesAdapter != null) HomeNotesAdapter.maxText = text
    }

    /**
     * The button state comes only from the presenter's first-measurement check. The lock icon is
     * cleared on both branches, and top navigation is told through EventLockTopNavigation to
     * match.
     */
    override fun setNavigationPreviousPeriodIcon(isLocked: Boolean) {
        if (presenter.isPreviousPeriodLockedByFirstMeasurement()) {
            binding?.chartDetailsCardMonth?.unLockPreviousPeriodButton()
            binding?.chartDetailsCardMonth?.disablePreviousPeriodButton()
            EventBus.getDefault().post(EventLockTopNavigation(true))
        } else {
            binding?.chartDetailsCardMonth?.enablePreviousPeriodButton()
            binding?.chartDetailsCardMonth?.unLockPreviousPeriodButton()
            EventBus.getDefault().post(EventLockTopNavigation(false))
        }
    }

    override fun notifyNotesAdapter() {
        if (notesAdapter != null) {
            // The whole list is redrawn and then scrolled to its last index, so after an update
            // the last note in the presenter list is in view.
            notesAdapter!!.notifyDataSetChanged()
            binding?.notesListCardMonth?.rvNotesHome?.scrollToPosition(
                presenter.getAllNotesList().size - 1,
            )
        }
    }

    override fun notifyOnDemandCuffMeasurementAdapter() {
        onDemandCuffMeasurementAdapter.notifyDataSetChanged()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventDashboardScroll) {
        // Dashboard scroll events go to every period fragment, and only the one named active
        // reacts. Identity comparison works because the values are enum constants.
        if (event.activeFragment === PeriodFragment.MONTH) {
            // getLocalVisibleRect is true while any part of the details card is on screen, and it
            // fills event.rec. Top navigation is hidden while the card is visible and shown once
            // it has scrolled away.
            if (binding?.chartDetailsCardMonth?.getLocalVisibleRect(event.rec) == true) {
                EventBus.getDefault().post(EventTopNavigationVisibility(false, false))
            } else {
                EventBus.getDefault().post(EventTopNavigationVisibility(true, false))
            }
        }
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
        // The chart height is set on every resume, so a change to the system 24-hour setting made
        // while away takes effect.
        setHeightForChart()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventPreviousPeriod) {
        if (event.activeFragment === PeriodFragment.MONTH) {
            // The same lock check as the swipe path, so the top navigation cannot go before the
            // first measured month either.
            if (!presenter.isPreviousPeriodLockedByFirstMeasurement()) {
                presenter.getMeasurementsForPreviousMonth()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventNextPeriod) {
        if (event.activeFragment === PeriodFragment.MONTH) {
            // Unlike swipes, this path does not read the card's next button state.
            presenter.getMeasurementsForNextMonth()
        }
    }

    override fun openDataGapScreen() {
        // The data gap screen shows static content, so the host is asked not to reload on return.
        periodMainScreenListener?.disableRefreshDataOnResume()
        val intent =
            Intent(
                this.context,
                DataGapActivity::class.java,
            )
        this.context?.startActivity(intent)
    }

    override fun openOnDemandMeasurementHistory() {
        periodMainScreenListener?.disableRefreshDataOnResume()
        val intent = Intent(activity, OnDemandCuffHistoryActivity::class.java)
        intent.putExtra(
            "CUFF_MEASUREMENTS_LIST",
            presenter.onDemandCuffMeasurementToJson(),
        )
        intent.putExtra("DATE", currentDateFormated)
        startActivity(intent)
    }

    /**
     * Holds the label from setCurrentDateRange. It stays empty until the presenter first calls
     * that, and the history screen then receives an empty "DATE".
     */
    private var currentDateFormated = ""

    override fun setCurrentDateRange(currentDateRange: String) {
        currentDateFormated = currentDateRange
    }

    override fun setIsEnabledRightArrow(isEnabled: Boolean) {
        binding?.chartDetailsCardMonth?.setDateButtonEnabled(isEnabled)
    }

    override fun setUpAveragePeriodView(dayMetricsDescriptor: MetricsViewDescriptor) {
        binding?.averagePeriodMonthCard?.setUpCard(dayMetricsDescriptor)
    }

    override fun setUpHRCard(dayMetricsDescriptor: MetricsViewDescriptor) {
        binding?.hrCardMonth?.setUpCard(dayMetricsDescriptor)
    }

    override fun setUpTTRCard(dayMetricsDescriptor: MetricsViewDescriptor) {
        binding?.ttrCardMonth?.setUpCard(dayMetricsDescriptor)
    }

    override fun setValueForNoteCounter(
        value: String,
        showSeeAll: Boolean,
    ) {
        binding?.notesListCardMonth?.llShowAllNotes?.visibility =
            if (showSeeAll) View.VISIBLE else View.GONE
    }

    override fun showChart(
        chartData: BpChartData,
        classification: BPChartClassification,
    ) {
        binding?.bloodPressureChart?.setChartData(chartData, classification)
    }

    override fun showLoader() {
        binding?.bloodPressureChart?.showLoader()
    }

    override fun showNotesEmptyState() {
        binding?.emptyNotesCard?.visibility = View.VISIBLE
    }

    override fun showNotesList() {
        binding?.notesListCardMonth?.homeNoteCard?.visibility = View.VISIBLE
    }

    override fun showOnDemandCuffMeasurementsView() {
        if (isHiloCoreMarket) {
            binding?.onDemandMeasurementContainerMonth?.clOnDemandCuffRootView?.visibility =
                View.GONE
        } else {
            binding?.onDemandMeasurementContainerMonth?.clOnDemandCuffRootView?.visibility =
                View.VISIBLE
        }
    }

    override fun showReinitTrendCard() {
        binding?.trendCardReInit?.visibility = View.VISIBLE
    }

    override fun showViewAllOnDemandMeasurement() {
        binding?.onDemandMeasurementContainerMonth?.llShowAll?.visibility = View.VISIBLE
        binding?.onDemandMeasurementContainerMonth?.rvBottomDivider?.visibility = View.VISIBLE
    }

    override fun updateChartDetailsCard(chartDetailsViewDescriptor: ChartDetailsViewDescriptor) {
        // is24HPeriod is set before setUpCard so that the card formats times with the presenter's
        // clock setting.
        binding?.chartDetailsCardMonth?.is24HPeriod = presenter.is24HourFormat
        binding?.chartDetailsCardMonth?.setUpCard(chartDetailsViewDescriptor)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is BloodPressureMainListener) {
            periodMainScreenListener = context
        }
    }

    override fun bpChartNothingSelected() {
        // Clearing the chart selection puts the card back on the month summary, the same
        // descriptor that a tap on the card uses.
        binding?.chartDetailsCardMonth?.setUpCard(presenter.getMonthChartDetailsDescriptor())
    }

    override fun bpChartValueSelected(chartDetailsViewDescriptor: ChartDetailsViewDescriptor) {
        binding?.chartDetailsCardMonth?.setUpCard(chartDetailsViewDescriptor)
    }

    override fun bpChartOnWhyClick() {
        periodMainScreenListener?.disableRefreshDataOnResume()
        val intent = Intent(activity, AboutMeasurementsActivity::class.java)
        startActivity(intent)
    }

    override fun bpChartGapReasonIconClicked(
        reason: GapsReason,
        rect: RectF,
    ) {
        // The gap reason icon only gets the listener's default handling here; the fragment adds
        // nothing.
        super.bpChartGapReasonIconClicked(reason, rect)
    }

    private fun openWhatIsInitializationScreen() {
        periodMainScreenListener?.disableRefreshDataOnResume()
        val intent =
            Intent(
                activity,
                WhatIsInitializationActivity::class.java,
            )
        startActivity(intent)
    }

    /**
     * Height is 239 in the 24-hour format and 250 otherwise, passed through convertDpToPx and
     * truncated by toInt. It is skipped while there is no context or binding.
     */
    private fun setHeightForChart() {
        context?.let { context ->
            binding?.bloodPressureChart?.layoutParams?.apply {
                height =
                    (
                        convertDpToPx(context, if (DateFormat.is24HourFormat(context)) 239f else 250f)
                    ).toInt()
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(periodMainScreenListener: BloodPressureMainListener): BPMonthFragment {
            val fragment =
                BPMonthFragment()
            fragment.periodMainScreenListener = periodMainScreenListener
            return fragment
        }
    }
}
