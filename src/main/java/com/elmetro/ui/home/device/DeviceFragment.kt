/*
 * Runs the device screen, which shows a pod (bracelet) card, a cuff card, an initialization card
 * and subscription branding. The fragment acts as the view for DevicePresenter. Card listeners
 * pass user taps to the presenter or start pairing, tutorial and firmware activities. The
 * presenter reports results back through the DeviceView callbacks, which update the cards and show
 * dialogs. EventBus events for calibration steps, calibrate-now and bracelet unpair are handled
 * while the view exists. Some state is kept between callbacks: the last accepted pod state,
 * whether the user started the current pod connection, and the initialization card's last
 * visibility and data. These decide which updates and dialogs actually happen.
 */
package com.elmetro.ui.home.device

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.elmetro.ElmetroApplication
import com.elmetro.calibrationonboarding.DevicesScreenSections
import com.elmetro.databinding.FragmentDeviceBinding
import com.elmetro.domain.constants.Constants
import com.elmetro.domain.model.Session
import com.elmetro.domain.model.ebus.EventUnpairBracelet
import com.elmetro.domain.model.ebus.calibrationsteps.EventCalibrateNowClicked
import com.elmetro.domain.model.ebus.calibrationsteps.EventNewCalibrationsStepState
import com.elmetro.domain.model.ebus.subscription.EventShowSubscriptionDialog
import com.elmetro.featureflags.AKTFeatureFlag
import com.elmetro.featureflags.FeatureFlagManager
import com.elmetro.featureflags.UserSubscriptionType
import com.elmetro.tracking.FirebaseTrackingManager
import com.elmetro.translations.R
import com.elmetro.ui.base.BaseActivity
import com.elmetro.ui.firmware_update.FirmwareUpdateActivity
import com.elmetro.ui.home.HomeActivity
import com.elmetro.ui.home.HomeActivityListener
import com.elmetro.ui.home.PermissionListener
import com.elmetro.ui.home.device.components.BraceletSettingsDialog
import com.elmetro.ui.home.device.components.CuffCardActionListener
import com.elmetro.ui.home.device.components.CuffSettingsDialog
import com.elmetro.ui.home.device.components.CuffViewData
import com.elmetro.ui.home.device.components.InitializationCardData
import com.elmetro.ui.home.device.components.InitializationCardListener
import com.elmetro.ui.home.device.components.OnBraceletActionListener
import com.elmetro.ui.home.device.components.OnCuffActionListener
import com.elmetro.ui.home.device.components.PodCardActionListener
import com.elmetro.ui.home.device.components.PodViewData
import com.elmetro.ui.initialization.cuf_force_update.ForceUpdateCufActivity
import com.elmetro.ui.initialization.tutorial.CuffPositionGuideActivity
import com.elmetro.ui.initialization.tutorial.TutorialPairingCuffActivity
import com.elmetro.ui.initialization.tutorial.TutorialPairingPodActivity
import com.elmetro.ui.util.openPermissionScreen
import com.elmetro.ui.util.showBraceletNotReadyDialog
import com.elmetro.ui.util.showBraceletProblemConnectionDialog
import com.elmetro.ui.util.showCuffDisconnectedMeasurementDialog
import com.elmetro.ui.util.showCuffProblemConnectionDialog
import com.elmetro.ui.util.showRoundedDialog
import com.elmetro.ui.util.startInitializationProcess
import com.elmetro.ui.util.updateVisibility
import com.elmetro.ui.util.permission.checkGoogleLocationServices
import com.elmetro.ui.util.permission.checkLocationPermission
import com.elmetro.ui.util.permission.displayDialogToAskForBle
import com.elmetro.ui.util.permission.shouldShowPermissionScreen
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.EventBus
import androidx.lifecycle.Lifecycle
import androidx.appcompat.app.AlertDialog
import org.greenrobot.eventbus.Subscribe

/**
 * Hilt injects the fields below when the fragment attaches. Several callbacks check
 * ::presenter.isInitialized because they can run before that injection. Many methods cast the host
 * to HomeActivity or BaseActivity, so the fragment expects to be hosted by HomeActivity.
 */
@AndroidEntryPoint
class DeviceFragment : Hilt_DeviceFragment(), DeviceView, PermissionListener {

    /**
     * Handles every device action and supplies all card, dialog and visibility data. It must be
     * given this view through setView before its callbacks can reach the UI.
     */
    @Inject
    lateinit var presenter: DevicePresenter

    /**
     * Used only to record the "click_restart_init" event when the initialization card's restart
     * button is tapped.
     */
    @Inject
    lateinit var firebaseTrackingManager: FirebaseTrackingManager

    companion object {
        /**
         * The listener is assigned on the new instance rather than passed through arguments.
         * onResume, isDataOnRefreshEnabled and the initialization info tap all read it.
         */
        @JvmStatic
        fun newInstance(homeActivityListener: HomeActivityListener): DeviceFragment {
            return DeviceFragment().apply {
                this.homeActivityListener = homeActivityListener
            }
        }
    }

    lateinit var homeActivityListener: HomeActivityListener
    /**
     * Each confirmation dialog is held in a field so that its own button lambdas can dismiss it.
     * The field receives the helper's return value, and the lambdas read it later when a button is
     * clicked.
     */
    private var braceletConfirmationDialog: AlertDialog? = null
    private var cuffConfirmationDialog: AlertDialog? = null
    private var cuffBatteryLowDialog: AlertDialog? = null

    private var _binding: FragmentDeviceBinding? = null
    /**
     * Null before onCreateView and after onDestroyView. Every access goes through ?., so presenter
     * or event callbacks that arrive without a view do nothing to the UI.
     */
    val binding: FragmentDeviceBinding?
        get() = _binding
    /**
     * These are assigned only when the matching show helper returns a non-null dialog, because `?:
     * return@let` skips the assignment. Their dismiss lambdas read the field when they are
     * clicked.
     */
    lateinit var cuffConnectionProblemDialog: AlertDialog
    lateinit var cuffDisconnectedMeasurementDialog: AlertDialog
    lateinit var braceletConnectionProblemDialog: AlertDialog
    lateinit var braceletNotReadyDialog: AlertDialog
    /**
     * Mirrors the last setUserVisibleHint value. It is one of the conditions for showing the
     * bracelet connection problem dialog.
     */
    private var isDeviceFragmentVisible = false
    /**
     * Set true on the connect tap. Cleared when the pod reports CONNECTED or a problem dialog has
     * been shown. Failures from connections the user did not start therefore show no dialog.
     */
    private var isPodConnectionTriggeredByUser = false

    /**
     * Starts as null so that the first showRestartInitialization call always differs from it and
     * applies the card state.
     */
    private var lastInitializationCardVisible: Boolean? = null
    private var lastInitializationCardData: InitializationCardData? = null
    /**
     * The last pod state accepted by setPodState, whether or not a card view existed at the time.
     * The CONNECTING guard and setUserVisibleHint both read it.
     */
    private var currentPodState: DeviceState = DeviceState.NOT_PAIRED
    private var shouldReloadData: Boolean = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentDeviceBinding.inflate(inflater, container, false)
        return binding?.root
    }

    /**
     * The binding is released in onDestroyView, together with the bus registration made in
     * onViewCreated.
     */
    override fun onDestroy() {
        super.onDestroy()
        presenter.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here makes all later binding?. calls no-ops until a new view is
        // created.
        _binding = null
        EventBus.getDefault().unregister(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view and host are given to the presenter before onCreated and before bus
        // registration, so presenter callbacks already have a target. The cast throws if the host
        // is not a HomeActivity.
        presenter.setView(this, activity as HomeActivity)
        presenter.onCreated()
        // The registration lasts until onDestroyView, so events stop once the view is gone.
        // Handlers reach views only through binding?., which is null after onDestroyView.
        EventBus.getDefault().register(this)

        // The flag sets the initial logo or upgrade button. showUiBaseOnUserTypeBySubscription
        // runs a few lines later and sets the same two views again from the user type, so its
        // result is the one that stays.
        setLogoImage(FeatureFlagManager.isFeatureEnabled(AKTFeatureFlag.G1_G2C_SUBSCRIPTION))

        initializeInitializationCardView()
        initializeCuffCardView()
        initializeBraceletCardView()
        showUiBaseOnUserTypeBySubscription()

        // Taps on the tooltip's close icon, the main container or the scroll view all hide the
        // cuff tooltip. upgradeButton only posts EventShowSubscriptionDialog, leaving it to
        // whichever subscriber handles that event.
        binding?.apply {
            ivCloseTooltip?.setOnClickListener {
                hideCuffTooltip()
            }
            llMainContainer?.setOnClickListener {
                hideCuffTooltip()
            }
            scrollDevices?.setOnClickListener {
                hideCuffTooltip()
            }
            upgradeButton?.setOnClickListener {
                EventBus.getDefault().post(EventShowSubscriptionDialog())
            }
        }
    }

    /**
     * Exactly one of the two views is visible: the subscribed logo when the flag is on, the
     * upgrade button otherwise.
     */
    private fun setLogoImage(isSubscribed: Boolean) {
        if (isSubscribed) {
            binding?.upgradeButton?.visibility = View.GONE
            binding?.ivLogoSubscribed?.visibility = View.VISIBLE
        } else {
            binding?.upgradeButton?.visibility = View.VISIBLE
            binding?.ivLogoSubscribed?.visibility = View.GONE
        }
    }

    /**
     * Add opens the permission screen first when permissions are missing. Connect records that the
     * user started the attempt. Details opens a settings dialog whose unpair action leads to a
     * confirmation dialog.
     */
    private fun initializeBraceletCardView() {
        binding?.braceletCard?.setBraceletActionListener(object : PodCardActionListener {
            override fun addPodClick() {
                hideCuffTooltip()
                // The return keeps the pairing tutorial from starting until the permission screen
                // has been dealt with. The same check is made when adding a cuff.
                if (shouldShowPermissionScreen(requireContext())) {
                    activity?.let { openPermissionScreen(it) }
                    return
                }
                val intent = Intent(activity, TutorialPairingPodActivity::class.java)
                startActivity(intent)
            }

            override fun connectPodClick() {
                // The flag is set before connecting so that a failure reported through
                // showBraceletConnectionProblemDialog is allowed to show its dialog.
                isPodConnectionTriggeredByUser = true
                hideCuffTooltip()
                presenter.connectToPod()
            }

            override fun openPodDetails() {
                hideCuffTooltip()
                val dialog = BraceletSettingsDialog().apply {
                    setOnActionCompleteListener(object : OnBraceletActionListener {
                        override fun onUnpair() {
                            showBraceletConfirmationDialog()
                        }
                    })
                    // The bracelet data is read once, when the dialog opens. It is not refreshed
                    // while the dialog stays open.
                    setBraceletData(presenter.getBraceletDataForDialog())
                }
                // The dialog is shown only while an activity is attached. The tag identifies it in
                // the activity's fragment manager.
                activity?.supportFragmentManager?.let {
                    dialog.show(
                        it,
                        "BraceletSettingsDialog"
                    )
                }
            }
        })
    }

    /**
     * Delivered on the main thread, so views can be touched directly. A calibration step change
     * can affect the initialization card, the subscription views and the on-demand measurement
     * button, so all three are re-evaluated.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventNewCalibrationsStepState?) {
        showRestartInitialization(presenter.isInitializationCardVisible)
        showUiBaseOnUserTypeBySubscription()

        binding?.cuffCard?.updateTakeCuffMeasurementButtonVisibility(presenter.isDeviceSectionVisible(DevicesScreenSections.OnDemandCuffMeasurement))
    }

    /**
     * Takes the same presenter path as the initialization card's restart button, but without the
     * tracking event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventCalibrateNowClicked?) {
        presenter.restartInitClick()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventUnpairBracelet?) {
        // Called from the bus; unpairPodWithoutApi is a different presenter path from the
        // unpairPod used by the confirmation dialog.
        presenter.unpairPodWithoutApi()
    }

    /**
     * Same add and settings pattern as the bracelet card, plus a measurement action. The
     * measurement action starts only when the cuff card is in the CONNECTED state.
     */
    private fun initializeCuffCardView() {
        binding?.cuffCard?.setCuffActionListener(object : CuffCardActionListener {
            override fun addCuffClick() {
                hideCuffTooltip()
                if (shouldShowPermissionScreen(requireContext())) {
                    activity?.let { openPermissionScreen(it) }
                    return
                }
                val intent = Intent(activity, TutorialPairingCuffActivity::class.java)
                startActivity(intent)
            }

            override fun connectCufClick() {
                hideCuffTooltip()
                presenter.connectToCuff()
            }

            override fun openCuffSettings() {
                hideCuffTooltip()
                val dialog = CuffSettingsDialog().apply {
                    setOnActionCompleteListener(object : OnCuffActionListener {
                        override fun onUnpair() {
                            showCuffConfirmationDialog()
                        }
                    })
                    setCuffData(presenter.getCuffDataForDialog())
                }

                activity?.supportFragmentManager?.let {
                    dialog.show(it, "CuffSettingsDialog")
                }
            }

            override fun takeCuffClick() {
                hideCuffTooltip()
                // The check uses the cuff card's own currentState, not a field of this fragment.
                // Any other state, or a missing binding, leads to the disconnected-measurement
                // dialog instead.
                if (binding?.cuffCard?.currentState == DeviceState.CONNECTED) {
                    presenter.onMeasurementAction()
                } else {
                    (activity as? BaseActivity)?.let { activity ->
                        cuffDisconnectedMeasurementDialog =
                            showCuffDisconnectedMeasurementDialog(activity) {
                                // The dialog dismisses itself through the field. If the helper
                                // returns null, the field keeps its previous value.
                                cuffDisconnectedMeasurementDialog.dismiss()
                            } ?: return@let
                    }
                }
            }
        })
    }

    private fun initializeInitializationCardView() {
        binding?.initializationCard?.setInitializationCardListener(object : InitializationCardListener {
            override fun openInitializationInfoActivity() {
                // Called before the education activity opens. onResume refreshes pod and cuff
                // state only when refreshDataOnResumeState equals DATA_REFRESH_ENABLED.
                homeActivityListener.disableRefreshDataOnResume()
                openInitializationEducation()
                hideCuffTooltip()
            }

            override fun startInitialization() {
                presenter.restartInitClick()
                // Only this button records the event. The EventCalibrateNowClicked path triggers
                // the same restart without tracking.
                firebaseTrackingManager.trackEvent("click_restart_init")
                hideCuffTooltip()
            }
        })
    }

    private fun openInitializationEducation() {
        startActivity(Intent(requireActivity(), InitializationEducationActivity::class.java))
    }

    override fun askForBlePermission() {
        // The permission and location helpers need the host activity, so the cast throws if the
        // host is not a HomeActivity.
        displayDialogToAskForBle(activity as HomeActivity)
    }

    override fun askForLocationPermission() {
        checkLocationPermission()
    }

    override fun askForLocationTurnOn() {
        checkGoogleLocationServices(activity as HomeActivity)
    }

    override fun onBleEnabled() {
        // BLE enablement can be reported before Hilt has injected the presenter. In that case the
        // call is dropped.
        if (::presenter.isInitialized) {
            presenter.onBleEnabled()
        }
    }

    override fun onLocationEnabled() {
        presenter.onLocationEnabled()
    }

    override fun onLocationPermissionGranted() {
        presenter.onLocationPermissionGranted()
    }

    override fun openPermissionsScreen() {
        activity?.let { openPermissionScreen(it) }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Request code 1 matches the startActivityForResult call in openFirmwareUpdateScreen, and
        // only RESULT_OK is handled. A non-empty version string goes to the presenter. A missing
        // extra becomes "" through orEmpty and resets the cuff card to CONNECT_TO.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            val cuffVersionUpdate =
                data?.getStringExtra("Firmware update version").orEmpty()
            if (cuffVersionUpdate.isNotEmpty()) {
                presenter.setCuffFwVersionAfterUpdate(cuffVersionUpdate)
            } else {
                binding?.cuffCard?.setState(DeviceState.CONNECT_TO)
            }
        }
    }

    /**
     * The presenter is told every time the tooltip is shown, even if the binding is null and
     * nothing becomes visible.
     */
    fun showCuffTooltip() {
        binding?.rlCuffTooltip?.visibility = View.VISIBLE
        presenter.saveCuffTooltipShowed()
    }

    /**
     * On becoming visible the pod card is resynced. An unbonded pod whose BLE device is ready only
     * refreshes its state. Otherwise, if the card is not CONNECTED, the state is refreshed and
     * device info is read. Any exception falls back to a plain state refresh, which is skipped
     * while the presenter is uninjected.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)

        isDeviceFragmentVisible = isVisibleToUser
        if (isVisibleToUser) {
            try {
                // If the presenter is not yet injected, reading podBle throws. The catch below
                // handles that case.
                if (!presenter.podBle.isPodBonded() && presenter.podBle.isBleDeviceReady()) {
                    setPodState(presenter.getPodState())
                } else if (currentPodState != DeviceState.CONNECTED) {
                    setPodState(presenter.getPodState())
                    presenter.readDeviceInfoOfPod()
                }
            } catch (e: Exception) {
                if (::presenter.isInitialized) {
                    setPodState(presenter.getPodState())
                }
            }
        }
    }

    /**
     * Dismisses whichever dialog showPodNotReadyForInitDialog last stored.
     */
    fun hideBraceletNotReadyDialog() {
        braceletNotReadyDialog.dismiss()
    }

    /**
     * Shown only when the host is a HomeActivity. Confirming dismisses the dialog and then calls
     * presenter.unpairPod; cancelling only dismisses it.
     */
    fun showBraceletConfirmationDialog() {
        (activity as? HomeActivity)?.let { activity ->
            braceletConfirmationDialog = showRoundedDialog(
                getString(R.string.Device_unpair_confirmation_title),
                getString(R.string.Device_unpair_confirmation_description),
                positiveButtonSmall = getString(R.string.Common_unpair),
                negativeButton = getString(R.string.Common_cancel),
                context = activity,
                positiveButtonListener = {
                    braceletConfirmationDialog?.dismiss()
                    presenter.unpairPod()
                },
                negativeButtonListener = {
                    braceletConfirmationDialog?.dismiss()
                },
                warningConfirmationButton = true
            )
        }
    }

    /**
     * Same layout and strings as the bracelet confirmation, but confirming calls
     * presenter.unpairCuff.
     */
    fun showCuffConfirmationDialog() {
        (activity as? HomeActivity)?.let { activity ->
            cuffConfirmationDialog = showRoundedDialog(
                getString(R.string.Device_unpair_confirmation_title),
                getString(R.string.Device_unpair_confirmation_description),
                positiveButtonSmall = getString(R.string.Common_unpair),
                negativeButton = getString(R.string.Common_cancel),
                context = activity,
                positiveButtonListener = {
                    cuffConfirmationDialog?.dismiss()
                    presenter.unpairCuff()
                },
                negativeButtonListener = {
                    cuffConfirmationDialog?.dismiss()
                },
                warningConfirmationButton = true
            )
        }
    }

    fun hideCuffTooltip() {
        binding?.rlCuffTooltip?.visibility = View.GONE
    }

    /**
     * The extras carry the firmware file, the MAC address and a marker that the target is the
     * cuff. Request code 1 routes the result back to onActivityResult.
     */
    override fun openFirmwareUpdateScreen(fileFOTA: File, macAddress: String?) {
        val intent = Intent(activity, FirmwareUpdateActivity::class.java).apply {
            putExtra("Firmware update file", fileFOTA)
            putExtra("Firmware update mac address", macAddress)
            putExtra(
                "Firmware update device",
                "Firmware update device cuff"
            )
        }
        startActivityForResult(intent, 1)
    }

    /**
     * The host cast is unchecked here, unlike the battery indicator methods below, which first
     * require an attached activity.
     */
    override fun openTutorialInitializationScreen() {
        (activity as HomeActivity).openTutorialInitializationScreen()
    }

    override fun openForceCufUpdateScreen() {
        startActivity(Intent(activity, ForceUpdateCufActivity::class.java))
    }

    /**
     * The three battery indicator methods forward to the host and do nothing while the fragment is
     * detached.
     */
    override fun showNoBatteryIndicator() {
        activity?.let {
            (it as HomeActivity).showNoBatteryIndicator()
        }
    }

    override fun showOrangeBatteryIndicator() {
        activity?.let {
            (it as HomeActivity).showOrangeBatteryIndicator()
        }
    }

    override fun showRedBatteryIndicator() {
        activity?.let {
            (it as HomeActivity).showRedBatteryIndicator()
        }
    }

    override fun showLowBatteryCuffDialog() {
        // Without a context, getString would throw, so the dialog is skipped while the fragment is
        // detached.
        if (context == null) {
            return
        }
        // Single-button dialog: both side buttons are left empty
        cuffBatteryLowDialog = showRoundedDialog(
            getString(R.string.Device_cuff_battery_low_alert_title),
            getString(R.string.Notification_Battery_Cuff_text),
            "",
            "",
            activity as HomeActivity,
            {
                cuffBatteryLowDialog?.dismiss()
            },
            null,
            false,
            getString(R.string.Common_ok_got_it)
        )
    }

    /**
     * The extra tells the cuff position guide that it was opened from the on-demand measurement
     * flow.
     */
    override fun openOnDemandMeasurementSecondStep() {
        val intent = Intent(context, CuffPositionGuideActivity::class.java)
        intent.putExtra("EXTRA_FROM_ONDEMAND_CUFF", true)
        startActivity(intent)
    }

    /**
     * Example: the first call with show=true, the flag on, data D and the section visible applies
     * D and shows the card. A repeat call with the same inputs changes nothing. A call with new
     * data D2 re-applies the state. show=false hides the card and stores the current data.
     */
    override fun showRestartInitialization(show: Boolean) {
        binding?.initializationCard?.let { initializationView ->
            val initData =
                if (::presenter.isInitialized) presenter.initializationCardData else null
            val shouldShow = show &&
                    FeatureFlagManager.isFeatureEnabled(AKTFeatureFlag.INITIALIZATION) &&
                    initData != null &&
                    presenter.isDeviceSectionVisible(DevicesScreenSections.InitializationCard)

            // Only touch the card when its visibility or data actually changed
            if (lastInitializationCardVisible != shouldShow || lastInitializationCardData != initData) {
                lastInitializationCardVisible = shouldShow
                lastInitializationCardData = initData
                if (shouldShow) {
                    initData?.let { initializationView.setState(it) }
                    initializationView.visibility = View.VISIBLE
                } else {
                    initializationView.visibility = View.GONE
                }
            }
        }
    }

    override fun showUiBasedOnFlags() {
        showUiBaseOnUserTypeBySubscription()
    }

    /**
     * Example: OLD_UNSUBSCRIBED hides both views. NEW_UNSUBSCRIBED shows only the upgrade button.
     * Any other type shows only the logo. Each view also needs the Subscription section to be
     * visible. The types are compared by identity.
     */
    private fun showUiBaseOnUserTypeBySubscription() {
        binding?.apply {
            val userType = FeatureFlagManager.getUserTypeBySubscription()
            ivLogoSubscribed.updateVisibility(
                (userType !== UserSubscriptionType.OLD_UNSUBSCRIBED
                        && userType !== UserSubscriptionType.NEW_UNSUBSCRIBED) && presenter.isDeviceSectionVisible(
                    DevicesScreenSections.Subscription
                )
            )
            upgradeButton.updateVisibility(userType === UserSubscriptionType.NEW_UNSUBSCRIBED && presenter.isDeviceSectionVisible(
                DevicesScreenSections.Subscription
            ))
        }
    }

    /**
     * The dialog is shown only while the host is at least RESUMED, and only if the host is a
     * BaseActivity.
     */
    override fun showPodNotReadyForInitDialog() {
        activity?.let {
            if (it.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                (it as? BaseActivity)?.let { activity ->
                    braceletNotReadyDialog = showBraceletNotReadyDialog(activity) {
                        hideBraceletNotReadyDialog()
                    } ?: return@let
                }
            }
        }
    }

    /**
     * Passes the host's current refresh setting through unchanged.
     */
    override fun isDataOnRefreshEnabled(): Constants.PeriodScreenDataRefresh =
        homeActivityListener.refreshDataOnResumeState

    override fun onResume() {
        super.onResume()
        // fotaInProgress is reset before states are re-read, so that the refresh begins from a
        // state with no firmware update running.
        if (homeActivityListener.refreshDataOnResumeState == Constants.PeriodScreenDataRefresh.DATA_REFRESH_ENABLED) {
            presenter.fotaInProgress = false
            presenter.getPodAndCuffState()
        }
    }

    /**
     * Packs the reported values into PodViewData. The data only reaches the card through the
     * CONNECTED branch of setPodState.
     */
    override fun showPodConnected(batteryLevel: Int, fwRevision: String, serialNumber: String) {
        setPodState(
            DeviceState.CONNECTED, PodViewData(batteryLevel, fwRevision, serialNumber)
        )
    }

    /**
     * Packs the reported values into CuffViewData for the CONNECTED branch of setCuffState.
     */
    override fun showCuffConnected(batteryLevel: Int, fwRevision: String, serialNumber: String) {
        setCuffState(
            DeviceState.CONNECTED, CuffViewData(batteryLevel, fwRevision, serialNumber)
        )
    }

    override fun startInitialization(session: Session) {
        activity?.let {
            // Skipped while the fragment is detached.
            startInitializationProcess(it, session)
        }
    }

    /**
     * All three conditions must hold: the host is resumed, this tab is visible, and the user
     * tapped connect. Example: a background reconnect that fails leaves the flag false, so no
     * dialog appears.
     */
    override fun showBraceletConnectionProblemDialog() {
        activity?.let { activity ->
            if (activity.lifecycle.currentState >= Lifecycle.State.RESUMED &&
                isDeviceFragmentVisible && isPodConnectionTriggeredByUser
            ) {
                (activity as? BaseActivity)?.let {

                    braceletConnectionProblemDialog =
                        showBraceletProblemConnectionDialog(it){
                            braceletConnectionProblemDialog.dismiss()
                        } ?: return@let
                    // Cleared when a dialog is shown or the pod connects, so each user tap produces
                    // at most one dialog.
                    isPodConnectionTriggeredByUser = false
                }
            }
        }
    }

    /**
     * Unlike the bracelet dialog, this one does not depend on tab visibility or a user-started
     * attempt. The host only has to be resumed.
     */
    override fun showCuffConnectionProblemDialog() {
        activity?.let { activity ->
            if (activity.lifecycle.currentState >= Lifecycle.State.RESUMED) {
                (activity as? BaseActivity)?.let {
                    cuffConnectionProblemDialog =
                        showCuffProblemConnectionDialog(it) {
                            cuffConnectionProblemDialog.dismiss()
                        } ?: return@let
                }
            }
        }
    }

    /**
     * Example: with currentPodState CONNECTING, an incoming CONNECT_TO and forceUpdate false, the
     * method returns. Neither the app-wide state nor the card changes. With forceUpdate true, the
     * update goes through.
     */
    override fun setPodState(state: DeviceState, podViewData: PodViewData, forceUpdate: Boolean) {
        // Ignore a late CONNECT_TO while a connection attempt is still running
        if (!forceUpdate && currentPodState == DeviceState.CONNECTING && state == DeviceState.CONNECT_TO) {
            return
        }

        // The app-wide state and currentPodState are updated before the binding check, so they
        // stay current even when there is no view.
        ElmetroApplication.instance.setPodState(state)
        currentPodState = state
        if (state == DeviceState.CONNECTED) {
            isPodConnectionTriggeredByUser = false
        }

        // Without a view, the method stops here, after the state fields are already updated.
        val view = binding?.braceletCard ?: return
        when (state) {
            DeviceState.CONNECTED -> view.setState(state, podViewData)
            DeviceState.NOT_PAIRED,
            DeviceState.CONNECTING,
            DeviceState.CONNECT_TO -> view.setState(state)

            else -> Unit
        }
    }

    /**
     * Follows the same order as setPodState: the app-wide state is set first, then the card if a
     * view exists. This method has no CONNECTING guard.
     */
    override fun setCuffState(state: DeviceState, cuffViewData: CuffViewData) {
        ElmetroApplication.instance.setCuffState(state)

        if (binding?.cuffCard != null) {
            when (state) {
                DeviceState.NOT_PAIRED,
                DeviceState.CONNECTING,
                DeviceState.CONNECT_TO -> {
                    binding?.cuffCard?.setState(state)
                }

                DeviceState.CONNECTED -> {
                    // In CONNECTED, whether the take-measurement button shows depends on the
                    // OnDemandCuffMeasurement section.
                    binding?.cuffCard?.setState(
                        state, cuffViewData,
                        isTakeCuffMeasurementVisible = presenter.isDeviceSectionVisible(DevicesScreenSections.OnDemandCuffMeasurement)
                    )
                }

                else -> {}
            }
        }

        // Runs even without a binding. For any state except NOT_PAIRED, the presenter decides
        // whether the tooltip is shown.
        if (state != DeviceState.NOT_PAIRED && presenter.shouldShowCuffToolTip()) {
            showCuffTooltip()
        }
    }
}
