/*
 * Drives a device-initialization screen that connects a bracelet ("pod") and a cuff over BLE,
 * using the addresses stored in the session, and reports each device's state to the view. Continue
 * is offered only while both devices report connected. After each cuff connection, the presenter
 * asks the server for a firmware update. A non-empty response is saved to a file and followed by a
 * FOTA command to the cuff. Unpairing first calls a server interactor and only clears the local
 * bond and session data on success. setView must run before the connect methods, because they use
 * the context it stores.
 */
package com.elmetro.ui.initialization.device

import android.content.Context
import com.elmetro.ElmetroApplication
import com.elmetro.ble.pod.isBonded
import com.elmetro.calibrationonboarding.OnboardingStep
import com.elmetro.domain.ble.BleCallback
import com.elmetro.domain.ble.BleFailureInfo
import com.elmetro.domain.ble.BleFailureReason
import com.elmetro.domain.ble.CuffBle
import com.elmetro.domain.ble.PodBle
import com.elmetro.domain.ble.PodPairingHelper
import com.elmetro.domain.core.ApiResult
import com.elmetro.domain.exception.Failure
import com.elmetro.domain.exception.HttpErrorException
import com.elmetro.domain.extensions.hasInternetConnection
import com.elmetro.domain.interactor.UnpairCuffInteractor
import com.elmetro.domain.interactor.UnpairPodInteractor
import com.elmetro.domain.interactor.UpdateFirmwareCuffInteractor
import com.elmetro.domain.model.PairCuffInfo
import com.elmetro.domain.model.PairPodInfo
import com.elmetro.domain.model.calibrationonboarding.OnboardingStepState
import com.elmetro.domain.model.calibrationonboarding.StepStatus
import com.elmetro.tracking.FirebaseTrackingManager
import com.elmetro.translations.R
import com.elmetro.ui.base.BasePresenter
import com.elmetro.ui.base.BaseView
import com.elmetro.ui.util.permission.checkAllBlePermissions
import com.elmetro.ui.util.permission.isBLEon
import com.elmetro.ui.util.showDialog
import com.elmetro.ui.util.extensions.toFwVersionShortForm
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import javax.inject.Inject
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import com.elmetro.domain.sharedPreference.session

class InitializationDevicePresenter @Inject constructor(var podBle: PodBle,
                                                        var cuffBle: CuffBle,
                                                        var unpairCuffInteractor: UnpairCuffInteractor,
                                                        var unpairPodInteractor: UnpairPodInteractor,
                                                        var updateFirmwareCuffInteractor: UpdateFirmwareCuffInteractor,
                                                        var firebaseTrackingManager: FirebaseTrackingManager) : BasePresenter() {

    /**
     * Nullable so that BLE and coroutine callbacks arriving after detachView are dropped by the
     * safe calls.
     */
    private var view: InitializationDeviceView? = null
    lateinit var podInfo: PairPodInfo
        private set
    /**
     * Must be assigned before handleUpdateFirmware or handleUpdateFirmwareFailure read it, or
     * lateinit throws. connectCuff assigns it before launching the update check.
     */
    lateinit var cuffInfo: PairCuffInfo
        private set
    /**
     * While true, cuff failure callbacks in connectCuff update nothing. It is set only after the
     * firmware file has been written, and cleared only when the FOTA command fails.
     */
    var fotaInProgress = false

    fun detachView() {
        view = null
    }

    /**
     * The cast throws if the given view is not an InitializationDeviceView.
     */
    override fun setView(view: BaseView, context: Context) {
        super.setView(view, context)
        this.view = view as InitializationDeviceView
    }

    /**
     * Reads the live connection state from both BLE wrappers rather than any cached flag, so it
     * can be called after any state change.
     */
    private fun checkContinue() {
        val isPodConnected = podBle.isConnected()
        val isCuffConnected = cuffBle.isConnected()
        if (isPodConnected && isCuffConnected)
            view?.showContinue()
        else
            view?.hideContinue()
    }

    fun checkDevices() {
        checkContinue()
    }

    /**
     * Internet, Bluetooth enabled and all BLE permissions are required up front; if any is
     * missing, the permission screen opens instead of a connection attempt.
     */
    fun connectPod() {
        if (context.hasInternetConnection()
                && isBLEon() && checkAllBlePermissions(context)) {
            view?.showPodConnecting()
            val session = sessionSharedPreference.session
            val macAddressPod = session?.macAddressPod
            val advertisingNamePod = session?.advertisingNamePod

            // Connects only when a MAC address and an advertising name are stored, and the pod is
            // either judged paired by the helper (with isBonded as the bond check) or has no
            // stored firmware revision. Otherwise the pod is shown as unpaired.
            if (session != null && macAddressPod != null && advertisingNamePod != null && 
                (PodPairingHelper.isPodConsideredPaired(session, ::isBonded) || session.firmwareRevisionPod == null)) {
                // Pod is either already paired, or has no firmware revision stored yet
                podBle.connectAndReadDeviceInfoBattery(macAddressPod, advertisingNamePod, session.usernameHash, object : BleCallback<PairPodInfo> {
                    override fun onSuccess(pairPodInfo: PairPodInfo) {
                        podInfo = pairPodInfo
                        view?.showPodConnected(
                                pairPodInfo.batteryLevel.toInt(),
                                pairPodInfo.deviceInfo.firmwareRevision.toFwVersionShortForm(),
                                pairPodInfo.deviceInfo.serialNumber
                        )
                        checkContinue()
                    }

                    // With no view attached, the failure is ignored. Scan failures and throttling
                    // are tracked as "scan_timeout".
                    override fun onFailure(failureReason: BleFailureReason, failureInfo: BleFailureInfo?) {
                        if (view != null) {
                            if (failureReason == BleFailureReason.SCAN_FAILURE || failureReason == BleFailureReason.UNDOCUMENTED_SCAN_THROTTLE) {
                                firebaseTrackingManager.trackEvent("scan_timeout")
                                view?.showPodDisconnected()
                            }
                            // A connection failure shows the pod as disconnected if the
                            // preconditions still hold. If internet, Bluetooth or permissions have
                            // been lost since, the permission screen opens instead.
                            if (failureReason == BleFailureReason.CONNECTION_FAILURE) {
                                firebaseTrackingManager.trackEvent("connection_failed")
                                val canOperate = context.hasInternetConnection()
                                        && isBLEon() && checkAllBlePermissions(context)
                                if (canOperate)
                                    view?.showPodDisconnected()
                                else
                                    view?.openPermissionScreen()
                            } else {
                                view?.showPodDisconnected()
                            }
                        }

                    }
                })
            } else {
                view?.showPodUnpaired()
            }
        } else {
            view?.openPermissionScreen()
        }
    }

    /**
     * Unlike connectPod, this only requires a stored MAC address and advertising name. No pairing
     * or firmware check is made before connecting.
     */
    fun connectCuff() {
        if (context.hasInternetConnection()
                && isBLEon() && checkAllBlePermissions(context)) {
            view?.showCuffConnecting()
            val session = sessionSharedPreference.session
            val macAddressCuff = session?.macAddressCuff
            val advertisingNameCuff = sessionSharedPreference.session?.advertisingNameCuff

            if (macAddressCuff != null && advertisingNameCuff != null) {
                cuffBle.connectAndReadBatteryLevelAndDeviceInfo(macAddressCuff, advertisingNameCuff, object : BleCallback<PairCuffInfo> {
                    // Connection success alone does not mark the cuff connected. showCuffConnected
                    // is called later, from the firmware update handlers.
                    override fun onSuccess(pairCuffInfo: PairCuffInfo) {
                        cuffInfo = pairCuffInfo
                        val fwVersion = pairCuffInfo.deviceInfo.firmwareRevision
                        // The server returns the update package for the current firmware revision.
                        // Success and error both end in showCuffConnected, so the view leaves the
                        // connecting state either way.
                        presenterScope.launch {
                            when (val result = updateFirmwareCuffInteractor(fwVersion)) {
                                is ApiResult.Success -> handleUpdateFirmware(result.data)
                                is ApiResult.Error -> handleUpdateFirmwareFailure(result.failure)
                            }
                        }

                        val batteryLevel = pairCuffInfo.batteryLevel.toInt()
                        // Battery levels from 0 to 9 show the low-battery dialog; for example, 9
                        // shows it and 10 does not.
                        if (batteryLevel in 0..9) 
                            view?.showLowBatteryCuffDialog()
                    }

                    override fun onFailure(failureReason: BleFailureReason, failureInfo: BleFailureInfo?) {
                        if (view != null && !fotaInProgress) {
                            if (failureReason == BleFailureReason.CONNECTION_FAILURE) {
                                val canOperate = context.hasInternetConnection()
                                        && isBLEon() && checkAllBlePermissions(context)
                                if (canOperate)
                                    view?.showCuffDisconnected()
                                else
                                    view?.openPermissionScreen()
                            } else {
                                // A cuff stuck in DFU mode opens the forced update screen and is
                                // also shown as disconnected.
                                if (failureReason == BleFailureReason.CUFF_IS_IN_DFU) {
                                    view?.openForceCufUpdateScreen()
                                }
                                view?.showCuffDisconnected()
                            }
                        }
                    }
                })
            } else {
                // checkContinue is needed here because the cuff may have been connected earlier,
                // and Continue must hide now that no pairing is stored.
                view?.showCuffUnpaired()
                checkContinue()
            }
        } else {
            view?.openPermissionScreen()
        }
    }

    /**
     * True when there is no session at all, or no recorded latest initialization.
     */
    fun isFirstInitialization(): Boolean {
        val session = sessionSharedPreference.session
        return session == null || session.latestInitialization == null
    }

    /**
     * With no stored onboarding state, step 1 in progress is assumed. Steps before STEP4 return
     * false, STEP4 returns true only once FINISHED, and later steps always return true.
     */
    fun isOnDemandCuffMeasurementVisible(): Boolean {
        val onboardingStepState = sessionSharedPreference.getOnboardingStepState()
                ?: OnboardingStepState(1, StepStatus.INPROGRESS)

        val stepNumber = onboardingStepState.currentStep
        val finished = onboardingStepState.status == StepStatus.FINISHED

        return if (stepNumber < OnboardingStep.STEP4.stepNumber) {
            false
        } else if (stepNumber == OnboardingStep.STEP4.stepNumber) {
            finished
        } else {
            true
        }
    }

    /**
     * Falls back to "-" for each value missing from the session, so the dialog always gets two
     * strings.
     */
    fun getCuffDataForDialog(): Pair<String, String> {
        val session = sessionSharedPreference.session
        val swVersion = session?.firmwareRevisionCuff?.toFwVersionShortForm() ?: "-"
        val serial = session?.serialNumberCuff ?: "-"

        return Pair(swVersion, serial)
    }

    fun getBraceletDataForDialog(): Pair<String, String> {
        val session = sessionSharedPreference.session
        val swVersion = session?.firmwareRevisionPod?.toFwVersionShortForm() ?: "-"
        val serial = session?.serialNumberPod ?: "-"

        return Pair(swVersion, serial)
    }

    /**
     * Runs only after the server unpair succeeded. It drops the OS bond when an address is known,
     * then clears the stored pod from the session so that connectPod will report it as unpaired.
     */
    private fun handleUnpairPod(any: Any) {
        val session = sessionSharedPreference.session
        val macAddressPod = session?.macAddressPod
        podBle.disconnect()
        if (macAddressPod != null) {
            podBle.removeBond(macAddressPod)
        }
        sessionSharedPreference.deletePairedPod()
        view?.showPodUnpaired()
        checkContinue()
    }

    /**
     * Mirrors handleUnpairPod for the cuff. Clearing the session means a later connectCuff finds
     * no address and shows the cuff as unpaired.
     */
    private fun handleUnpairCuff(any: Any) {
        val session = sessionSharedPreference.session
        val macAddressCuff = session?.macAddressCuff
        cuffBle.disconnect()
        if (macAddressCuff != null) {
            cuffBle.removeBond(macAddressCuff)
        }
        sessionSharedPreference.deletePairedCuff()
        view?.showCuffUnpaired()
        checkContinue()
    }

    /**
     * OkHttp reports -1 when the length is unknown, so only an explicit zero length counts as no
     * update. Any other value goes on to the download.
     */
    internal fun handleUpdateFirmware(responseBody: ResponseBody) {
        // An empty body means no firmware update is available
        if (responseBody.contentLength() == 0L) {
            view?.showCuffConnected(
                    cuffInfo.batteryLevel.toInt(),
                    cuffInfo.deviceInfo.firmwareRevision.toFwVersionShortForm(),
                    cuffInfo.deviceInfo.serialNumber
            )
            checkContinue()
            return
        }

        // Streams the body in 4 KiB chunks, so the whole package is never held in memory.
        val buffer = ByteArray(1024 * 4)
        val inputStream: InputStream = responseBody.byteStream()

        // The fixed file name in app storage means each download overwrites the previous package.
        val fileFOTA = File(ElmetroApplication.instance.filesDir, "1.0.0-FW.zip")
        try {
            inputStream.use {
                FileOutputStream(fileFOTA).use { os ->
                    var read: Int
                    // read returns -1 at end of stream. Only the bytes actually read are written,
                    // so a partly filled last buffer is copied correctly.
                    while ((inputStream.read(buffer).also { read = it } != -1)) {
                        os.write(buffer, 0, read)
                    }
                    os.flush()
                }
            }

            // Set before the FOTA command, so disconnections caused by the cuff entering update
            // mode are not shown as failures.
            fotaInProgress = true

            cuffBle.writeFotaCommand(object : BleCallback<String> {
                override fun onSuccess(result: String) {
                    view?.showCuffConnected(
                            cuffInfo.batteryLevel.toInt(),
                            cuffInfo.deviceInfo.firmwareRevision.toFwVersionShortForm(),
                            cuffInfo.deviceInfo.serialNumber
                    )
                    checkContinue()
                    // The result string from the cuff goes, together with the file, to the update
                    // screen, which performs the transfer.
                    view?.openFirmwareUpdateScreen(fileFOTA, result)
                }

                override fun onFailure(failureReason: BleFailureReason, failureInfo: BleFailureInfo?) {
                    fotaInProgress = false
                    view?.showCuffConnected(
                            cuffInfo.batteryLevel.toInt(),
                            cuffInfo.deviceInfo.firmwareRevision.toFwVersionShortForm(),
                            cuffInfo.deviceInfo.serialNumber
                    )
                    checkContinue()
                }
            })
        } catch (e: IOException) {
            e.printStackTrace()
            // A failed download or write is handled like a server failure, so the cuff is still
            // shown as connected.
            handleUpdateFirmwareFailure(Failure())
        }
    }

    internal fun handleUpdateFirmwareFailure(failure: Failure) {
        view?.showCuffConnected(
                cuffInfo.batteryLevel.toInt(),
                cuffInfo.deviceInfo.firmwareRevision.toFwVersionShortForm(),
                cuffInfo.deviceInfo.serialNumber
        )
        checkContinue()
    }

    /**
     * Disconnects the pod before asking the server to unpair. A server error leaves the session
     * and the bond unchanged.
     */
    fun unpairPod() {
        podBle.disconnect(true)
        presenterScope.launch {
            when (val result = unpairPodInteractor.invoke(0)) {
                is ApiResult.Success -> handleUnpairPod(result.data)
                is ApiResult.Error -> handleFailure(result.failure)
            }
        }
    }

    /**
     * The cuff stays connected until the server confirms. handleUnpairCuff then disconnects it.
     */
    fun unpairCuff() {
        presenterScope.launch {
            when (val result = unpairCuffInteractor.invoke(0)) {
                is ApiResult.Success -> handleUnpairCuff(result.data)
                is ApiResult.Error -> handleFailure(result.failure)
            }
        }
    }

    /**
     * HTTP errors additionally show the server's message in a dialog. The context must be an
     * InitializationDeviceActivity, or the cast throws.
     */
    override fun handleFailure(failure: Failure) {
        super.handleFailure(failure)
        if (failure is HttpErrorException) {
            val message = failure.body.errorBodyMessage
            showDialog(message, context.getString(R.string.ok), context as InitializationDeviceActivity, null)
        }
    }
}
