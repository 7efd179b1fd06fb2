/*
 * Sends the device's Firebase Cloud Messaging token to the backend and records success in a
 * shared-preference flag, so later calls return early. A scheduler built with the value 10 calls
 * registerFcmTokenIfNeeded repeatedly until it is stopped. It stops when the flag is already set,
 * when an upload succeeds, or when the backend answers 401. The token arrives asynchronously
 * through a Firebase task listener, and the upload runs on a private IO coroutine scope.
 */
package com.elmetro.upload

import android.content.Context
import com.elmetro.domain.core.ApiResult
import com.elmetro.domain.exception.Failure
import com.elmetro.domain.exception.HttpErrorException
import com.elmetro.domain.interactor.FcmMessagingInteractor
import com.elmetro.domain.model.dto.RequestFcmToken
import com.elmetro.scheduler.CustomScheduler
import com.elmetro.sharedPreference.getBoolean
import com.elmetro.sharedPreference.putBoolean
import com.google.firebase.messaging.FirebaseMessaging
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Uploads the FCM token to the backend. Use [registerFcmTokenIfNeeded] to fetch and upload it when pending;
 * use [startScheduler] / [stopScheduler] for periodic retries.
 */
@Singleton
class FcmUploadManager @Inject constructor(
    @ApplicationContext private val context: Context,
    private val fcmMessagingInteractor: FcmMessagingInteractor
) {

    /**
     * SupervisorJob keeps one failed upload coroutine from cancelling the scope, so later attempts
     * can still launch.
     */
    private val managerScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val scheduler = CustomScheduler(10) {
        registerFcmTokenIfNeeded()
    }

    /**
     * The response data is ignored; only the fact of success matters. Once the flag is set, later
     * registerFcmTokenIfNeeded calls stop the scheduler without fetching.
     */
    private fun handleUploadToken(any: Any) {
        putBoolean("FCM_TOKEN_UPLOADED", true, context)
        stopScheduler()
    }

    private fun handleUploadTokenFailure(failure: Failure) {
        // Only a 401 HTTP error stops the retries. Any other failure leaves the scheduler running,
        // so its next tick tries again.
        if (failure is HttpErrorException && failure.statusCode == 401) {
            stopScheduler()
        }
    }

    private fun registerFcmToken() {
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                // A failed token fetch is dropped without an upload; if the scheduler is still
                // running, its next run fetches again.
                return@addOnCompleteListener
            }
            val token = task.result
            managerScope.launch {
                when (val result = fcmMessagingInteractor(RequestFcmToken(token))) {
                    is ApiResult.Success -> {
                        handleUploadToken(result.data)
                    }
                    is ApiResult.Error -> {
                        handleUploadTokenFailure(result.failure)
                    }
                }
            }
        }
    }

    /**
     * Fetches the current FCM token and uploads it via [fcmMessagingInteractor], unless it was already
     * uploaded, in which case the scheduler is stopped.
     */
    fun registerFcmTokenIfNeeded() {
        if (getBoolean("FCM_TOKEN_UPLOADED", context)) {
            stopScheduler()
            return
        }
        registerFcmToken()
    }

    fun startScheduler() {
        scheduler.startScheduler()
    }

    fun stopScheduler() {
        scheduler.stopScheduler()
    }

}
