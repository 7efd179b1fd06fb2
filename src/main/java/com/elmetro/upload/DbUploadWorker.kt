/*
 * Runs as a background WorkManager job that reads the locally stored raw data entries for the
 * current session and passes each one, in list order, to an upload unit from the factory. The
 * session's username hash selects which entries are read. Each entry's outcome decides whether the
 * loop goes on, whether the job ends with success, failure or retry, or whether the pod is
 * unpaired before the next entry. Unpairing uses the same session preference store and the BLE pod
 * connection.
 */
package com.elmetro.upload

import android.content.Context
import android.util.Log
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import com.elmetro.domain.ble.PodBle
import com.elmetro.domain.core.ApiResult
import com.elmetro.domain.interactor.GetLocalRawDataInteractor
import com.elmetro.domain.model.dto.RequestGetRawData
import com.elmetro.domain.sharedPreference.SessionSharedPreference
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

/**
 * Worker that uploads locally stored raw data entries to the backend.
 */
@HiltWorker
class DbUploadWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted workerParams: WorkerParameters,
    private val getLocalRawDataInteractor: GetLocalRawDataInteractor,
    private val sessionSharedPreference: SessionSharedPreference,
    private val podBle: PodBle,
    private val dbUploadUnitFactory: DbUploadUnitFactory
) : CoroutineWorker(appContext, workerParams) {

    companion object {
        private const val TAG = "DbUploadWorker"
        /** Log tag for upload pipeline traces. */
        private const val SYNC_FLOW_TAG = "  "
        const val WORK_NAME = "db_upload_work"

    }


    /**
     * Captures the pod MAC address first so it is still at hand for removeBond after
     * deletePairedPod runs. When the session or address is null, the bond removal is skipped, but
     * deletion and disconnect still happen.
     */
    private fun unpairPod() {
        val pairedSession = sessionSharedPreference.getSession()
        val macAddressPod = pairedSession?.macAddressPod
        sessionSharedPreference.deletePairedPod()
        podBle.disconnect()
        macAddressPod?.let { podBle.removeBond(it) }
    }

    override suspend fun doWork(): Result {

        val session = sessionSharedPreference.getSession()
        val usernameHash = session?.usernameHash
        // Without a username hash there is nothing to query, so the job fails for good instead of
        // retrying. An empty string is handled the same as null.
        if (usernameHash.isNullOrEmpty()) {
            return Result.failure()
        }

        val result = getLocalRawDataInteractor(RequestGetRawData(usernameHash))
        val list = when (result) {
            is ApiResult.Error -> {
                // A read error counts as transient, so WorkManager is asked to run the whole job
                // again later.
                return Result.retry()
            }
            is ApiResult.Success -> result.data
        }
        if (list.isEmpty()) {
            return Result.success()
        }
        list.map { it.id }
        for (entry in list) {
            // The factory is asked for a unit for each entry rather than reusing one across the
            // loop.
            val unit = dbUploadUnitFactory.create()
            when (val outcome = unit.startUpload(entry)) {
                UploadOutcome.SUCCESS, UploadOutcome.ALREADY_UPLOADED -> {
                    Log.d(
                        SYNC_FLOW_TAG,
                        "[WORKER_UPLOAD] Entry id=${entry.id} done ($outcome)"
                    )
                }
                UploadOutcome.UPGRADE_REQUIRED -> {
                    // Stops at the first entry with this outcome, so later entries are not tried
                    // in this run; RETRY_LATER below ends the loop the same way.
                    return Result.failure()
                }
                UploadOutcome.REJECTED -> {
                    // After unpairing, the loop moves on to the next entry, and the job can still
                    // end in success.
                    unpairPod()
                }
                UploadOutcome.RETRY_LATER -> {
                    return Result.retry()
                }
            }
        }
        return Result.success()
    }
}
