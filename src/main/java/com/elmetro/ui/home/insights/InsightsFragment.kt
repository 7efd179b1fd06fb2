/*
 * Runs the home screen's insights tab. It is a Hilt-injected fragment that serves as the view for
 * InsightsPresenter: onViewCreated wires listeners and adapters, and the presenter then pushes
 * data and visibility changes back through the InsightsView overrides. Most visibility decisions
 * combine two inputs, the presenter's isSectionVisible answer for an InsightsScreenSections entry
 * and a FeatureFlagManager flag, so a locked card and its unlocked twin are switched as a pair.
 * onResume fetches data, starts a sync, starts the permissions scheduler and subscribes to Braze
 * content cards; onPause stops the scheduler and the subscription. Many navigation handlers set
 * presenter.syncDataEnabled to NOT_ALLOWED before starting another screen, the reports entry
 * points set ALLOWED, and onResume always restores ALLOWED.
 */
package com.elmetro.ui.home.insights

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnClickListener
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.elmetro.R
import com.elmetro.calibrationonboarding.InsightsScreenSections
import com.elmetro.calibrationonboarding.OnboardingBannerType
import com.elmetro.calibrationonboarding.OnboardingTooltip
import com.elmetro.chart.model.BpChartData
import com.elmetro.data.scheduler.PermissionsBleScheduler
import com.elmetro.databinding.FragmentInsightsBinding
import com.elmetro.domain.constants.Constants
import com.elmetro.domain.enums.ElmetroPeriod
import com.elmetro.domain.model.Note
import com.elmetro.domain.model.SleepDetails
import com.elmetro.domain.model.StepsDetails
import com.elmetro.domain.model.TTRRange
import com.elmetro.domain.model.TipsAndTricksManager
import com.elmetro.domain.model.Treatment
import com.elmetro.domain.model.TrendStatus
import com.elmetro.domain.model.aktiiamedia.ElmetroMediaItem
import com.elmetro.domain.model.ebus.EventPodUnpaired
import com.elmetro.domain.model.ebus.EventUnpairBracelet
import com.elmetro.domain.model.ebus.bpdetails.EventAppIsInBackgroundBPDetails
import com.elmetro.domain.model.ebus.calibrationsteps.EventCalibrateNowClicked
import com.elmetro.domain.model.ebus.subscription.EventShowSubscriptionDialog
import com.elmetro.domain.model.view.MetricsViewDescriptor
import com.elmetro.domain.model.weeklyinsight.AKTWeeklyInsightData
import com.elmetro.domain.permissions.PermissionsManager
import com.elmetro.domain.permissions.runtimePermissions.RuntimePermission
import com.elmetro.featureflags.AKTFeatureFlag
import com.elmetro.featureflags.FeatureFlagManager
import com.elmetro.featureflags.UserSubscriptionType
import com.elmetro.permissions.flow.PermissionFlowConfiguration
import com.elmetro.permissions.flow.actions.permissionDenied
import com.elmetro.permissions.runtimePermissions.flow.legacy.RuntimePermissionFlow
import com.elmetro.permissions.runtimePermissions.flow.legacy.RuntimePermissionFlowContext
import com.elmetro.permissions.runtimePermissions.flow.legacy.actions.customOpenSettingsDialog
import com.elmetro.ui.apprate.AKTFeedbackAppListener
import com.elmetro.ui.apprate.AKTFeedbackDialog
import com.elmetro.ui.apprate.AKTRatingAppDialog
import com.elmetro.ui.apprate.AKTRatingAppListener
import com.elmetro.ui.base.BaseActivity
import com.elmetro.ui.custom_component.SyncComponentState
import com.elmetro.ui.custom_component.calibrationresults.CalibrationReading
import com.elmetro.ui.custom_component.emptystatecard.EmptyStateCardActionListener
import com.elmetro.ui.custom_component.latestreading.LatestReadingState
import com.elmetro.ui.firmware_update.FirmwareUpdateActivity
import com.elmetro.ui.home.HomeActivity
import com.elmetro.ui.home.HomeActivityListener
import com.elmetro.ui.home.dashboard.OnDemandCuffMeasurementAdapter
import com.elmetro.ui.home.whatisinitialization.WhatIsInitializationActivity
import com.elmetro.ui.medications.MedicationItemDecoration
import com.elmetro.ui.medications.adapters.OnMedicationCardClickListener
import com.elmetro.ui.medications.adapters.TreatmentsDashboardAdapter
import com.elmetro.ui.notes.homenotes.HomeNoteItemDecoration
import com.elmetro.ui.notes.homenotes.HomeNotesAdapter
import com.elmetro.ui.notes.homenotes.OnHomeNoteClickListener
import com.elmetro.ui.ondemandhistory.OnDemandCuffHistoryActivity
import com.elmetro.ui.subsription.ElmetroSubscriptionDialog
import com.elmetro.ui.tips.TipAndTrickActivity
import com.elmetro.ui.util.extensions.localizedValue
import com.elmetro.ui.util.openBloodPressureScreen
import com.elmetro.ui.util.openDetailsHeartRateScreen
import com.elmetro.ui.util.openPermissionScreen
import com.elmetro.ui.util.openSleepDetailsScreen
import com.elmetro.ui.util.openStepsDetailsScreen
import com.elmetro.ui.util.openSyncReminderEditScreen
import com.elmetro.ui.util.openTTRDetailedScreen
import com.elmetro.ui.util.openUrlInChromeTabOrBrowser
import com.elmetro.ui.util.permission.checkGoogleLocationServices
import com.elmetro.ui.util.permission.checkLocationPermission
import com.elmetro.ui.util.permission.displayDialogToAskForBle
import com.elmetro.ui.util.showBraceletNotReadyDialog
import com.elmetro.ui.util.showRemindersUnavailableDialog
import com.elmetro.ui.util.showRoundedDialog
import com.elmetro.ui.util.startInitializationProcess
import com.elmetro.ui.util.underlineText
import com.elmetro.ui.util.updateVisibility
import com.elmetro.uiCompose.screens.medications.MedicationsActivity
import com.elmetro.uiCompose.screens.notes.NotesActivity
import com.elmetro.uiCompose.screens.reports.ReportsActivity
import com.braze.Braze
import com.braze.events.ContentCardsUpdatedEvent
import com.braze.events.IEventSubscriber
import com.braze.ui.contentcards.ContentCardsFragment
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.util.Date
import javax.inject.Inject
import javax.inject.Named
import kotlin.jvm.internal.Ref
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.ThreadMode
import org.joda.time.DateTime
import androidx.appcompat.app.AlertDialog
import android.graphics.RenderEffect
import androidx.appcompat.app.AppCompatActivity
import org.greenrobot.eventbus.EventBus
import coil.Coil
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import com.google.android.play.core.review.ReviewException
import com.google.android.play.core.review.ReviewManagerFactory
import androidx.recyclerview.widget.PagerSnapHelper
import org.greenrobot.eventbus.Subscribe
import com.elmetro.resources.R as ResourcesR
import com.elmetro.translations.R as TranslationsR

/**
 * Hilt injects presenter and permissionManager before the view callbacks use them.
 * homeActivityListener is not injected: within this class only newInstance assigns it, so the
 * fragment is meant to be built through that factory.
 */
@AndroidEntryPoint
class InsightsFragment : Hilt_InsightsFragment(), InsightsView {

    /**
     * Receives this fragment and the host HomeActivity through setView in onViewCreated. Most user
     * actions and lifecycle callbacks below forward to it, and it calls back through the
     * InsightsView methods this class overrides.
     */
    @Inject
    lateinit var presenter: InsightsPresenter

    /**
     * Set to true by startSyncBounce and back to false by stopSyncBounce. A second startSyncBounce
     * call returns early while it is true, so at most one SyncBounceRunnable is posted by this
     * class at a time.
     */
    internal var isSyncBounceRunning: Boolean = false
    internal var notificationDialog: AlertDialog? = null

    /**
     * The name qualifier selects the PermissionsManager binding registered as runtime_manager.
     * That instance backs the RuntimePermissionFlow built in checkNotificationsPermission.
     */
    @Inject
    @Named("runtime_manager")
    lateinit var permissionManager: PermissionsManager

    /**
     * Read by showSubscriptionDialog, isDataOnRefreshEnabled and isFragmentVisible. As a lateinit,
     * reading it before newInstance has set it throws UninitializedPropertyAccessException.
     */
    private lateinit var homeActivityListener: HomeActivityListener
    /**
     * Assigned in onCreateView and null before that, which is why the code below reaches views
     * through binding?. or returns early when the binding is missing.
     */
    private var _binding: FragmentInsightsBinding? = null
    /**
     * Holds the most recent dialog built by showSubscriptionDialog. The purchase and restore
     * callbacks switch it to its loading state, and dismissSubscriptionDialog closes it later
     * through this reference.
     */
    private var subscriptionDialog: ElmetroSubscriptionDialog? = null
    /**
     * Like the other lateinit dialogs, it is assigned from showRoundedDialog's result. Its own
     * dismiss lambda can only run after a button press, which comes after the assignment has
     * finished.
     */
    private lateinit var treatmentLockedDialog: AlertDialog
    private lateinit var onDemandCuffMeasurementAdapter: OnDemandCuffMeasurementAdapter
    private lateinit var notesAdapter: HomeNotesAdapter
    private lateinit var medicationTreatmentsAdapter: TreatmentsDashboardAdapter
    /**
     * Set by the sync reminder banner when the SYNC flag is off. Its dismiss lambda reads this
     * field when the button is pressed.
     */
    private var remindersUnavailableDialog: AlertDialog? = null
    /**
     * Bound to the main looper, so a posted SyncBounceRunnable runs on the UI thread.
     * stopSyncBounce removes pending posts through this same handler.
     */
    internal val syncBounceHandler: Handler = Handler(Looper.getMainLooper())
    /**
     * Non-null only between startSyncBounce and stopSyncBounce. The exact instance has to be kept
     * because removeCallbacks matches by reference.
     */
    private var syncBounceRunnable: Runnable? = null
    /**
     * Starts at -1 until setBatteryLevelCuff stores a value, either from newInstance or from the
     * presenter. Every presenter.sync call in this class passes the value held at that moment.
     */
    private var batteryLevelCuff = -1
    /**
     * Assigned with !! from showRoundedDialog, so a null result from that helper throws here
     * instead of leaving the field unset.
     */
    private lateinit var deleteTreatmentConfirmationDialog: AlertDialog
    private lateinit var aktRateDialog: AKTRatingAppDialog
    /**
     * The cuff and pod low-battery dialogs are stored only when showRoundedDialog returns
     * non-null. showAktQuestionRateDialog checks whether podBatteryLowDialog is initialized and
     * showing before it prompts for a rating.
     */
    private lateinit var cuffBatteryLowDialog: AlertDialog
    private lateinit var podBatteryLowDialog: AlertDialog
    private lateinit var braceletNotReadyDialog: AlertDialog
    private lateinit var blockedPodDialog: AlertDialog
    /**
     * Replaced on each onResume and removed on each onPause. It stays null until the first resume.
     */
    private var contentCardsSubscriber: IEventSubscriber<ContentCardsUpdatedEvent>? = null
    /**
     * Chooses between the combined average BP and TTR card and the separate containers, and also
     * picks the top logo. Only this class can change it, because the setter is private.
     */
    var isHiloCoreMarket: Boolean = false
        private set
    /**
     * One handler instance is given to the ContentCardsFragment and is also called by the
     * subscriber built in subscribeToBrazeContentCards. The card list shown and the visibility
     * decision therefore go through the same object.
     */
    private val contentCardsUpdateHandler = DeduplicatingContentCardsUpdateHandler()

    /**
     * A plain nullable getter with no !!, so each caller has to cope with a missing view.
     */
    private val binding get() = _binding

    /**
     * Pairs with the EventBus registration in onViewCreated. The presenter's teardown runs before
     * the bus stops delivering to this fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        presenter.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * EventBus delivers this on the main thread whatever thread posted the event, so the presenter
     * is called on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPodUnpaired(podUnpaired: EventPodUnpaired) {
        presenter.onPodUnpaired()
    }

    /**
     * Sets sync back to ALLOWED when this event arrives, undoing the NOT_ALLOWED that the blood
     * pressure handlers set before they opened their screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAppInBackground(event: EventAppIsInBackgroundBPDetails) {
        presenter.syncDataEnabled = Constants.PeriodScreenSyncStatus.ALLOWED
    }

    /**
     * Lets any poster on the bus open the same subscription dialog that the locked cards here
     * open.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShowSubscriptionDialogEvent(event: EventShowSubscriptionDialog) {
        showSubscriptionDialog()
    }

    /**
     * Inflates with attachToParent false because the fragment manager adds the returned root to
     * the container itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentInsightsBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    /**
     * Order matters: the presenter must have the view and the HomeActivity before the initialize
     * methods read presenter lists such as allNotesList or treatmentsList to build adapters. The
     * cast throws ClassCastException if the host is not a HomeActivity.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.setView(this, activity as HomeActivity)
        presenter.onCreated()
        // Registers for the @Subscribe handlers below. The matching unregister is in
        // onDestroy.
        EventBus.getDefault().register(this)

        // These initializers attach listeners, adapters and fixed state to the newly inflated
        // binding. The content they show is filled in later through the InsightsView overrides.
        initializeSwipeToRefresh()
        initializeTopPeriodInformationVisibility()
        initializeSyncBanner()
        initializeReinitCardAndBanner()
        initializeCalibrationStepsCard()
        initializeAverageBloodPressureCardAndSleepCard()
        initializeNotesUI()
        initializeMedicationTreatments()
        initializeOnDemandCuffMeasurementsAdapter()
        initializeReportsCard()
        initializeTipsAndTricks()
        initializeUnlockButtons()
        initializeTooltipListeners()
        initializeCalibrationBannerListeners()
        initializeBrazeContentCards()
        checkNotificationsPermission()

        // The market flag only changes the top logo drawable here; the card layout switch happens
        // in setupAvgBpAndTtrCardsVisibilityBasedOnMarket.
        if (isHiloCoreMarket) {
            binding?.logoTop?.setImageResource(R.drawable.ic_logo_top_hilo_core)
        }
    }

    /**
     * Waits three seconds on the view's lifecycle scope, so the coroutine is cancelled if the view
     * is destroyed first. It then checks the fragment again before it starts the PostNotifications
     * runtime permission flow.
     */
    private fun checkNotificationsPermission() {
        // viewLifecycleOwner throws when there is no view, so this guard must come before the
        // launch.
        if (view == null) return
        viewLifecycleOwner.lifecycleScope.launch {
            delay(3.seconds)
            // After the delay the fragment may have been detached or covered. Any state below
            // RESUMED skips the prompt for this pass, and the next onViewCreated schedules it
            // again.
            if (!isAdded || context == null || lifecycle.currentState != Lifecycle.State.RESUMED) return@launch
            val flow = RuntimePermissionFlow(requireActivity() as AppCompatActivity, permissionManager)
            val configuration = PermissionFlowConfiguration(flow)
            configuration.initialContext = RuntimePermissionFlowContext(
                RuntimePermission.PostNotifications,
                "NOTIFICATION_REQUEST_DATE",
            )
            // Supplies this screen's own denied-state label and open-settings dialog. Both helpers
            // receive this fragment so they can reach its context and views.
            configuration.define {
                permissionDenied { NotificationsPermissionLabel.label(it, this@InsightsFragment) }
                customOpenSettingsDialog { NotificationsPermissionDialog.show(this, this@InsightsFragment) }
            }
            flow.start(configuration.initialContext)
        }
    }

    /**
     * Returns silently when there is no activity. Before showing the dialog it turns off the
     * host's refresh-on-resume and blocks sync; onDismissCallback sets sync back to ALLOWED.
     */
    private fun showSubscriptionDialog() {
        val fragmentManager = activity?.supportFragmentManager ?: return
        subscriptionDialog = ElmetroSubscriptionDialog().apply {
            shouldDismissOnPurchaseCompleted = false
            // shouldDismissOnPurchaseCompleted is false, so the dialog stays open after a purchase
            // and shows a loading state while the presenter refreshes the token. Restore takes the
            // same path. dismissSubscriptionDialog is the InsightsView method that finally closes
            // it.
            onPurchaseCompletedCallback = { _, _ ->
                subscriptionDialog?.showLoading()
                presenter.refreshTokenWithDelay()
            }
            onRestoreCompletedCallback = { _ ->
                subscriptionDialog?.showLoading()
                presenter.refreshTokenWithDelay()
            }
            onDismissCallback = {
                presenter.syncDataEnabled = Constants.PeriodScreenSyncStatus.ALLOWED
            }
        }
        // Each call builds a new dialog and overwrites the previous reference, so the callbacks
        // above always act on the newest one.
        homeActivityListener.disableRefreshDataOnResume()
        presenter.syncDataEnabled = Constants.PeriodScreenSyncStatus.NOT_ALLOWED
        subscriptionDialog?.show(fragmentManager, "ElmetroSubscriptionDialog")
    }

    /**
     * Dismissing with state loss still works after onSaveInstanceState. With no dialog ever
     * created, the safe call does nothing.
     */
    override fun dismissSubscriptionDialog() {
        subscriptionDialog?.dismissAllowingStateLoss()
    }

    /**
     * The refresh spinner is cleared by a fixed one-second timer, not by sync completion. Whether
     * pull-to-refresh is allowed at all depends on the SYNC flag through setSwipeToRefreshEnabled.
     */
    private fun initializeSwipeToRefresh() {
        setSwipeToRefreshEnabled()

        binding?.swipeRefresh?.setOnRefreshListener {
            // Labels the sync event with its trigger before the sync runs, so the presenter can
            // tell a pull apart from openDashboard or clickReconnect.
            presenter.syncSegmentEvent.trigger = "pullToRefresh"
            presenter.sync(batteryLevelCuff)
            binding?.swipeRefresh?.postDelayed({
                binding?.swipeRefresh?.isRefreshing = false
            }, 1_000)
        }
    }

    /**
     * Starts with the floating period card hidden, then re-evaluates it on every scroll change.
     */
    private fun initializeTopPeriodInformationVisibility() {
        val binding = binding ?: return
        binding.topPeriodInfoCard.visibility = View.GONE

        binding.scrollView.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { _, _, _, _, _ ->
                val isSectionVisible = presenter.insightsScreenUIConfig?.visibleSections
                    ?.contains(InsightsScreenSections.LastSevenDaysHeader) ?: false
                // getGlobalVisibleRect returns false only when no part of tvLastSevenDays is on
                // screen. If even one row of pixels is visible the card stays GONE. A null UI
                // config counts as the section being hidden, so the card never shows then.
                val show = isSectionVisible && !binding.tvLastSevenDays.getGlobalVisibleRect(Rect())

                binding.topPeriodInfoCard.visibility = if (show) View.VISIBLE else View.GONE
            },
        )
    }

    /**
     * Maps the banner's current state to one recovery action when its button is tapped. States not
     * listed, such as HIDDEN, ignore the tap.
     */
    private fun initializeSyncBanner() {
        binding?.syncComponentView?.setActionClickListener {
            when (binding?.syncComponentView?.state) {
                SyncComponentState.REINIT_IS_NEEDED, SyncComponentState.REINIT_DATA_INACCURATE -> {
                    activity?.run {
                        // Without a session the labelled return leaves only the run block, so
                        // nothing starts.
                        val session = presenter.session ?: return@run
                        startInitializationProcess(this, session)
                    }
                }

                SyncComponentState.BLE_TURNED_OF -> {
                    // The cast assumes the host is a HomeActivity, as the BLE and location helpers
                    // require one.
                    displayDialogToAskForBle(activity as HomeActivity)
                }

                SyncComponentState.BLUETOOTH_PERMISSION_NOT_GIVEN -> {
                    activity?.let { openPermissionScreen(it) }
                }

                SyncComponentState.LOCATION_TURNED_OF -> {
                    checkGoogleLocationServices(activity as HomeActivity)
                }

                SyncComponentState.LOCATION_PERMISSION_NOT_GIVEN -> {
                    checkLocationPermission()
                }

                // Retries the sync with a clickReconnect trigger and the cached cuff battery
                // level.
                SyncComponentState.CONNECTION_ERROR -> {
                    presenter.syncSegmentEvent.trigger = "clickReconnect"
                    presenter.sync(batteryLevelCuff)
                }

                else -> {
                    // Do nothing
                }
            }
        }
    }

    private fun initializeReportsCard() {
        binding?.downloadReportCard?.setOnClickListener {
            // The report entry point allows sync instead of blocking it, unlike the detail-screen
            // handlers.
            presenter.syncDataEnabled = Constants.PeriodScreenSyncStatus.ALLOWED
            openReportScreen()
        }
    }

    /**
     * Wires the two ways to create a note (the empty-state card and the add button) plus the
     * show-all link, and then builds the notes carousel.
     */
    private fun initializeNotesUI() {
        // Underline the "show all notes" text
        binding?.notesListCardWeek?.tvShowAllNotes?.underlineText()

        // No notes data set empty state listener
        binding?.emptyNotesCard?.setActionListener(object : EmptyStateCardActionListener {
            override fun onActionButtonClicked() {
                this@InsightsFragment.openCreateNoteActivity()
            }
        })

        binding?.notesListCardWeek?.btnAddNotes?.setOnClickListener {
            openCreateNoteActivity()
        }

        binding?.notesListCardWeek?.llShowAllNotes?.setOnClickListener {
            openAllNotes()
        }

        // Built over presenter.allNotesList in WEEK mode at view creation. Later changes reach the
        // screen through notifyNotesAdapter.
        notesAdapter = HomeNotesAdapter(
            presenter.allNotesList,
            presenter.is24HourFormat,
            ElmetroPeriod.WEEK,
        )
        notesAdapter.setNoteClickListener(object : OnHomeNoteClickListener {
            override fun onNoteEditClickListener(position: Int) {
                // position indexes presenter.allNotesList, the same list the adapter was built on.
                openEditNote(presenter.allNotesList[position])
            }
        })

        // Snaps scrolling so that one note settles in place after each fling.
        val swipeTouchHelper = PagerSnapHelper()
        swipeTouchHelper.attachToRecyclerView(binding?.notesListCardWeek?.rvNotesHome)

        binding?.notesListCardWeek?.rvNotesHome?.setAdapter(notesAdapter)
        binding?.notesListCardWeek?.rvNotesHome?.addItemDecoration(
            HomeNoteItemDecoration(
                requireContext(),
                ResourcesR.dimen.size_space_30,
            ),
        )
    }

    /**
     * The adapter gets the current time at creation; notifyTreatmentAdapter later supplies a fresh
     * time before each redraw.
     */
    private fun initializeMedicationTreatments() {
        medicationTreatmentsAdapter = TreatmentsDashboardAdapter(
            presenter.treatmentsList,
            DateTime(),
            presenter.is24HourFormat,
        )
        medicationTreatmentsAdapter.setOnMedicationCardsListener(object :
            OnMedicationCardClickListener {
            override fun onMedicamentCardClick(position: Int) {}

            // The second argument is the zero-based intake slot: the first, second and third
            // therapy times map to 0, 1 and 2 for the same treatment position.
            override fun onFirstTherapyTimeClick(position: Int) {
                presenter.updateTreatmentConfirmation(position, 0)
            }

            override fun onSecondTherapyTimeClick(position: Int) {
                presenter.updateTreatmentConfirmation(position, 1)
            }

            override fun onThirdTherapyTimeClick(position: Int) {
                presenter.updateTreatmentConfirmation(position, 2)
            }
        })

        binding?.rvMedications?.setAdapter(medicationTreatmentsAdapter)

        // The divider decoration is skipped when the fragment has no activity.
        val context = activity?.getBaseContext()
        if (context != null) {
            binding?.rvMedications?.addItemDecoration(
                MedicationItemDecoration(
                    context,
                    R.drawable.divider,
                ),
            )
        }

        binding?.ivManage?.setOnClickListener {
            openMedicationActivity()
        }

        binding?.emptyMedicationsCard?.setActionListener(object : EmptyStateCardActionListener {
            override fun onActionButtonClicked() {
                openMedicationActivity()
            }
        })
    }

    /**
     * The unchecked cast throws when activity is null, so this must run while the fragment is
     * attached. The notes and reports openers follow the same pattern.
     */
    private fun openMedicationActivity() {
        val context = activity as HomeActivity
        val intent = Intent(context, MedicationsActivity::class.java)
        activity?.startActivity(intent)
    }

    private fun openReportScreen() {
        val context = activity as HomeActivity
        val intent = Intent(context, ReportsActivity::class.java)
        activity?.startActivity(intent)
    }

    /**
     * The shield title shows for every subscription type except the two unsubscribed ones, and the
     * upgrade button shows only for NEW_UNSUBSCRIBED. Example: OLD_UNSUBSCRIBED hides both, while
     * NEW_UNSUBSCRIBED hides the shield and shows the button.
     */
    private fun showUiBaseOnUserTypeBySubscription() {
        binding?.let {
            val userTypeBySubscription = FeatureFlagManager.getUserTypeBySubscription()
            it.ivShieldTitle.updateVisibility(
                userTypeBySubscription != UserSubscriptionType.OLD_UNSUBSCRIBED &&
                    userTypeBySubscription != UserSubscriptionType.NEW_UNSUBSCRIBED,
            )
            it.upgradeButton.updateVisibility(userTypeBySubscription == UserSubscriptionType.NEW_UNSUBSCRIBED)
        }
    }

    /**
     * Applies the presenter's section config to each onboarding-driven view, and then refreshes
     * tooltips and banners, which read the same presenter state. It is called last from
     * showUiBasedOnFlags, so these section rules apply after the flag-based toggles.
     */
    private fun showViewBasedJustOnCalibrationStep() {
        binding?.let {
            // Show/hide views based on visibility config
            val isTopHeaderVisible =
                presenter.isSectionVisible(InsightsScreenSections.TopHeader)
            val isTopHeaderDividerVisible =
                presenter.isSectionVisible(InsightsScreenSections.TopHeaderDivider)
            val isLastSevenDaysVisible =
                presenter.isSectionVisible(InsightsScreenSections.LastSevenDaysHeader)
            val isCalibrationViewVisible =
                presenter.isSectionVisible(InsightsScreenSections.CalibrationCounterView)
            val isCalibrationButtonEnabled = presenter.isCalibrationButtonEnabled

            val isTipsAndTricksVisible =
                presenter.isSectionVisible(InsightsScreenSections.TipsAndTricksCard)
            val isSubscriptionContainerTopVisible =
                presenter.isSectionVisible(InsightsScreenSections.SubscriptionContainerTop)

            val isImpactTitleVisible =
                presenter.isSectionVisible(InsightsScreenSections.ImpactTitle)
            val isContextualizationCardsVisible =
                presenter.isSectionVisible(InsightsScreenSections.ContextualizationCards)
            val isAvgHrCardVisible =
                presenter.isSectionVisible(InsightsScreenSections.AvgHrCard)

            it.vlTopHeader.updateVisibility(isTopHeaderVisible)
            it.vlTopHeaderDivider.updateVisibility(isTopHeaderDividerVisible)
            it.llLastSevenDays.updateVisibility(isLastSevenDaysVisible)
            it.calibrationCounterView.updateVisibility(isCalibrationViewVisible)
            // Feeds the counter the presenter's current onboarding step and status. The button
            // enabled state is set separately from isCalibrationButtonEnabled.
            it.calibrationCounterView.setStep(
                presenter.onboardingStepState.currentStep,
                presenter.onboardingStepState.status,
            )
            it.calibrationCounterView.setButtonEnabled(isCalibrationButtonEnabled)

            // Calibration-related views
            val isHiloInformationCardVisible =
                presenter.isSectionVisible(InsightsScreenSections.HiloInformationCard)
            val isHiloEducationCardVisible =
                presenter.isSectionVisible(InsightsScreenSections.HiloEducationCard)
            val isYourCalibrationsViewVisible =
                presenter.isSectionVisible(InsightsScreenSections.YourCalibrationsView)
            val isHiloEducationCalibrationCardVisible =
                presenter.isSectionVisible(InsightsScreenSections.HiloEducationCalibrationCard)

            it.hiloInformationCard.updateVisibility(isHiloInformationCardVisible)
            it.hiloEducationCard.updateVisibility(isHiloEducationCardVisible)
            it.yourCalibrationsView.updateVisibility(isYourCalibrationsViewVisible)
            it.hiloEducationCalibrationCard.updateVisibility(isHiloEducationCalibrationCardVisible)

            // Configure content for education calibration card if visible
            if (isHiloEducationCalibrationCardVisible) {
                configureHiloEducationCalibrationCard(presenter.onboardingStepState.currentStep)
            }

            it.tipDayCard.homeTipsAndTricksCard.updateVisibility(isTipsAndTricksVisible)
            it.flSubscriptionContainer.updateVisibility(isSubscriptionContainerTopVisible)
            it.tvImpactTitle.updateVisibility(isImpactTitleVisible)
            it.llContextualizationDataContainer.updateVisibility(isContextualizationCardsVisible)
            it.avgHrCard.updateVisibility(isAvgHrCardVisible)
            // Passes the fragment's market flag, so the combined or separate BP and TTR layout is
            // chosen again each time the section config is applied.
            setupAvgBpAndTtrCardsVisibilityBasedOnMarket(isHiloCoreMarket)
        }

        updateTooltipsVisibility()
        updateCalibrationBannersVisibility()
    }

    /**
     * The BP and TTR entries open detail screens for today's Date(). Heart rate, sleep and steps
     * first check their own feature flag and open the subscription dialog when it is off. Sync is
     * blocked only on the path that navigates.
     */
    private fun initializeAverageBloodPressureCardAndSleepCard() {
        binding?.avgBpAndTtrCard?.setOnSeeYourTrendsClickListener(OnClickListener {
            presenter.syncDataEnabled = Constants.PeriodScreenSyncStatus.NOT_ALLOWED
            openBloodPressureScreen(requireActivity(), Date())
        })
        binding?.avgBpCard?.setOnClickListener(OnClickListener {
            presenter.syncDataEnabled = Constants.PeriodScreenSyncStatus.NOT_ALLOWED
            openBloodPressureScreen(requireActivity(), Date())
        })

        binding?.ttrCard?.setOnClickListener(OnClickListener {
            // isTtrClickable gates all three TTR targets (the card, the blur image and the blur
            // text) in the same way. The flag check comes later, in
            // openTTRDetailedScreenWithCheck.
            if (!presenter.isTtrClickable) return@OnClickListener
            presenter.syncDataEnabled = Constants.PeriodScreenSyncStatus.NOT_ALLOWED
            openTTRDetailedScreenWithCheck()
        })
        binding?.ivTtrBlur?.setOnClickListener(OnClickListener {
            if (!presenter.isTtrClickable) return@OnClickListener
            presenter.syncDataEnabled = Constants.PeriodScreenSyncStatus.NOT_ALLOWED
            openTTRDetailedScreenWithCheck()
        })

        binding?.tvTtrBlur?.setOnClickListener(OnClickListener {
            if (!presenter.isTtrClickable) return@OnClickListener
            presenter.syncDataEnabled = Constants.PeriodScreenSyncStatus.NOT_ALLOWED
            openTTRDetailedScreenWithCheck()
        })

        binding?.avgHrCard?.setOnClickListener(OnClickListener {
            if (FeatureFlagManager.isFeatureEnabled(AKTFeatureFlag.HEART_RATE_DETAILS)) {
                presenter.syncDataEnabled = Constants.PeriodScreenSyncStatus.NOT_ALLOWED
                openDetailsHeartRateScreen(requireActivity(), Date())
            } else {
                showSubscriptionDialog()
            }
        })

        binding?.sleepDataCard?.setOnClickListener(OnClickListener {
            if (FeatureFlagManager.isFeatureEnabled(AKTFeatureFlag.SLEEP_DETAILS)) {
                presenter.syncDataEnabled = Constants.PeriodScreenSyncStatus.NOT_ALLOWED
                openSleepDetailsScreen(requireActivity(), Date())
            } else {
                showSubscriptionDialog()
            }
        })

        binding?.stepsDataCard?.setOnClickListener(OnClickListener {
            if (FeatureFlagManager.isFeatureEnabled(AKTFeatureFlag.STEPS_DETAILS)) {
                presenter.syncDataEnabled = Constants.PeriodScreenSyncStatus.NOT_ALLOWED
                openStepsDetailsScreen(requireActivity(), Date())
            } else {
                showSubscriptionDialog()
            }
        })
    }

    override fun updateAverageBloodPressureCard(
        sys: Int?,
        dia: Int?,
        lastWeekSys: Int?,
        lastWeekDia: Int?,
        numberOfReadings: Int?,
        trendStatus: TrendStatus,
    ) {
        // The nullable values pass straight to the card, which renders missing averages itself.
        binding?.avgBpCard?.setValues(sys, dia, lastWeekSys, lastWeekDia, trendStatus)
    }
    override fun updateAvgBpAndTtrHiloCoreCard(
        sys: Int?,
        dia: Int?,
        ttrPercentage: Int,
        previousTtrPercentage: Int?,
        trendStatus: TrendStatus,
    ) {
        binding?.avgBpAndTtrCard?.setUpCard(sys, dia, ttrPercentage, previousTtrPercentage, trendStatus)
    }

    override fun updateTTRCard(
        ttr: TTRRange?,
        normalBPPercentage: Int,
        previousNormalBPPercentage: Double?,
        trendStatus: TrendStatus,
    ) {
        binding?.ttrCard?.setUpCard(
            ttr,
            normalBPPercentage,
            previousNormalBPPercentage,
            trendStatus,
        )
    }

    /**
     * Each call sets the data and attaches both listeners again. Dismissal reports the card id the
     * card passes back; completion reports nothing.
     */
    override fun updateWeeklyInsightCard(data: AKTWeeklyInsightData, firstName: String) {
        binding?.discoverWeeklyCard?.let { card ->
            card.setData(firstName, data)
        }
        binding?.discoverWeeklyCard?.setOnDismissListener { cardId ->
            presenter.onWeeklyDiscoveryCardDismissed(cardId)
        }
        binding?.discoverWeeklyCard?.setOnCompleteListener {
            presenter.onWeeklyDiscoveryCardCompleted()
        }
    }

    /**
     * Reads indexes 0 through 6 of the series; a null entry or value becomes a null float. Entry 6
     * is treated as today, and its value is passed as averageStepCount. Example: values 4000, 5000
     * up to 10000 produce seven floats and averageStepCount 10000f. The card is locked when
     * STEPS_DETAILS is off.
     */
    override fun updateStepsCard(stepsDetails: StepsDetails) {
        val lastStepData = stepsDetails.series[6]

        val todayValue = lastStepData?.value?.toFloat()
        val isSubscribed = FeatureFlagManager.isFeatureEnabled(AKTFeatureFlag.STEPS_DETAILS)
        binding?.stepsDataCard?.let { x ->
            val lastSevenDayValue = (0..6).map { i ->
                val data = stepsDetails.series[i]
                data?.value?.toFloat()
            }
            x.setData(
                lastSevenDayValue,
                averageStepCount = todayValue,
                isLocked = !isSubscribed,
            )
        }
    }

    /**
     * Builds the same seven-value list as the steps card. Entry 6 alone supplies both averageValue
     * and timeAsleepSeconds, and the card is locked when SLEEP_DETAILS is off.
     */
    override fun updateSleepCard(sleepDetails: SleepDetails) {
        val lastSleepData = sleepDetails.series[6]

        val isSubscribed = FeatureFlagManager.isFeatureEnabled(AKTFeatureFlag.SLEEP_DETAILS)
        binding?.sleepDataCard?.let { x ->
            val lastSevenDayValue = (0..6).map { i ->
                val data = sleepDetails.series[i]
                data?.value?.toFloat()
            }
            x.setData(
                lastSevenDayValue,
                averageValue = lastSleepData?.value,
                timeAsleepSeconds = lastSleepData?.timeAsleepSeconds,
                isLocked = !isSubscribed,
            )
        }
    }

    override fun updateAverageHrCard(
        chartData: BpChartData,
        averageHr: Double?,
        previousAverageHr: Double?,
        trendStatus: TrendStatus,
    ) {
        // The heart rate card receives the chart data, an empty second list and the average, and
        // is locked when HEART_RATE_DETAILS is off.
        val isSubscribed = FeatureFlagManager.isFeatureEnabled(AKTFeatureFlag.HEART_RATE_DETAILS)
        binding?.avgHrCard?.setData(
            chartData,
            emptyList(),
            averageHr,
            !isSubscribed,
        )
    }

    /**
     * The final gate for every TTR detail entry point: with TTR_DETAILS off the subscription
     * dialog opens instead.
     */
    private fun openTTRDetailedScreenWithCheck() {
        if (FeatureFlagManager.isFeatureEnabled(AKTFeatureFlag.TTR_DETAILS)) {
            openTTRDetailedScreen(requireActivity(), Date())
        } else {
            showSubscriptionDialog()
        }
    }

    private fun initializeCalibrationStepsCard() {
        // Calibrate-now is posted on EventBus instead of being handled here, so whichever
        // subscriber owns calibration reacts.
        binding?.calibrationCounterView?.setOnActionClickListener {
            EventBus.getDefault().post(EventCalibrateNowClicked())
        }

        // Tells the presenter first and then hides the card at once, without waiting for the next
        // section-config pass.
        binding?.hiloInformationCard?.setOnRightIconClickListener {
            presenter.dismissStepOneHiloInformationCard()
            binding?.hiloInformationCard?.visibility = View.GONE
        }
    }

    /**
     * Opens NotesActivity straight to its create destination. The creation timestamp is passed
     * under note time unless it lies after the current instant.
     */
    private fun openCreateNoteActivity() {
        val dateOfDialog = DateTime()
        val context = activity as HomeActivity
        val intent = Intent(context, NotesActivity::class.java)
        intent.putExtra("extra_initial_destination", "create")
        if (!dateOfDialog.isAfterNow()) intent.putExtra("note time", dateOfDialog)
        activity?.startActivity(intent)
    }

    /**
     * Passes the same current date as both start and end with the WEEK period, and leaves it to
     * NotesActivity to work out the week.
     */
    private fun openAllNotes() {
        val selectedDate = Date()
        val context = activity as HomeActivity
        val intent = Intent(context, NotesActivity::class.java)
        intent.putExtra("period", "WEEK")
        intent.putExtra("start_date", selectedDate)
        intent.putExtra("end_date", selectedDate)
        activity?.startActivity(intent)
    }

    /**
     * Opens the edit destination with the tapped note object as the extra.
     */
    private fun openEditNote(note: Note) {
        val intent = Intent(requireContext(), NotesActivity::class.java)
        intent.putExtra("extra_initial_destination", "edit")
        intent.putExtra("note", note)
        startActivity(intent)
    }

    /**
     * The arrows act only at full alpha. setTipAndTricksNavigation sets 1f for an enabled
     * direction and 0.5f otherwise, so alpha doubles as the enabled state. Taps while
     * TipsAndTricksManager is fetching are ignored.
     */
    private fun initializeTipsAndTricks() {
        binding?.tipDayCard?.let { tipDayCard ->
            tipDayCard.ivNextTip.setOnClickListener(OnClickListener {
                if (tipDayCard.ivNextTip.alpha == 1f && !TipsAndTricksManager.fetchingInProgress) {
                    presenter.getNextTipAndTrick()
                }
            })
            tipDayCard.ivPreviousTip.setOnClickListener(OnClickListener {
                if (tipDayCard.ivPreviousTip.alpha == 1f && !TipsAndTricksManager.fetchingInProgress) {
                    presenter.getPreviousTipAndTrick()
                }
            })
        }
        binding?.tipDayCard?.homeTipsAndTricksCard?.setOnClickListener(OnClickListener {
            // Opening the detail screen is refused while a fetch runs, because currentElmetroItem
            // may still be changing then.
            if (!TipsAndTricksManager.fetchingInProgress) {
                presenter.syncDataEnabled = Constants.PeriodScreenSyncStatus.NOT_ALLOWED
                openTipAndTrickDetailScreen()
            }
        })
    }

    /**
     * Passes whatever item TipsAndTricksManager currently holds, which is the one last rendered by
     * showTipAndTrickView.
     */
    private fun openTipAndTrickDetailScreen() {
        val intent = Intent(requireContext(), TipAndTrickActivity::class.java)
        intent.putExtra(
            "tip_and_trick",
            TipsAndTricksManager.currentElmetroItem,
        )
        startActivity(intent)
    }

    /**
     * One shared listener opens the subscription dialog for every lock button. The TTR lock button
     * wraps it so that the isTtrClickable gate still applies.
     */
    private fun initializeUnlockButtons() {
        val lockedFeatureButtonListener = OnClickListener { v: View? ->
            showSubscriptionDialog()
        }
        binding?.upgradeButton?.setOnClickListener(lockedFeatureButtonListener)
        binding?.lcNotes?.setOnButtonClickListener(lockedFeatureButtonListener)
        binding?.ttrCard?.setOnLockButtonClickListener(OnClickListener { v: View? ->
            if (!presenter.isTtrClickable) return@OnClickListener
            lockedFeatureButtonListener.onClick(v)
        })
        binding?.lcMedications?.setOnButtonClickListener(lockedFeatureButtonListener)
        binding?.lcLockedReports?.setOnButtonClickListener(lockedFeatureButtonListener)
        binding?.unlockMoreInsightsCard?.setOnButtonClickListener(lockedFeatureButtonListener)
    }

    /**
     * A show request still defers to the Notes section config, while hideNotesList always hides.
     */
    override fun showNotesList() {
        val notesSectionVisible =
            presenter.isSectionVisible(InsightsScreenSections.Notes)
        binding?.notesListCardWeek?.homeNoteCard?.updateVisibility(notesSectionVisible)
    }

    override fun hideNotesList() {
        binding?.notesListCardWeek?.homeNoteCard?.visibility = View.GONE
    }

    /**
     * Same rule for the empty state: it appears only if the Notes section is visible.
     */
    override fun showNotesEmptyState() {
        val notesSectionVisible =
            presenter.isSectionVisible(InsightsScreenSections.Notes)
        binding?.emptyNotesCard?.updateVisibility(notesSectionVisible)
    }

    override fun hideNotesEmptyState() {
        binding?.emptyNotesCard?.visibility = View.GONE
    }

    /**
     * Writes a value held on the HomeNotesAdapter class, not on this instance, so every
     * HomeNotesAdapter sees the new text.
     */
    override fun setMaxTextForNotesAdapter(maxText: String) {
        HomeNotesAdapter.maxText = maxText
    }

    /**
     * isVisible alone toggles the show-all row.
     */
    override fun setValueForNoteCounter(allNotesSize: String, isVisible: Boolean) {
        binding?.notesListCardWeek?.llShowAllNotes?.visibility =
            if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * isInitialized covers calls that arrive before initializeNotesUI built the adapter. After the
     * refresh the list jumps to the last note; with five notes that is position 4.
     */
    override fun notifyNotesAdapter() {
        if (this::notesAdapter.isInitialized) {
            notesAdapter.notifyDataSetChanged()
        }
        if (binding != null) {
            binding?.notesListCardWeek?.rvNotesHome?.scrollToPosition(presenter.allNotesList.size - 1)
        }
    }

    // Medication
    override fun hideMedicationsTreatmentsSection() {
        binding?.llMedicationTreatments?.visibility = View.GONE
    }

    /**
     * Ends in one of three states. If the section is hidden by config, the list and the empty card
     * are both GONE. If it is visible with a count above 0, the list shows. If it is visible with
     * a count of 0, only the empty medications card shows.
     */
    override fun showMedicationsTreatmentsSection(numberOfMedications: Int) {
        val isMedicationsSectionVisible =
            presenter.isSectionVisible(InsightsScreenSections.Medications)
        binding?.llMedicationTreatments?.visibility = View.VISIBLE
        if (isMedicationsSectionVisible) {
            if (numberOfMedications > 0) {
                binding?.llMedicationTreatments?.visibility = View.VISIBLE
                binding?.emptyMedicationsCard?.visibility = View.GONE
            } else {
                binding?.llMedicationTreatments?.visibility = View.GONE
                binding?.emptyMedicationsCard?.visibility = View.VISIBLE
            }
        } else {
            binding?.llMedicationTreatments?.visibility = View.GONE
            binding?.emptyMedicationsCard?.visibility = View.GONE
        }
    }

    /**
     * On yes, the treatment position and intake slot that the adapter reported go to the
     * presenter; both buttons dismiss the dialog. The !! throws if showRoundedDialog returned
     * null.
     */
    override fun showTreatmentConfirmationUpdateDialog(
        treatment: Treatment,
        treatmentPosition: Int,
        timePosition: Int,
    ) {
        val yes = getString(TranslationsR.string.Common_yes)
        val no = getString(TranslationsR.string.Common_no)
        val activity = this.activity as HomeActivity
        deleteTreatmentConfirmationDialog = showRoundedDialog(
            getString(TranslationsR.string.Medications_cancelMedicineIntakeTitle),
            getString(TranslationsR.string.Medications_cancelMedicineIntakeSubitle),
            yes,
            no,
            activity,
            {
                presenter.sendTreatmentConfirmationToAPI(
                    treatmentPosition,
                    timePosition,
                )
                deleteTreatmentConfirmationDialog.dismiss()
            },
            { deleteTreatmentConfirmationDialog.dismiss() },
            true,
        )!!
    }

    /**
     * Gives the adapter the current time before redrawing, so every row is bound again against the
     * moment of this call.
     */
    override fun notifyTreatmentAdapter() {
        medicationTreatmentsAdapter.setCurrentDate(DateTime())
        medicationTreatmentsAdapter.notifyDataSetChanged()
    }

    /**
     * Uses the single large button labelled with Common_ok_got_it. Its listener only dismisses,
     * and no negative listener is given.
     */
    override fun showMedicationLockedDialog() {
        val title = getString(TranslationsR.string.Medications_medications_locked_title)
        val message = getString(TranslationsR.string.Medications_medications_locked_description)
        val activity = this.activity as HomeActivity
        val buttonOk = getString(TranslationsR.string.Common_ok_got_it)
        treatmentLockedDialog = showRoundedDialog(
            title,
            message,
            "",
            "",
            activity,
            { treatmentLockedDialog.dismiss() },
            null,
            false,
            buttonOk,
        )!!
    }

    /**
     * The adapter shows presenter.onDemandCuffMeasurementsListShort. The show-all row opens the
     * full history screen instead.
     */
    private fun initializeOnDemandCuffMeasurementsAdapter() {
        binding?.onDemandMeasurementContainer?.tvShowAll?.underlineText()

        onDemandCuffMeasurementAdapter = OnDemandCuffMeasurementAdapter(
            presenter.onDemandCuffMeasurementsListShort,
            presenter.is24HourFormat,
        )
        binding?.onDemandMeasurementContainer?.rvMeasurements?.adapter =
            onDemandCuffMeasurementAdapter
        binding?.onDemandMeasurementContainer?.llShowAll?.setOnClickListener { v: View? ->
            openOnDemandMeasurementHistory()
        }
    }

    override fun notifyOnDemandCuffMeasurementAdapter() {
        onDemandCuffMeasurementAdapter.notifyDataSetChanged()
    }

    override fun hideOnDemandCuffMeasurementsView() {
        binding?.onDemandMeasurementContainer?.clOnDemandCuffRootView?.visibility = View.GONE
    }

    /**
     * Needs both the section config and the ON_DEMAND_CUFF_MEASUREMENTS flag. If either is off,
     * the call leaves the view as it was rather than hiding it.
     */
    override fun showOnDemandCuffMeasurementsView() {
        val onDemandMeasurementVisible =
            presenter.isSectionVisible(InsightsScreenSections.OnDemandMeasurement)
        if (onDemandMeasurementVisible &&
            FeatureFlagManager.isFeatureEnabled(AKTFeatureFlag.ON_DEMAND_CUFF_MEASUREMENTS)
        ) {
            binding?.onDemandMeasurementContainer?.clOnDemandCuffRootView?.visibility = View.VISIBLE
        }
    }

    /**
     * Hides the show-all row together with its divider; showViewAllOnDemandMeasurement restores
     * the same pair.
     */
    override fun hideViewAllOnDemandMeasurement() {
        binding?.onDemandMeasurementContainer?.let {
            it.llShowAll.visibility = View.GONE
            it.rvBottomDivider.visibility = View.GONE
        }
    }

    override fun showViewAllOnDemandMeasurement() {
        binding?.let {
            it.onDemandMeasurementContainer.llShowAll.visibility = View.VISIBLE
            it.onDemandMeasurementContainer.rvBottomDivider.visibility = View.VISIBLE
        }
    }

    /**
     * Acts only when the TipsAndTricksCard section is visible, and then also refreshes the arrow
     * alphas. The spinner becomes INVISIBLE, which keeps its space, while the title and image
     * become visible. The image is loaded with Coil, cropped to a circle, straight into
     * ivTipAndTrick.
     */
    override fun showTipAndTrickView(mediaItem: ElmetroMediaItem) {
        val isTipsAndTricksVisible =
            presenter.isSectionVisible(InsightsScreenSections.TipsAndTricksCard)
        if (isTipsAndTricksVisible) {
            binding?.tipDayCard?.let {
                it.homeTipsAndTricksCard.visibility = View.VISIBLE
                it.tvTipAndTrickTitle.visibility = View.VISIBLE
                it.ivTipAndTrick.visibility = View.VISIBLE
                it.progressBarTipAndTrick.visibility = View.INVISIBLE
                it.tvTipAndTrickTitle.text = mediaItem.title.localizedValue()
                val img = mediaItem.img
                val imageLoader = Coil.imageLoader(it.ivTipAndTrick.context)
                val req = ImageRequest.Builder(it.ivTipAndTrick.context)
                req.data(img)
                req.target(it.ivTipAndTrick)
                req.transformations(
                    arrayOf(CircleCropTransformation()).toList())

                imageLoader.enqueue(req.build())
            }
            setTipAndTricksNavigation()
        }
    }

    /**
     * Makes the card visible whatever the section config says, and swaps the title and image for
     * the spinner. The arrows are refreshed here too, so they reflect the manager state during
     * loading.
     */
    override fun showTipAndTrickLoading() {
        binding?.tipDayCard?.let {
            it.homeTipsAndTricksCard.visibility = View.VISIBLE
            it.progressBarTipAndTrick.visibility = View.VISIBLE
            it.tvTipAndTrickTitle.visibility = View.INVISIBLE
            it.ivTipAndTrick.visibility = View.INVISIBLE
        }
        setTipAndTricksNavigation()
    }

    /**
     * Example: with navigation enabled, a next item available and no previous one, next becomes 1f
     * and previous 0.5f. When isNextAndPreviousEnabled is false both become 0.5f, which the click
     * handlers read as disabled.
     */
    private fun setTipAndTricksNavigation() {
        val manager = TipsAndTricksManager
        val tipDayCard = binding?.tipDayCard
        if (manager.isNextAndPreviousEnabled()) {
            tipDayCard?.ivNextTip?.alpha = if (manager.isEnabledNext()) 1f else 0.5f
            tipDayCard?.ivPreviousTip?.alpha = if (manager.isEnabledPrevious()) 1f else 0.5f
        } else {
            tipDayCard?.ivNextTip?.alpha = 0.5f
            tipDayCard?.ivPreviousTip?.alpha = 0.5f
        }
    }

    /**
     * Delegates to the host listener, whose state showSubscriptionDialog changes through
     * disableRefreshDataOnResume.
     */
    override fun isDataOnRefreshEnabled(): Constants.PeriodScreenDataRefresh {
        return homeActivityListener.refreshDataOnResumeState
    }

    /**
     * Returns false when the fragment is detached or the activity is finishing. Otherwise the host
     * listener decides whether the insights tab is the one currently shown.
     */
    override fun isFragmentVisible(): Boolean {
        if (!this.isAdded || this.activity == null) {
            return false
        }

        val activity = this.activity
        return !(activity != null && activity.isFinishing) &&
            homeActivityListener.isInsightsFragmentVisible()
    }

    override fun setCalibrationReadings(readings: List<CalibrationReading>) {
        binding?.yourCalibrationsView?.setCalibrations(readings)
    }

    /**
     * Only steps 2 and 3 set text. Any other step leaves whatever the card last displayed.
     */
    override fun configureHiloEducationCalibrationCard(step: Int) {
        val card = binding?.hiloEducationCalibrationCard ?: return

        when (step) {
            2 -> {
                card.setTopTitle(TranslationsR.string.Common_Hilo_Calibrations)
                card.setTopDescription(TranslationsR.string.Education_Calibrations_text1)
                card.setTopDescription2(TranslationsR.string.Education_Calibrations_text2)
                card.setBottomTitle(TranslationsR.string.Common_Tomorrow)
                card.setBottomDescription(TranslationsR.string.Info_Tomorrow_text1)
            }
            3 -> {
                card.setTopTitle(TranslationsR.string.Common_Hilo_Calibrations)
                card.setTopDescription(TranslationsR.string.Education_Calibrations_text3)
                card.setTopDescription2(TranslationsR.string.Education_Calibrations_text4)
                card.setBottomTitle(TranslationsR.string.Common_Tomorrow)
                card.setBottomDescription(TranslationsR.string.Info_Tomorrow_text2)
            }
        }
    }

    /**
     * Blocks sync before leaving, like the other detail screens. The measurement list and the
     * presenter's current date range travel as the two string-keyed extras.
     */
    private fun openOnDemandMeasurementHistory() {
        presenter.syncDataEnabled = Constants.PeriodScreenSyncStatus.NOT_ALLOWED
        val onDemandMeasurementHistory = Intent(this.activity, OnDemandCuffHistoryActivity::class.java)
        onDemandMeasurementHistory.putExtra(
            "CUFF_MEASUREMENTS_LIST",
            presenter.onDemandCuffMeasurementToJson(),
        )
        onDemandMeasurementHistory.putExtra("DATE", presenter.currentDateRange)
        startActivity(onDemandMeasurementHistory)
    }

    override fun hideReinitTrendCard() {
        binding?.trendCardReInit?.visibility = View.GONE
    }

    override fun showReinitTrendCard() {
        binding?.trendCardReInit?.visibility = View.VISIBLE
    }

    /**
     * Opened from the reinit trend card. Sync stays blocked until onResume allows it again.
     */
    private fun openWhatIsInitializationScreen() {
        presenter.syncDataEnabled = Constants.PeriodScreenSyncStatus.NOT_ALLOWED
        val intent = Intent(this.activity, WhatIsInitializationActivity::class.java)
        startActivity(intent)
    }

    /**
     * Reached from the rating dialog's not-really action. Submitted text goes to
     * presenter.sendAppFeedback, and the dialog is shown with the AKTRatingAppDialog tag.
     */
    fun showAktFeedbackDialog() {
        val feedbackDialog = AKTFeedbackDialog()

        feedbackDialog.setAktFeedbackListener(object : AKTFeedbackAppListener {
            override fun onSubmitFeedback(message: String) {
                presenter.sendAppFeedback(message)
            }
        })

        activity?.supportFragmentManager?.let { feedbackDialog.show(it, "AKTRatingAppDialog") }
    }

    /**
     * Dismisses any visible earlier rating dialog first. A new one is shown only when this
     * fragment is visible, no pod low-battery dialog is showing and the fragment manager has not
     * saved its state; showing after a state save would throw IllegalStateException.
     */
    override fun showAktQuestionRateDialog() {
        val isPodBatteryLowDialogVisible =
            this::podBatteryLowDialog.isInitialized && podBatteryLowDialog.isShowing

        if (this::aktRateDialog.isInitialized && aktRateDialog.isVisible) {
            aktRateDialog.dismissAllowingStateLoss()
        }

        if (this.isVisible && !isPodBatteryLowDialogVisible) {
            if (activity == null || !isAdded || requireActivity().supportFragmentManager.isStateSaved) {
                return
            }

            aktRateDialog = AKTRatingAppDialog()

            aktRateDialog.setAKTRatingListener(object : AKTRatingAppListener {
                override fun onClose() {
                    // Closing the dialog records DELAYED, the same status as not-really, which
                    // additionally opens the feedback dialog.
                    presenter.updateRatingAppStatus("DELAYED")
                }

                override fun onNotReallyAction() {
                    this@InsightsFragment.showAktFeedbackDialog()
                    presenter.updateRatingAppStatus("DELAYED")
                }

                // Starts the in-app review only if an activity is still present, but records
                // FINISHED either way.
                override fun onYesAction() {
                    val activity = activity
                    if (activity != null) {
                        showInAppReview(activity)
                    }
                    presenter.updateRatingAppStatus("FINISHED")
                }
            })

            val fragmentManager = requireActivity().supportFragmentManager

            if (!fragmentManager.isStateSaved) {
                aktRateDialog.show(fragmentManager, "AKTRatingAppDialog")
            }
        }
    }

    /**
     * Builds the ReviewManager from the application context when there is one and falls back to
     * the activity. The review flow itself is launched with the activity.
     */
    fun showInAppReview(activity: Activity) {
        val applicationContext = activity.applicationContext
        val context = applicationContext ?: activity
        val reviewManager = ReviewManagerFactory.create(context)
        // Without a connection to the review service the request task fails, and the completion
        // listener below takes its failure path.
        val requestTask = reviewManager.requestReviewFlow()
        // Runs when the request task completes. On success it launches the flow with the returned
        // ReviewInfo; the task returned by launchReviewFlow is not observed.
        requestTask.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                val reviewInfo = task.result

                // The review UI is launched through the Play wrapper activity. Nothing is shown
                // when the review flow is a no-op.
                reviewManager.launchReviewFlow(activity, reviewInfo)
                return@addOnCompleteListener
            }
            // The flow continues regardless of the error
            val errorCode = (task.exception!! as ReviewException).status.statusCode
        }
    }

    /**
     * Shows the bracelet-not-ready dialog only while the host activity is at least RESUMED. The
     * stored reference is what the dismiss lambda closes.
     */
    override fun showDialogWhenInitIsNotPossible() {
        val activity = activity
        if (activity != null && activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            braceletNotReadyDialog = showBraceletNotReadyDialog(requireActivity() as BaseActivity) {
                braceletNotReadyDialog.dismiss()
            }!!
        }
    }

    /**
     * Order: fetch the insights data, start the permissions scheduler, run an openDashboard sync
     * with the cached cuff battery level, allow sync, notify the presenter and finally subscribe
     * to content cards.
     */
    override fun onResume() {
        super.onResume()
        presenter.fetchInsightsData()
        // The scheduler is reached through a shared INSTANCE and its callback calls this
        // fragment's presenter. stopScheduler in onPause is the matching call.
        PermissionsBleScheduler.INSTANCE.startScheduler {
            presenter.checkPermissions()
        }
        presenter.syncSegmentEvent.trigger = "openDashboard"
        presenter.sync(batteryLevelCuff)

        // Clears any NOT_ALLOWED left by a screen opened from this fragment, so coming back always
        // re-enables sync.
        presenter.syncDataEnabled = Constants.PeriodScreenSyncStatus.ALLOWED
        presenter.onFragmentResumed()
        subscribeToBrazeContentCards()
    }

    override fun onPause() {
        super.onPause()
        if (!isSyncBounceRunning) {
            this.stopSyncBounce()
        }
        // Stops the scheduler, the presenter work and the Braze subscription started in onResume,
        // keeping them tied to the resumed state.
        PermissionsBleScheduler.INSTANCE.stopScheduler()
        presenter.onPause()
        presenter.onFragmentPaused()
        unsubscribeFromBrazeContentCards()
    }

    override fun onStop() {
        super.onStop()
        presenter.onFragmentStopped()
    }

    /**
     * Creates a SyncBounceRunnable with this fragment, the application context (null when
     * detached) and a mutable counter starting at 3, and posts it once to the main handler. Any
     * further posting is up to the runnable.
     */
    private fun startSyncBounce() {
        if (this.isSyncBounceRunning) {
            return
        }

        isSyncBounceRunning = true

        // A mutable Int box, so the runnable can change the count and any holder of the same ref
        // sees the change.
        val counter = Ref.IntRef()
        counter.element = 3
        val ctx = context?.getApplicationContext()
        syncBounceRunnable = SyncBounceRunnable(this, ctx, counter)

        syncBounceHandler.post(syncBounceRunnable!!)
    }

    /**
     * Calling it twice has no further effect, because the second call finds syncBounceRunnable
     * already null.
     */
    internal fun stopSyncBounce() {
        isSyncBounceRunning = false
        syncBounceRunnable?.let { syncBounceHandler.removeCallbacks(it) }
        syncBounceRunnable = null
    }

    /**
     * Ignored when detached. The file, MAC address and current revision go as extras, and the
     * device extra is fixed to the pod value.
     */
    override fun openFirmwareUpdateScreen(
        fileFOTA: File,
        macAddress: String?,
        firmwareRevision: String?,
    ) {
        if (activity != null) {
            val context = activity as HomeActivity
            val intent = Intent(context, FirmwareUpdateActivity::class.java)
            intent.putExtra("Firmware update file", fileFOTA)
            intent.putExtra("Firmware update mac address", macAddress)
            intent.putExtra("Firmware current version", firmwareRevision)
            intent.putExtra(
                "Firmware update device",
                "Firmware update device pod",
            )
            startActivity(intent)
        }
    }

    override fun openSurveyNotification(url: String) {
        openUrlInChromeTabOrBrowser(requireContext(), url)
    }

    override fun hideLoadingProgressView() {
        binding?.loadingProgress?.visibility = View.GONE
    }

    override fun showLoadingProgressView() {
        binding?.loadingProgress?.visibility = View.VISIBLE
    }

    /**
     * The OK lambda reads cuffBatteryLowDialog when pressed, and by then the non-null result has
     * been stored.
     */
    override fun showLowBatteryCuffDialog() {
        val title = getString(TranslationsR.string.Device_cuff_battery_low_alert_title)
        val description = getString(TranslationsR.string.Notification_Battery_Cuff_text)
        val activity = this.activity as HomeActivity
        val buttonOk = getString(TranslationsR.string.Common_ok_got_it)
        val dialog = showRoundedDialog(
            title,
            description,
            "",
            "",
            activity,
            { cuffBatteryLowDialog.dismiss() },
            null,
            false,
            buttonOk,
        )
        if (dialog != null) cuffBatteryLowDialog = dialog
    }

    /**
     * Runs only while attached. The stored dialog is what showAktQuestionRateDialog checks so that
     * it does not open the rating prompt over it.
     */
    override fun showLowBatteryPodDialog() {
        if (activity != null && isAdded) {
            val title = getString(TranslationsR.string.Device_bracelet_battery_low_alert_title)
            val description =
                getString(TranslationsR.string.Device_bracelet_battery_low_alert_description, 10)
            val activity = this.activity as HomeActivity
            val buttonOk = getString(TranslationsR.string.Common_ok_got_it)
            val dialog = showRoundedDialog(
                title,
                description,
                "",
                "",
                activity,
                { podBatteryLowDialog.dismiss() },
                null,
                false,
                buttonOk,
            )
            if (dialog != null) podBatteryLowDialog = dialog
        }
    }

    /**
     * Confirming unpairs through the presenter and also posts EventUnpairBracelet so that other
     * bus subscribers react. The dialog has only the big positive button.
     */
    override fun showPodBlockedDialog(message: String) {
        if (isAdded && activity != null) {
            val title = getString(TranslationsR.string.Pod_blocking_title)
            val activity = this.activity as HomeActivity
            val buttonOk = getString(TranslationsR.string.noteError_button_ok)
            blockedPodDialog = showRoundedDialog(
                title,
                message,
                context = activity,
                positiveButtonListener = {
                    presenter.unpairPod()
                    EventBus.getDefault().post(EventUnpairBracelet())
                    blockedPodDialog.dismiss()
                },
                positiveButtonBig = buttonOk,
            )!!
        }
    }

    /**
     * The battery indicators live in the host activity's UI, so these three methods only forward
     * to it when attached.
     */
    override fun showRedBatteryIndicator() {
        if (activity != null) {
            (activity as HomeActivity).showRedBatteryIndicator()
        }
    }

    override fun showOrangeBatteryIndicator() {
        if (activity != null) {
            (activity as HomeActivity).showOrangeBatteryIndicator()
        }
    }

    override fun showNoBatteryIndicator() {
        if (activity != null) {
            (activity as HomeActivity).showNoBatteryIndicator()
        }
    }

    /**
     * Only stores the value. newInstance calls it before any view exists, and later sync calls
     * read it.
     */
    override fun setBatteryLevelCuff(batteryLevel: Int) {
        this.batteryLevelCuff = batteryLevel
    }

    /**
     * Sets the state before the battery value. The action listener in initializeSyncBanner reads
     * this state on each tap.
     */
    override fun setSyncComponentState(state: SyncComponentState, batteryLevel: Int?) {
        binding?.syncComponentView?.state = state
        binding?.syncComponentView?.setBatteryPercentageValue(batteryLevel)
    }

    /**
     * HIDDEN is the fallback when the view is missing, so callers never get null.
     */
    override fun getSyncComponentState(): SyncComponentState {
        return binding?.syncComponentView?.state ?: SyncComponentState.HIDDEN
    }

    override fun setReinitBannerState(state: SyncComponentState) {
        binding?.reInitInSyncComponentView?.state = state
    }

    /**
     * Unlike the main sync banner, the reinit banner does not start initialization itself; it
     * hands the tap to presenter.startActionOnReinitClick.
     */
    private fun initializeReinitCardAndBanner() {
        binding?.reInitInSyncComponentView?.let { syncView ->
            syncView.setActionClickListener {
                when (syncView.state) {
                    SyncComponentState.REINIT_IS_NEEDED, SyncComponentState.REINIT_DATA_INACCURATE -> {
                        presenter.startActionOnReinitClick()
                    }
                    else -> {
                        // Do nothing
                    }
                }
            }
        }
        binding?.trendCardReInit?.setOnClickListener(OnClickListener {
            openWhatIsInitializationScreen()
        })

        binding?.trendCardReInit?.setText(
            resources.getString(TranslationsR.string.Initialization_some_measurements_warning),
        )
    }

    /**
     * The return inside run is non-local and leaves startInitialization itself when there is no
     * session.
     */
    override fun startInitialization() {
        activity?.run {
            val session = presenter.session ?: return
            startInitializationProcess(this, session)
        }
    }

    /**
     * Driven only by the SYNC flag. showUiBasedOnFlags calls it again whenever the flags are
     * re-applied.
     */
    override fun setSwipeToRefreshEnabled() {
        val isSyncEnabled = FeatureFlagManager.isFeatureEnabled(AKTFeatureFlag.SYNC)
        binding?.swipeRefresh?.setEnabled(isSyncEnabled)
    }

    override fun updateABPCard(metricsViewDescriptor: MetricsViewDescriptor) {
    }

    /**
     * Uses the current size of presenter.treatmentsList to choose between the list and the empty
     * card. Example: with the flag true, the section visible and 0 treatments, the empty
     * medications card shows.
     */
    private fun updateMedicationsVisibility(isMedicationsEnabledFlag: Boolean) {
        val treatmentsCount = presenter.treatmentsList.size
        val medicationsSectionVisible =
            presenter.isSectionVisible(InsightsScreenSections.Medications)

        if (isMedicationsEnabledFlag && medicationsSectionVisible) {
            showMedicationsTreatmentsSection(treatmentsCount)
        } else {
            hideMedicationsTreatmentsSection()
        }
    }

    /**
     * freeUser requires a new one-app user without G1_G2C_SUBSCRIPTION. For example, a new user
     * with that flag off can see unlockMoreInsightsCard if its section is visible.
     */
    override fun showUiBasedOnFlags() {
        val g1G2CSubscriptionEnabled = FeatureFlagManager.isFeatureEnabled(AKTFeatureFlag.G1_G2C_SUBSCRIPTION)
        val notesEnabled = FeatureFlagManager.isFeatureEnabled(AKTFeatureFlag.NOTES)
        val ttrDetailsEnabled = FeatureFlagManager.isFeatureEnabled(AKTFeatureFlag.TTR_DETAILS)
        val medicationsEnabled = FeatureFlagManager.isFeatureEnabled(AKTFeatureFlag.MEDICATIONS)
        val reportsEnabled = FeatureFlagManager.isFeatureEnabled(AKTFeatureFlag.REPORTS)
        val stepsEnabled = FeatureFlagManager.isFeatureEnabled(AKTFeatureFlag.STEPS_DETAILS)
        val sleepEnabled = FeatureFlagManager.isFeatureEnabled(AKTFeatureFlag.SLEEP_DETAILS)
        val heartRateEnabled = FeatureFlagManager.isFeatureEnabled(AKTFeatureFlag.HEART_RATE_DETAILS)
        val freeUser = FeatureFlagManager.isNewOneAppUser() && !g1G2CSubscriptionEnabled

        setSwipeToRefreshEnabled()
        val binding = binding ?: return
        showUiBaseOnUserTypeBySubscription()
        // TTR lock buttons are managed only outside the Hilo core market. The unlocked button
        // needs both TTR_DETAILS and isTtrClickable; otherwise the card shows its locked button.
        if (!isHiloCoreMarket) {
            if (ttrDetailsEnabled && presenter.isTtrClickable) {
                binding.ttrCard.setUnLockedButton()
                binding.ttrCard.setOnUnlockButtonClickListener(OnClickListener { v: View? ->
                    openTTRDetailedScreenWithCheck()
                })
            } else {
                binding.ttrCard.setLockedButton()
            }
        }

        // Each feature has a locked twin. For a visible section exactly one of the unlocked and
        // locked views shows; for a hidden section both are hidden. Example: with NOTES off and
        // the section visible, lcNotes shows and llUnlockedNotesSection hides.
        val notesSectionVisible = presenter.isSectionVisible(InsightsScreenSections.Notes)
        binding.llUnlockedNotesSection.updateVisibility(notesEnabled && notesSectionVisible)
        binding.lcNotes.updateVisibility(!notesEnabled && notesSectionVisible)

        val medicationsSectionVisible = presenter.isSectionVisible(InsightsScreenSections.Medications)
        updateMedicationsVisibility(medicationsEnabled && medicationsSectionVisible)
        binding.lcMedications.updateVisibility(!medicationsEnabled && medicationsSectionVisible)

        val downloadReportVisible = presenter.isSectionVisible(InsightsScreenSections.DownloadReportCard)
        binding.downloadReportCard.updateVisibility(reportsEnabled && downloadReportVisible)
        binding.lcLockedReports.updateVisibility(!reportsEnabled && downloadReportVisible)

        val unlockMoreInsightsVisible = presenter.isSectionVisible(InsightsScreenSections.UnlockMoreInsightsCard)
        binding.unlockMoreInsightsCard.setUI()
        binding.unlockMoreInsightsCard.updateVisibility(freeUser && unlockMoreInsightsVisible)

        // The three metric cards switch their own locked look, matching the isLocked value that
        // their update methods pass with the data.
        binding.avgHrCard.setLockedState(!heartRateEnabled)
        binding.stepsDataCard.setLockedState(!stepsEnabled)
        binding.sleepDataCard.setLockedState(!sleepEnabled)

        // The section-config pass runs last, so its updateVisibility calls settle any view that
        // both passes touch.
        showViewBasedJustOnCalibrationStep()
    }

    /**
     * Each banner must be listed in presenter.bannersToShow. Every banner except DAILY_HABITS also
     * needs its feature flag, so a listed NOTES banner stays hidden while NOTES is off.
     */
    private fun updateCalibrationBannersVisibility() {
        val bannersToShow = presenter.bannersToShow
        val notesEnabled = FeatureFlagManager.isFeatureEnabled(AKTFeatureFlag.NOTES)
        val medicationsEnabled = FeatureFlagManager.isFeatureEnabled(AKTFeatureFlag.MEDICATIONS)
        val reportsEnabled = FeatureFlagManager.isFeatureEnabled(AKTFeatureFlag.REPORTS)
        val syncEnabled = FeatureFlagManager.isFeatureEnabled(AKTFeatureFlag.SYNC)

        binding?.let { b ->
            b.calibrationBannerNotes?.updateVisibility(
                bannersToShow.contains(OnboardingBannerType.NOTES) && notesEnabled,
            )
            b.calibrationBannerMedications?.updateVisibility(
                bannersToShow.contains(OnboardingBannerType.MEDICATIONS) && medicationsEnabled,
            )
            b.calibrationBannerReport?.updateVisibility(
                bannersToShow.contains(OnboardingBannerType.REPORT) && reportsEnabled,
            )
            b.calibrationBannerSyncReminder?.updateVisibility(
                bannersToShow.contains(OnboardingBannerType.SYNC_REMINDER) && syncEnabled,
            )
            b.calibrationBannerDailyHabits?.updateVisibility(
                bannersToShow.contains(OnboardingBannerType.DAILY_HABITS),
            )
        }
    }

    /**
     * A null UI config gives an empty set, which hides every tooltip. The Hilo core average BP
     * tooltip also needs blurred TTR, and the plain TTR tooltip needs blurred TTR outside that
     * market.
     */
    private fun updateTooltipsVisibility() {
        val tooltipsToShow: Set<OnboardingTooltip> =
            presenter.insightsScreenUIConfig?.tooltipsToShow ?: emptySet()

        val shouldShowTtrBlurred = isHiloCoreMarket && presenter.isTtrBlurred

        binding?.let {
            it.tooltipDailyHabits?.updateVisibility(
                tooltipsToShow.contains(OnboardingTooltip.DAILY_HABITS),
            )
            it.avgBpCard?.showToolTip(tooltipsToShow.contains(OnboardingTooltip.AVG_BP))
            it.avgBpAndTtrCard?.setAvgBpTooltipVisible(
                shouldShowTtrBlurred && tooltipsToShow.contains(OnboardingTooltip.AVG_BP_HILO_CORE),
            )
            it.avgBpAndTtrCard?.setTtrTooltipVisible(
                this.isHiloCoreMarket && tooltipsToShow.contains(OnboardingTooltip.TTR_HILO_CORE),
            )
            it.tooltipTTR?.updateVisibility(
                !this.isHiloCoreMarket && presenter.isTtrBlurred && tooltipsToShow.contains(OnboardingTooltip.TTR),
            )
            it.tooltipNotes?.updateVisibility(tooltipsToShow.contains(OnboardingTooltip.NOTES))
            it.tooltipMedications?.updateVisibility(
                tooltipsToShow.contains(OnboardingTooltip.MEDICATIONS),
            )
            it.tooltipReports?.updateVisibility(
                tooltipsToShow.contains(OnboardingTooltip.REPORTS),
            )
        }
    }

    /**
     * Makes the card visible before rendering, so the state always lands on a shown card.
     */
    override fun showLatestReadingCard(state: LatestReadingState) {
        binding?.latestReadingCard?.apply {
            visibility = View.VISIBLE
            render(state)
        }
    }

    override fun hideLatestReadingCard() {
        binding?.latestReadingCard?.visibility = View.GONE
    }

    /**
     * Each close first marks the tooltip as shown in the presenter and then re-runs
     * updateTooltipsVisibility. That hides the tooltip if presenter.insightsScreenUIConfig no
     * longer lists it.
     */
    private fun initializeTooltipListeners() {
        binding?.let { b ->
            b.tooltipDailyHabits?.setOnCloseClickListener {
                presenter.markTooltipAsShown(OnboardingTooltip.DAILY_HABITS)
                updateTooltipsVisibility()
            }

            // The combined card takes two callbacks, the first for the average BP tooltip and the
            // second for the TTR tooltip, each marking its own tooltip type.
            b.avgBpAndTtrCard.setUpTooltipDismissListeners(
                {
                    presenter.markTooltipAsShown(
                        OnboardingTooltip.AVG_BP_HILO_CORE,
                    )
                    updateTooltipsVisibility()
                },
                {
                    presenter.markTooltipAsShown(OnboardingTooltip.TTR_HILO_CORE)
                    updateTooltipsVisibility()
                },
            )
            b.avgBpCard?.setOnCloseTooltipClickListener {
                presenter.markTooltipAsShown(OnboardingTooltip.AVG_BP)
                updateTooltipsVisibility()
            }

            b.tooltipTTR?.setOnCloseClickListener {
                presenter.markTooltipAsShown(OnboardingTooltip.TTR)
                updateTooltipsVisibility()
            }
            b.tooltipNotes?.setOnCloseClickListener {
                presenter.markTooltipAsShown(OnboardingTooltip.NOTES)
                updateTooltipsVisibility()
            }
            b.tooltipMedications?.setOnCloseClickListener {
                presenter.markTooltipAsShown(OnboardingTooltip.MEDICATIONS)
                updateTooltipsVisibility()
            }
            b.tooltipReports?.setOnCloseClickListener {
                presenter.markTooltipAsShown(OnboardingTooltip.REPORTS)
                updateTooltipsVisibility()
            }
        }
    }

    /**
     * Each banner is marked clicked and visibility is re-evaluated before navigating, so the
     * banner is already updated when the user returns.
     */
    private fun initializeCalibrationBannerListeners() {
        binding?.calibrationBannerNotes?.setOnButtonClickListener {
            presenter.markBannerAsClicked(OnboardingBannerType.NOTES)
            updateCalibrationBannersVisibility()
            openCreateNoteActivity()
        }

        binding?.calibrationBannerMedications?.setOnButtonClickListener {
            presenter.markBannerAsClicked(OnboardingBannerType.MEDICATIONS)
            updateCalibrationBannersVisibility()
            openMedicationActivity()
        }

        binding?.calibrationBannerReport?.setOnButtonClickListener {
            presenter.markBannerAsClicked(OnboardingBannerType.REPORT)
            updateCalibrationBannersVisibility()
            presenter.syncDataEnabled = Constants.PeriodScreenSyncStatus.ALLOWED
            openReportScreen()
        }

        // With SYNC on, the banner behaves like the others. With it off, the banner is not marked
        // clicked and stays listed, and a reminders-unavailable dialog opens instead.
        binding?.calibrationBannerSyncReminder?.setOnButtonClickListener {
            if (FeatureFlagManager.isFeatureEnabled(AKTFeatureFlag.SYNC)) {
                presenter.markBannerAsClicked(OnboardingBannerType.SYNC_REMINDER)
                updateCalibrationBannersVisibility()
                openSyncReminderEditScreen(activity)
            } else {
                // Only a BaseActivity host can show that dialog; with any other host the tap is
                // ignored.
                val base = activity as? BaseActivity ?: return@setOnButtonClickListener
                remindersUnavailableDialog = showRemindersUnavailableDialog(base) {
                    remindersUnavailableDialog?.dismiss()
                }
            }
        }

        binding?.calibrationBannerDailyHabits?.setOnButtonClickListener {
            presenter.markBannerAsClicked(OnboardingBannerType.DAILY_HABITS)
            updateCalibrationBannersVisibility()
            scrollToAvgHrCard()
        }
    }

    /**
     * The child fragment manager restores its fragments after recreation, so a restored
     * ContentCardsFragment is found by tag and only gets the handler attached again, instead of a
     * second fragment being added.
     */
    private fun initializeBrazeContentCards() {
        // If the content cards fragment is already added, just re-attach the handler
        val existingFragment = childFragmentManager.findFragmentByTag(BRAZE_CONTENT_CARDS_TAG) as? ContentCardsFragment

        if (existingFragment == null) {
            val feedFragment = ContentCardsFragment()
            feedFragment.setContentCardUpdateHandler(contentCardsUpdateHandler)
            childFragmentManager.beginTransaction().apply {
                replace(R.id.brazeContentCardsContainer, feedFragment, BRAZE_CONTENT_CARDS_TAG)
                // Committing with state loss avoids an exception if state was already saved; in
                // that case the transaction may not be restored.
                commitAllowingStateLoss()
            }
        } else {
            existingFragment.setContentCardUpdateHandler(contentCardsUpdateHandler)
        }
    }

    /**
     * Removes the previously stored subscriber before replacing it. Visibility is set through
     * runOnUiThread, so it changes on the main thread whichever thread delivers the event.
     */
    private fun subscribeToBrazeContentCards() {
        val braze = Braze.getInstance(requireContext())

        braze.removeSingleSubscription(contentCardsSubscriber, ContentCardsUpdatedEvent::class.java)
        this.contentCardsSubscriber = IEventSubscriber { event ->
            val existingCardsHandled = contentCardsUpdateHandler.handleCardUpdate(event)
            // The container shows only if at least one handled card is not a control card.
            // Example: two cards that are both control cards leave it hidden.
            val hasContent = existingCardsHandled.any { !it.isControl }
            activity?.runOnUiThread {
                binding?.brazeContentCardsContainer?.updateVisibility(hasContent)
            }
        }
        braze.subscribeToContentCardsUpdates(this.contentCardsSubscriber!!)
        // The refresh is requested after subscribing, so its result reaches the new subscriber.
        braze.requestContentCardsRefresh()
    }

    /**
     * Called from onPause while the fragment is still attached, so requireContext does not throw
     * here.
     */
    private fun unsubscribeFromBrazeContentCards() {
        val braze = Braze.getInstance(requireContext())
        braze.removeSingleSubscription(contentCardsSubscriber, ContentCardsUpdatedEvent::class.java)
    }

    /**
     * In the Hilo core market the combined container shows if either section is visible, and the
     * separate containers hide. In other markets each container follows its own section, and the
     * TTR blur is applied below. Example: a blurred TTR outside that market on API 30 hides
     * ttrCard and shows ivTtrBlur.
     */
    fun setupAvgBpAndTtrCardsVisibilityBasedOnMarket(isHiloCoreMarket: Boolean) {
        val shouldShowTtrBlurred = isHiloCoreMarket && presenter.isTtrBlurred

        val avgBpCardSectionVisible = presenter.isSectionVisible(InsightsScreenSections.AvgBpCardContainer)
        val ttrCardSectionVisible = presenter.isSectionVisible(InsightsScreenSections.TtrContainer)

        binding?.let {
            val shouldShowAvgAndTtrHiloCore = isHiloCoreMarket && (avgBpCardSectionVisible || ttrCardSectionVisible)

            // Show/hide avgBpAndTtrCard for Hilo Core market
            it.llAvgBpAndTtrContainer.updateVisibility(shouldShowAvgAndTtrHiloCore)
            it.avgBpAndTtrCard.setTtrContentOmittedState(shouldShowTtrBlurred)

            // Show/hide avgBPCardContainer and llTTRContainer for the other markets
            val shouldShowRcpCards = !isHiloCoreMarket

            it.avgBPCardContainer.updateVisibility(shouldShowRcpCards && avgBpCardSectionVisible)
            it.llTTRContainer.updateVisibility(shouldShowRcpCards && ttrCardSectionVisible)

            if (!isHiloCoreMarket) {
                val shouldShowTtrBlurredRcp = presenter.isTtrBlurred
                val apiLevel = Build.VERSION.SDK_INT
                val isApi31OrAbove = apiLevel >= Build.VERSION_CODES.S

                it.tvTtrBlur.updateVisibility(shouldShowTtrBlurredRcp)
                if (shouldShowTtrBlurredRcp) {
                    // RenderEffect exists only from API 31 (S). Older devices swap in the
                    // ivTtrBlur image instead of blurring the live card.
                    if (isApi31OrAbove) {
                        it.ttrCard.setRenderEffect(RenderEffect.createBlurEffect(20f, 20f, android.graphics.Shader.TileMode.CLAMP))
                        it.ivTtrBlur.updateVisibility(false)
                        it.ttrCard.updateVisibility(true)
                    } else {
                        it.ttrCard.updateVisibility(false)
                        it.ivTtrBlur.updateVisibility(true)
                    }
                } else {
                    if (isApi31OrAbove) {
                        // Clears any earlier blur, because a render effect stays on the view until
                        // it is replaced.
                        it.ttrCard.setRenderEffect(null)
                    }
                    it.ttrCard.updateVisibility(true)
                    it.ivTtrBlur.updateVisibility(false)
                }
            }
        }
    }

    /**
     * Posted so the positions are read after pending layout. Example: scroll view top at screen y
     * 200, card top 1200, card height 300, scrollY 100 and viewport 1000 give 1000 + 300 + 100 -
     * 1000 = 400, so it animates from 100 to 400 over 600 ms. A target at or above the current
     * scrollY leaves the view still, so it only ever scrolls down.
     */
    private fun scrollToAvgHrCard() {
        val b = binding ?: return
        b.avgHrCard.post {
            val scrollViewLocation = IntArray(2)
            val cardLocation = IntArray(2)
            b.scrollView.getLocationOnScreen(scrollViewLocation)
            b.avgHrCard.getLocationOnScreen(cardLocation)

            val cardTopRelativeToScrollView = cardLocation[1] - scrollViewLocation[1]
            val cardBottomRelativeToScrollContent =
                cardTopRelativeToScrollView + b.avgHrCard.height + b.scrollView.scrollY
            val targetScroll = cardBottomRelativeToScrollContent - b.scrollView.height

            if (targetScroll > b.scrollView.scrollY) {
                ObjectAnimator.ofInt(b.scrollView, "scrollY", b.scrollView.scrollY, targetScroll)
                    .apply {
                        duration = 600
                        interpolator = DecelerateInterpolator()
                        start()
                    }
            }
        }
    }

    /**
     * Only ever hides the weekly card. Showing it again is left to the presenter's updates.
     */
    private fun suppressWeeklyInsightIfNeeded() {
        if (presenter.isWeeklyDiscoveryCardSuppressed()) {
            binding?.discoverWeeklyCard?.visibility = View.GONE
        }
    }

    /**
     * A hook for the host when this tab is selected. It is ignored unless the fragment is resumed
     * and added, and then it hides a suppressed weekly card and asks the presenter to schedule a
     * survey check.
     */
    fun onInsightsTabSelected() {
        if (!this.isResumed || !this.isAdded) return
        suppressWeeklyInsightIfNeeded()
        presenter.scheduleSurveyCheck()
    }

    companion object {
        /**
         * The tag initializeBrazeContentCards uses to find an existing ContentCardsFragment in the
         * child fragment manager.
         */
        private const val BRAZE_CONTENT_CARDS_TAG = "braze_content_cards"

        /**
         * Stores the cuff battery level and the host listener on the new instance before it is
         * attached. The listener must be in place before onResume or showSubscriptionDialog run,
         * since both read it.
         */
        @JvmStatic
        fun newInstance(
            batteryLevelCuff: Int,
            homeActivityListener: HomeActivityListener,
        ): InsightsFragment {
            val fragment = InsightsFragment()
            fragment.setBatteryLevelCuff(batteryLevelCuff)
            fragment.homeActivityListener = homeActivityListener
            return fragment
        }
    }
}
