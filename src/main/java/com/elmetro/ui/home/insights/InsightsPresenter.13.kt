package com.elmetro.ui.home.insights

import android.bluetooth.BluetoothManager
import android.content.Context
import com.elmetro.ElmetroApplication
import com.elmetro.ble.pod.CtxSyncPodTrackInfo
import com.elmetro.domain.ble.BleCallback
import com.elmetro.domain.ble.BleEventForAnalytics
import com.elmetro.domain.ble.BleFailureInfo
import com.elmetro.domain.ble.BleFailureReason
import com.elmetro.domain.ble.BleNotification
import com.elmetro.domain.ble.PodBle
import com.elmetro.domain.ble.PodPairingHelper
import com.elmetro.domain.constants.Constants
import com.elmetro.domain.core.ApiResult
import com.elmetro.domain.interactor.rateapp.UpdateAppRatingStatusInteractor
import com.elmetro.domain.logger.MobileLogger
import com.elmetro.domain.model.Sync
import com.elmetro.domain.model.SyncSegmentEvent
import com.elmetro.domain.model.Treatment
import com.elmetro.domain.model.alldata.bloodpressure.BPInfoMeasurement
import com.elmetro.domain.model.rateapp.RequestUpdateRatingAppStatus
import com.elmetro.ui.base.BasePresenter
import com.elmetro.ui.custom_component.SyncComponentState
import com.elmetro.ui.util.formatTimeForSegment
import com.elmetro.upload.SyncUploadManager
import java.util.ArrayList
import java.util.TimerTask
import kotlinx.coroutines.launch
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import org.joda.time.DateTime

/**
 * Drives the insights screen. It runs the BLE sync of BP and contextualization data, pod
 * unpairing, app rating status updates and treatment confirmations.
 */
class InsightsPresenter(
    val syncUploadManager: SyncUploadManager,
    private val podBle: PodBle,
    val updateRatingAppRatingStatusInteractor: UpdateAppRatingStatusInteractor,
    private val mobileLogger: MobileLogger
) : BasePresenter() {

    companion object {

        private val SOURCE: Pair<String, String>

        private val BLE_HILO: String

    }

    lateinit var view: InsightsView

    var syncSegmentEvent: SyncSegmentEvent

    var ctxSyncSegmentEvent: SyncSegmentEvent

    private var skipNextPassiveSync: Boolean = false

    private var syncInProgressFlag: Boolean = false

    private var syncComponentTimer: TimerTask? = null

    private var latestReading: BPInfoMeasurement? = null

    private var treatmentsList: ArrayList<Treatment>

    var sync: Sync? = null

    private var syncDataEnabled: Constants.PeriodScreenSyncStatus

    fun startActionOnReinitClick() {
        val podReadyForInit = isPodReadyForInit()
        if (podReadyForInit) {
            view.startInitialization()
        } else {
            view.showDialogWhenInitIsNotPossible()
        }
    }

    /*
         Performs the BLE-based sync workflow. If BLE or permissions are off,
         we reset state and prompt for permissions.
    */

    fun sync(batteryLevelCuff: Int) {

        // Sync only when the period screen allows it

        if (this.syncDataEnabled != Constants.PeriodScreenSyncStatus.ALLOWED) {

            // A disallowed period screen returns without logging, unlike the other skips below.
            return
        }

        // Skip the passive dashboard sync after the bond dialog
        if (this.skipNextPassiveSync && this.syncSegmentEvent.trigger == "openDashboard") {

            this@InsightsPresenter.mobileLogger.info(
                "BLE sync phase: SKIPPED post-bond-dialog",
                BLE_HILO,
                properties = mapOf(
                    SOURCE,
                    "trigger" to (this.syncSegmentEvent.trigger ?: "")
                )
            )

            return
        }

        this.syncSegmentEvent.startTime = System.currentTimeMillis()

        // The contextualization event shares the start instant and trigger with the BP event, so
        // both durations are measured from the same moment.
        this.ctxSyncSegmentEvent.startTime = this.syncSegmentEvent.startTime

        this.ctxSyncSegmentEvent.trigger = this.syncSegmentEvent.trigger

        // Cancelling the TimerTask stops a pending run from an earlier sync from firing while this
        // one is in progress.
        this.syncComponentTimer?.cancel()

        this.view.showNoBatteryIndicator()

        if (this.handleLowBattery(batteryLevel = batteryLevelCuff)) {

            this@InsightsPresenter.mobileLogger.info(
                "BLE sync phase: SKIPPED low battery",
                BLE_HILO,
                properties = mapOf(
                    SOURCE,
                    "trigger" to (this.syncSegmentEvent.trigger ?: "")
                )
            )

            return
        }

        if (!isBleAndPermissionsOn()) {

            this@InsightsPresenter.mobileLogger.info(
                "BLE sync phase: SKIPPED permissions",
                BLE_HILO,
                properties = mapOf(
                    SOURCE,
                    "trigger" to (this.syncSegmentEvent.trigger ?: "")
                )
            )

            // The component state is reset before asking for permissions, so it does not stay in
            // CONNECTING or SYNCING from an earlier run.
            this.resetSyncComponentState()

            this.checkPermissions()

            return
        }

        //Get the session from sharedPreference

        val session = getSessionSharedPreference().session

        val podMac = session?.macAddressPod

        try {

            // isPodConsideredPaired can throw, so a thrown exception is treated like a missing or
            // unpaired pod and the sync stops. After this check, session and podMac are known to
            // be non-null for the connect call below.
            if (session == null || podMac == null || !PodPairingHelper.isPodConsideredPaired(session, { })) {

                this.handlePairingError()

                return
            }

        } catch (e: Exception) {

            this.handlePairingError()

            return
        }

        // If the pod is already connected, the UI goes straight to SYNCING; otherwise it shows
        // CONNECTING first.
        this.setCurrentSyncComponentState(if (podBle.isConnected) SyncComponentState.SYNCING else SyncComponentState.CONNECTING)

        this@InsightsPresenter.mobileLogger.info(
            "BLE sync phase: TRIGGER",
            BLE_HILO,
            properties = mapOf(
                SOURCE,
                "trigger" to (this.syncSegmentEvent.trigger ?: ""),
                "connected" to podBle.isConnected.toString()
            )
        )

        ElmetroApplication.getInstance().analytics.track(
            "Sync Started",
            buildJsonObject {
                // A null trigger is written as JSON null, not as an empty string as in the log
                // properties.
                put("trigger", syncSegmentEvent.trigger)
                put("time", formatTimeForSegment())
            }
        )

        // This is set only after every early return has passed, so a skipped sync never marks
        // itself as in progress.
        this@InsightsPresenter.syncInProgressFlag = true

        podBle.connectAndReadDeviceInfoBatteryAndSync(podMac, session.advertisingNamePod.toString(), session.usernameHash, object : BleCallback<Sync> {

            override fun onConnect() {

                super.onConnect()
            }

            override fun onFailure(reason: BleFailureReason, failureInfo: BleFailureInfo?) {

                // A missing characteristic also starts a firmware update, but the failure is still
                // timed and handled below.
                if (reason == BleFailureReason.CHARACTERISTIC_NOT_AVAILABLE) {

                    this@InsightsPresenter.updateFirmware()
                }

                // Duration is kept in whole seconds because Long division truncates. For example,
                // 4,999 ms gives 4.
                this@InsightsPresenter.syncSegmentEvent.duration = ((System.currentTimeMillis() - this@InsightsPresenter.syncSegmentEvent.startTime) / 1000)

                this@InsightsPresenter.ctxSyncSegmentEvent.duration = ((System.currentTimeMillis() - this@InsightsPresenter.ctxSyncSegmentEvent.startTime) / 1000)

                this@InsightsPresenter.handleSyncFailure(reason = reason)
            }

            override fun onNotification(bleNotification: BleNotification) {

                when (bleNotification) {

                    BleNotification.HAS_BP_DATA -> this@InsightsPresenter.setLastBpSyncHadData(true)

                    BleNotification.NO_BP_DATA -> this@InsightsPresenter.setLastBpSyncHadData(false)

                    BleNotification.HAS_CTX_DATA -> this@InsightsPresenter.syncUploadManager.setCtxSyncHadData(true)

                    BleNotification.NO_CTX_DATA -> {

                        this@InsightsPresenter.syncUploadManager.setCtxSyncHadData(false)

                        // The sync is finished here as up to date only when the BP stage also
                        // reported no data. Otherwise the BP result drives completion.
                        if (this@InsightsPresenter.getLastBpSyncHadData() == false) {

                            this@InsightsPresenter.setCurrentSyncComponentState(SyncComponentState.UP_TO_DATE)

                            this@InsightsPresenter.doAfterSync(true)
                        }

                        // This runs on every NO_CTX_DATA, whether or not the sync was marked up to
                        // date above.
                        this@InsightsPresenter.updateFirmware()
                    }
                }
            }

            override fun onEventForAnalytics(bleEventForAnalytics: BleEventForAnalytics) {

                when (bleEventForAnalytics) {

                    BleEventForAnalytics.CTX_SYNC_STARTED -> {

                        ElmetroApplication.getInstance().analytics.track(
                            "Contextualization Sync Started",
                            buildJsonObject {
                                put("trigger", this@InsightsPresenter.syncSegmentEvent.trigger)
                                put("time", formatTimeForSegment())
                            }
                        )
                    }

                    BleEventForAnalytics.CTX_SYNC_NO_DATA -> {

                        ElmetroApplication.getInstance().analytics.track(
                            "Contextualization Sync No Data",
                            buildJsonObject {
                                put("time", formatTimeForSegment())
                            }
                        )
                    }

                    BleEventForAnalytics.CTX_SYNC_ERROR -> {

                        val bluetoothManager = this@InsightsPresenter.getContext().getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager

                        val bluetoothAdapter = bluetoothManager.adapter

                        // A device with no Bluetooth adapter is reported as BLE disabled.
                        val isBleEnabled = bluetoothAdapter != null && bluetoothAdapter.isEnabled

                        ElmetroApplication.getInstance().analytics.track(
                            "Contextualization Sync Error",
                            buildJsonObject {
                                put("trigger", this@InsightsPresenter.syncSegmentEvent.trigger)
                                put("duration", this@InsightsPresenter.syncSegmentEvent.duration)
                                put("time", formatTimeForSegment())
                                put("is_ble_enabled", isBleEnabled)
                                put("event_func_name", "handleCtxSyncFailure")
                                put("pod_ble_func_name", CtxSyncPodTrackInfo.podBleFunctionName)
                                put("pod_ble_func_description", CtxSyncPodTrackInfo.errorDescriptionFromPodBleFunction)
                            }
                        )

                        // Reset the Ctx Sync tracking data after track event
                        CtxSyncPodTrackInfo.reset()
                    }

                    BleEventForAnalytics.PERSIST_ACK_TIMEOUT_BP -> {

                        this@InsightsPresenter.trackPodDeleteSkipped(reason = "persist_ack_timeout", isCtx = false)
                    }

                    BleEventForAnalytics.PERSIST_ACK_TIMEOUT_CTX -> {

                        this@InsightsPresenter.trackPodDeleteSkipped(reason = "persist_ack_timeout", isCtx = true)
                    }
                }
            }

            override fun onSuccess(result: Sync) {

                // Getting a CONTEXTUALIZATION result means contextualization data arrived, so the
                // flag is set to true before the success handling.
                if (result.type == "CONTEXTUALIZATION") {

                    this@InsightsPresenter.syncUploadManager.setCtxSyncHadData(true)

                    this@InsightsPresenter.handleCtxSyncSuccess(result)

                } else {

                    this@InsightsPresenter.handleSyncSuccess(result)
                }
            }

            // This overload carries a partial Sync result and is routed to no-data handling. The
            // durations are computed the same way as in the other failure path.
            override fun onFailure(reason: BleFailureReason, result: Sync) {

                this@InsightsPresenter.syncSegmentEvent.duration = ((System.currentTimeMillis() - this@InsightsPresenter.syncSegmentEvent.startTime) / 1000)

                this@InsightsPresenter.ctxSyncSegmentEvent.duration = ((System.currentTimeMillis() - this@InsightsPresenter.ctxSyncSegmentEvent.startTime) / 1000)

                this@InsightsPresenter.handleNoDataFailure(reason, result)
            }
        })
    }

    fun unpairPod() {

        val session = getSessionSharedPreference().session

        val macAddressPod = session?.macAddressPod

        // Autoconnect is stopped before disconnecting so the pod is not reconnected right away.
        podBle.stopAutoconnect()

        podBle.disconnect()

        // The bond is removed only when a MAC is stored. The paired pod is deleted from
        // preferences in every case.
        if (macAddressPod != null) {

            podBle.removeBond(macAddressPod)
        }

        getSessionSharedPreference().deletePairedPod()
    }

    fun updateRatingAppStatus(status: String) {

        val requestUpdateRatingAppStatus = RequestUpdateRatingAppStatus(status)

        presenterScope.launch {

            val result = updateRatingAppRatingStatusInteractor(requestUpdateRatingAppStatus)

            when (result) {

                is ApiResult.Success -> {

                    //success updated rating app status
                }

                is ApiResult.Error -> {

                    //failed to update rating app status
                }
            }
        }
    }

    fun updateTreatmentConfirmation(treatmentPosition: Int, timePosition: Int) {

        // Negative positions are ignored. Positions past the end of either list still throw
        // IndexOutOfBoundsException.
        if (treatmentPosition < 0 || timePosition < 0) return

        val treatmentItem = treatmentsList[treatmentPosition]

        val uncheckingTreatment = treatmentItem.timesOfDay[timePosition].checked

        val isDataLocked = DateTime().isBefore(DateTime().minusDays(7))

        if (isDataLocked) {

            view.showMedicationLockedDialog()

        } else {

            // A checked time slot is never unchecked directly. The adapter is refreshed and the
            // user must confirm in a dialog, while an unchecked slot is sent straight to the API.
            if (uncheckingTreatment) {

                view.notifyTreatmentAdapter()

                view.showTreatmentConfirmationUpdateDialog(treatmentItem, treatmentPosition, timePosition)

            } else {

                sendTreatmentConfirmationToAPI(treatmentPosition, timePosition)
            }
        }
    }

    fun getLatestReading(): BPInfoMeasurement? {
        return latestReading
    }
}
