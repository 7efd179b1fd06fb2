package com.elmetro.ui.home.insights

import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.DialogInterface
import com.elmetro.ElmetroApplication
import com.elmetro.ble.pod.SyncPodTrackInfo
import com.elmetro.domain.ble.BleFailureReason
import com.elmetro.domain.ble.PodBle
import com.elmetro.domain.ble.PodPairingHelper
import com.elmetro.domain.core.ApiResult
import com.elmetro.domain.exception.Failure
import com.elmetro.domain.exception.HttpErrorException
import com.elmetro.domain.exception.NetworkErrorException
import com.elmetro.domain.interactor.RefreshTokenInteractor
import com.elmetro.domain.logger.MobileLogger
import com.elmetro.domain.model.Diary
import com.elmetro.domain.model.Session
import com.elmetro.domain.model.Sync
import com.elmetro.domain.model.SyncSegmentEvent
import com.elmetro.domain.model.dto.RequestRefreshToken
import com.elmetro.tracking.FirebaseTrackingManager
import com.elmetro.translations.R
import com.elmetro.ui.base.BasePresenter
import com.elmetro.ui.custom_component.SyncComponentState
import com.elmetro.ui.home.HomeActivity
import com.elmetro.ui.util.formatTimeForSegment
import com.elmetro.ui.util.showDialog
import com.elmetro.ui.util.showNoInternetDialog
import com.elmetro.ui.util.extensions.toFwVersionShortForm
import com.elmetro.ui.util.permission.checkAllBlePermissions
import com.elmetro.ui.util.permission.isBLEon
import com.elmetro.upload.SyncUploadEvent
import com.elmetro.upload.SyncUploadManager
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Date
import java.util.Timer
import java.util.TimerTask
import kotlin.concurrent.schedule
import kotlinx.coroutines.launch
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import okhttp3.ResponseBody
import org.joda.time.DateTime
import org.joda.time.Days

class InsightsPresenter(
    private val podBle: PodBle,
    val refreshTokenInteractor: RefreshTokenInteractor,
    private val firebaseTrackingManager: FirebaseTrackingManager,
    private val syncUploadManager: SyncUploadManager,
    private val mobileLogger: MobileLogger) : BasePresenter() {

    private lateinit var view: InsightsView
    private var sync: Sync? = null
    private var syncComponentTimer: TimerTask? = null
    private lateinit var diary: Diary
    private var syncSegmentEvent: SyncSegmentEvent = SyncSegmentEvent()
    private var ctxSyncSegmentEvent: SyncSegmentEvent = SyncSegmentEvent()
    private var currentSyncComponentState = SyncComponentState.HIDDEN

    private var lastBpSyncHadData: Boolean? = null
    private var syncInProgressFlag = false
    private var skipNextPassiveSync = false

    private fun handleSyncSuccess(sync: Sync) {
        // Successful sync resets the suppression flag so the next connection can passively sync
        skipNextPassiveSync = false

        sessionSharedPreference.updatePairedPodFirmware(sync.firmwareRevision)

        // Only syncs that carry raw data are kept in sync and uploaded. Without data the widget
        // just shows SYNCING.
        if (sync.rawData != null) {
            lastBpSyncHadData = true

            mobileLogger.info(
                "BLE sync phase: UPLOAD_START",
                fileName = BLE_HILO,
                extraInfo = mapOf(
                    SOURCE,
                    "serial" to sync.serialNumber,
                    "frames" to sync.numberOfFrames.toString(),
                    "type" to (sync.type ?: "standard")
                )
            )

            this.sync = sync
            // The frame count is set before the upload starts, so the upload manager receives a
            // complete event.
            syncSegmentEvent.totalFrames = sync.numberOfFrames
            syncUploadManager.startBpUpload(sync, syncSegmentEvent)
        } else {
            setCurrentSyncComponentState(SyncComponentState.SYNCING)
        }
    }

    private fun handleSyncFailure(failureReason: BleFailureReason) {
        mobileLogger.warn(
            "BLE sync phase: SYNC_FAILURE",
            fileName = BLE_HILO,
            extraInfo = mapOf(
                SOURCE,
                "reason" to failureReason.name,
                "trigger" to (syncSegmentEvent.trigger ?: "")
            )
        )

        // Suppress the next passive sync on pairing failures.
        if (failureReason == BleFailureReason.PAIRING_FAILURE || failureReason == BleFailureReason.BONDING_TIMEOUT) {
            // These reasons set the suppression flag, which only a successful sync clears.
            skipNextPassiveSync = true
        }

        // Check Bluetooth adapter state
        val bluetoothManager =
            context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        val isBleEnabled = bluetoothManager.adapter?.isEnabled == true

        // Only report an error for a sync this presenter marked as started. This must come before
        // resetSyncEvent, which clears the flag and the trigger and duration read here.
        if (syncInProgressFlag) {
            val analytics = ElmetroApplication.instance.analytics
            val eventValues = buildJsonObject {
                put("trigger", syncSegmentEvent.trigger)
                put("duration", syncSegmentEvent.duration)
                put("time", formatTimeForSegment())
                put("bluetooth_error_reason", failureReason.name)
                put("is_ble_enabled", isBleEnabled)
                put("event_func_name", "handleSyncFailure")
                put("pod_ble_func_name", SyncPodTrackInfo.podBleFunctionName)
                put("pod_ble_func_description", SyncPodTrackInfo.errorDescriptionFromPodBleFunction)
            }
            analytics.track("Sync Error", eventValues)
        }

        SyncPodTrackInfo.reset()
        resetSyncEvent()

        // A pod bonded elsewhere goes straight to pairing error handling. It skips the widget
        // state and the refresh timer below.
        if (failureReason == BleFailureReason.POD_BONDED_ELSEWHERE) {
            view.showNoBatteryIndicator()
            handlePairingError()
            return
        }

        val syncComponentState = when (failureReason) {
            BleFailureReason.SCAN_FAILURE -> {
                firebaseTrackingManager.trackEvent("scan_timeout")
                SyncComponentState.SCAN_ERROR
            }

            BleFailureReason.CONNECTION_FAILURE -> {
                firebaseTrackingManager.trackEvent("connection_failed")
                SyncComponentState.CONNECTION_ERROR
            }

            // Pairing failures should show the connection error widget
            BleFailureReason.SYNC_ERROR,
            BleFailureReason.PAIRING_FAILURE,
            BleFailureReason.BONDING_TIMEOUT -> SyncComponentState.CONNECTION_ERROR

            else -> SyncComponentState.HIDDEN
        }
        setCurrentSyncComponentState(syncComponentState)
        view.showNoBatteryIndicator()
        startSyncComponentRefreshTimer()

        // Force the pairing setup when the pod is still connected but no longer considered paired
        try {
            // Any exception from these checks is caught, so a failure here never stops the failure
            // handling above.
            if (podBle.isBleDeviceReady() && isBLEon() &&
                !PodPairingHelper.isPodConsideredPaired(sessionSharedPreference.session) { }
            ) {
                handleUnpairPodFromSettings(Any())
            }
        } catch (ex: Exception) {
        }
    }

    private fun handleTreatmentConfirmationFailure(failure: Failure) {
        // diary is lateinit, so it must be assigned before a confirmation can fail, or this
        // throws.
        handleDiaryUpdate(diary)
        when (failure) {
            is HttpErrorException -> {
                showDialog(
                    failure.body.errorBodyMessage,
                    context.getString(R.string.ok),
                    context as HomeActivity,
                    DialogInterface.OnClickListener { dialog, which -> dialog.dismiss() }
                )
            }

            is NetworkErrorException -> {
                showNoInternetDialog(context as HomeActivity,
                    DialogInterface.OnClickListener { dialog, which -> dialog.dismiss() }
                )
            }

            else -> {
                super.handleFailure(failure)
            }
        }
    }

    private fun handleUnpairPodFromSettings(any: Any) {
        // Autoconnect is stopped before the disconnect, and then the pairing error flow is shown.
        podBle.stopAutoconnect()
        podBle.disconnect()
        handlePairingError()
    }

    private fun handleUpdateFirmware(responseBody: ResponseBody) {
        // Skip empty responses
        if (responseBody.contentLength() == 0L) {
            return
        }

        val data = ByteArray(1024 * 4)
        val inputStream = responseBody.byteStream()
        // The file name is fixed, so each download overwrites the previous one.
        val file = File(ElmetroApplication.instance.filesDir, "1.0.0-FW.zip")
        try {
            val outputStream = FileOutputStream(file)
            // The firmware is copied in 4 KiB chunks until read returns -1. Only then are the
            // streams closed and the update screen opened.
            while (true) {
                val read = inputStream.read(data)
                if (read != -1) {
                    outputStream.write(data, 0, read)
                } else {
                outputStream.flush()
                inputStream.close()
                outputStream.close()
                val macAddress = sessionSharedPreference.session?.macAddressPod
                view.openFirmwareUpdateScreen(
                    file,
                    macAddress,
                    sync?.firmwareRevision?.toFwVersionShortForm()
                )
                setCurrentSyncComponentState(SyncComponentState.HIDDEN)
                break
            }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    private fun isBleAndPermissionsOn(): Boolean {
        return isBLEon() && context.checkAllBlePermissions()
    }

    private fun isPodReadyForInit(): Boolean {
        val componentSyncState = view.getSyncComponentState()
        // The battery must be strictly above 20. Both the presenter's own state and the view's
        // state must be idle, since the two are tracked separately.
        return sync != null && sync!!.batteryLevel > 20 &&
                currentSyncComponentState != SyncComponentState.SYNCING &&
                currentSyncComponentState != SyncComponentState.CONNECTING &&
                componentSyncState != SyncComponentState.SYNCING &&
                componentSyncState != SyncComponentState.CONNECTING
    }

    /**
     * latestInitialization is in seconds and Joda takes milliseconds, so multiply by 1000. Joda
     * treats a null instant as now, so a session with no initialization counts as zero days old.
     */
    private fun isWithinReinitPartialPeriod(session: Session): Boolean {
        val latestInitDate = session.latestInitialization?.let { it * 1000 }
        val latestInitDateTime = DateTime(latestInitDate)
        val daysSinceLatestInit = Days.daysBetween(latestInitDateTime, DateTime(Date())).days
        // Partial sessions get 28 extra days. Example: 3 days since init gives 3, which is under
        // 7, so true; if partial it gives 31, so false.
        val partialAddonTime = if (session.isPartial == true) 28 else 0
        val totalTimeFrame = daysSinceLatestInit + partialAddonTime
        return totalTimeFrame < 7
    }

    fun onSyncUploadEvent(syncUploadEvent: SyncUploadEvent) {
        when (syncUploadEvent) {
            is SyncUploadEvent.PersistFailed -> {
                // Ctx uploads only reset their own event and move on to the firmware update,
                // whatever the outcome. The main sync event is left untouched.
                if (syncUploadEvent.isCtx) {
                    resetCtxSyncEvent()
                    updateFirmware()
                } else {
                    resetSyncEvent()
                }
            }
            is SyncUploadEvent.GetUrlFailed -> {
                // The generic failure handling runs before branching, so ctx and main uploads both
                // get it.
                super.handleFailure(syncUploadEvent.failure)
                if (syncUploadEvent.isCtx) {
                    resetCtxSyncEvent()
                    updateFirmware()
                    return
                }
                val failure = syncUploadEvent.failure

                // A 406 from the upload URL request means the pod is blocked on the backend. The
                // dialog shows the server's message.
                val isPodBlocked = if (failure is HttpErrorException && failure.statusCode == 406) {
                    view.showPodBlockedDialog(failure.body.errorBodyMessage)
                    true
                } else {
                    false
                }

                try {
                    val analytics = ElmetroApplication.instance.analytics
                    val eventValues = buildJsonObject {
                        put("trigger", syncSegmentEvent.trigger)
                        put("duration", syncSegmentEvent.duration)
                        put("total_frames", sync?.numberOfFrames)
                        put("time", formatTimeForSegment())
                        put("url_api_error", "true | handleSyncUploadUrlFailure")
                        put("event_func_name", "handleSyncUploadUrlFailure")
                        put("is_pod_blocked_on_backend", isPodBlocked)
                        put("api_error_type", failure::class.simpleName ?: "UnknownFailure")
                    }
                    analytics.track("Sync Error", eventValues)
                } catch (ex: Exception) {
                }
                resetSyncEvent()
            }
            is SyncUploadEvent.UploadFailed -> {
                super.handleFailure(syncUploadEvent.failure)
                if (syncUploadEvent.isCtx) {
                    resetCtxSyncEvent()
                    updateFirmware()
                    return
                }

                try {
                    val analytics = ElmetroApplication.instance.analytics
                    val eventValues = buildJsonObject {
                        put("trigger", syncSegmentEvent.trigger)
                        put("duration", syncSegmentEvent.duration)
                        put("total_frames", sync?.numberOfFrames)
                        put("time", formatTimeForSegment())
                        put("upload_sync_data_error", true)
                        put("event_func_name", "handleUploadRawDataFailure")
                        put("api_error_type", syncUploadEvent.failure::class.simpleName ?: "UnknownFailure")
                    }
                    analytics.track("Sync Error", eventValues)
                } catch (ex: Exception) {
                }
                resetSyncEvent()
            }
            is SyncUploadEvent.UploadSucceeded -> {
                if (syncUploadEvent.isCtx) {
                    resetCtxSyncEvent()
                    updateFirmware()
                } else {
                    resetSyncEvent()
                }
            }
        }
    }

    private fun refreshToken() {
        // Attempt a refresh
        val refreshToken = sessionSharedPreference.session?.refreshToken
        val requestRefreshToken = refreshToken?.let { RequestRefreshToken(it) }
        // There is nothing to refresh without a session or a stored refresh token.
        if (requestRefreshToken != null) {
            presenterScope.launch {
                when (val result = refreshTokenInteractor.invoke(requestRefreshToken)) {
                    is ApiResult.Success -> handleRefreshToken(result.data)
                    is ApiResult.Error -> handleFailure(result.failure)
                }
            }
        }
    }

    private fun resetCtxSyncEvent() {
        ctxSyncSegmentEvent = SyncSegmentEvent()
    }

    private fun resetSyncComponentState() {
        setCurrentSyncComponentState(SyncComponentState.HIDDEN)
    }

    private fun resetSyncComponentStateWithWalkthrough() {
        // Both timers are non-daemon. Their tasks run on timer threads, not the UI thread.
        val timer = Timer("Sync component refresh", false)
        val task = object : TimerTask() {
            override fun run() {
                setCurrentSyncComponentState(SyncComponentState.HIDDEN)
                val walkthroughTimer = Timer("Show walk through", false)
                // Wait a bit before showing the walkthrough
                walkthroughTimer.schedule(1500) {
                    view.showWalkthrough()
                }
            }
        }

        // The widget is hidden after 5 s, and the walkthrough follows 1.5 s later, so it appears
        // about 6.5 s after this call.
        timer.schedule(task, 5000)
        // The pending task is stored in syncComponentTimer.
        syncComponentTimer = task
    }

    private fun resetSyncEvent() {
        // A fresh event drops the trigger, duration and frame count of the finished sync.
        syncSegmentEvent = SyncSegmentEvent()
        // Clearing the flag makes later failures stop producing "Sync Error" analytics until a new
        // sync starts.
        syncInProgressFlag = false
    }

    private fun setCurrentSyncComponentState(syncComponentState: SyncComponentState) {
        // Change state only through this method, which keeps the presenter copy and the
        // application-wide copy in step.
        currentSyncComponentState = syncComponentState
        ElmetroApplication.instance.setCurrentSyncComponentState(syncComponentState)
    }
}
