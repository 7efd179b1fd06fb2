/*
 * Runs the pod pairing screen. It first checks for internet, Bluetooth and BLE permissions, then
 * scans for a pod, checks its advertising name with the backend, pairs it over BLE, registers it
 * with the backend, saves it in the session and asks for firmware. Control passes through
 * callbacks and coroutines: the scan callback calls verifyPodToBE, whose success calls
 * startPairingPod; the pair callback stores pairPodInfo and calls pairPodToBE, and that leads to
 * handlePairPod and handleUpdateFirmware. setView must run before any flow starts. pairPodInfo
 * exists only after a pair or reconnect succeeds. Once fotaInProgress is set, later scan and pair
 * failures are ignored.
 */
package com.elmetro.ui.initialization.pairing_pod

import android.content.Context
import com.elmetro.ElmetroApplication
import com.elmetro.domain.ble.BleCallback
import com.elmetro.domain.ble.BleFailureInfo
import com.elmetro.domain.ble.BleFailureReason
import com.elmetro.domain.ble.PodBle
import com.elmetro.domain.core.ApiResult
import com.elmetro.domain.exception.Failure
import com.elmetro.domain.exception.HttpErrorException
import com.elmetro.domain.exception.NetworkErrorException
import com.elmetro.domain.extensions.hasInternetConnection
import com.elmetro.domain.interactor.PairPodInteractor
import com.elmetro.domain.interactor.UpdateFirmwarePodInteractor
import com.elmetro.domain.interactor.VerifyPodInteractor
import com.elmetro.domain.model.PairPodInfo
import com.elmetro.domain.model.dto.RequestPair
import com.elmetro.domain.model.dto.RequestVerifyPod
import com.elmetro.tracking.AKTParameterPodPairingServerErrorReason
import com.elmetro.tracking.PairingPodTrackInfo
import com.elmetro.translations.R
import com.elmetro.ui.base.BasePresenter
import com.elmetro.ui.base.BaseView
import com.elmetro.ui.util.showDialog
import com.elmetro.ui.util.extensions.toFwVersionShortForm
import com.elmetro.ui.util.permission.checkAllBlePermissions
import com.elmetro.ui.util.permission.isBLEon
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import com.elmetro.domain.sharedPreference.session

/**
 * Presenter created by injection; the BLE wrapper and the three backend interactors are its only
 * collaborators, and it reads and writes the pod data in sessionSharedPreference.
 */
class PairingPodPresenter @Inject constructor(
    var podBle: PodBle,
    var pairPodInteractor: PairPodInteractor,
    var updateFirmwareInteractor: UpdateFirmwarePodInteractor,
    var verifyPodInteractor: VerifyPodInteractor
) : BasePresenter() {
    /**
     * Assigned by casting in setView; BLE callbacks check isInitialized before using it, because
     * they can arrive after the screen is gone or before it is bound.
     */
    private lateinit var view: PairingPodView
    /**
     * Set only by a successful pair or reconnect callback; pairPodToBE, handlePairPod,
     * handleUpdateFirmware and reconnectToPod all read it and would throw if it were still
     * uninitialized.
     */
    private lateinit var pairPodInfo: PairPodInfo
    /**
     * Set to true just before the firmware update screen opens and never reset in this class;
     * while true, scan and pair failures are dropped, but reconnect failures are not.
     */
    var fotaInProgress = false

    /**
     * function to check if a user has a paired bracelet or not
     * @return true if bracelet available else false
     */
    fun checkIfUserHasBracelet(): Boolean {
        // isNullOrEmpty covers both a missing session and a missing or blank name, so a null
        // session gives false.
        return !sessionSharedPreference.session?.advertisingNamePod.isNullOrEmpty()
    }

    override fun setView(view: BaseView, context: Context) {
        super.setView(view, context)
        // The cast throws ClassCastException if the screen does not implement PairingPodView.
        this.view = view as PairingPodView
    }

    fun onContinueClick() {
        val session = sessionSharedPreference.session
        // Checks in a fixed order: no cuff MAC goes to the cuff tutorial, then no initialization
        // goes to device initialization, else home. A null session makes the safe call null, so it
        // goes to the tutorial.
        if (session?.macAddressCuff == null) view.openTutorialPairingCuffScreen()
        else if (session.latestInitialization == null) view.openInitializationDeviceScreen()
        else view.openHomeScreen()
    }

    fun resetBleCallBack() {
        podBle.resetBleCallBack()
    }

    fun onTryAgainPairingError() {
        // Without a paired pod in this presenter, the whole scan, verify and pair flow runs again;
        // after a pair, only a reconnect to the known MAC and name is tried.
        if (!::pairPodInfo.isInitialized) startScanningAndVerifyPod()
        else reconnectToPod()
    }

    fun startScanningAndVerifyPod(checkBraceletAdvertisingName: Boolean = true) {
        val internetAvailable = context.hasInternetConnection()
        val bleOn = isBLEon()
        val blePermissionsGranted = checkAllBlePermissions(context)
        // If any one of the three checks fails, no BLE work starts; the user is sent to the
        // permission screen instead.
        if (!internetAvailable || !bleOn || !blePermissionsGranted) {
            view.openPermissionScreen() // take user to permission screen
            return
        }

        view.showPairingInProgress()
        // The scan yields the pod's advertising name, and checkBraceletAdvertisingName is passed
        // unchanged through verification to startPairingPod.
        podBle.scanAndVerify(object : BleCallback<String> {
            override fun onSuccess(advertisingName: String) {
                verifyPodToBE(advertisingName, checkBraceletAdvertisingName)
            }

            override fun onFailure(bleFailureReason: BleFailureReason, failureInfo: BleFailureInfo?) {
                // Failures are ignored entirely, with no view update and no disconnect, when the
                // view is unbound or a firmware update is running.
                if (this@PairingPodPresenter::view.isInitialized && !fotaInProgress) {
                    when (bleFailureReason) {
                        BleFailureReason.UNDOCUMENTED_SCAN_THROTTLE -> {
                            sendScanFailureEvent("scan_throttle_error")
                            // The throttle branch disconnects before it schedules the retry; the
                            // shared disconnect after the when runs again as well.
                            podBle.disconnect(true)
                            // The retry runs in presenterScope on the main thread.
                            presenterScope.launch(Dispatchers.Main) {
                                // Waits 10000 ms, which is 10 seconds, and then restarts the full
                                // flow, permission checks included; each new throttle failure
                                // schedules one more delayed retry.
                                delay(10000)
                                sendScanAndPairPodAfterThrottleEvent()
                                startScanningAndVerifyPod(checkBraceletAdvertisingName)
                            }
                        }

                        BleFailureReason.SCAN_FAILURE -> {
                            sendScanFailureEvent("scanFailure")
                            val message =
                                context.getString(R.string.Pairing_Pod_Explanation_Scan_Failure)
                            view.showScanFailureView(message)
                        }

                        BleFailureReason.CONNECTION_FAILURE -> {
                            sendScanFailureEvent("connection_failure")
                            val message =
                                context.getString(R.string.Pairing_Explanation_Failure)
                            view.showPairingFailure(message)
                        }

                        BleFailureReason.PAIRING_FAILURE -> {
                            sendScanFailureEvent("pairing_failure")
                            val message =
                                context.getString(R.string.Pairing_Explanation_Failure)
                            view.showPairingFailure(message)
                        }

                        else -> {}
                    }
                    // Runs for every reason that passes the guard, including reasons with no
                    // branch of their own, so the BLE link is always dropped after a handled
                    // failure.
                    podBle.disconnect(true)
                }
            }
        })
    }

    /**
     * function to initiate pod pairing
     * */
    fun startPairingPod(checkBraceletAdvertisingName: Boolean = true) {
        val internetAvailable = context.hasInternetConnection()
        val bleOn = isBLEon()
        val blePermissionsGranted = checkAllBlePermissions(context)
        if (!internetAvailable || !bleOn || !blePermissionsGranted) {
            view.openPermissionScreen() // take user to permission screen
            return
        }

        view.showPairingInProgress()
        // Pairs with the session's username hash and the stored pod advertising name, either of
        // which may be null; checkBraceletAdvertisingName is the last argument of pair.
        podBle.pair(sessionSharedPreference.session?.usernameHash, sessionSharedPreference.session?.advertisingNamePod, object : BleCallback<PairPodInfo> {
            override fun onSuccess(pairPodInfo: PairPodInfo) {
                // Stored before pairPodToBE, because the backend request and the later session
                // update are built from this field.
                this@PairingPodPresenter.pairPodInfo = pairPodInfo
                view.showBatteryLevel(pairPodInfo.batteryLevel)
                view.showFwRevision(pairPodInfo.deviceInfo.firmwareRevision.toFwVersionShortForm())
                view.showSerialNumber(pairPodInfo.deviceInfo.serialNumber)
                pairPodToBE()
            }

            override fun onFailure(bleFailureReason: BleFailureReason, failureInfo: BleFailureInfo?) {
                if (this@PairingPodPresenter::view.isInitialized && !fotaInProgress) {
                    when (bleFailureReason) {
                        BleFailureReason.UNDOCUMENTED_SCAN_THROTTLE -> {
                            sendPairingFailureEvent("scan_throttle_error")
                            podBle.disconnect(true)
                            presenterScope.launch(Dispatchers.Main) {
                                delay(10000)
                                sendScanAndPairPodAfterThrottleEvent()
                                // A throttle here restarts from scanning and backend verification,
                                // not from pair, so the pod is checked with the backend again
                                // before pairing.
                                startScanningAndVerifyPod(checkBraceletAdvertisingName)
                            }
                        }

                        BleFailureReason.SCAN_FAILURE -> {
                            sendPairingFailureEvent("scanFailure")
                            val message =
                                context.getString(R.string.Pairing_Pod_Explanation_Scan_Failure)
                            view.showScanFailureView(message)
                        }

                        BleFailureReason.CONNECTION_FAILURE -> {
                            sendPairingFailureEvent("connection_failure")
                            val message =
                                context.getString(R.string.Pairing_Explanation_Failure)
                            view.showPairingFailure(message)
                        }

                        BleFailureReason.PAIRING_FAILURE -> {
                            sendPairingFailureEvent("pairing_failure")
                            val message =
                                context.getString(R.string.Pairing_Explanation_Failure)
                            view.showPairingFailure(message)
                        }

                        else -> {}
                    }
                    podBle.disconnect(true)
                }
            }
        }, checkBraceletAdvertisingName)
    }

    fun reconnectToPod() {
        val internetAvailable = context.hasInternetConnection()
        val bleOn = isBLEon()
        val blePermissionsGranted = checkAllBlePermissions(context)
        if (!internetAvailable || !bleOn || !blePermissionsGranted) {
            view.openPermissionScreen() // take user to permission screen
            return
        }

        view.showPairingInProgress()
        // Requires pairPodInfo to be set, since its MAC and advertising name choose which pod to
        // connect to; onTryAgainPairingError checks this first.
        podBle.connectAndReadDeviceInfoBattery(
            pairPodInfo.macAddress,
            pairPodInfo.advertisingName,
            sessionSharedPreference.session?.usernameHash,
            object : BleCallback<PairPodInfo> {
                override fun onSuccess(pairPodInfo: PairPodInfo) {
                    this@PairingPodPresenter.pairPodInfo = pairPodInfo
                    view.showBatteryLevel(pairPodInfo.batteryLevel)
                    view.showFwRevision(pairPodInfo.deviceInfo.firmwareRevision.toFwVersionShortForm())
                    view.showSerialNumber(pairPodInfo.deviceInfo.serialNumber)
                    // A successful reconnect refreshes the shown device data and reports success
                    // directly; it does not register with the backend or check firmware again.
                    view.showPairingSuccess()
                }

                override fun onFailure(bleFailureReason: BleFailureReason, failureInfo: BleFailureInfo?) {
                    // Unlike scan and pair, this ignores fotaInProgress and does not disconnect;
                    // every failure reason shows the reconnection failure, and only the four
                    // listed reasons are tracked.
                    if (this@PairingPodPresenter::view.isInitialized) {
                        view.showReconnectionFailure()
                        when (bleFailureReason) {
                            BleFailureReason.UNDOCUMENTED_SCAN_THROTTLE -> {
                                sendPairingFailureOnReconnectEvent("scan_throttle_error")
                            }

                            BleFailureReason.SCAN_FAILURE -> {
                                sendPairingFailureOnReconnectEvent("scanFailure")
                            }

                            BleFailureReason.CONNECTION_FAILURE -> {
                                sendPairingFailureOnReconnectEvent("connection_failure")
                            }

                            BleFailureReason.PAIRING_FAILURE -> {
                                sendPairingFailureOnReconnectEvent("pairing_failure")
                            }
                            else -> {}
                        }
                    }
                }
            })
    }

    private fun verifyPodToBE(podAdvertisingName: String, checkBraceletAdvertisingName: Boolean) {
        val request = RequestVerifyPod(
            podAdvertisingName
        )
        presenterScope.launch {
            when (val result =
                verifyPodInteractor.invoke(request)) { //either failure or success
                is ApiResult.Success -> {
                    result.data
                    // A successful backend check moves straight on to BLE pairing; the response
                    // data is not used.
                    handleVerifyPod(Unit, checkBraceletAdvertisingName)
                }

                is ApiResult.Error -> {
                    // Verify errors use their own handler, which shows the server message through
                    // the view and has no conflict dialog.
                    handleVerifyPodFailure(result.failure)
                }
            }
        }
    }

    private fun pairPodToBE() {
        // Built from the stored pair result in this order: serial number, firmware revision,
        // manufacturer, advertising name, MAC.
        val requestPair = RequestPair(
            pairPodInfo.deviceInfo.serialNumber,
            pairPodInfo.deviceInfo.firmwareRevision,
            pairPodInfo.deviceInfo.manufacturerName,
            pairPodInfo.advertisingName,
            pairPodInfo.macAddress
        )
        presenterScope.launch {
            when (val result = pairPodInteractor.invoke(requestPair)) //either failure or success
            {
                is ApiResult.Success -> {
                    result.data
                    // Registration succeeded, so the pod is saved and the firmware check begins.
                    handlePairPod(Unit)
                }
                is ApiResult.Error -> {
                    handleFailure(result.failure)
                }
            }
        }
    }

    /**
     * Saves the pod in the session and records success before the firmware request, so the pod
     * stays paired even if the firmware step fails.
     */
    private fun handlePairPod(any: Any) {
        val firmwareRevision =
            pairPodInfo.deviceInfo.firmwareRevision
        val serialNumber = pairPodInfo.deviceInfo.serialNumber

        //store pod info locally
        sessionSharedPreference.updatePairedPod(pairPodInfo.advertisingName, pairPodInfo.macAddress, firmwareRevision)
        sendPairPodSuccessEvent()

        // request the firmware update for the paired pod
        presenterScope.launch {
            // The interactor gets a Pair of firmware revision first and serial number second.
            when (val response = updateFirmwareInteractor.invoke(firmwareRevision to serialNumber))
            {
                is ApiResult.Success -> handleUpdateFirmware(response.data)
                is ApiResult.Error -> handleUpdateFirmwareFailure(response.failure)
            }
        }
    }

    private fun handleUpdateFirmware(zipResponseBody: ResponseBody) {
        val fileSize = zipResponseBody.contentLength()
        // An empty body means there is no firmware to install, so pairing ends as a success.
        // OkHttp returns -1 when the length is unknown, and that case still goes on to the
        // download.
        if (fileSize == 0L) {
            view.showPairingSuccess()
            return
        }
        // Copies the body in chunks of up to 4096 bytes until read returns -1 at end of stream;
        // each write uses only the count just read.
        val buffer = ByteArray(4096)
        val inputStream = zipResponseBody.byteStream() //read from this stream to get content
        // A fixed file name in the app's files directory, so each download overwrites the previous
        // file.
        val file = File(ElmetroApplication.instance.filesDir, "1.0.0-FW.zip")
        try {
            // Both use blocks close their streams even if a read or write throws, before the catch
            // below runs.
            inputStream.use {
                FileOutputStream(file).use { outputStream ->
                    while (true) {
                        val read: Int = inputStream.read(buffer)
                        if (read == -1) {
                            break
                        }
                        outputStream.write(buffer, 0, read)
                    }
                    outputStream.flush()
                }
            }
            val session = sessionSharedPreference.session
            val macAddressPod = session?.macAddressPod
            view.showPairingSuccess()
            // Set before the firmware screen opens, so BLE failures that arrive late no longer
            // drive failure views on this screen.
            fotaInProgress = true
            view.openFirmwareUpdateScreen(file, macAddressPod, pairPodInfo.deviceInfo.firmwareRevision.toFwVersionShortForm())
        } catch (e: IOException) {
            e.printStackTrace()
            view.showPairingSuccess()
        }
    }

    private fun handleVerifyPod(any: Any, checkBraceletAdvertisingName: Boolean) {
        // Forwards the bracelet-name flag so pairing keeps the choice made when scanning began.
        startPairingPod(checkBraceletAdvertisingName)
    }

    private fun handleUpdateFirmwareFailure(failure: Failure) {
        // A failed firmware lookup does not undo the pairing; the user still sees success.
        view.showPairingSuccess()
    }

    /**
     * Order: track the error, run base handling, drop BLE, show the failure view, then show a
     * dialog for HTTP errors only. Status 409 gets the conflict text and other codes get the
     * server's message. context must be a PairingPodActivity, or the cast throws.
     */
    override fun handleFailure(failure: Failure) {
        sendRegisterPodOnBeFailureEvent(failure)
        super.handleFailure(failure)
        podBle.disconnect(true)
        val message = context.getString(R.string.Pairing_Explanation_Failure)
        view.showPairingFailure(message)
        if (failure is HttpErrorException) {
            if (failure.statusCode == 409) {
                val errorMessage =
                    context.getString(R.string.Pairing_Pod_Conflict)
                val buttonTitle = context.getString(R.string.ok)
                showDialog(errorMessage, buttonTitle, context as PairingPodActivity, null)
            } else {
                val errorMessage = failure.body.errorBodyMessage
                val buttonTitle = context.getString(R.string.ok)
                showDialog(errorMessage, buttonTitle, context as PairingPodActivity, null)
            }
        }
    }

    /**
     * Handles a failed backend verify: tracks the error, calls the base failure handling,
     * disconnects and shows the failure view; an HTTP error also shows the server's message in the
     * view's dialog.
     */
    private fun handleVerifyPodFailure(failure: Failure) {
        sendVerifyPodOnBeFailureEvent(failure)
        super.handleFailure(failure)
        podBle.disconnect(true)
        val message = context.getString(R.string.Pairing_Explanation_Failure)
        view.showPairingFailure(message)
        if (failure is HttpErrorException) {
            view.showPairingDialogErrorMessage(
                failure.body.errorBodyMessage
            )
        }
    }

    /**
     * Only network and HTTP failures are tracked, tagged "check-pod". Any exception thrown while
     * tracking is swallowed, so tracking cannot stop the pairing flow.
     */
    private fun sendVerifyPodOnBeFailureEvent(failure: Failure) {
        try {
            if (failure is NetworkErrorException) { // no internet connection
                PairingPodTrackInfo("error", serverErrorReason = AKTParameterPodPairingServerErrorReason.serverConnectionError("no_internet_connection", "", "check-pod"), funcName = "handleVerifyPodFailure|sendVerifyPodOnBeFailureEvent").sendErrorData()

            } else if (failure is HttpErrorException) {
                PairingPodTrackInfo("error", serverErrorReason = AKTParameterPodPairingServerErrorReason.serverConnectionError(failure.statusCode.toString(), failure.body.errorBodyMessage, "check-pod"),
                    funcName = "handleVerifyPodFailure|sendVerifyPodOnBeFailureEvent").sendErrorData()
            }
        }catch (e:Exception){}
    }

    /**
     * Tracks a scan-stage BLE failure with the given reason; exceptions are swallowed.
     */
    private fun sendScanFailureEvent(reason: String) {
        try {
            PairingPodTrackInfo(
                "notStarted", "error", reason, funcName = "startScanningAndVerifyPod | sendScanFailureEvent"
            ).sendErrorData()
        }catch (e:Exception){}
    }

    /**
     * Separates no-internet, 409 conflict and other HTTP errors for the "pair-pod" registration
     * step; other failure types send no event.
     */
    private fun sendRegisterPodOnBeFailureEvent(failure: Failure) {
        try {
            if (failure is NetworkErrorException) { // no internet connection
                PairingPodTrackInfo("error", "success", serverErrorReason = AKTParameterPodPairingServerErrorReason.serverConnectionError("no_internet_connection", "", "pair-pod"), funcName = "handleFailure | sendRegisterPodOnBeFailureEvent").sendErrorData()

            } else if (failure is HttpErrorException && failure.statusCode == 409) { // user has already different ELMETRO bracelet
                PairingPodTrackInfo("error", "success", serverErrorReason = AKTParameterPodPairingServerErrorReason.serverConnectionError("${failure.statusCode}", "Elmetro bracelet is already paired with another user!", "pair-pod"), funcName = "handleFailure | sendRegisterPodOnBeFailureEvent").sendErrorData()

            } else if (failure is HttpErrorException) {  // http error e.g internal server error
                PairingPodTrackInfo("error", "success", serverErrorReason = AKTParameterPodPairingServerErrorReason.serverConnectionError("${failure.statusCode}", failure.body.errorBodyMessage, "pair-pod"), funcName = "handleFailure | sendRegisterPodOnBeFailureEvent").sendErrorData()
            }
        }catch (e:Exception){}
    }

    /**
     * Records a successful backend registration; called from handlePairPod after the session
     * update.
     */
    private fun sendPairPodSuccessEvent() {
        try {
            PairingPodTrackInfo("success", "success", funcName = "handlePairPod | sendPairPodSuccessEvent").sendSuccessData()
        }catch (e:Exception){}
    }

    /**
     * Tracks a pair-stage BLE failure with the given reason string.
     */
    private fun sendPairingFailureEvent(reason: String) {
        try {
            PairingPodTrackInfo("notStarted", "error", reason, funcName = "startPairingPod | sendPairingFailureEvent").sendErrorData()
        }catch (e:Exception){}
    }

    /**
     * Called right before each throttle retry restarts scanning, from both the scan and pair
     * callbacks.
     */
    internal fun sendScanAndPairPodAfterThrottleEvent() {
        try {
            PairingPodTrackInfo("success", "throttle_retry", funcName = "startScanningAndVerifyPod | sendPairPodAfterThrottleEvent").sendSuccessData()
        }catch (e:Exception){}
    }

    /**
     * Tracks why a reconnect failed; the view was already told by the caller.
     */
    private fun sendPairingFailureOnReconnectEvent(reason: String) {
        try {
            PairingPodTrackInfo("notStarted", "error", reason, funcName = "reconnectToPod | sendPairingFailureOnReconnectEvent").sendErrorData()
        }catch (e:Exception){}
    }

    companion object {
        const val TAG = "PairingPodPresenter"
    }
}
