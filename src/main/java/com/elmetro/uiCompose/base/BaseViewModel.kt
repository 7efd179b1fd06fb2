/*
 * Base class for screen view models. It holds a StateFlow of a screen-specific state S, a stream
 * of one-shot UiEvents and a shared mapping from Failure to CommonError. Subclasses change state
 * only through updateState reducers and send events through emitEvent, which launches in
 * viewModelScope. handleFailure logs analytics for SSL and socket failures. On an HTTP 401 it
 * first clears the session, feature flags, logs, subscription login, alarms and status-bar
 * notifications, then returns RedirectToLogin. Failures it does not recognise come back as null,
 * which callers must handle themselves.
 */
package com.elmetro.uiCompose.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elmetro.ElmetroApplication
import com.elmetro.domain.exception.Failure
import com.elmetro.domain.exception.HttpErrorException
import com.elmetro.domain.exception.HttpUpgradeRequiredException
import com.elmetro.domain.exception.NetworkErrorException
import com.elmetro.domain.exception.SSLHandShakeErrorException
import com.elmetro.domain.exception.SocketErrorException
import com.elmetro.domain.model.Session
import com.elmetro.domain.sharedPreference.FeatureFlagsSharedPreference
import com.elmetro.domain.sharedPreference.SessionSharedPreference
import com.elmetro.domain.subscription.RevenueCatSubscription
import com.elmetro.service.MedicationsReminderService
import com.elmetro.service.SyncReminderService
import com.elmetro.tracking.BrazeManager
import com.elmetro.ui.util.formatTimeForSegment
import com.elmetro.uiCompose.base.UiEvent.CommonError
import com.revenuecat.purchases.PurchasesError
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

abstract class BaseViewModel<S : UiState>(
  val sessionSharedPreference: SessionSharedPreference,
  val featureFlagsSharedPreference: FeatureFlagsSharedPreference,
  initialState: S
) : ViewModel() {

  private val _state = MutableStateFlow(initialState)
  /**
   * Exposed read-only so that subclasses and views cannot set the state directly, bypassing
   * updateState.
   */
  val state = _state.asStateFlow()

  /**
   * With no replay, an event emitted while nothing is collecting is dropped rather than delivered
   * later.
   */
  private val _events = MutableSharedFlow<UiEvent>()
  val events = _events.asSharedFlow()

  /**
   * Clears all local user state for a rejected session; it is reached only through handleFailure
   * on a 401 status.
   */
  private fun handleUnauthorizedError() {
    sessionSharedPreference.deleteSession()
    featureFlagsSharedPreference.deleteSavedFeatureFlags()
    BrazeManager.logout()

    val application = ElmetroApplication.getInstance()

    application.mobileLogWriter.deleteAllLogs()

    // Logout errors are passed to onRevenueCatLogoutError, which only records an analytics event.
    RevenueCatSubscription.logout(::onRevenueCatLogoutError)

    MedicationsReminderService.cancelAlarms(
      application,
      sessionSharedPreference.getTreatmentNotificationsCounter()
    )

    SyncReminderService.cancelAlarms(
      application,
      sessionSharedPreference.getSyncReminderNotificationsCounter()
    )

    MedicationsReminderService.deleteNotificationsFromStatusBar(application)
  }

  private fun onRevenueCatLogoutError(error: PurchasesError) {
    ElmetroApplication.getInstance().analytics.track(
      name = "RevenueCat Utils Error",
      properties = buildJsonObject {
        put("trigger", "logOut")
        put("screen", "BaseViewModel - handleFailure")
        put("errorCode", error.code.code)
        put("errorMessage", error.code.description)
      }
    )
  }

  fun emitEvent(event: UiEvent) {
    // Launched in viewModelScope so that callers need not suspend; once the view model is cleared
    // the scope is cancelled and no further events are sent.
    viewModelScope.launch { _events.emit(event) }
  }

  fun getSession(): Session? {
    return sessionSharedPreference.getSession()
  }


  /**
   * Maps a failure to a UI error. For example, an HttpErrorException with status 401 triggers the
   * cleanup and gives RedirectToLogin, while status 500 gives ShowHttpError carrying the body's
   * message.
   */
  fun handleFailure(failure: Failure): CommonError? {
    if (failure is SSLHandShakeErrorException) {
      ElmetroApplication.getInstance().analytics.track(
        name = "SSL EXCEPTION",
        properties = buildJsonObject {
          put("time", formatTimeForSegment())
        }
      )
      return CommonError.ShowSslError
    } else if (failure is SocketErrorException) {
      ElmetroApplication.getInstance().analytics.track(
        name = "SocketTimeOut Exception",
        properties = buildJsonObject {
          put("api_url", failure.requestInfo)
          put("time", formatTimeForSegment())
        }
      )
      return CommonError.ShowSocketError
    } else if (failure is NetworkErrorException) {
      return CommonError.ShowNetworkError
    } else if (failure is HttpErrorException) {
      return if (failure.statusCode == 401) {
        handleUnauthorizedError()
        CommonError.RedirectToLogin
      } else {
        CommonError.ShowHttpError(failure.body.errorBodyMessage)
      }
    } else if (failure is HttpUpgradeRequiredException) {
      return CommonError.ShowUpgradeRequired(failure.body.errorBodyMessage)
    }
    return null
  }

  fun updateState(reducer: S.() -> S) {
    // update applies the reducer atomically and retries if the state changed at the same time, so
    // a reducer can run more than once and should have no side effects.
    _state.update(reducer)
  }
}
