/*
 * Takes each finished BLE sync through a fixed sequence. Its raw data file is copied into app
 * storage beside a JSON sidecar and recorded in the local database. It is then uploaded to a URL
 * the server supplies, and afterwards its row and files are deleted. The start calls launch this
 * pipeline on an IO scope, and a 90-second watchdog bounds each run. URL or upload failures and
 * the watchdog enqueue DbUploadScheduler work and show an error banner, while a persist failure
 * only shows the banner and emits an event. Banner timers share bannerTimerJob, and recovery
 * re-inserts files whose sidecar survived but whose database row is missing.
 */
package com.elmetro.upload

import android.content.Context
import com.elmetro.ElmetroApplication
import com.elmetro.domain.ble.PodBle
import com.elmetro.domain.core.ApiResult
import com.elmetro.domain.interactor.DeleteRawDataInteractor
import com.elmetro.domain.interactor.GetLocalRawDataInteractor
import com.elmetro.domain.interactor.GetSyncUploadUrlInteractor
import com.elmetro.domain.interactor.SaveRawDataInteractor
import com.elmetro.domain.interactor.UploadRawDataInteractor
import com.elmetro.domain.logger.MobileLogTag
import com.elmetro.domain.logger.MobileLogger
import com.elmetro.domain.model.RawData
import com.elmetro.domain.model.Sync
import com.elmetro.domain.model.SyncSegmentEvent
import com.elmetro.domain.model.SyncSegmentEvents
import com.elmetro.domain.model.dto.RequestGetRawData
import com.elmetro.domain.model.dto.RequestSyncUploadUrl
import com.elmetro.domain.model.dto.RequestUploadRawData
import com.elmetro.domain.sharedPreference.SessionSharedPreference
import com.elmetro.ui.custom_component.SyncComponentState
import com.elmetro.ui.util.formatTimeForSegment
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.io.FileOutputStream
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.asRequestBody
import com.elmetro.domain.sharedPreference.session

/**
 * Singleton orchestrator for the BLE sync upload pipeline
 * (persist → DB insert → server upload → local cleanup).
 *
 * UI observes [bannerState] for sync banner updates and [events] for lifecycle events
 * (e.g. [SyncUploadEvent.PersistFailed]).
 */
@Singleton
class SyncUploadManager @Inject constructor(
    @ApplicationContext private val context: Context,
    private val saveRawDataInteractor: SaveRawDataInteractor,
    private val getLocalRawDataInteractor: GetLocalRawDataInteractor,
    private val deleteRawDataInteractor: DeleteRawDataInteractor,
    private val getSyncUploadUrlInteractor: GetSyncUploadUrlInteractor,
    private val uploadRawDataInteractor: UploadRawDataInteractor,
    private val sessionSharedPreference: SessionSharedPreference,
    private val dbUploadScheduler: DbUploadScheduler,
    private val podBle: PodBle,
    private val mobileLogger: MobileLogger,
) {
    /**
     * Serializes the sidecar files written by persist and parses them again in
     * recoverOrphanedRawData.
     */
    private val gson = Gson()
    /**
     * SupervisorJob keeps one failed launch from cancelling the others. Nothing in this class
     * cancels the scope.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    /**
     * Read after a successful BP upload, where only an explicit false (not null) starts the
     * still-calculating timer. This class never assigns it.
     */
    @Volatile
    var ctxSyncHadData: Boolean? = null

    /**
     * Overwritten by each start call and read later by analytics, so a second sync started
     * meanwhile changes the trigger reported for the first.
     */
    @Volatile
    private var lastTrigger: String? = null

    /**
     * Holds the syncTimestamp of the last persisted BP record. showUploadError and
     * consumeBpSyncNotification clear it.
     */
    @Volatile
    var pendingBpSyncTime: Long? = null
        private set

    /**
     * New collectors get no earlier state. The buffer of 8 lets emit return without waiting on
     * slow collectors, and the latest state is also kept on the application instance.
     */
    private val _bannerState = MutableSharedFlow<SyncComponentState>(
        replay = 0,
        extraBufferCapacity = 8,
    )
    val bannerState: SharedFlow<SyncComponentState> = _bannerState

    /**
     * Events are sent with tryEmit, so any emitted while nothing collects are lost. An event is
     * also dropped when 16 undelivered ones fill the buffer.
     */
    private val _events = MutableSharedFlow<SyncUploadEvent>(
        extraBufferCapacity = 16,
    )
    val events: SharedFlow<SyncUploadEvent> = _events

    /**
     * The current delayed banner sequence. It is replaced under the instance lock so that only one
     * timer drives the banner at a time.
     */
    private var bannerTimerJob: Job? = null

    /**
     * Cancels any pending timer so a delayed STILL_CALCULATING or HIDDEN cannot overwrite SYNCED.
     * Its own launch is not stored in bannerTimerJob, so cancelBannerTimer cannot stop it.
     */
    fun showSynced() {
        cancelBannerTimer()
        scope.launch {
            emitBanner(SyncComponentState.SYNCED)
            _bannerState.resetReplayCache()
        }
    }

    /**
     * Clears pendingBpSyncTime so consumeBpSyncNotification returns false for a failed sync. It
     * shows UPLOAD_ERROR for 5 seconds, then HIDDEN.
     */
    @Synchronized
    private fun showUploadError() {
        pendingBpSyncTime = null
        cancelBannerTimer()
        bannerTimerJob = scope.launch {
            emitBanner(SyncComponentState.UPLOAD_ERROR)
            delay(BANNER_RESET_DELAY_MS)
            emitBanner(SyncComponentState.HIDDEN)
            _bannerState.resetReplayCache()
        }
    }

    /**
     * Returns at once; persisting and uploading run later in scope.
     */
    fun startBpUpload(sync: Sync, segmentEvent: SyncSegmentEvent) {
        lastTrigger = segmentEvent.trigger
        scope.launch { runUploadPipeline(sync, segmentEvent, isCtx = false) }
    }

    /**
     * The timer starts before persisting begins. Unless showSynced or an error banner cancels it,
     * STILL_CALCULATING appears 15 seconds later.
     */
    fun startCtxUpload(sync: Sync, segmentEvent: SyncSegmentEvent) {
        lastTrigger = segmentEvent.trigger
        scope.launch {
            startStillCalculatingTimer()
            runUploadPipeline(sync, segmentEvent, isCtx = true)
        }
    }

    /**
     * Matches exactly once. For example, after persist sets 1000, consume(1000) returns true and
     * clears it, and a second call returns false. consume(999) returns false and leaves 1000
     * pending.
     */
    fun consumeBpSyncNotification(date: Long): Boolean {
        val pending = pendingBpSyncTime
        if (pending != null && pending == date) {
            pendingBpSyncTime = null
            return true
        }
        return false
    }

    /**
     * Runs in the background and can be called at any time. Files still present with a sidecar but
     * absent from the user's DB rows are inserted again and then handed to DbUploadScheduler.
     */
    fun recoverOrphanedRawData() {
        scope.launch {
            // Each persisted raw data file has a sidecar holding the metadata needed to re-insert it into the DB
            val sidecarFiles = context.filesDir.listFiles { file: File ->
                file.name.startsWith(RAW_DATA_FILE_PREFIX) && file.name.endsWith(SIDECAR_SUFFIX)
            }?.toList() ?: return@launch
            // Both a null listing and an empty one end recovery with nothing logged or scheduled.
            if (sidecarFiles.isEmpty()) return@launch

            val orphanedByUser = mutableListOf<Pair<File, RawDataSidecar>>()
            for (sidecarFile in sidecarFiles) {
                // Stripping the suffix gives the data file path, e.g. rawdata_X.meta.json gives
                // rawdata_X. A sidecar whose data file is gone is deleted.
                val file = File(sidecarFile.absolutePath.removeSuffix(SIDECAR_SUFFIX))
                if (!file.exists()) {
                    sidecarFile.delete()
                    continue
                }
                try {
                    val sidecar = gson.fromJson(sidecarFile.readText(), RawDataSidecar::class.java)
                    // A sidecar whose JSON lacks usernameHash is skipped but left on disk.
                    if (sidecar?.usernameHash != null) {
                        orphanedByUser.add(file to sidecar)
                    }
                } catch (e: Exception) {
                    // An unreadable sidecar is skipped
                }
            }

            // Grouping lets the DB be queried once per user rather than once per file.
            val groupedByUser = orphanedByUser.groupBy { (_, sidecar) -> sidecar.usernameHash }

            var totalRecovered = 0
            for ((usernameHash, entries) in groupedByUser) {
                val dbResult = getLocalRawDataInteractor(
                    RequestGetRawData(usernameHash = usernameHash),
                )
                // On a DB error the whole user group is skipped, and its files stay for a later
                // recovery run.
                val dbFilePaths = when (dbResult) {
                    is ApiResult.Success -> dbResult.data.map { it.rawDataPath }.toSet()
                    is ApiResult.Error -> continue
                }

                for ((file, sidecar) in entries) {
                    // Paths are compared as absolute strings, which is the same form persist
                    // stores in rawDataPath.
                    if (file.absolutePath in dbFilePaths) continue

                    // The sidecar's syncTimestamp is kept, so the re-inserted row carries the
                    // original persist time rather than the recovery time.
                    val recordToSave = RawData(
                        id = 0L,
                        usernameHash = sidecar.usernameHash,
                        serialNumber = sidecar.serialNumber,
                        firmwareRevision = sidecar.firmwareRevision,
                        manufacturerName = sidecar.manufacturerName,
                        syncTimestamp = sidecar.syncTimestamp,
                        rawDataPath = file.absolutePath,
                        type = sidecar.type,
                    )
                    // A failed insert is not retried here; its files remain for the next recovery
                    // call.
                    when (saveRawDataInteractor(recordToSave)) {
                        is ApiResult.Success -> totalRecovered++
                        is ApiResult.Error -> Unit
                    }
                }
            }

            // Logging and scheduling happen only when at least one row was re-inserted.
            if (totalRecovered > 0) {
                mobileLogger.info(
                    "BLE sync phase: RECOVERY re-inserted orphaned raw data",
                    BLE_HILO,
                    null,
                    mapOf(SOURCE, Pair("count", totalRecovered.toString())),
                )
                dbUploadScheduler.enqueueUpload()
            }
        }
    }

    /**
     * Cancels the job but keeps the reference; cancelling an already finished job has no effect.
     */
    @Synchronized
    fun cancelBannerTimer() {
        bannerTimerJob?.cancel()
    }

    // ══════════════════════════════════════════════════════════════════════════
    //  Private pipeline
    // ══════════════════════════════════════════════════════════════════════════

    private suspend fun runUploadPipeline(
        sync: Sync,
        segmentEvent: SyncSegmentEvent,
        isCtx: Boolean,
    ) {
        // Only the watchdog timeout is caught here. Other exceptions escape to the supervisor
        // scope.
        try {
            // The 90-second limit covers persisting, the URL request, the upload and the cleanup
            // together.
            withTimeout(UPLOAD_WATCHDOG_MS) {
                val rawData = persist(sync, isCtx)

                // The pod is told whether persisting succeeded before anything else reacts,
                // including when it failed.
                podBle.confirmRawDataPersisted(sync.type, rawData != null)

                if (rawData == null) {
                    mobileLogger.error(
                        "BLE sync phase: PERSIST_FAILED",
                        BLE_HILO,
                        null,
                        mapOf(Pair("source", TAG), Pair("serial", sync.serialNumber), Pair("ctx", isCtx.toString())),
                    )
                    // Recorded with reason persist_failed and the current lastTrigger.
                    trackPodDeleteSkipped("persist_failed", isCtx)
                    _events.tryEmit(SyncUploadEvent.PersistFailed(isCtx))
                    showUploadError()
                    // Nothing is enqueued on this path, because no DB row exists for the scheduler
                    // to upload.
                    return@withTimeout
                }

                if (isCtx) {
                    // Segment events are keyed by the record's syncTimestamp. For BP, the same
                    // value goes into pendingBpSyncTime so a matching consumeBpSyncNotification
                    // succeeds.
                    SyncSegmentEvents.addOrUpdateCtxEvent(rawData.syncTimestamp, segmentEvent)
                } else {
                    SyncSegmentEvents.addOrUpdateEvent(rawData.syncTimestamp, segmentEvent)
                    pendingBpSyncTime = rawData.syncTimestamp
                }

                // Leaves DB row and files in place if the upload fails, so DbUploadScheduler can
                // retry them.
                directUpload(rawData, isCtx)
            }
        } catch (e: TimeoutCancellationException) {
            mobileLogger.error(
                "BLE sync phase: UPLOAD_WATCHDOG fired",
                BLE_HILO,
                null,
                mapOf(Pair("source", TAG), Pair("ctx", isCtx.toString())),
            )
            // The timeout may fire mid-persist or mid-upload. Whatever has already been persisted
            // stays for the scheduler, and the error banner is shown.
            handleDirectUploadFailure()
        }
    }

    private suspend fun directUpload(rawData: RawData, isCtx: Boolean) {
        // Log phases read e.g. CTX_UPLOAD_OK for CTX data and UPLOAD_OK for BP data.
        val prefix = if (isCtx) "CTX_" else ""

        // Asks the server for an upload URL using the record's metadata.
        val urlResult = getSyncUploadUrlInteractor(
            RequestSyncUploadUrl(
                rawData.serialNumber,
                rawData.firmwareRevision,
                rawData.manufacturerName,
                rawData.syncTimestamp,
                rawData.type,
            ),
        )
        when (urlResult) {
            is ApiResult.Error -> {
                // Logs the failure's simple class name, or "unknown" for an anonymous class.
                val label = urlResult.failure::class.simpleName ?: "unknown"
                mobileLogger.error(
                    "BLE sync phase: ${prefix}UPLOAD_URL_FAILED",
                    BLE_HILO,
                    null,
                    mapOf(Pair("source", TAG), Pair("error", label), Pair("serial", rawData.serialNumber)),
                )
                _events.tryEmit(SyncUploadEvent.GetUrlFailed(urlResult.failure, isCtx))
                handleDirectUploadFailure()
                return
            }

            is ApiResult.Success -> {
                val file = File(rawData.rawDataPath)
                // The whole file becomes the request body, typed multipart/form-data.
                val requestBody = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())

                when (val uploadResult = uploadRawDataInteractor(
                    RequestUploadRawData(
                        url = urlResult.data,
                        requestBody = requestBody,
                    ),
                )) {
                    is ApiResult.Error -> {
                        val label = uploadResult.failure::class.simpleName ?: "unknown"
                        mobileLogger.error(
                            "BLE sync phase: ${prefix}UPLOAD_FAILED",
                            BLE_HILO,
                            null,
                            mapOf(Pair("source", TAG), Pair("error", label), Pair("serial", rawData.serialNumber)),
                        )
                        _events.tryEmit(SyncUploadEvent.UploadFailed(uploadResult.failure, isCtx))
                        handleDirectUploadFailure()
                        return
                    }

                    is ApiResult.Success -> {
                        mobileLogger.info(
                            "BLE sync phase: ${prefix}UPLOAD_OK",
                            BLE_HILO,
                            null,
                            mapOf(Pair("source", TAG), Pair("serial", rawData.serialNumber)),
                        )
                        // Cleanup runs before UploadSucceeded is emitted, so collectors see the
                        // event only after the row and files are gone.
                        cleanupAfterDirectUpload(rawData)
                        _events.tryEmit(SyncUploadEvent.UploadSucceeded(isCtx))

                        // Only a BP upload, and only when the CTX sync is known to have had no
                        // data, starts the still-calculating timer here.
                        if (!isCtx && ctxSyncHadData == false) {
                            startStillCalculatingTimer()
                        }
                    }
                }
            }
        }
    }

    /**
     * rawData comes from persist with id 0, so the real row is found by matching its path among
     * the user's rows.
     */
    private suspend fun cleanupAfterDirectUpload(rawData: RawData) {
        val dbResult = getLocalRawDataInteractor(
            RequestGetRawData(
                usernameHash = rawData.usernameHash,
            ),
        )
        when (dbResult) {
            is ApiResult.Success -> {
                val record = dbResult.data.find { it.rawDataPath == rawData.rawDataPath }
                if (record != null) {
                    // The delete result is not checked; the files below are removed either way.
                    deleteRawDataInteractor(record.id)
                }
            }

            is ApiResult.Error -> {
                // No DB record to delete; only the files are removed
            }
        }
        deleteFileAndSidecar(rawData.rawDataPath)
    }

    /**
     * The sidecar is deleted too, so a later recovery does not re-insert an uploaded file. Missing
     * files are simply skipped.
     */
    private fun deleteFileAndSidecar(rawDataPath: String) {
        val file = File(rawDataPath)
        if (file.exists()) file.delete()
        val sidecar = File("$rawDataPath${SIDECAR_SUFFIX}")
        if (sidecar.exists()) sidecar.delete()
    }

    /**
     * Shared by both request failures and the watchdog.
     */
    private fun handleDirectUploadFailure() {
        dbUploadScheduler.enqueueUpload()
        showUploadError()
    }

    /**
     * The application state is set before emit, so it already holds the new value when collectors
     * receive it.
     */
    private suspend fun emitBanner(state: SyncComponentState) {
        ElmetroApplication.instance.currentSyncComponentState = state
        _bannerState.emit(state)
    }

    /**
     * Timeline: STILL_CALCULATING at 15 seconds, HIDDEN at 20 seconds, then the analytics event.
     * Cancelling earlier skips the event as well.
     */
    @Synchronized
    private fun startStillCalculatingTimer() {
        cancelBannerTimer()
        bannerTimerJob = scope.launch {
            delay(STILL_CALCULATING_DELAY_MS)

            emitBanner(SyncComponentState.STILL_CALCULATING)
            delay(BANNER_RESET_DELAY_MS)
            emitBanner(SyncComponentState.HIDDEN)
            _bannerState.resetReplayCache()

            ElmetroApplication.instance.analytics.track(
                "Sync No Notification",
                buildJsonObject {
                    // A null lastTrigger is written as JSON null.
                    put("trigger", lastTrigger)
                    put("time", formatTimeForSegment())
                    put("event_func_name", "SyncUploadManager | waiting for notification more than 15 seconds")
                },
            )
        }
    }

    /**
     * Reports file copy problems met while persisting.
     */
    private fun trackFileError(funcName: String, description: String) {
        ElmetroApplication.instance.analytics.track(
            "Android Sync Error File",
            buildJsonObject {
                put("time", formatTimeForSegment())
                put("event_func_name", funcName)
                put("pr_error_description", description)
            },
        )
    }

    /**
     * The skip reason and CTX flag go with the trigger of the latest start call.
     */
    private fun trackPodDeleteSkipped(reason: String, isCtx: Boolean) {
        ElmetroApplication.instance.analytics.track(
            "Sync Pod Delete Skipped",
            buildJsonObject {
                put("trigger", lastTrigger)
                put("time", formatTimeForSegment())
                put("skip_reason", reason)
                put("is_ctx_data", isCtx)
            },
        )
    }

    /**
     * Id and path are left out; the path follows from the sidecar's own file name.
     */
    private fun sidecarFrom(rawData: RawData) = RawDataSidecar(
        usernameHash = rawData.usernameHash,
        serialNumber = rawData.serialNumber,
        firmwareRevision = rawData.firmwareRevision,
        manufacturerName = rawData.manufacturerName,
        syncTimestamp = rawData.syncTimestamp,
        type = rawData.type,
    )

    /**
     * Returns null when there is no session user, the temp file is missing, the copy fails, or the
     * DB insert fails twice.
     */
    private suspend fun persist(sync: Sync, isCtx: Boolean): RawData? {
        val userId = sessionSharedPreference.session?.usernameHash
        if (userId == null) {
            return null
        }

        val sourceFile = sync.rawDataFile
        if (sourceFile == null || !sourceFile.exists()) {
            trackFileError("persist", "Raw data temp file missing: ${sourceFile?.absolutePath}")
            return null
        }

        // A random UUID name makes clashes unlikely, and overwrite=false makes a clash throw
        // instead of replacing a file.
        val destFile = File(context.filesDir, "$RAW_DATA_FILE_PREFIX${UUID.randomUUID()}")
        try {
            sourceFile.copyTo(destFile, overwrite = false)
        } catch (e: Exception) {
            trackFileError("persist", "Failed to copy raw data file: ${e.message}")
            return null
        }

        // syncTimestamp is the persist time, not a value taken from sync.
        val recordToSave = RawData(
            id = 0L,
            usernameHash = userId,
            serialNumber = sync.serialNumber,
            firmwareRevision = sync.firmwareRevision,
            manufacturerName = sync.manufacturerName,
            syncTimestamp = System.currentTimeMillis(),
            rawDataPath = destFile.absolutePath,
            type = sync.type,
        )

        // The sidecar is written before the DB insert, so recovery can still restore the row if
        // the insert never completes.
        try {
            val sidecarFile = File("${destFile.absolutePath}$SIDECAR_SUFFIX")
            val json = gson.toJson(sidecarFrom(recordToSave))
            FileOutputStream(sidecarFile).use { it.write(json.toByteArray()) }
        } catch (e: Exception) {
            // The sidecar is only recovery metadata; persisting goes on without it
        }

        // One retry: the insert is tried at most twice.
        var result = saveRawDataInteractor(recordToSave)
        if (result is ApiResult.Error) {
            result = saveRawDataInteractor(recordToSave)
        }
        when (result) {
            is ApiResult.Success -> {
                mobileLogger.info(
                    "BLE sync phase: PERSISTED",
                    BLE_HILO, null,
                    mapOf(Pair("source", TAG), Pair("serial", sync.serialNumber), Pair("ctx", isCtx.toString())),
                )
                // The temp file is deleted only after a successful insert. On failure the copy and
                // its sidecar stay in filesDir, where recovery can find them.
                sourceFile.delete()
                return recordToSave
            }

            is ApiResult.Error -> {
                // The failure text is set as a custom key and also recorded as a non-fatal
                // exception.
                val crashlytics = FirebaseCrashlytics.getInstance()
                crashlytics.setCustomKey("raw_data_db_save_failure", result.failure.toString())
                crashlytics.recordException(
                    IllegalStateException("Raw data DB insert failed twice: ${result.failure}"),
                )
                return null
            }
        }
    }

    /**
     * RAW_DATA_FILE_PREFIX and SIDECAR_SUFFIX set the file names that recovery matches, so
     * changing them would leave older files unmatched.
     */
    companion object {
        private const val TAG = "SyncUploadManager"

        private const val SYNC_FLOW_TAG = "SYNC_FLOW"
        const val RAW_DATA_FILE_PREFIX = "rawdata_"
        private val BLE_HILO = MobileLogTag.BLE_HILO.value

        /**
         * Error and still-calculating banners stay visible for 5 seconds before HIDDEN;
         * still-calculating appears after 15 seconds.
         */
        private const val BANNER_RESET_DELAY_MS = 5_000L
        private const val STILL_CALCULATING_DELAY_MS = 15_000L

        /**
         * Upper bound for one whole pipeline run.
         */
        private const val UPLOAD_WATCHDOG_MS = 90_000L

        private val SOURCE = Pair("source", TAG)
        const val SIDECAR_SUFFIX = ".meta.json"
    }
}
