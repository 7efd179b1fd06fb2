package com.elmetro.logger

import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import com.elmetro.ElmetroApplication
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Schedules and triggers mobile log uploads.
 * - Periodic: every 15 min when connected
 * - On-demand: a one-time upload when connected
 */
@Singleton
class LogUploadScheduler @Inject constructor(
    private val elmetroApplication: ElmetroApplication
) {
    /**
     * Periodic and one-time uploads share this rule. Without a connection, requests wait in the
     * queue instead of failing.
     */
    private val constraints = Constraints(
        requiredNetworkType = NetworkType.CONNECTED
    )

    /**
     * Schedule periodic log uploads (every 15 minutes).
     * Safe to call multiple times — uses unique periodic work with KEEP to avoid duplicates.
     */
    private fun schedule() {
        // WorkManager's minimum periodic interval is 15 minutes, so this is the shortest period it
        // accepts.
        val request = PeriodicWorkRequestBuilder<LogUploadWorker>(15, TimeUnit.MINUTES)
            .setConstraints(constraints)
            .build()

        // With KEEP, a request is dropped if work named WORK_NAME already exists. The first
        // request's interval and constraints stay in effect.
        WorkManager.getInstance(elmetroApplication)
            .enqueueUniquePeriodicWork(
                WORK_NAME,
                ExistingPeriodicWorkPolicy.KEEP,
                request
            )
    }

    fun scheduleAndUploadNow() {
        schedule()
        uploadNow()
    }

    /**
     * Trigger a one-time upload.
     */
    fun uploadNow() {
        val request = OneTimeWorkRequestBuilder<LogUploadWorker>()
            .setConstraints(constraints)
            .build()

        // KEEP under a separate name means a call is ignored while a one-time upload is pending or
        // running, so repeated calls queue at most one.
        WorkManager.getInstance(elmetroApplication)
            .enqueueUniqueWork(WORK_NAME_ONCE, ExistingWorkPolicy.KEEP, request)
    }

    companion object {
        /**
         * Separate names keep the one-time request from replacing, or being blocked by, the
         * periodic work.
         */
        private const val WORK_NAME = "mobile_log_upload"
        private const val WORK_NAME_ONCE = "mobile_log_upload_once"
    }
}
