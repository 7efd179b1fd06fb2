/*
 * Shared presenter base that holds injected session, feature-flag and log stores plus the view and
 * context, which setView must supply before handleFailure runs. handleFailure publishes each error
 * to the failure LiveData, hides the loader and picks one reaction by exception type: a dialog on
 * the hosting BaseActivity, crash reporting, or a full local logout ending in redirectToLogin. The
 * activity is found by walking the context's wrapper chain. Coroutines on presenterScope run on
 * the main thread until onDestroy cancels it.
 */
package com.elmetro.ui.base

import android.content.Context
import android.content.ContextWrapper
import com.elmetro.ElmetroApplication
import com.elmetro.domain.exception.Failure
import com.elmetro.domain.exception.HttpErrorException
import com.elmetro.domain.exception.HttpUpgradeRequiredException
import com.elmetro.domain.exception.NetworkErrorException
import com.elmetro.domain.exception.SSLHandShakeErrorException
import com.elmetro.domain.exception.SocketErrorException
import com.elmetro.domain.exception.UnexpectedErrorException
import com.elmetro.domain.model.Session
import com.elmetro.domain.sharedPreference.FeatureFlagsSharedPreference
import com.elmetro.domain.sharedPreference.SessionSharedPreference
import com.elmetro.domain.subscription.RevenueCatSubscription
import com.elmetro.logger.MobileLogWriter
import com.elmetro.service.MedicationsReminderService
import com.elmetro.service.SyncReminderService
import com.elmetro.tracking.BrazeManager
import com.elmetro.translations.R
import com.elmetro.ui.util.formatTimeForSegment
import com.elmetro.ui.util.showDialog
import com.elmetro.ui.util.showNoInternetDialog
import com.elmetro.ui.util.showNonCancelableDialog
import com.elmetro.ui.util.showSSLExceptionDialog
import com.elmetro.ui.util.showSocketExceptionDialog
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.Locale
import javax.inject.Inject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import com.elmetro.domain.sharedPreference.session

abstract class BasePresenter {
     @Inject
     lateinit var sessionSharedPreference: SessionSharedPreference
     @Inject
     lateinit var featureFlagsSharedPreference: FeatureFlagsSharedPreference
     @Inject
     lateinit var mobileLogWriter: MobileLogWriter

     var is24HourFormat: Boolean = true

     lateinit var context: Context
     lateinit var baseView: BaseView
     /**
      * Holds the last failure handled; setting value must happen on the main thread, as
      * LiveData.setValue requires.
      */
     var failure: MutableLiveData<Failure> = MutableLiveData()

     /**
      * MainScope uses the main dispatcher with a supervisor job; once onDestroy cancels it, new
      * launches in it do not start.
      */
     val presenterScope: CoroutineScope = MainScope()

     /**
      * Not cached: each read goes back to sessionSharedPreference.session.
      */
     val session: Session?
          get() = sessionSharedPreference.session

    /**
     * Must run before handleFailure, since baseView and context are lateinit and throw until
     * assigned.
     */
    open fun setView(view: BaseView, context: Context) {
        this.baseView = view
        this.context = context

    }

     open fun handleFailure(failure: Failure) {
          this.failure.value = failure
          baseView.hideLoader()
          // Null when the context does not wrap a BaseActivity, e.g. an application context;
          // dialogs are then skipped but tracking and logout still happen.
          val activity = getBaseActivity(this@BasePresenter.context)

          // Branches are tested top to bottom and only the first match runs; a failure matching
          // none is just stored and hides the loader.
          when {
               failure is SSLHandShakeErrorException -> {
                    if (activity != null) {
                         // Dismissing the dialog finishes the activity, as in the socket and
                         // no-internet cases.
                         showSSLExceptionDialog(activity) { _, _ -> activity.finish() }
                    }

                    ElmetroApplication.instance.analytics.track(
                        "SSL EXCEPTION",
                        buildJsonObject {
                             put("time", formatTimeForSegment())
                        }
                    )
               }

               failure is SocketErrorException -> {

                    ElmetroApplication.instance.analytics.track(
                        "SocketTimeOut Exception",
                        buildJsonObject {
                             put("api_url", failure.requestInfo)
                             put("time", formatTimeForSegment())
                        }
                    )
                    if (activity != null) {
                         showSocketExceptionDialog(activity) { _, _ -> activity.finish() }
                    }
               }

               failure is NetworkErrorException -> {

                    if (activity != null) {
                         showNoInternetDialog(activity) { _, _ -> activity.finish() }
                    }
               }

               failure is UnexpectedErrorException -> {
                    // Tags the report with the failure source and records the wrapped exception
                    // only when one is present.
                    FirebaseCrashlytics.getInstance().apply {
                         setCustomKey("unexpected_error_source", failure.source)
                         failure.originalException?.let(this::recordException)
                    }
                    if (activity != null) {
                         showDialog(
                            activity.getString(R.string.Common_something_went_wrong),
                            activity.getString(R.string.ok),
                            activity,
                            null
                        )
                    }
               }

               // Only status 401 triggers logout; other HTTP errors reach the empty else branch.
               failure is HttpErrorException && failure.statusCode == 401 -> {
                    // Clears the session and saved flags first, then subscription, Braze and log
                    // data, then alarms and notifications, and redirects last.
                    sessionSharedPreference.deleteSession()
                    featureFlagsSharedPreference.deleteSavedFeatureFlags()
                    // The callback only reports a logout error to analytics, with fixed trigger
                    // and screen values.
                    RevenueCatSubscription.logout { error ->
                         val analytics = ElmetroApplication.instance.analytics
                         analytics.track(
                             "RevenueCat Utils Error",
                             buildJsonObject {
                                  put("trigger", "logOut")
                                  put("screen", "BasePresenter - handleFailure")
                                  put("errorCode", error.code.code)
                                  put("errorMessage", error.code.description)
                             }
                         )
                    }
                    BrazeManager.logout()
                    mobileLogWriter.deleteAllLogs()
                    // Treatment and sync alarms are cancelled separately, each with its own
                    // counter from sessionSharedPreference.
                    MedicationsReminderService.cancelAlarms(
                        context,
                        sessionSharedPreference.getTreatmentNotificationsCounter()
                    )
                    SyncReminderService.cancelAlarms(
                        context,
                        sessionSharedPreference.getSyncReminderNotificationsCounter()
                    )
                    MedicationsReminderService.deleteNotificationsFromStatusBar(context)
                    // Goes through baseView rather than the found activity, so it runs even when
                    // no BaseActivity was found.
                    baseView.redirectToLogin()
               }
               failure is HttpUpgradeRequiredException -> {
                    if (activity != null) {
                         // Non-cancelable dialog carrying the server's message, with a click
                         // listener that does nothing.
                         showNonCancelableDialog(
                             failure.body.errorBodyMessage,
                             "",
                             activity
                         ) { _, _ -> }

                    }
               }
               else -> {
               }
          }


     }


     open fun onDestroy() {
          // Cancels every coroutine still in presenterScope; the scope cannot be restarted, so the
          // presenter is not reusable afterwards.
          presenterScope.cancel(null)


     }


     /**
      * Sets the Crashlytics user ID to the session's usernameHash; with no session or no hash the
      * ID is left unchanged.
      */
     fun initializeFirebase() {
          if (sessionSharedPreference != null && sessionSharedPreference.session != null) {
               val session = sessionSharedPreference.session
               if (session != null && session.usernameHash != null) {
                    val userHash = session.usernameHash
                    if(userHash!=null)
                    FirebaseCrashlytics.getInstance().setUserId(userHash)
               }
          }
     }

     open fun isMetric(): Boolean {
          // With no stored user this defaults to true; otherwise system must equal "metric"
          // exactly, e.g. "imperial" gives false.
          val user = sessionSharedPreference.session?.user ?: return true
          return user.system == "Metric".lowercase(Locale.ROOT)
     }

     // Unwraps the ContextWrapper chain until the hosting BaseActivity is found.
     private fun getBaseActivity(context: Context?): BaseActivity? {
          var currentContext = context

          while (currentContext is ContextWrapper) {
               if (currentContext is BaseActivity) {
                    return currentContext
               }

               val baseContext = currentContext.baseContext
               // Stops when a wrapper reports itself as its own base, which would otherwise loop
               // forever; a non-wrapper base also ends the loop.
               if (baseContext === currentContext) {
                    break
               }
               currentContext = baseContext
          }

          return null
     }
}
