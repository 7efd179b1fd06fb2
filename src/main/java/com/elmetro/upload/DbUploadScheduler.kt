/*
 * Schedules a single background upload of stored raw data through WorkManager. The work runs only
 * while a network connection is available and retries with exponential backoff. Every call uses
 * the same unique work name, so callers share one queue entry instead of stacking duplicate
 * uploads.
 */
package com.elmetro.upload

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DbUploadScheduler @Inject constructor(
    @ApplicationContext private val context: Context
) {
    companion object {
        private const val TAG = "DbUploadScheduler"
        private const val SYNC_FLOW_TAG = "SYNC_FLOW"
    }

    /** Enqueues a one-time DbUploadWorker as unique work, keeping one that is already enqueued. */
    fun enqueueUpload() {
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        // Exponential backoff starts at 30 seconds and doubles on each retry (30 s, 60 s, 120 s
        // and so on). It applies only when the worker reports a retry.
        val builder: OneTimeWorkRequest.Builder = OneTimeWorkRequestBuilder<DbUploadWorker>()
            .setConstraints(constraints)
            .setBackoffCriteria(
                BackoffPolicy.EXPONENTIAL,
                30,
                TimeUnit.SECONDS,
            )

        val request: OneTimeWorkRequest = builder.build()

        // Under KEEP, a call made while "db_upload_work" is still pending or running is ignored.
        // Once that work has finished, a call enqueues a new run.
        WorkManager.getInstance(context).enqueueUniqueWork(
            "db_upload_work",
            ExistingWorkPolicy.KEEP,
            request
        )
    }
}
