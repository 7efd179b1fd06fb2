/*
 * Runs the week view of the blood-pressure dashboard. It inflates the layout, passes user input to
 * an injected BPWeekPresenter, and applies what the presenter sends back through the BPWeekView
 * callbacks: chart data, metric cards, notes and the on-demand cuff lists. Week navigation comes
 * from three sources: horizontal flings on the chart, the arrows on the chart details card, and
 * EventBus events from the top navigation. These paths end in the presenter's next- or
 * previous-week loaders, or in a subscription dialog when the back period is locked. A shared
 * gesture detector and the chart's longPress flag coordinate chart touches with the page's
 * vertical scrolling. Setup in onViewCreated must run after the presenter has its view, and the
 * binding is only valid until onDestroy clears it.
 */
package com.elmetro.ui.bloodPressure.periods.week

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
import com.elmetro.databinding.FragmentBpWeekBinding
import com.elmetro.domain.enums.ElmetroPeriod
import com.elmetro.domain.model.GapsReason
import com.elmetro.domain.model.Note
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
import com.elmetro.ui.util.updateVisibility
import com.elmetro.uiCompose.screens.notes.NotesActivity
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import javax.inject.Inject
import kotlin.math.abs
import org.greenrobot.eventbus.ThreadMode
import org.joda.time.DateTime
import androidx.core.view.GestureDetectorCompat
import androidx.recyclerview.widget.PagerSnapHelper
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class BPWeekFragment : Hilt_BPWeekFragment(), BPWeekView, OnBPChartValueSelectedListener {
    /**
     * Created in initGesture and handed to the chart in initializeCharts, so initGesture must run
     * first or the lateinit access throws.
     */
    private lateinit var gestureDetector: GestureDetectorCompat
    /**
     * Non-null from onCreateView until onDestroy; most accesses go through ?. so callbacks that
     * arrive after onDestroy do nothing.
     */
    private var binding: FragmentBpWeekBinding? = null
    private var isHiloCoreMarket: Boolean = false
    /**
     * Null until initializeNotesUI builds it; notifyNotesAdapter and setMaxTextForNotesAdapter
     * check for null, so presenter calls made earlier are ignored.
     */
    private var notesAdapter: HomeNotesAdapter? = null

    @Inject
    lateinit var presenter: BPWeekPresenter

    /**
     * Set either by newInstance or by onAttach when the host implements the interface; used to
     * tell the host whether to reload dashboard data when it resumes after another screen.
     */
    var periodMainScreenListener: BloodPressureMainListener? = null
        private set

    /**
     * Built in initializeOnDemandCuffMeasurementsAdapter; notifyOnDemandCuffMeasurementAdapter
     * throws if the presenter calls it before that point.
     */
    private lateinit var onDemandCuffMeasurementAdapter: OnDemandCuffMeasurementAdapter

    /**
     * Filled by setCurrentDateRange and sent as the DATE extra to the on-demand history screen; it
     * stays empty until the presenter reports a range.
     */
    private var currentDateFormated = ""

    @Inject
    lateinit var firebaseTrackingManager: FirebaseTrackingManager

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Replaces the listener only when the host implements it, so a listener passed to
        // newInstance is otherwise kept.
        if (context is BloodPressureMainListener) {
            periodMainScreenListener = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBpWeekBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter must get its view before onCreated and before the setup steps below, which
        // read presenter state such as allNotesList, is24HourFormat and
        // weekChartDetailsDescriptor.
        presenter.setView(this, activity as BloodPressureMainActivity)
        presenter.onCreated()
        // EventBus throws when the same subscriber registers twice, and onViewCreated can run
        // again for the same fragment instance; unregistering happens only in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        disableSwipeToRefresh()
        // initGesture has to come before initializeCharts, because the chart's touch listeners use
        // gestureDetector.
        initGesture()
        initializeCharts()
        initializeChartDetailsCard()
        initializeOnSeeAll()
        initializeTrendReinitCard()
        initializeNotesUI()
        initializeOnDemandCuffMeasurementsAdapter()
        initializeUnlockCard()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initGesture() {
        gestureDetector =
            GestureDetectorCompat(requireContext(), object : GestureDetector.OnGestureListener {
                override fun onDown(motionEvent: MotionEvent): Boolean {
                    return false
                }

                override fun onFling(
                    startEvent: MotionEvent?,
                    endEvent: MotionEvent,
                    velocityX: Float,
                    velocityY: Float
                ): Boolean {
                    // Any fling turns page scrolling back on, undoing what handleScrollEvent may
                    // have switched off.
                    binding?.scrollViewWeek?.setScrollingEnabled(true)

                    // A fling that ends a press-and-hold only clears the hold; it never changes
                    // the week.
                    if (binding?.bloodPressureChart?.longPress == true) {
                        handleLongPressState(false)
                        return true
                    }
                    startEvent?.let { start ->
                        handleFlingEvent(start, endEvent, velocityX)
                    }
                    return true
                }

                // Left empty: the hold state is entered earlier, through onShowPress.
                override fun onLongPress(motionEvent: MotionEvent) {
                }

                override fun onScroll(
                    startEvent: MotionEvent?,
                    currentEvent: MotionEvent,
                    distanceX: Float,
                    distanceY: Float
                ): Boolean {
                    // While the chart is held, handleScrollEvent is skipped; page scrolling stays
                    // off from handleLongPressState(true).
                    if (binding?.bloodPressureChart?.longPress == true) {
                        return false
                    }
                    startEvent?.let { start ->
                        handleScrollEvent(start, currentEvent)
                    }
                    return true
                }

                override fun onShowPress(motionEvent: MotionEvent) {
                    // GestureDetector calls onShowPress shortly after a touch that has neither
                    // moved nor lifted, so a steady press turns on the hold state and freezes page
                    // scrolling.
                    handleLongPressState(true)
                }

                override fun onSingleTapUp(motionEvent: MotionEvent): Boolean {
                    // A tap clears any hold and logs a tracking event; returning false reports the
                    // tap as unhandled.
                    handleLongPressState(false)
                    firebaseTrackingManager.trackEvent("click_activate_bubble")
                    return false
                }
            })
    }

    /**
     * Turns a fling on the chart into week navigation, using the direction of horizontal velocity
     * and the lock state shown on the details card.
     */
    private fun handleFlingEvent(start: MotionEvent, end: MotionEvent, velocityX: Float) {
        val deltaY = end.y - start.y

        // A fling that travels more than 500 px downward is ignored; upward travel of any length
        // passes because deltaY is negative. Example: start y 200, end y 800 gives 600 and nothing
        // happens; start y 800, end y 200 gives -600 and the swipe is handled.
        if (deltaY <= 500.0f) {
            // Negative velocity is a leftward swipe, which loads the next week only when the
            // card's forward arrow is enabled (see setIsEnabledRightArrow).
            if (velocityX < 0.0f) {
                if (binding?.chartDetailsCardWeek?.isDateButtonEnabled() == true) {
                    presenter.getMeasurementsForNextWeek()
                }

            } else if (!binding!!.chartDetailsCardWeek.isPreviousPeriodLocked()) {
                if (!presenter.isPreviousPeriodLockedByFirstMeasurement()) {
                    presenter.getMeasurementsForPreviousWeek()
                }

            } else if (!presenter.isPreviousPeriodLockedByFirstMeasurement() && binding!!.chartDetailsCardWeek.isPreviousPeriodLocked()) {
                EventBus.getDefault().post(EventShowSubscriptionDialog())
            }
        }
    }

    /**
     * Sets the chart's hold flag and page scrolling together: scrolling is off while held and on
     * when released.
     */
    private fun handleLongPressState(isLongPress: Boolean) {
        binding?.bloodPressureChart?.longPress = isLongPress
        binding?.scrollViewWeek?.setScrollingEnabled(!isLongPress)
    }

    /**
     * Example: a drag of 40 px sideways and 10 px down gives |10| < |40|, so the page stops
     * scrolling vertically and the drag stays with the chart; a later fling or release turns
     * scrolling back on.
     */
    private fun handleScrollEvent(start: MotionEvent, current: MotionEvent) {
        val deltaY = current.y - start.y
        val deltaX = current.x - start.x
        if (abs(deltaY) < abs(deltaX)) {
            binding?.scrollViewWeek?.setScrollingEnabled(false)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initializeCharts() {
        // The chart container and the chart both feed the same detector, so a fling that starts on
        // either one can change the week.
        binding?.clWeekChart?.setOnTouchListener { _, motionEvent -> gestureDetector.onTouchEvent(motionEvent) }
        // A drag may end without a fling or a tap, so ACTION_UP also ends the press and lets the
        // page scroll again, on the chart and on the plot, which keeps a press or hold-then-drag.
        binding?.bloodPressureChart?.setOnTouchListener { _, motionEvent ->
            gestureDetector.onTouchEvent(motionEvent).also {
                if (motionEvent.actionMasked == MotionEvent.ACTION_UP) handleLongPressState(false)
            }
        }
        // Returning false leaves the inner chart's own touch handling in place; this listener only
        // watches for the finger lifting.
        binding?.bloodPressureChart?.chart?.setOnTouchListener { _, motionEvent ->
            if (motionEvent.actionMasked == MotionEvent.ACTION_UP) handleLongPressState(false)
            false
        }
        binding?.bloodPressureChart?.setOnTouchListener(gestureDetector)
        // Chart selections come back through bpChartValueSelected, bpChartNothingSelected and
        // bpChartOnWhyClick.
        binding?.bloodPressureChart?.onBPChartValueSelectedListener = this
    }

    private fun initializeChartDetailsCard() {
        // Tapping the card drops any chart selection: it shows the presenter's week summary again
        // and clears the chart highlight.
        binding?.chartDetailsCardWeek?.setOnClickListener {
            updateChartDetailsCard(
                presenter.weekChartDetailsDescriptor
            )
            binding?.bloodPressureChart?.hideHighlightedValue()
        }

        binding?.chartDetailsCardWeek?.setDateButtonClickListener(object :
            OnDateButtonClickListener {
            override fun onNextButtonClick() {
                presenter.getMeasurementsForNextWeek()
            }

            override fun onPreviousButtonClick() {
                presenter.getMeasurementsForPreviousWeek()
            }

            // The locked button reacts only to a subscription lock; when the period is locked for
            // another reason, the tap does nothing.
            override fun onLockedPeriodClick() {
                if (presenter.isPreviousPeriodLockedBySubscription()) {
                    EventBus.getDefault().post(EventShowSubscriptionDialog())
                }
            }
        })

        binding?.chartDetailsCardWeek?.setLearnMoreListener {
            openDataGapScreen()
        }

        // Applies the initial lock state of the back arrow; showUiBasedOnFlags applies it again
        // later.
        setNavigationPreviousPeriodIcon(presenter.shouldLockPreviousPeriod())
    }

    private fun initializeOnSeeAll() {
        binding?.tvSeeAllMeasurements?.setOnClickListener {

            // Opens the all-data screen for the week that holds the presenter's current date, then
            // asks the host not to reload when this screen comes back.
            openAllDataBloodPressureScreen(
                activity, presenter.currentDate, "WEEK"
            )
            periodMainScreenListener?.disableRefreshDataOnResume()
        }
    }

    private fun initializeTrendReinitCard() {
        val trendCardReInit =
            binding?.let {
                binding?.trendCardReInit
            }

        // The warning card's button leads to the initialization explainer; the card's visibility
        // is driven by showReinitTrendCard and hideReinitTrendCard.
        trendCardReInit?.setOnButtonClickListener {
            openWhatIsInitializationScreen()
        }

        trendCardReInit?.setText(
            resources
                .getString(com.elmetro.translations.R.string.Initialization_some_measurements_warning)
        )
    }

    private fun initializeNotesUI() {
        binding?.let {
            val tvShowAll = it.notesListCardWeek.tvShowAllNotes
            tvShowAll.underlineText()
            // The empty-state card and the add button on the list card both lead to note creation.
            it.emptyNotesCard.setActionListener(object : EmptyStateCardActionListener {
                override fun onActionButtonClicked() {
                    openCreateNoteActivity()
                }
            })

            it.notesListCardWeek.apply {
                btnAddNotes.setOnClickListener {
                    openCreateNoteActivity()
                }
                llShowAllNotes.setOnClickListener {
                    openAllNotes()
                }
            }

            // Edits look up the note by adapter position in presenter.allNotesList, which assumes
            // the adapter shows that list in the same order.
            notesAdapter = HomeNotesAdapter(
                presenter.allNotesList, presenter.is24HourFormat, ElmetroPeriod.WEEK,
            ).apply {
                setNoteClickListener(object : OnHomeNoteClickListener {
                    override fun onNoteEditClickListener(position: Int) {
                        openEditNote(presenter.allNotesList[position])
                    }
                })
            }

            it.notesListCardWeek.rvNotesHome.apply {
                adapter = notesAdapter
                addItemDecoration(
                    HomeNoteItemDecoration(
                        requireContext(), R.dimen.size_space_30
                    )
                )
            }

            // Makes the horizontal note list settle on one note at a time after each swipe.
            PagerSnapHelper().attachToRecyclerView(it.notesListCardWeek.rvNotesHome)
        }
    }

    private fun initializeUnlockCard() {
        // The unlock card does not open a screen directly; it posts the same subscription-dialog
        // event used by locked navigation.
        binding?.unlockMoreInsightsCard?.setOnButtonClickListener {
            EventBus.getDefault().post(EventShowSubscriptionDialog())
        }
    }

    private fun openWhatIsInitializationScreen() {
        // disable the dashboard data refresh when going into this screen and expect a back
        periodMainScreenListener?.disableRefreshDataOnResume()

        startActivity(Intent(activity, WhatIsInitializationActivity::class.java))
    }

    /**
     * Gives users of the BPWeekView interface the host listener; the result is null when no host
     * listener was set.
     */
    override fun dashboardDataListener(): BloodPressureMainListener? {
        return periodMainScreenListener
    }

    private fun setHeightForChart() {
        // set the height based on 12h or 24h period
        context?.let {
            binding?.bloodPressureChart?.apply {
                val is24HourFormat = DateFormat.is24HourFormat(it)
                layoutParams?.height = convertDpToPx(it, if (is24HourFormat) 239f else 250f).toInt()
            }
        }
    }

    override fun hideLoader() {
        binding?.bloodPressureChart?.hideLoader()
    }

    override fun showLoader() {
        binding?.bloodPressureChart?.showLoader()
    }

    override fun showChart(chartData: BpChartData, classification: BPChartClassification) {
        binding?.bloodPressureChart?.setChartData(chartData, classification)
    }

    override fun setCurrentDateRange(dateRange: String) {
        currentDateFormated = dateRange
    }

    override fun setUpAveragePeriodView(descriptor: MetricsViewDescriptor) {
        binding?.averagePeriodWeekCard?.setUpCard(descriptor)
    }

    override fun setUpTTRCard(descriptor: MetricsViewDescriptor) {
        binding?.ttrCardWeek?.setUpCard(descriptor)
    }

    override fun setUpHRCard(descriptor: MetricsViewDescriptor) {
        binding?.hrCardWeek?.setUpCard(descriptor)
    }

    override fun updateChartDetailsCard(descriptor: ChartDetailsViewDescriptor) {
        // The 24-hour flag is set before setUpCard so the card formats its times with it.
        binding?.chartDetailsCardWeek?.is24HPeriod = presenter.is24HourFormat
        binding?.chartDetailsCardWeek?.setUpCard(descriptor)
    }

    override fun setIsEnabledRightArrow(isEnabled: Boolean) {
        // The same enabled state also gates the leftward fling in handleFlingEvent.
        binding?.chartDetailsCardWeek?.setDateButtonEnabled(isEnabled)
    }

    override fun showReinitTrendCard() {
        binding?.trendCardReInit?.visibility = View.VISIBLE
    }

    override fun hideReinitTrendCard() {
        binding?.trendCardReInit?.let {
            binding?.trendCardReInit?.visibility = View.GONE
        }
    }

    override fun setNavigationPreviousPeriodIcon(isLocked: Boolean) {
        val isLockedByFirstMeasurement = presenter.isPreviousPeriodLockedByFirstMeasurement()
        val locked = presenter.isPreviousPeriodLockedBySubscription()

        // The first-measurement lock takes precedence: the back button is shown unlocked but
        // disabled, and the top navigation is locked. Otherwise the button stays enabled, in a
        // locked state only for a subscription lock, and the top navigation is unlocked, so a tap
        // or swipe can open the subscription dialog.
        if (isLockedByFirstMeasurement) {
            binding?.chartDetailsCardWeek?.unLockPreviousPeriodButton()
            binding?.chartDetailsCardWeek?.disablePreviousPeriodButton()
            EventBus.getDefault().post(EventLockTopNavigation(true))
        } else {
            if (locked) {
                binding?.chartDetailsCardWeek?.enablePreviousPeriodButton()
                binding?.chartDetailsCardWeek?.lockPreviousPeriodButton()
                EventBus.getDefault().post(EventLockTopNavigation(false))
            } else {
                binding?.chartDetailsCardWeek?.enablePreviousPeriodButton()
                binding?.chartDetailsCardWeek?.unLockPreviousPeriodButton()
                EventBus.getDefault().post(EventLockTopNavigation(false))
            }
        }
    }

    private fun disableSwipeToRefresh() {
        // Pull-to-refresh is switched off for this screen as soon as the view is set up.
        binding?.swipeRefreshWeek?.isEnabled = false
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter is released first, then the binding, and the bus subscription is removed
        // last.
        presenter.onDestroy()
        binding = null
        EventBus.getDefault().unregister(this)
    }

    override fun setValueForNoteCounter(count: String, showSeeAll: Boolean) {
        // Only the show-all link is updated here; it appears when showSeeAll is true.
        binding?.notesListCardWeek?.llShowAllNotes?.visibility =
            if (showSeeAll) View.VISIBLE else View.GONE
    }

    override fun hideNotesEmptyState() {
        binding?.emptyNotesCard?.visibility = View.GONE
    }

    override fun showNotesEmptyState() {
        binding?.emptyNotesCard?.visibility = View.VISIBLE
    }

    override fun showNotesList() {
        binding?.notesListCardWeek?.homeNoteCard?.visibility = View.VISIBLE
    }

    override fun hideNotesList() {
        binding?.notesListCardWeek?.homeNoteCard?.visibility = View.GONE
    }

    override fun notifyNotesAdapter() {
        if (notesAdapter != null) {
            notesAdapter?.notifyDataSetChanged()
            val itemCount: Int = presenter.allNotesList.size
            // After a refresh the list jumps to its last item; with n notes that is index n - 1.
            binding?.notesListCardWeek?.rvNotesHome?.scrollToPosition(itemCount - 1)
        }
    }

    private fun openCreateNoteActivity() {
        // In Joda-Time, the maximum day of the week is Sunday and the time of day is kept.
        // Example: Wednesday 10:00 becomes Sunday 10:00 of the same week.
        val endOfWeek: DateTime = presenter.currentDateTime.dayOfWeek().withMaximumValue()
        // Asks the host to reload with the date it already shows when it resumes, unlike the
        // screens opened with disableRefreshDataOnResume.
        periodMainScreenListener?.enableRefreshWithOldDateOnResume()

        // set note time to end of week unless it is still in the future

        val intent = Intent(activity as BloodPressureMainActivity, NotesActivity::class.java)
        // The notes screen picks its starting page from this extra: "create" here, "edit" in
        // openEditNote.
        intent.putExtra("extra_initial_destination", "create")
        if (!endOfWeek.isAfterNow) {
            intent.putExtra("note time", endOfWeek)
        }
        activity?.startActivity(intent)
    }

    private fun openEditNote(note: Note) {
        periodMainScreenListener?.enableRefreshWithOldDateOnResume()
        val intent = Intent(requireContext(), NotesActivity::class.java)
        intent.putExtra("extra_initial_destination", "edit")
        // The chosen note travels whole in the intent, together with the same reload-on-return
        // request as note creation.
        intent.putExtra("note", note)
        startActivity(intent)
    }

    private fun openAllNotes() {
        periodMainScreenListener?.enableRefreshWithOldDateOnResume()
        val currentDate: Date = presenter.currentDate
        val intent = Intent(activity as BloodPressureMainActivity, NotesActivity::class.java)
        // Both start_date and end_date carry the presenter's current date, together with the WEEK
        // period.
        intent.putExtra("period", "WEEK")
        intent.putExtra("start_date", currentDate)
        intent.putExtra("end_date", currentDate)
        activity?.startActivity(intent)
    }

    private fun initializeOnDemandCuffMeasurementsAdapter() {

        binding?.onDemandMeasurementContainerWeek?.tvShowAll?.underlineText()

        // The dashboard list shows the presenter's short list; the full list is only serialized
        // when the history screen is opened.
        onDemandCuffMeasurementAdapter = OnDemandCuffMeasurementAdapter(
            presenter.onDemandCuffMeasurementsListShort, presenter.is24HourFormat
        )
        binding?.onDemandMeasurementContainerWeek?.rvMeasurements?.adapter =
            onDemandCuffMeasurementAdapter

        binding?.onDemandMeasurementContainerWeek?.llShowAll?.setOnClickListener {
            openOnDemandMeasurementHistory()
        }
    }

    override fun updateOnDemandCuffVisibility(isOnDemandFeatureEnabled: Boolean) {
        val onDemandListSize = presenter.onDemandCuffMeasurementsList.size

        // The card shows only when the flag is on and the full list has at least one entry.
        // Example: flag on with 0 measurements hides it; flag on with 3 shows it.
        if (isOnDemandFeatureEnabled) {
            if (onDemandListSize > 0) {
                showOnDemandCuffMeasurementsView()
            } else {
                hideOnDemandCuffMeasurementsView()
            }
        } else {
            hideOnDemandCuffMeasurementsView()
        }
    }


    override fun showOnDemandCuffMeasurementsView() {
        // When isHiloCoreMarket is true, the card stays hidden even when the presenter asks to
        // show it.
        if (isHiloCoreMarket) {
            binding?.onDemandMeasurementContainerWeek?.clOnDemandCuffRootView?.visibility =
                View.GONE
        } else {
            binding?.onDemandMeasurementContainerWeek?.clOnDemandCuffRootView?.visibility =
                View.VISIBLE
        }
    }

    override fun hideOnDemandCuffMeasurementsView() {
        binding?.onDemandMeasurementContainerWeek?.clOnDemandCuffRootView?.visibility = View.GONE
    }

    override fun hideViewAllOnDemandMeasurement() {
        // The bottom divider is hidden and shown together with the show-all link.
        binding?.onDemandMeasurementContainerWeek?.llShowAll?.visibility = View.GONE
        binding?.onDemandMeasurementContainerWeek?.rvBottomDivider?.visibility = View.GONE
    }

    override fun showViewAllOnDemandMeasurement() {
        binding?.onDemandMeasurementContainerWeek?.llShowAll?.visibility = View.VISIBLE
        binding?.onDemandMeasurementContainerWeek?.rvBottomDivider?.visibility = View.VISIBLE
    }

    override fun setMaxTextForNotesAdapter(maxText: String) {
        // Do nothing if the adapter is not initilized yet
        if (notesAdapter == null)
            return

        // maxText is set on the adapter class rather than on this instance, so the value reaches
        // every HomeNotesAdapter.
        HomeNotesAdapter.maxText = maxText
    }

    override fun showUiBasedOnFlags() {
        // Each visibility below is derived from feature flags read at call time; notes also need
        // the presenter to report that the notes step has been reached.
        val isNotSubscribedForG1 = !FeatureFlagManager.isFeatureEnabled(
            AKTFeatureFlag.G1_G2C_SUBSCRIPTION
        )
        val isNotesStepReached =
            FeatureFlagManager.isFeatureEnabled(AKTFeatureFlag.NOTES) && presenter.isNotesStepReached()

        val isOnDemandEnabled =
            FeatureFlagManager.isFeatureEnabled(AKTFeatureFlag.ON_DEMAND_CUFF_MEASUREMENTS)

        binding?.let {
            it.llNotesContainer.setVisibility(if (isNotesStepReached) View.VISIBLE else View.GONE)
            it.unlockMoreInsightsCard.visibility = if (isNotSubscribedForG1) View.VISIBLE else View.GONE
            // The row of period averages follows the on-demand cuff flag rather than a flag of its
            // own.
            it.llPeriodAverageValuesAndSleep.visibility =
                if (isOnDemandEnabled) View.VISIBLE else View.GONE

            updateOnDemandCuffVisibility(isOnDemandEnabled)
            // Re-applies the back-arrow lock state, since a subscription change can alter it.
            setNavigationPreviousPeriodIcon(presenter.shouldLockPreviousPeriod())

            // This decides the unlock card's final visibility: it shows only for a new app user
            // who lacks the subscription flag, whatever the assignment above set.
            it.unlockMoreInsightsCard?.let { card ->
                val isNewOneAppUser = FeatureFlagManager.isNewOneAppUser()
                val showCard = isNewOneAppUser && isNotSubscribedForG1
                card.updateVisibility(showCard)
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun notifyOnDemandCuffMeasurementAdapter() {
        // Rebinds every row; the adapter reads the presenter's short list, which the presenter
        // updates before calling this.
        onDemandCuffMeasurementAdapter.notifyDataSetChanged()
    }

    override fun openDataGapScreen() {
        // The host is told not to reload on return from the data-gap explainer.
        periodMainScreenListener?.disableRefreshDataOnResume()
        val intent = Intent(context, DataGapActivity::class.java)
        context?.startActivity(intent)
    }

    override fun getChartDetailsDate(): String {
        // Returns an empty string once the view is gone.
        return binding?.chartDetailsCardWeek?.getDateText() ?: ""
    }

    override fun getChartDetailsAverageMeasurements(): String {
        return binding?.chartDetailsCardWeek?.getNumberOfAverageMeasurementsText()
            ?: ""
    }

    override fun openOnDemandMeasurementHistory() {
        periodMainScreenListener?.disableRefreshDataOnResume()

        val intent = Intent(activity, OnDemandCuffHistoryActivity::class.java)

        // The full measurement list is passed as a JSON string built by the presenter, along with
        // the formatted week range.
        intent.putExtra("CUFF_MEASUREMENTS_LIST", presenter.onDemandCuffMeasurementToJson())
        intent.putExtra("DATE", currentDateFormated)
        startActivity(intent)
    }

    override fun bpChartValueSelected(chartDetailsViewDescriptor: ChartDetailsViewDescriptor) {
        // A chart selection replaces the week summary on the card with the selected point's
        // details.
        binding?.chartDetailsCardWeek?.setUpCard(chartDetailsViewDescriptor)
    }

    override fun bpChartOnWhyClick() {
        periodMainScreenListener?.disableRefreshDataOnResume()
        startActivity(Intent(activity, AboutMeasurementsActivity::class.java))
    }

    override fun bpChartNothingSelected() {
        // Clearing the selection restores the presenter's week summary.
        binding?.chartDetailsCardWeek?.setUpCard(presenter.weekChartDetailsDescriptor)
    }

    /**
     * Handles the dashboard scroll event to detect whether the chart details card is still visible.
     * If it is hidden, the top navigation panel is displayed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventDashboardScroll) {

        // The event names the active period, so this fragment answers only when WEEK is on screen.
        val isMyFragment = (event.activeFragment == PeriodFragment.WEEK)

        if (isMyFragment) {

            // getLocalVisibleRect returns true when any part of the card is on screen, so, despite
            // the variable's name, true means visible. It also fills event.rec with the visible
            // area.
            val isNavigationPanelHidden =
                binding?.chartDetailsCardWeek?.getLocalVisibleRect(event.rec)

            if (isNavigationPanelHidden == true) {
                // Both posts carry the subscription lock, so the top navigation can show the same
                // lock state as the card.
                EventBus.getDefault().post(
                    EventTopNavigationVisibility(
                        false,
                        presenter.isPreviousPeriodLockedBySubscription()
                    )
                )
            } else {
                EventBus.getDefault().post(
                    EventTopNavigationVisibility(
                        true,
                        presenter.isPreviousPeriodLockedBySubscription()
                    )
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Lets the presenter refresh each time the screen returns to the foreground.
        presenter.onResume()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventPreviousPeriod) {
        if (event.activeFragment == PeriodFragment.WEEK) {
            // Unlike the fling path, only the first-measurement lock is checked here.
            if (!presenter.isPreviousPeriodLockedByFirstMeasurement())  {
                presenter.getMeasurementsForPreviousWeek()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventNextPeriod) {
        if (event.activeFragment == PeriodFragment.WEEK) {
            // Goes straight to the presenter's next-week loader.
            presenter.getMeasurementsForNextWeek()
        }
    }

    override fun bpChartGapReasonIconClicked(
        gapReason: GapsReason,
        gapRectF: RectF
    ) {
        // Defers to the listener interface's own implementation; this screen adds no handling for
        // gap icons.
        super.bpChartGapReasonIconClicked(gapReason, gapRectF)
    }

    companion object {
        @JvmStatic
        fun newInstance(bloodPressureMainListener: BloodPressureMainListener): BPWeekFragment {
            val fragment = BPWeekFragment()
            // Setting the field here works despite the private setter because newInstance is
            // inside the class; onAttach may later replace it with the host.
            fragment.periodMainScreenListener = bloodPressureMainListener
            return fragment
        }
    }
}
