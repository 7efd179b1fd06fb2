/*
 * Drives a devices screen that shows the state of a paired pod and cuff, their battery and
 * firmware, and when the next initialization is due. getPodAndCuffState starts a chain: the
 * paired-devices result is stored, then the latest initialization is fetched and saved to the
 * session, then pod and cuff states are pushed to the view, BLE reads start for connected devices
 * and the initialization card dates are computed. A successful cuff read asks the backend for a
 * firmware package and, if one arrives, saves it and sends a FOTA command over BLE. The unpair
 * paths tear down BLE bonds and session entries. Session preferences act as shared state, and
 * setView must run before any method that touches the view.
 */
package com.elmetro.ui.home.device

import android.content.Context
import android.os.Handler
import android.os.Looper

import com.elmetro.ElmetroApplication
import com.elmetro.ble.pod.isBonded
import com.elmetro.calibrationonboarding.DevicesOnboardingConfigProvider
import com.elmetro.calibrationonboarding.DevicesScreenSections
import com.elmetro.domain.ble.BleCallback
import com.elmetro.domain.ble.BleEventForAnalytics
import com.elmetro.domain.ble.BleFailureInfo
import com.elmetro.domain.ble.BleFailureReason
import com.elmetro.domain.ble.BleNotification
import com.elmetro.domain.ble.CuffBle
import com.elmetro.domain.ble.PodBle
import com.elmetro.domain.ble.PodPairingHelper
import com.elmetro.domain.core.ApiResult
import com.elmetro.domain.exception.Failure
import com.elmetro.domain.exception.HttpErrorException
import com.elmetro.domain.interactor.GetDevicesInteractor
import com.elmetro.domain.interactor.GetLatestInitializationInteractor
import com.elmetro.domain.interactor.UnpairCuffInteractor
import com.elmetro.domain.interactor.UnpairPodInteractor
import com.elmetro.domain.interactor.UpdateFirmwareCuffInteractor
import com.elmetro.domain.model.LatestInitialization
import com.elmetro.domain.model.PairCuffInfo
import com.elmetro.domain.model.PairPodInfo
import com.elmetro.domain.model.PairedPodAndCuff
import com.elmetro.domain.model.calibrationonboarding.OnboardingStepState
import com.elmetro.domain.model.calibrationonboarding.StepStatus
import com.elmetro.domain.model.ebus.EventPodUnpaired
import com.elmetro.featureflags.FeatureFlagManager
import com.elmetro.tracking.FirebaseTrackingManager
import com.elmetro.translations.R
import com.elmetro.ui.base.BasePresenter
import com.elmetro.ui.base.BaseView
import com.elmetro.ui.custom_component.SyncComponentState
import com.elmetro.ui.home.HomeActivity
import com.elmetro.ui.home.device.components.InitializationCardData
import com.elmetro.ui.util.formatMonthDay
import com.elmetro.ui.util.getColoredSpanned
import com.elmetro.ui.util.showDialog
import com.elmetro.ui.util.extensions.toFwVersionShortForm
import com.elmetro.ui.util.permission.checkAllBlePermissions
import com.elmetro.ui.util.permission.checkGoogleLocationServicesWithoutDialog
import com.elmetro.ui.util.permission.checkIsLocationPermissionGranted
import com.elmetro.ui.util.permission.isBLEon
import com.elmetro.ui.util.permission.isBluetoothPermissionsGranted

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Objects

import javax.inject.Inject

import kotlinx.coroutines.launch

import okhttp3.ResponseBody

import org.joda.time.Days
import org.joda.time.LocalDate

import org.greenrobot.eventbus.EventBus
import io.reactivex.functions.Consumer
import io.reactivex.disposables.CompositeDisposable

/**
 * Each interactor is invoked inside presenterScope and returns an ApiResult; Success goes to a
 * matching handle method and Error goes to handleFailure.
 */
class DevicePresenter @Inject constructor(
    var getDevicesInteractor: GetDevicesInteractor,
    var getLatestInitializationInteractor: GetLatestInitializationInteractor,
    var unpairCuffInteractor: UnpairCuffInteractor,
    var unpairPodInteractor: UnpairPodInteractor,
    var updateFirmwareCuffInteractor: UpdateFirmwareCuffInteractor,
    var podBle: PodBle,
    var cuffBle: CuffBle,
) : BasePresenter() {
    /**
     * Set only in setView; any call that reaches the view before setView throws because the
     * property is still uninitialized.
     */
    private lateinit var view: DeviceView

    /**
     * Starts empty and is replaced by each devices response; getPodState and getCuffState read its
     * pod and cuff to decide NOT_PAIRED versus CONNECT_TO.
     */
    private var pairedPodAndCuff: PairedPodAndCuff = PairedPodAndCuff()
    private var latestInitialization: LatestInitialization = LatestInitialization()

    /**
     * Stays null until a pod BLE read succeeds; restartInitClick uses null to skip the battery and
     * sync check and go straight to starting initialization.
     */
    private var braceletInfo: PairPodInfo? = null
    /**
     * Assigned in the cuff read's onSuccess before the firmware interactor is launched, so
     * handleUpdateFirmware and handleUpdateFirmwareFailure can read it without hitting an
     * uninitialized property.
     */
    private lateinit var cuffInfo: PairCuffInfo

    /**
     * While true, cuff BLE failures in readDeviceInfoOfCuff are ignored and do not change the cuff
     * state or open dialogs; it is set just before the FOTA command is written and cleared when
     * that command fails.
     */
    var fotaInProgress = false

    /**
     * Remembers which device asked for permissions, so checkPermissionsAndAsk can resume that
     * connection once BLE and location are ready; nothing here resets it, so later permission
     * callbacks reconnect to the last device requested.
     */
    private var connectingState: ConnectingState? = null

    private val compositeDisposable = CompositeDisposable()

    /**
     * Rebuilt on each initialization fetch and set to null on any unpair, together with
     * isInitializationCardVisible.
     */
    var initializationCardData: InitializationCardData? = null
        private set
    var isInitializationCardVisible = false
        private set

    @Inject
    lateinit var devicesOnboardingConfigProvider: DevicesOnboardingConfigProvider

    @Inject
    lateinit var firebaseTrackingManager: FirebaseTrackingManager

    override fun setView(view: BaseView, context: Context) {
        super.setView(view, context)

        // The cast throws if the screen does not implement DeviceView.
        this.view = view as DeviceView
    }

    private fun getPairedDevices() {
        presenterScope.launch {
            when (val result = getDevicesInteractor(0)) {
                is ApiResult.Success -> {
                    handleGetDevices(result.data)
                }
                is ApiResult.Error -> {
                    handleFailure(result.failure)
                }
            }
        }
    }

    /**
     * Public entry point; all state refreshes start from the devices fetch, because the
     * initialization fetch is chained from its success.
     */
    fun getPodAndCuffState() {
        getPairedDevices()
    }

    private fun handleGetDevices(pairedPodAndCuff: PairedPodAndCuff) {
        this.pairedPodAndCuff = pairedPodAndCuff

        // The counter counts device loads that include a cuff, until the tooltip is recorded as
        // shown; shouldShowCuffToolTip turns true once it reaches 2, so the tooltip can appear
        // from the second such load on.
        if (pairedPodAndCuff.cuff != null && !sessionSharedPreference.isCuffTooltipCounterShowed()) {
            val actualValue: Int = sessionSharedPreference.getCuffTooltipCounter()
            val newValue: Int = actualValue + 1
            sessionSharedPreference.saveCuffTooltipCounter(newValue)
        }

        // The initialization fetch starts only after a successful devices fetch, so pod and cuff
        // states below always use the fresh pairedPodAndCuff.
        presenterScope.launch {
            when (val result = getLatestInitializationInteractor(0)) {
                is ApiResult.Success -> {
                    handleGetLatestInitialization(result.data)
                }
                is ApiResult.Error -> {
                    handleFailure(result.failure)
                }
            }
        }
    }

    private fun handleGetLatestInitialization(latestInitialization: LatestInitialization) {
        this.latestInitialization = latestInitialization

        sessionSharedPreference.updateInitialization(
            latestInitialization.time,
            latestInitialization.isPartial,
        )

        // getPodState also syncs the session's pod entry with the server result, so it must run
        // before readDeviceInfoOfPod, which reads the MAC address and name from the session.
        val podState = getPodState()
        view.setPodState(podState)

        // Bond checks can throw; a failure here skips the pod read and leaves the state set above
        // in place.
        try {
            if (podBle.isConnected()) {
                if (podBle.isPodBonded()) {
                    readDeviceInfoOfPod()
                }
            }
        } catch (e: Exception) {}

        val cuffState = getCuffState()
        view.setCuffState(cuffState)

        if (cuffBle.isConnected()) {
            readDeviceInfoOfCuff()
        }

        // The stored time is multiplied by 1000 because Joda's LocalDate takes milliseconds; a
        // null time gives a null previous date.
        val previousLocalDate: LocalDate? = latestInitialization.time?.let {
            LocalDate(it * 1000)
        }

        val date = LocalDate()
        // A partial initialization is due 2 days later and a full one 30 days later; for a null
        // time Joda treats the null instant as now, so the due date counts from today.
        val nextLocalDate: LocalDate = if (latestInitialization.isPartial == true) {
            LocalDate(latestInitialization.time?.let { it * 1000 }).plusDays(2)
        } else {
            LocalDate(latestInitialization.time?.let { it * 1000 }).plusDays(30)
        }

        val nowDate = LocalDate.now()

        val prevDateString = previousLocalDate?.let {
            it.toDate()?.formatMonthDay(
                it.dayOfMonth,
                context,
            )
                ?.let { s -> getColoredSpanned(s, "#545454") }
        }

        // The default due-date text uses one color; the checks below may replace it with a warning
        // color or with the localized "Now" text.
        var nextDateString = nextLocalDate.toDate().formatMonthDay(
            nextLocalDate.dayOfMonth,
            context,
        ).let { getColoredSpanned(it, "#017c7e") }

        // Example: a full initialization 28 days ago is due in 2 days, which falls in 1..3 and
        // gets the warning color; one done 31 days ago gives -1, so "Now" is shown instead of a
        // date.
        if (Days.daysBetween(nowDate, nextLocalDate).days in 1..3) {
            nextDateString = nextLocalDate.toDate().formatMonthDay(
                nextLocalDate.dayOfMonth,
                context,
            ).let { getColoredSpanned(it, "#B60121") }
        } else if (Days.daysBetween(nowDate, nextLocalDate).days < 1) {
            nextDateString = getColoredSpanned(context.getString(R.string.Now), "#B60121")
        }

        // With no recorded time the card falls back to today as the previous date, so it never
        // gets a null.
        initializationCardData = InitializationCardData(
            Objects.requireNonNull(previousLocalDate ?: LocalDate.now()),
            nextLocalDate,
            isPartial = latestInitialization.isPartial == true,
        )
        // The card shows only when both devices are paired; getPodState runs a second time here
        // and repeats its session writes.
        isInitializationCardVisible =
            getPodState() != DeviceState.NOT_PAIRED && cuffState != DeviceState.NOT_PAIRED

        view.showRestartInitialization(isInitializationCardVisible)
    }

    /**
     * When the server reports no pod, a stale local pod entry is deleted. Otherwise the session is
     * refreshed from the server data, and, only when BLE and its permissions are on, the local
     * bond is checked through PodPairingHelper. With BLE off the bond cannot be checked, so the
     * pod is reported as CONNECT_TO. Any exception gives NOT_PAIRED.
     */
    fun getPodState(): DeviceState {
        val pairedMacAddress = sessionSharedPreference.getSession()?.macAddressPod

        try {
            if (pairedPodAndCuff.pod == null) {
                if (pairedMacAddress != null) {
                    sessionSharedPreference.deletePairedPod()
                }
                return DeviceState.NOT_PAIRED
            }

            sessionSharedPreference.updatePairedPod(
                pairedPodAndCuff.pod?.advertisingName,
                pairedPodAndCuff.pod?.macAddress,
                pairedPodAndCuff.pod?.firmwareRevision,
                pairedPodAndCuff.pod?.serialNumber,
            )

            // The session is read again after updatePairedPod so the pairing check sees the values
            // just written.
            val session = sessionSharedPreference.getSession()
            if (isBleAndPermissionsOn() && !PodPairingHelper.isPodConsideredPaired(session, ::isBonded)) {
                return DeviceState.NOT_PAIRED
            }

            return DeviceState.CONNECT_TO
        } catch (e: Exception) {
            return DeviceState.NOT_PAIRED
        }
    }

    /**
     * Mirrors the first part of getPodState for the cuff: the server result decides the state and
     * no local bond check is done, so a cuff known to the server is always CONNECT_TO.
     */
    private fun getCuffState(): DeviceState {
        val pairedMacAddress = sessionSharedPreference.getSession()?.macAddressCuff

        if (pairedPodAndCuff.cuff == null) {
            if (pairedMacAddress != null) {
                sessionSharedPreference.deletePairedCuff()
            }
            return DeviceState.NOT_PAIRED
        }

        sessionSharedPreference.updatePairedCuff(
            pairedPodAndCuff.cuff?.advertisingName,
            pairedPodAndCuff.cuff?.macAddress,
            pairedPodAndCuff.cuff?.firmwareRevision,
            pairedPodAndCuff.cuff?.serialNumber,
        )

        return DeviceState.CONNECT_TO
    }

    /**
     * Initialization is refused when the last read pod battery is 20 or lower, or while a sync
     * runs; a null battery counts as 0 and is also refused. With both devices connected the
     * tutorial opens; otherwise initialization is started from the session.
     */
    fun restartInitClick() {
        if (braceletInfo != null) {
            if ((braceletInfo?.batteryLevel?.toInt() ?: 0) <= 20 ||
                ElmetroApplication.instance.currentSyncComponentState === SyncComponentState.SYNCING
            ) {
                view.showPodNotReadyForInitDialog()
            } else {
                if (podBle.isConnected() && cuffBle.isConnected()) {
                    view.openTutorialInitializationScreen()
                } else {
                    // If the session is null nothing happens; the return only leaves the method
                    // and has no effect on the steps before it.
                    sessionSharedPreference.getSession()?.apply {
                        view.startInitialization(this)
                        return
                    }
                }
            }
        } else {
            sessionSharedPreference.getSession()?.apply {
                view.startInitialization(this)
                return
            }
        }
    }

    /**
     * Runs after the server accepts the unpair: BLE disconnect comes before bond removal, and the
     * session entry is deleted last, so the MAC address is read before the deletion.
     */
    private fun handleUnpairCuff(any: Any?) {
        val session = sessionSharedPreference.getSession()
        val pairedMacAddress = session?.macAddressCuff

        cuffBle.disconnect()
        pairedMacAddress?.let {
            cuffBle.removeBond(pairedMacAddress)
        }
        sessionSharedPreference.deletePairedCuff()

        view.setCuffState(DeviceState.NOT_PAIRED)

        // Initialization needs both devices, so losing either one hides the card.
        initializationCardData = null
        isInitializationCardVisible = false
        view.showRestartInitialization(isInitializationCardVisible)
    }

    /**
     * Autoconnect is stopped before disconnecting so the pod is not reconnected during teardown.
     * Besides removing the bond, the in-memory pod and the session entry are cleared, so a later
     * getPodState reports NOT_PAIRED.
     */
    private fun handleUnpairPod(any: Any?) {
        val session = sessionSharedPreference.getSession()
        val pairedMacAddress = session?.macAddressPod

        podBle.stopAutoconnect()
        podBle.disconnect()
        pairedMacAddress?.let {
            podBle.removeBond(pairedMacAddress)
        }
        pairedPodAndCuff.pod = null
        sessionSharedPreference.deletePairedPod()

        view.setPodState(DeviceState.NOT_PAIRED)
        view.showNoBatteryIndicator()

        initializationCardData = null
        isInitializationCardVisible = false
        view.showRestartInitialization(isInitializationCardVisible)

        // Force a flag update to get new values
        FeatureFlagManager.notifyForceFlagsUpdate()

        // notify about removing Pod
        EventBus.getDefault().post(EventPodUnpaired())
    }

    /**
     * Used when the pod's bond is found missing after a failed read. It drops the BLE connection
     * and bond and resets the view, but keeps the session entry and pairedPodAndCuff, forces no
     * flag refresh and posts no unpair event.
     */
    private fun handleUnpairPodFromSettings(any: Any?) {
        val session = sessionSharedPreference.getSession()
        val pairedMacAddress = session?.macAddressPod

        podBle.stopAutoconnect()
        podBle.disconnect()
        pairedMacAddress?.let {
            podBle.removeBond(pairedMacAddress)
        }

        view.setPodState(DeviceState.NOT_PAIRED)
        view.showNoBatteryIndicator()

        initializationCardData = null
        isInitializationCardVisible = false
        view.showRestartInitialization(isInitializationCardVisible)
    }

    /**
     * A zero-length body means no firmware to install, so only the cuff info is shown. Any other
     * length, including an unknown length, is treated as a firmware package. It is written in
     * 4096-byte chunks to a fixed file in app storage, replacing the previous copy, before the
     * FOTA command is sent.
     */
    private fun handleUpdateFirmware(responseBody: ResponseBody) {
        if (responseBody.contentLength() == 0L) {
            view.showCuffConnected(
                    cuffInfo.batteryLevel.toInt(),
                    cuffInfo.deviceInfo.firmwareRevision.toFwVersionShortForm(),
                    cuffInfo.deviceInfo.serialNumber,
            )
        } else {
            val buffer = ByteArray(4096)
            val inputStream = responseBody.byteStream()

            val cuffFirmwareStorageFile = File(ElmetroApplication.instance.filesDir, "1.0.0-FW.zip")
            try {
                // Both streams are closed by use even if a read or write fails, and the
                // IOException is then handled below.
                inputStream.use {
                    FileOutputStream(cuffFirmwareStorageFile).use { outputStream ->
                        while (true) {
                            val read = inputStream.read(buffer)
                            if (read == -1) break
                            outputStream.write(buffer, 0, read)
                        }

                        outputStream.flush()
                    }
                }

                // Set before the command is written so that cuff disconnects caused by the update
                // are not shown as connection problems.
                fotaInProgress = true

                cuffBle.writeFotaCommand(object : BleCallback<String> {
                    override fun onEventForAnalytics(bleEventForAnalytics: BleEventForAnalytics) {
                        super.onEventForAnalytics(bleEventForAnalytics)
                    }
                    override fun onConnect() {
                        super.onConnect()
                    }
                    // The string from the cuff is passed to the firmware update screen together
                    // with the saved package.
                    override fun onSuccess(updateStarted: String) {
                        view.showCuffConnected(
                                cuffInfo.batteryLevel.toInt(),
                                cuffInfo.deviceInfo.firmwareRevision.toFwVersionShortForm(),
                                cuffInfo.deviceInfo.serialNumber
                        )
                        view.openFirmwareUpdateScreen(cuffFirmwareStorageFile, updateStarted)
                    }
                    override fun onFailure(reason: BleFailureReason, message: String?) {
                        super.onFailure(reason, message)
                    }
                    // Only the BleFailureInfo overload clears fotaInProgress and restores the cuff
                    // info; the message overload uses the interface default.
                    override fun onFailure(reason: BleFailureReason, info: BleFailureInfo?) {
                        fotaInProgress = false
                        view.showCuffConnected(
                                cuffInfo.batteryLevel.toInt(),
                                cuffInfo.deviceInfo.firmwareRevision.toFwVersionShortForm(),
                                cuffInfo.deviceInfo.serialNumber
                        )
                    }
                    override fun onNotification(notificationValue: BleNotification) {
                        super.onNotification(notificationValue)
                    }
                })
            } catch (e: IOException) {
                e.printStackTrace()
                // A file write failure is reported the same way as a failed firmware request, by
                // showing the current cuff info.
                handleUpdateFirmwareFailure(Failure())
            }
        }
    }

    /**
     * Every failure from the firmware check leads back to the plain connected-cuff view; the
     * failure itself is not shown.
     */
    private fun handleUpdateFirmwareFailure(failure: Failure) {
        view.showCuffConnected(
                cuffInfo.batteryLevel.toInt(),
                cuffInfo.deviceInfo.firmwareRevision.toFwVersionShortForm(),
                cuffInfo.deviceInfo.serialNumber,
        )
    }

    /**
     * True only when Bluetooth is on and checkAllBlePermissions passes; isBleAndPermissionsOn
     * gives the same result.
     */
    private fun isBleAndPermissions(): Boolean {
        val isBleOn: Boolean = isBLEon()
        val allBlePermissions = checkAllBlePermissions(context)

        return isBleOn && allBlePermissions
    }

    private fun isBleAndPermissionsOn(): Boolean {
        return isBLEon() && checkAllBlePermissions(context)
    }

    /**
     * A thrown bond check counts as not paired.
     */
    fun isPaired(): Boolean {
        return try {
            podBle.isPodBonded()
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Values come from the session, not from a live BLE read; "-" stands in for any missing value,
     * and firmware is shortened with toFwVersionShortForm.
     */
    fun getBraceletDataForDialog(): Pair<String, String> {
        val session = sessionSharedPreference.getSession()
        val firmwareRevisionPod = session?.firmwareRevisionPod?.toFwVersionShortForm() ?: "-"
        val serialNumberPod = session?.serialNumberPod ?: "-"

        return Pair(firmwareRevisionPod, serialNumberPod)
    }

    fun getCuffDataForDialog(): Pair<String, String> {
        val session = sessionSharedPreference.getSession()
        val firmwareRevisionCuff = session?.firmwareRevisionCuff?.toFwVersionShortForm() ?: "-"
        val serialNumberCuff = session?.serialNumberCuff ?: "-"

        return Pair(firmwareRevisionCuff, serialNumberCuff)
    }

    /**
     * Autoconnect is stopped before the server request and again in handleUnpairPod; on an API
     * error only handleFailure runs and the local pairing is kept.
     */
    fun unpairPod() {
        podBle.stopAutoconnect()

        presenterScope.launch {
            when (val result = unpairPodInteractor(0)) {
                is ApiResult.Success -> {
                    handleUnpairPod(result.data)
                }
                is ApiResult.Error -> {
                    handleFailure(result.failure)
                }
            }
        }
    }

    // Unpairs the pod locally, without calling the API
    fun unpairPodWithoutApi() {
        // Same local teardown as handleUnpairPod, except that no feature-flag refresh is forced.
        val session = sessionSharedPreference.getSession()
        val pairedMacAddress = session?.macAddressPod

        podBle.stopAutoconnect()
        podBle.disconnect()
        pairedMacAddress?.let {
            podBle.removeBond(pairedMacAddress)
        }
        pairedPodAndCuff.pod = null
        sessionSharedPreference.deletePairedPod()

        view.setPodState(DeviceState.NOT_PAIRED)
        view.showNoBatteryIndicator()

        initializationCardData = null
        isInitializationCardVisible = false
        view.showRestartInitialization(isInitializationCardVisible)

        // notify about removing Pod
        EventBus.getDefault().post(EventPodUnpaired())
    }

    /**
     * Local cuff teardown happens only after the server accepts the unpair; on error the pairing
     * stays.
     */
    fun unpairCuff() {
        presenterScope.launch {
            when (val result = unpairCuffInteractor(0)) {
                is ApiResult.Success -> {
                    handleUnpairCuff(result.data)
                }
                is ApiResult.Error -> {
                    handleFailure(result.failure)
                }
            }
        }
    }

    /**
     * Starts the flag subscription whose disposable onDestroy clears.
     */
    fun onCreated() {
        handleFeatureFlagsUpdate()
    }

    override fun onDestroy() {
        super.onDestroy()

        compositeDisposable.clear()
    }

    /**
     * This and the two callbacks below re-run the permission chain with shouldConnect, so the
     * connection that was waiting in connectingState resumes once every check passes.
     */
    fun onLocationEnabled() {
        checkPermissionsAndAsk(shouldConnect = true)
    }

    fun onLocationPermissionGranted() {
        checkPermissionsAndAsk(shouldConnect = true)
    }

    fun onBleEnabled() {
        checkPermissionsAndAsk(shouldConnect = true)
    }

    /**
     * Each emission of saved flags is posted to the main looper, so the view update runs on the
     * main thread whatever thread emits.
     */
    private fun handleFeatureFlagsUpdate() {
        val handler = Handler(Looper.getMainLooper())

        val savedFlags = FeatureFlagManager.subscribeToSavedFlags()
        compositeDisposable.add(
            savedFlags.subscribe(
                Consumer {
                    handler.post {
                        view.showUiBasedOnFlags()
                    }
                },
            ),
        )

    }

    /**
     * With no saved onboarding state, step 1 in progress is assumed, so the sections visible for
     * that step are shown.
     */
    fun isDeviceSectionVisible(section: DevicesScreenSections): Boolean {
        val savedState = sessionSharedPreference.getOnboardingStepState()
        val stepState = savedState ?: OnboardingStepState(1, StepStatus.INPROGRESS)
        val config = devicesOnboardingConfigProvider.getConfig(stepState)

        return config.visibleSections.contains(section)
    }

    /**
     * Checks run in a fixed order, Bluetooth permissions and adapter, then location services, then
     * location permission, and only the first missing item is requested. Each request leads to a
     * callback that calls back here, so the user is led through the steps one at a time.
     */
    private fun checkPermissionsAndAsk(shouldConnect: Boolean = false) {
        val arePermissionsGranted = isBluetoothPermissionsGranted()
        if (!arePermissionsGranted || !isBLEon()) {
            view.askForBlePermission()
            return
        } else if (!checkGoogleLocationServicesWithoutDialog(context)) {
            view.askForLocationTurnOn()
            return
        } else if (!checkIsLocationPermissionGranted()) {
            view.askForLocationPermission()
            return
        }

        // Callers that only want the prompts pass false, so the connection is not retried until a
        // permission callback arrives.
        if (shouldConnect) {
            when (connectingState) {
                ConnectingState.CUFF_CONNECTING -> {
                    connectToCuff()
                }
                ConnectingState.POD_CONNECTING -> {
                    connectToPod()
                }
                null -> {}
            }
        }
    }

    /**
     * The battery indicator is cleared first so a stale level is not shown while connecting or
     * waiting for permissions.
     */
    fun connectToPod() {
        view.showNoBatteryIndicator()

        // Without BLE or permissions the pod is remembered as the pending target and the
        // permission chain starts; the connection resumes from the callback.
        if (!isBleAndPermissions()) {
            connectingState = ConnectingState.POD_CONNECTING
            checkPermissionsAndAsk()
            return
        }

        view.setPodState(DeviceState.CONNECTING)
        readDeviceInfoOfPod()
    }

    fun connectToCuff() {
        if (!isBleAndPermissions()) {
            connectingState = ConnectingState.CUFF_CONNECTING
            checkPermissionsAndAsk()
            return
        }

        view.setCuffState(DeviceState.CONNECTING)
        readDeviceInfoOfCuff()
    }

    /**
     * Keeps the in-memory cuff and the session firmware version in step after an update completes
     * elsewhere.
     */
    fun setCuffFwVersionAfterUpdate(version: String) {
        pairedPodAndCuff.cuff?.firmwareRevision = version
        sessionSharedPreference.updatePairedCuffFirmware(version)
    }

    /**
     * Unlike readDeviceInfoOfPod it does not check BLE or permissions first. On a successful read
     * it stores the cuff info, launches the firmware check and warns when the battery is below 10.
     */
    private fun readDeviceInfoOfCuff() {
        val session = sessionSharedPreference.getSession()

        val macAddress = session?.macAddressCuff
        val deviceName = session?.advertisingNameCuff

        // Only connect when both the MAC address and the advertising name are known
        if (macAddress != null && deviceName != null) {
            cuffBle.connectAndReadBatteryLevelAndDeviceInfo(macAddress, deviceName,
                    object : BleCallback<PairCuffInfo> {
                        override fun onEventForAnalytics(bleEventForAnalytics: BleEventForAnalytics) {
                            super.onEventForAnalytics(bleEventForAnalytics)
                        }
                        override fun onConnect() {
                            super.onConnect()
                        }
                        override fun onSuccess(result: PairCuffInfo) {
                            cuffInfo = result

                            val fwVersionPairCuff = result.deviceInfo.firmwareRevision
                            // The firmware check runs for every successful read; its result goes
                            // either to handleUpdateFirmware or to the failure handler that just
                            // shows the cuff info.
                            presenterScope.launch {
                                when (val result = updateFirmwareCuffInteractor(fwVersionPairCuff)) {
                                    is ApiResult.Success -> {
                                        handleUpdateFirmware(result.data)
                                    }
                                    is ApiResult.Error -> {
                                        handleUpdateFirmwareFailure(result.failure)
                                    }
                                }
                            }

                            val batteryLevel = result.batteryLevel.toInt()
                            // A battery level of 0 to 9 shows the low-battery dialog; the FOTA
                            // flow still continues independently.
                            if (batteryLevel in 0..9) {
                                view.showLowBatteryCuffDialog()
                            }
                        }
                        override fun onFailure(reason: BleFailureReason, info: PairCuffInfo?) {
                            super.onFailure(reason, info)
                        }
                        override fun onFailure(reason: BleFailureReason, info: BleFailureInfo?) {

                            reason.name

                            if (!fotaInProgress) {
                                // A scan failure or scan throttle shows the connection dialog, and
                                // a cuff in DFU opens the forced update screen; in every case the
                                // cuff returns to CONNECT_TO.
                                if (reason == BleFailureReason.SCAN_FAILURE || reason == BleFailureReason.UNDOCUMENTED_SCAN_THROTTLE) {
                                    view.showCuffConnectionProblemDialog()
                                }
                                if (reason == BleFailureReason.CUFF_IS_IN_DFU) {
                                    view.openForceCufUpdateScreen()
                                }
                                view.setCuffState(DeviceState.CONNECT_TO)
                            }
                        }
                        override fun onNotification(notificationValue: BleNotification) {
                            super.onNotification(notificationValue)
                        }
                    })
        }

        // Missing identifiers leave the cuff at CONNECT_TO instead of CONNECTING.
        if (session?.macAddressCuff == null || session.advertisingNameCuff == null) {
            view.setCuffState(DeviceState.CONNECT_TO)
        }
    }

    /**
     * Returns without touching the view when BLE or permissions are off, so the state set by the
     * caller stays. The pod is read only when the session has a MAC address and name and the pod
     * is still considered paired. Success shows battery and firmware, failures are sorted by
     * reason, and a missing bond can trigger a local unpair.
     */
    fun readDeviceInfoOfPod() {
        if (!isBleAndPermissionsOn()) {
            return
        }

        val session = sessionSharedPreference.getSession()
        val macAddress = session?.macAddressPod
        val deviceName = session?.advertisingNamePod

        // Only connect when both the MAC address and the advertising name are known
        if (macAddress != null && deviceName != null && session != null) {
            try {
                if (PodPairingHelper.isPodConsideredPaired(session, ::isBonded)) {
                    // The session's usernameHash is passed with the address and name, so the read
                    // needs a fully populated session.
                    podBle.connectAndReadDeviceInfoBattery(macAddress, deviceName, session.usernameHash,
                        object : BleCallback<PairPodInfo> {
                            override fun onEventForAnalytics(bleEventForAnalytics: BleEventForAnalytics) {
                                super.onEventForAnalytics(bleEventForAnalytics)
                            }
                            override fun onConnect() {
                                super.onConnect()
                            }
                            override fun onSuccess(result: PairPodInfo) {
                                // Stored for restartInitClick's battery check.
                                braceletInfo = result
                                view.showPodConnected(
                                    result.batteryLevel.toInt(),
                                    result.deviceInfo.firmwareRevision.toFwVersionShortForm(),
                                    result.deviceInfo.serialNumber,
                                )

                                val batteryLevel = result.batteryLevel.toInt()
                                // Levels 21 to 30 show orange and 0 to 20 show red; above 30 no
                                // warning indicator is set here.
                                if (batteryLevel in 21..30) {
                                    view.showOrangeBatteryIndicator()
                                }

                                if (batteryLevel in 0..20) {
                                    view.showRedBatteryIndicator()
                                }
                            }
                            override fun onFailure(reason: BleFailureReason, info: PairPodInfo?) {
                                super.onFailure(reason, info)
                            }
                            override fun onNotification(notificationValue: BleNotification) {
                                super.onNotification(notificationValue)
                            }

                            override fun onFailure(reason: BleFailureReason, info: BleFailureInfo?) {
                                reason.name

                                // Scan problems are tracked, shown in a dialog and end handling
                                // here; forceUpdate is passed so the view applies the state even
                                // if it matches the current one.
                                if (reason == BleFailureReason.SCAN_FAILURE || reason == BleFailureReason.UNDOCUMENTED_SCAN_THROTTLE) {
                                    firebaseTrackingManager.trackEvent("scan_timeout")

                                    view.setPodState(DeviceState.CONNECT_TO, forceUpdate = true)
                                    view.showNoBatteryIndicator()
                                    view.showBraceletConnectionProblemDialog()
                                    return
                                }

                                // A connection failure is only tracked and then falls through to
                                // the bond checks below.
                                if (reason == BleFailureReason.CONNECTION_FAILURE) {
                                    firebaseTrackingManager.trackEvent("connection_failed")
                                }

                                // Pairing problems keep the pod paired and let the user retry;
                                // they skip the bond checks.
                                if (reason == BleFailureReason.PAIRING_FAILURE || reason == BleFailureReason.BONDING_TIMEOUT) {
                                    view.setPodState(DeviceState.CONNECT_TO, forceUpdate = true)
                                    view.showNoBatteryIndicator()
                                    return
                                }

                                try {
                                    // The pod is treated as still paired when bonded, or when BLE
                                    // is off and bonding cannot be checked. Otherwise the bond is
                                    // checked again, including the pre-connection bond for the
                                    // address and the pairing helper on a fresh session, and only
                                    // when all of these say no is the pod unpaired locally. Any
                                    // thrown check falls back to CONNECT_TO.
                                    if (podBle.isPodBonded()) {
                                        view.setPodState(DeviceState.CONNECT_TO)
                                    } else if (!isBLEon()) {
                                        view.setPodState(DeviceState.CONNECT_TO)
                                    } else {
                                        try {
                                            if (podBle.isPodBonded() || podBle.isPodBondedBeforeConnection(macAddress)) {
                                                view.setPodState(DeviceState.CONNECT_TO)
                                            } else {
                                                val session = sessionSharedPreference.getSession()
                                                val isPodConsideredPaired = PodPairingHelper.isPodConsideredPaired(
                                                    session,
                                                    ::isBonded,
                                                )
                                                if (isPodConsideredPaired) {
                                                    view.setPodState(DeviceState.CONNECT_TO)
                                                } else {
                                                    handleUnpairPodFromSettings(Any())
                                                }
                                            }
                                        } catch (e: Exception) {
                                            view.setPodState(DeviceState.CONNECT_TO)
                                        }
                                    }
                                } catch (e: Exception) {
                                    view.setPodState(DeviceState.CONNECT_TO)
                                }

                                // Reached after every bond-check outcome, so the battery indicator
                                // is cleared whatever state was chosen.
                                view.showNoBatteryIndicator()
                            }
                        })
                }
            } catch (e: Exception) {
                // A thrown pairing check is treated as not paired.
                view.setPodState(DeviceState.NOT_PAIRED)
                view.showNoBatteryIndicator()
            }
        }

        // A null session also lands here, since both identifiers are then null.
        if (macAddress == null || deviceName == null) {
            view.setPodState(DeviceState.NOT_PAIRED)
            view.showNoBatteryIndicator()
        }
    }

    /**
     * Only HttpErrorException gets a dialog with the server's message; other failures go only to
     * the base handler. The context cast means HTTP errors need this presenter attached with a
     * HomeActivity context.
     */
    override fun handleFailure(failure: Failure) {
        super.handleFailure(failure)

        when (failure) {
            is HttpErrorException -> {
                val body = failure.body.errorBodyMessage

                val buttonText = context.getString(R.string.ok)
                showDialog(
                    body,
                    buttonText,
                    context as HomeActivity,
                    null,
                )
            }
        }
    }

    /**
     * True only while the tooltip is not yet marked shown and at least two cuff device loads were
     * counted.
     */
    fun shouldShowCuffToolTip(): Boolean {
        return !sessionSharedPreference.isCuffTooltipCounterShowed() &&
            sessionSharedPreference.getCuffTooltipCounter() >= 2
    }

    /**
     * Marking it shown also stops the counter increments in handleGetDevices.
     */
    fun saveCuffTooltipShowed() {
        sessionSharedPreference.saveCuffTooltipCounterShowed()
    }

    /**
     * Only forwards to the view.
     */
    fun onMeasurementAction() {
        view.openOnDemandMeasurementSecondStep()
    }
}
