/*
 * Drives the screen that pairs a blood-pressure cuff over BLE, registers it with the backend, and
 * then checks for and stages a cuff firmware update. The flow runs in a fixed order:
 * startPairingCuff pairs over BLE, pairCuffToBE registers the cuff with the backend,
 * handlePairCuff saves it to the session and requests firmware, and handleUpdateFirmware writes
 * any firmware to a file and starts the update. The BLE callbacks, the coroutine results and
 * reconnectToCuff all share the pairCuffInfo and fotaInProgress state. Most outcomes end in a call
 * on PairingCuffView, and firmware problems are shown as pairing success so they never block
 * setup.
 */
package com.elmetro.ui.initialization.pairing_cuff

import android.content.Context
import com.elmetro.ElmetroApplication
import com.elmetro.domain.ble.BleCallback
import com.elmetro.domain.ble.BleEventForAnalytics
import com.elmetro.domain.ble.BleFailureInfo
import com.elmetro.domain.ble.BleFailureReason
import com.elmetro.domain.ble.BleNotification
import com.elmetro.domain.ble.CuffBle
import com.elmetro.domain.ble.PodBle
import com.elmetro.domain.core.ApiResult
import com.elmetro.domain.exception.Failure
import com.elmetro.domain.exception.HttpErrorException
import com.elmetro.domain.extensions.hasInternetConnection
import com.elmetro.domain.interactor.PairCuffInteractor
import com.elmetro.domain.interactor.UpdateFirmwareCuffInteractor
import com.elmetro.domain.model.PairCuffInfo
import com.elmetro.domain.model.Session
import com.elmetro.domain.model.dto.RequestPair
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
import java.io.InputStream
import javax.inject.Inject
import kotlinx.coroutines.launch
import okhttp3.ResponseBody

/**
 * Presenter whose dependencies are injected; setView must run before any other method because the
 * view and context are used everywhere.
 */
class PairingCuffPresenter @Inject constructor(
    var cuffBle: CuffBle,
    var pairCuffInteractor: PairCuffInteractor,
    var podBle: PodBle,
    var updateFirmwareCuffInteractor: UpdateFirmwareCuffInteractor
) : BasePresenter() {

    /**
     * Set only by setView; BLE callbacks check isInitialized because they may fire before it is
     * assigned.
     */
    private lateinit var view: PairingCuffView
    /**
     * Holds the last cuff data from a successful pair or reconnect; pairCuffToBE, handlePairCuff
     * and reconnectToCuff read it and throw if no BLE success has stored it yet.
     */
    private lateinit var pairCuffInfo: PairCuffInfo
    /**
     * True from the moment a firmware command is written; while true, pairing failures from the
     * original pair callback are not reported.
     */
    var fotaInProgress = false

    /**
     * The cast requires every view passed in to be a PairingCuffView, otherwise a
     * ClassCastException is thrown.
     */
    override fun setView(view: BaseView, context: Context) {
        super.setView(view, context)
        this.view = view as PairingCuffView
    }

    /**
     * Starts the full pairing path; nothing is attempted unless internet, Bluetooth and BLE
     * permissions are all available.
     */
    fun startPairingCuff() {
        val hasConnection = hasInternetConnection(context)
        val isBLEon = isBLEon()
        val hasBlePermission = checkAllBlePermissions(context)

        // All three checks must pass; if any one fails, for example if Bluetooth is off, the
        // permission screen is opened instead.
        if (hasConnection && isBLEon && hasBlePermission) {
            view.showPairingInProgress()

            // The callback outlives this call; its onSuccess continues into the backend
            // registration.
            cuffBle.pair(object : BleCallback<PairCuffInfo> {

                override fun onConnect() {
                    super.onConnect()
                }

                override fun onEventForAnalytics(analytics: BleEventForAnalytics) {
                    super.onEventForAnalytics(analytics)
                }

                override fun onFailure(
                    bleFailureReason: BleFailureReason,
                    failureInfo: BleFailureInfo?
                ) {
                    // ignore failures before the view is set or while a firmware update runs
                    if (this@PairingCuffPresenter::view.isInitialized && !fotaInProgress) {
                        // Each failure reason maps to one message; reasons not listed show
                        // nothing, but the cuff is still disconnected.
                        when (bleFailureReason) {
                            BleFailureReason.SCAN_FAILURE, BleFailureReason.UNDOCUMENTED_SCAN_THROTTLE -> {
                                view.showScanFailure(context.getString(R.string.Pairing_Cuff_scanFailure))
                            }
                            BleFailureReason.CONNECTION_FAILURE, BleFailureReason.PAIRING_FAILURE -> {
                                view.showPairingFailure(context.getString(R.string.Pairing_Explanation_Failure))
                            }
                            BleFailureReason.CUFF_IS_IN_DFU -> {
                                view.showPairingFailureCufDfuMode()
                            }
                            else -> {

                            }
                        }
                        // Runs for every reported failure, so a scan failure also tears down the
                        // BLE link before the user retries.
                        cuffBle.disconnect()
                    }
                }

                override fun onNotification(notification: BleNotification) {
                    super.onNotification(notification)
                }

                // Stores the result before registration, because pairCuffToBE and the handlers
                // after it read the field.
                override fun onSuccess(pairCuffInfo: PairCuffInfo) {
                    this@PairingCuffPresenter.pairCuffInfo = pairCuffInfo
                    pairCuffToBE()
                }

                override fun onFailure(bleFailureReason: BleFailureReason, result: PairCuffInfo?) {
                    super.onFailure(bleFailureReason, result)
                }
            })

        } else {
            // Reached when any precondition is missing; no BLE activity has started.
            view.openPermissionScreen()
        }
    }

    /**
     * Builds the backend pairing request from the device info, advertising name and MAC address
     * just read over BLE.
     */
    private fun pairCuffToBE() {
        val requestPair: RequestPair = RequestPair(
            pairCuffInfo.deviceInfo.serialNumber,
            pairCuffInfo.deviceInfo.firmwareRevision,
            pairCuffInfo.deviceInfo.manufacturerName,
            pairCuffInfo.advertisingName,
            pairCuffInfo.macAddress
        )

       // The coroutine runs in presenterScope; a success continues to handlePairCuff and an error
       // goes to handleFailure, which disconnects the cuff.
       presenterScope.launch {
           val result = pairCuffInteractor.invoke(requestPair)
           when (result) {
               is ApiResult.Success -> handlePairCuff(result.data)
               is ApiResult.Error -> handleFailure(result.failure)
           }
       }
    }

    /**
     * A missing session, or one with no latestInitialization, counts as a first setup; this
     * decides where Continue navigates.
     */
    private fun isFirstInitialization(): Boolean {
        val session = sessionSharedPreference.getSession()
        return session == null || session.latestInitialization == null
    }

    /**
     * The backend response is not read; only the stored pairCuffInfo is used.
     */
    private fun handlePairCuff(pair: Any) {
        val session : Session? = sessionSharedPreference.getSession()
        session?.advertisingNameCuff = pairCuffInfo.advertisingName
        session?.macAddressCuff = pairCuffInfo.macAddress
        // The cuff fields are only set when a session exists; a null session is passed to
        // persistSession as is.
        sessionSharedPreference.persistSession(session)

        view.showBatteryLevelSerialNumberAndFwRevision(pairCuffInfo.batteryLevel, pairCuffInfo.deviceInfo.firmwareRevision.toFwVersionShortForm(), pairCuffInfo.deviceInfo.serialNumber)
        // batteryLevel arrives as a string; a value that is not a number makes parseInt throw
        // NumberFormatException.
        val batteryPercent = Integer.parseInt(pairCuffInfo.batteryLevel)
        // A warning is shown below ten percent: "9" shows the dialog, "10" does not.
        if (batteryPercent in 0..9) {
            view.showLowBatteryCuffDialog()
        }

        val firmwareRevision = pairCuffInfo.deviceInfo.firmwareRevision
        //update
        presenterScope.launch {
            // The current firmware revision is sent, and the response body holds any newer image;
            // an empty body means the firmware is up to date.
            val result = updateFirmwareCuffInteractor.invoke(firmwareRevision)
            when (result) {
                is ApiResult.Success -> handleUpdateFirmware(result.data)
                is ApiResult.Error -> handleUpdateFirmwareFailure(result.failure)
            }
        }
    }

    /**
     * First setup goes to bracelet setup when the pod is already connected, otherwise to device
     * setup; any later run goes straight home.
     */
    fun onContinueClick(){
        val firstInitialization = isFirstInitialization()
        if (firstInitialization) {
            if (podBle.isConnected()) {
                view.openSettingUpBraceletActivity()
            } else {
                view.openInitializationDeviceScreen()
            }
        } else {
            view.openHomeScreen()
        }
    }

    /**
     * Every backend failure disconnects the cuff and shows the generic pairing failure, and HTTP
     * errors also show a dialog.
     */
    override fun handleFailure(failure: Failure) {
        super.handleFailure(failure)
        cuffBle.disconnect()

        val errorBodyMessage: String
        val textToShow: String = context.getString(R.string.Pairing_Explanation_Failure)

        val isHttpErrorException = failure is HttpErrorException
        // Status 409 gets a fixed conflict message, while other HTTP codes show the server's error
        // body text.
        if (isHttpErrorException && (failure as HttpErrorException).statusCode == 409) {
            view.showPairingFailure(textToShow)
            // showDialog is given the context cast to PairingCuffActivity, so the context must be
            // that activity.
            showDialog(
                context.getString(R.string.Pairing_Cuff_Conflict),
                context.getString(R.string.ok),
                context as PairingCuffActivity,
                null
            )
        } else if (isHttpErrorException) {
            view.showPairingFailure(textToShow)
            errorBodyMessage = (failure as HttpErrorException).body
                .errorBodyMessage
            showDialog(
                errorBodyMessage, context.getString(R.string.ok),
                context as PairingCuffActivity, null
            )
        } else {
            view.showPairingFailure(textToShow)
        }
    }

    /**
     * Reconnects to the cuff already stored in pairCuffInfo without registering it again, so it
     * needs an earlier BLE success.
     */
    fun reconnectToCuff(){
        val hasConnection = hasInternetConnection(context)
        val isBLEon = isBLEon()
        val hasBlePermission = checkAllBlePermissions(context)
        if (hasConnection && isBLEon && hasBlePermission) {
            view.showPairingInProgress()
            // Connects by the stored MAC address and advertising name and reads the battery level
            // and device info again.
            cuffBle.connectAndReadBatteryLevelAndDeviceInfo(
                pairCuffInfo.macAddress,
                pairCuffInfo.advertisingName,
                object : BleCallback<PairCuffInfo> {

                    override fun onConnect() {
                        super.onConnect()
                    }

                    override fun onEventForAnalytics(analytics: BleEventForAnalytics) {
                        super.onEventForAnalytics(analytics)
                    }

                    override fun onFailure(
                        bleFailureReason: BleFailureReason,
                        failureInfo: BleFailureInfo?
                    ) {
                        // Unlike the other failures, a cuff in DFU mode does not trigger a
                        // disconnect.
                        if (bleFailureReason == BleFailureReason.CUFF_IS_IN_DFU) {
                            view.showPairingFailureCufDfuMode()
                        } else {
                            view.showReconnectionFailure()
                            cuffBle.disconnect()
                        }
                    }

                    override fun onNotification(notification: BleNotification) {
                        super.onNotification(notification)
                    }

                    // A reconnect only refreshes the stored info and display; no firmware check
                    // follows.
                    override fun onSuccess(pairCuffInfo: PairCuffInfo) {
                        this@PairingCuffPresenter.pairCuffInfo = pairCuffInfo
                        view.showBatteryLevelSerialNumberAndFwRevision(
                            pairCuffInfo.batteryLevel,
                            pairCuffInfo.deviceInfo.firmwareRevision.toFwVersionShortForm(),
                            pairCuffInfo.deviceInfo.serialNumber
                        )
                        view.showPairingSuccess()
                    }

                    override fun onFailure(
                        bleFailureReason: BleFailureReason,
                        result: PairCuffInfo?
                    ) {
                        super.onFailure(bleFailureReason, result)
                    }
                })
        } else {
            view.openPermissionScreen()
        }
    }

    /**
     * Writes the firmware image from the response body to a file and sends the update command to
     * the cuff.
     */
    private fun handleUpdateFirmware(data: ResponseBody) {
        // OkHttp returns -1 when the length is unknown, so only an explicit zero is treated as "no
        // update"; -1 takes the download branch.
        if (data.contentLength() == 0L) {
            view.showPairingSuccess()
        } else {
            // Only slot 0 of dataFota is used, as one reusable 4096-byte read buffer.
            val sizeByte = 4096
            var inputStream: InputStream? = null
            val dataFota: Array<ByteArray?> = arrayOfNulls(sizeByte)
            inputStream = data.byteStream()
            dataFota[0] = ByteArray(sizeByte)
            // Each download overwrites the same file in app-private storage.
            val fileFOTA = File(ElmetroApplication.instance.filesDir, "1.0.0-FW.zip")
            try {
                val fileOutputStream = FileOutputStream(fileFOTA)
                var bytesRead: Int
                try {
                    // read returns the count actually filled, which can be under 4096, so only
                    // bytesRead bytes are written; -1 ends the loop.
                    while (inputStream.read(dataFota[0]).also { bytesRead = it } != -1) {
                        fileOutputStream.write(dataFota[0], 0, bytesRead)
                    }
                    fileOutputStream.flush()
                } finally {
                    // Both streams close even if a read or write throws; the IOException then
                    // reaches the outer catch.
                    inputStream.close()
                    fileOutputStream.close()
                }
                // Set before the command so that pair callbacks arriving during the update stay
                // silent.
                fotaInProgress = true
                cuffBle.writeFotaCommand(object : BleCallback<String> {
                    override fun onConnect() {
                        super.onConnect()
                    }

                    override fun onEventForAnalytics(analytics: BleEventForAnalytics) {
                        super.onEventForAnalytics(analytics)
                    }

                    override fun onFailure(
                        bleFailureReason: BleFailureReason,
                        failureInfo: BleFailureInfo?
                    ) {
                        // A failed update command still ends the screen as paired, and it is the
                        // only place the flag is reset.
                        view.showPairingSuccess()
                        fotaInProgress = false

                    }

                    override fun onNotification(notification: BleNotification) {
                        super.onNotification(notification)
                    }

                    // Hands the saved file and the cuff's returned string to the firmware update
                    // screen; fotaInProgress stays true.
                    override fun onSuccess(result: String) {
                        view.showPairingSuccess()
                        view.openFirmwareUpdateScreen(fileFOTA, result)
                    }

                    override fun onFailure(bleFailureReason: BleFailureReason, result: String?) {
                        super.onFailure(bleFailureReason, result)
                    }
                })
            } catch (e: IOException) {
                // A failed download or file write counts as "no update" and still reports pairing
                // success.
                e.printStackTrace()
                view.showPairingSuccess()
            }
        }
    }

    /**
     * Requests firmware for the fixed version string declared below, whatever is passed in.
     */
    fun forceUpdateCuffFirmware(forceVersion: Any) {
        val forceVersion = "I1-1.2"
        presenterScope.launch {
            val result = updateFirmwareCuffInteractor.invoke(forceVersion)
            when (result) {
                is ApiResult.Success -> handleForceUpdateFirmware(result.data)
                is ApiResult.Error -> handleForceUpdateFirmwareFailure(result.failure)
            }
        }
    }

    /**
     * Same download-and-save steps as handleUpdateFirmware, but it uses the forced-update BLE
     * command and its failure handling differs.
     */
    private fun handleForceUpdateFirmware(data: ResponseBody) {
        if (data.contentLength() == 0L) {
            view.showPairingSuccess()
        } else {
            val sizeByte = 4096
            var inputStream: InputStream? = null
            val dataFota: Array<ByteArray?> = arrayOfNulls(sizeByte)
            inputStream = data.byteStream()
            dataFota[0] = ByteArray(sizeByte)
            val fileFOTA = File(ElmetroApplication.instance.filesDir, "1.0.0-FW.zip")
            try {
                val fileOutputStream = FileOutputStream(fileFOTA)
                var bytesRead: Int
                try {
                    while (inputStream.read(dataFota[0]).also { bytesRead = it } != -1) {
                        fileOutputStream.write(dataFota[0], 0, bytesRead)
                    }
                    fileOutputStream.flush()
                } finally {
                    inputStream.close()
                    fileOutputStream.close()
                }
                fotaInProgress = true
                cuffBle.forceFirmwareUpdate(object : BleCallback<String> {
                    override fun onConnect() {
                        super.onConnect()
                    }

                    override fun onEventForAnalytics(analytics: BleEventForAnalytics) {
                        super.onEventForAnalytics(analytics)
                    }

                    override fun onFailure(
                        bleFailureReason: BleFailureReason,
                        bleFailureInfo: BleFailureInfo?
                    ) {
                        // A failed forced command only clears the flag and shows nothing.
                        fotaInProgress = false
                    }

                    override fun onNotification(notification: BleNotification) {
                        super.onNotification(notification)
                    }

                    override fun onSuccess(result: String) {
                        view.openFirmwareUpdateScreen(fileFOTA, result)
                    }

                    override fun onFailure(bleFailureReason: BleFailureReason, result: String?) {
                        super.onFailure(bleFailureReason, result)
                    }
                })
            } catch (e: IOException) {
                e.printStackTrace()
                // Unlike the normal update path, a file error here is shown as a pairing failure.
                view.showPairingFailure(context.getString(R.string.Pairing_Explanation_Failure))
            }
        }
    }

    /**
     * A forced-update request error is shown as a pairing failure.
     */
    private fun handleForceUpdateFirmwareFailure(failure: Failure){
        view.showPairingFailure(context.getString(R.string.Pairing_Explanation_Failure))
    }

    /**
     * A failed firmware check does not block setup; pairing is reported as successful.
     */
    private fun handleUpdateFirmwareFailure(failure: Failure) {
        view.showPairingSuccess()

    }
}
