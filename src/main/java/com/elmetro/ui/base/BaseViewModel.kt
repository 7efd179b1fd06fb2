/*
 * Shared base for screen view models, exposing loading, failure and login-redirect state as
 * read-only StateFlows backed by mutable flows. handleFailure stores the failure, stops loading
 * and sends analytics for SSL and socket errors. On an HTTP 401 it clears the stored session and
 * feature flags, logs out of RevenueCat, cancels reminder alarms and notifications, then raises
 * the redirect flag. clearFailure and clearRedirectToLogin reset those flags. Session data and the
 * unit system are read from the session preference.
 */
package com.elmetro.ui.base

import androidx.lifecycle.ViewModel
import com.elmetro.ElmetroApplication
import com.elmetro.domain.exception.Failure
import com.elmetro.domain.exception.HttpErrorException
import com.elmetro.domain.exception.NetworkErrorException
import com.elmetro.domain.exception.SSLHandShakeErrorException
import com.elmetro.domain.exception.SocketErrorException
import com.elmetro.domain.model.Session
import com.elmetro.domain.sharedPreference.FeatureFlagsSharedPreference
import com.elmetro.domain.sharedPreference.SessionSharedPreference
import com.elmetro.domain.subscription.RevenueCatSubscription
import com.elmetro.service.MedicationsReminderService
import com.elmetro.service.SyncReminderService
import com.elmetro.ui.util.formatTimeForSegment
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.revenuecat.purchases.PurchasesError
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import com.elmetro.domain.sharedPreference.session

abstract class BaseViewModel(val sessionSharedPreference: SessionSharedPreference, val featureFlagsSharedPreference: FeatureFlagsSharedPreference) : ViewModel() {

    private val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()

    private val _failure = MutableStateFlow<Failure?>(null)
    val failure: StateFlow<Failure?> = _failure.asStateFlow()

    /**
     * Unlike the other backing flows this one is public, so code outside the class can also set
     * it.
     */
    val _shouldRedirectToLogin = MutableStateFlow(false)
    val shouldRedirectToLogin: StateFlow<Boolean> = _shouldRedirectToLogin.asStateFlow()

    var is24HourFormat: Boolean = true

    fun showLoading() {
        _isLoading.value = true
    }

    fun hideLoading() {
        _isLoading.value = false
    }

    fun clearFailure() {
        _failure.value = null
    }

    open fun clearRedirectToLogin() {
        _shouldRedirectToLogin.value = false
    }

    /**
     * Subclasses overriding this should call super, because the failure is stored and loading is
     * stopped before the type-specific branches run.
     */
    open fun handleFailure(failure: Failure) {
        _failure.value = failure
        _isLoading.value = false

        when (failure) {
            is SSLHandShakeErrorException -> {
                ElmetroApplication.instance.analytics.track(
                    "SSL EXCEPTION",
                    buildJsonObject {
                        put("time", formatTimeForSegment())
                    }
                )
            }

            is SocketErrorException -> {
                ElmetroApplication.instance.analytics.track(
                    "SocketTimeOut Exception",
                    buildJsonObject {
                        // requestInfo records which request timed out, alongside the formatted
                        // time.
                        put("api_url", failure.requestInfo)
                        put("time", formatTimeForSegment())
                    }
                )
            }

            is NetworkErrorException -> {
                // Nothing to do
            }

            is HttpErrorException -> {
                // Handle HTTP error
                if (failure.statusCode == 401) {
                    // Only status 401 ends the session. Other HTTP codes just stay in the failure
                    // flow.
                    handleUnauthorizedError()
                }
            }

            else -> {
                // nothing to do
            }
        }
    }

    /**
     * Local session and feature-flag data are deleted first. The logout lambda receives a
     * PurchasesError and only forwards its code and description to analytics.
     */
    private fun handleUnauthorizedError() {
        sessionSharedPreference.deleteSession()
        featureFlagsSharedPreference.deleteSavedFeatureFlags()
        RevenueCatSubscription.logout { error: PurchasesError ->
            ElmetroApplication.instance.analytics.track(
                "RevenueCat Utils Error",
                buildJsonObject {
                    put("trigger", "logOut")
                    put("screen", "BaseViewModel - handleFailure")
                    put("errorCode", error.code.code)
                    put("errorMessage", error.code.description)
                }
            )
        }
        // Cancel the reminder alarms and notifications
        MedicationsReminderService.cancelAlarms(ElmetroApplication.instance, sessionSharedPreference.getTreatmentNotificationsCounter())
        SyncReminderService.cancelAlarms(ElmetroApplication.instance, sessionSharedPreference.getSyncReminderNotificationsCounter())
        MedicationsReminderService.deleteNotificationsFromStatusBar(ElmetroApplication.instance)
        // Set last, so an observer that redirects sees the cleanup already done.
        _shouldRedirectToLogin.value = true
    }

    /**
     * Tags Crashlytics reports with the session's username hash. Nothing happens when there is no
     * session or no hash.
     */
    fun initializeFirebase() {
        if (sessionSharedPreference.session != null) {
            val session = sessionSharedPreference.session
            if (session?.usernameHash != null) {
                session.usernameHash?.let { FirebaseCrashlytics.getInstance().setUserId(it) }
            }
        }
    }

    val session: Session?
        get() = sessionSharedPreference.session

    open fun isMetric(): Boolean {
        // With no session or no user, metric is assumed.
        val user = sessionSharedPreference.session?.user ?: return true
        // Only the literal is lowercased, so a stored system of "metric" returns true, while
        // "Metric" returns false.
        return user.system == "Metric".lowercase(Locale.ROOT)
    }
}
