/*
 * Runs a Nordic DFU firmware update on a BLE device and relays the DFU service's events to a
 * caller's BleCallback. updateFirmware sets the PodBle DFU flag, registers a progress listener,
 * then starts DfuService with the firmware zip unless that service is already running. The
 * listener writes each state change to the log on a background scope and forwards progress
 * percentages through onSuccess. Completion, abort and error each report a final result to the
 * callback and clear the DFU flag.
 */
package com.elmetro.update

import android.content.Context
import com.elmetro.domain.ble.BleCallback
import com.elmetro.domain.ble.BleFailureInfo
import com.elmetro.domain.ble.BleFailureReason
import com.elmetro.domain.ble.PodBle
import com.elmetro.domain.interactor.SaveElmetroLogInteractor
import com.elmetro.domain.model.ElmetroLog
import com.elmetro.service.DfuService
import java.io.File
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import no.nordicsemi.android.dfu.DfuProgressListener
import no.nordicsemi.android.dfu.DfuServiceInitiator
import no.nordicsemi.android.dfu.DfuServiceListenerHelper
import kotlinx.coroutines.SupervisorJob

@Singleton
class FirmwareUpdate @Inject constructor(
    var podBle: PodBle,
    var saveElmetroLogInteractor: SaveElmetroLogInteractor
) {
    private val TAG: String = "FirmwareUpdate"
    /**
     * SupervisorJob keeps one failed log write from cancelling the other launched writes, and
     * Dispatchers.IO moves log saving off the thread that delivers DFU events.
     */
    private val updateScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)


    /**
     * The result comes only through bleCallback: onSuccess carries each progress percent and then
     * -1 on completion, while onFailure carries FW_UPDATE_ERROR on abort or error. fileFOTA must
     * be a DFU zip, because it is passed to setZip.
     */
    fun updateFirmware(
        context: Context, macAddress: String, fileFOTA: File, bleCallback: BleCallback<Int>
    ) {
        podBle.setDfuInProgress(true)
        // The listener is registered before the initiator starts the service, so events from the
        // very start of the update reach the callback.
        DfuServiceListenerHelper.registerProgressListener(
            context, object : DfuProgressListener {
                override fun onDeviceConnected(deviceAddress: String) {
                    updateScope.launch {
                        saveElmetroLogInteractor(ElmetroLog("BLE CUSTOM","DFU changed state to: Connected"))
                    }

                }

                override fun onDeviceConnecting(deviceAddress: String) {
                    updateScope.launch {
                        saveElmetroLogInteractor(ElmetroLog("BLE CUSTOM","DFU changed state to: Connecting"))
                    }

                }

                override fun onDeviceDisconnected(deviceAddress: String) {
                    updateScope.launch {
                        saveElmetroLogInteractor(ElmetroLog("BLE CUSTOM","DFU changed state to: Disconnected"))
                    }
                }

                override fun onDeviceDisconnecting(deviceAddress: String) {
                    updateScope.launch {
                        saveElmetroLogInteractor(ElmetroLog("BLE CUSTOM","DFU changed state to: Disconnecting"))
                    }
                }

                override fun onDfuAborted(deviceAddress: String) {
                    updateScope.launch {
                        saveElmetroLogInteractor(ElmetroLog("BLE CUSTOM","DFU changed state to: Aborted"))
                    }

                    // An abort reaches the caller as a failure, with the fixed message
                    // "aborted_by_user".
                    bleCallback.onFailure(
                        BleFailureReason.FW_UPDATE_ERROR,
                        BleFailureInfo(null, errorMessage="aborted_by_user")
                    )
                    podBle.setDfuInProgress(false)

                }

                override fun onDfuCompleted(deviceAddress: String) {
                    updateScope.launch {
                        saveElmetroLogInteractor(ElmetroLog("BLE CUSTOM","DFU changed state to: Completed"))
                    }
                    // -1 marks completion because progress percents share this same onSuccess
                    // channel, so callers can tell the final report apart from a progress step.
                    bleCallback.onSuccess(-1)
                    podBle.setDfuInProgress(false)
                }

                override fun onDfuProcessStarted(deviceAddress: String) {
                    updateScope.launch {
                        saveElmetroLogInteractor(ElmetroLog("BLE CUSTOM","DFU changed state to: Started"))
                    }

                }

                override fun onDfuProcessStarting(deviceAddress: String) {
                    updateScope.launch {
                        saveElmetroLogInteractor(ElmetroLog("BLE CUSTOM","DFU changed state to: Starting"))
                    }

                }

                override fun onEnablingDfuMode(deviceAddress: String) {
                    updateScope.launch {
                        saveElmetroLogInteractor(ElmetroLog("BLE CUSTOM","DFU changed state to: EnablingDfuMode"))
                    }

                }

                override fun onError(
                    deviceAddress: String, error: Int, errorType: Int, message: String
                ) {
                    updateScope.launch {
                        saveElmetroLogInteractor(ElmetroLog("BLE CUSTOM", "DFU error occured. Error code: ${error}, message: $message"))
                    }
                    // The error code is checked before the message, so code 22 always yields the
                    // adapter message. A message of exactly "GATT ERROR" with any other code
                    // yields "Device failed to connect". For example, error 133 with message
                    // "Timeout" becomes "error_code: 133, message: Timeout".
                    bleCallback.onFailure(
                        BleFailureReason.FW_UPDATE_ERROR,
                        BleFailureInfo(null, errorMessage =when{
                            error == 22 -> "Bluetooth adapter powered off"
                            message == "GATT ERROR" -> "Device failed to connect"
                            else -> "error_code: $error, message: $message"
                        }
                        )
                    )
                    podBle.setDfuInProgress(false)
                }

                override fun onFirmwareValidating(deviceAddress: String) {
                    updateScope.launch {
                        saveElmetroLogInteractor(ElmetroLog("BLE CUSTOM","DFU changed state to: Validating"))
                    }

                }

                override fun onProgressChanged(
                    deviceAddress: String,
                    percent: Int,
                    speed: Float,
                    avgSpeed: Float,
                    currentPart: Int,
                    partsTotal: Int
                ) {
                    // Progress is forwarded without being logged, so the log records only state
                    // changes and errors.
                    bleCallback.onSuccess(percent)
                }
            })

        // Do not start a second DFU while the service is still running
        if (DfuService.isRunning){
            updateScope.launch {
                saveElmetroLogInteractor(ElmetroLog("BLE CUSTOM","DFU start skipped - update already in progress"))
            }
            return
        }
        // The bond is kept and DFU is forced. Packet receipt notifications and the service's own
        // progress notification are both turned off.
        val initiator = DfuServiceInitiator(macAddress)
            .setKeepBond(true)
            .setForceDfu(true)
            .setPacketsReceiptNotificationsEnabled(false)
            .setDisableNotification(true)
            .setPacketsReceiptNotificationsValue(12)
        // The notification channel is created before the service starts, because the DFU service
        // posts its notifications to that channel.
        DfuServiceInitiator.createDfuNotificationChannel(context)
        initiator.setZip(fileFOTA.absolutePath)
        // Starting DfuService begins the update, and the service then reports each event through
        // the listener registered above.
        initiator.start(context, DfuService::class.java)
    }
}
