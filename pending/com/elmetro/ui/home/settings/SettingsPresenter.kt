/*
 * Drives the settings screen: it fills in the API and algorithm versions, decides whether
 * calibration settings and the change-password action are available, and runs the skip-onboarding
 * and logout flows. Each asynchronous action launches in presenterScope, awaits one interactor,
 * and branches on ApiResult into a private handler that updates the view. setView must run before
 * any other call, because view is lateinit and context comes from the base presenter.
 */
package com.elmetro.ui.home.settings

import com.elmetro.ElmetroApplication
import com.elmetro.domain.ble.CuffBle
import com.elmetro.domain.ble.PodBle
import com.elmetro.domain.constants.Constants
import com.elmetro.domain.core.ApiResult
import com.elmetro.domain.exception.Failure
import com.elmetro.domain.exception.HttpErrorException
import com.elmetro.domain.interactor.GetElmetroApiInfoInteractor
import com.elmetro.domain.interactor.GetAlgoInfoInteractor
import com.elmetro.domain.interactor.GetCalibrationStepInteractor
import com.elmetro.domain.interactor.GetTreatmentsNotificationsCounterInteractor
import com.elmetro.domain.interactor.LogoutInteractor
import com.elmetro.domain.interactor.SkipOnboardingInteractor
import com.elmetro.domain.interactor.goals.syncreminder.local.GetSyncNotificationsCounterInteractor
import com.elmetro.domain.model.ElmetroApiInfo
import com.elmetro.domain.model.AlgoInfo
import com.elmetro.domain.model.calibrationonboarding.OnboardingStepState
import com.elmetro.domain.model.calibrationonboarding.StepStatus
import com.elmetro.domain.model.ebus.calibrationsteps.EventNewCalibrationsStepState
import com.elmetro.domain.subscription.RevenueCatSubscription
import com.elmetro.service.MedicationsReminderService
import com.elmetro.service.SyncReminderService
import com.elmetro.sharedPreference.putBoolean
import com.elmetro.tracking.BrazeManager
import com.elmetro.tracking.FirebaseTrackingManager
import com.elmetro.ui.base.BasePresenter
import com.elmetro.ui.base.BaseView
import com.elmetro.ui.util.showDialog
import com.elmetro.translations.R
import com.revenuecat.purchases.PurchasesError
import kotlinx.coroutines.launch
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import org.greenrobot.eventbus.EventBus
import android.content.Context
import java.time.LocalDateTime
import javax.inject.Inject

public class SettingsPresenter @Inject constructor(
  public var logoutInteractor: LogoutInteractor,
  public var podBle: PodBle,
  public var cuffBle: CuffBle,
  public var medicationTreatmentsNotificationsCounterInteractor:
      GetTreatmentsNotificationsCounterInteractor,
  public var medicationSyncNotificationsCounterInteractor:
      GetSyncNotificationsCounterInteractor,
  public var firebaseTrackingManager: FirebaseTrackingManager,
  public val getElmetroApiInfoInteractor: GetElmetroApiInfoInteractor,
  public val getElmetroAlgoInfo: GetAlgoInfoInteractor,
  public val skipOnboardingInteractor: SkipOnboardingInteractor,
  public val getCalibrationStepInteractor: GetCalibrationStepInteractor,
) : BasePresenter() {
  /**
   * Assigned only in setView, so any method that touches the view before then throws
   * UninitializedPropertyAccessException.
   */
  private lateinit var view: SettingsView

  private fun handleElmetroAlgoInfo(algoInfo: AlgoInfo): Unit {
    view.setAlgoInfo(algoInfo.version)
  }

  private fun handleElmetroApiInfo(elmetroApiInfo: ElmetroApiInfo): Unit {
    view.setApiInfo(elmetroApiInfo.buildVersion)
  }

  /**
   * Runs only after the server logout succeeds. The session is deleted before the alarms are
   * cancelled and the BLE links are dropped. The redirect comes last, after all local teardown. A
   * RevenueCat logout error only reaches handleLogoutError and does not block the redirect.
   */
  private fun handleLogoutUser(response: Unit): Unit {
    view.hideLoader()
    firebaseTrackingManager.trackEvent("logout")
    sessionSharedPreference.deleteSession()
    MedicationsReminderService.cancelAlarms(context,
        medicationTreatmentsNotificationsCounterInteractor.getNotificationCounter())
    SyncReminderService.Companion.cancelAlarms(context,
        medicationSyncNotificationsCounterInteractor.notificationCounter)
    MedicationsReminderService.deleteNotificationsFromStatusBar(context)
    podBle.stopAutoconnect()
    podBle.disconnect()
    cuffBle.disconnect()
    putBoolean("FCM_TOKEN_UPLOADED", false, context)
    RevenueCatSubscription.logout(::handleLogoutError)
    BrazeManager.logout()
    view.redirectToWelcomeScreen()
  }

  /**
   * Calls the base failure handling directly rather than this class's override, so no HTTP error
   * dialog is shown here. It only closes the modal.
   */
  private fun handleSkipOnboardingFailure(failure: Failure): Unit {
    super.handleFailure(failure)
    view.hideSkippingOnboardingModal()
  }

  /**
   * Recomputes visibility from the state the server returned. It then posts an event so other
   * EventBus subscribers can refresh their calibration step state.
   */
  private fun handleSkipOnboardingSuccess(onboardingStepState: OnboardingStepState): Unit {
    view.showSkippingOnboardingSecondStep()
    updateCalibrationSettingsVisibility(onboardingStepState)
    EventBus.getDefault().post(EventNewCalibrationsStepState())
  }

  // Calibration settings stay visible until step 4 is finished.
  private fun updateCalibrationSettingsVisibility(state: OnboardingStepState): Unit {
    // Worked cases: currentStep 3 shows the settings. Step 4 with any status other than FINISHED
    // shows them. Step 4 with FINISHED, or any step above 4, hides them.
    if (state.currentStep < 4 || (state.currentStep == 4 && state.status !== StepStatus.FINISHED)) {
      view.showCalibrationSettings()
    } else {
      view.hideCalibrationSettings()
    }
  }

  /**
   * A failed lookup hides the calibration settings instead of showing an error.
   */
  public fun checkCalibrationSettingsVisibility(): Unit {
    presenterScope.launch {
      val result = this@SettingsPresenter.getCalibrationStepInteractor.invoke(Unit)
      when (result) {
        is ApiResult.Success -> updateCalibrationSettingsVisibility(result.data)
        is ApiResult.Error -> view.hideCalibrationSettings()
      }
    }
  }

  /**
   * With no stored session, neither branch runs and the button keeps its current state.
   */
  public fun checkPasswordButtonState(): Unit {
    val session = this.sessionSharedPreference.getSession()
    session?.let {
      if (session.hasRole(Constants.Role.ROLE_EMAIL_USER)) view.enableChangePasswordButton()
      else view.disableChangePasswordButton()
    }
  }

  public fun getElmetroAlgoInfo(): Unit {
    presenterScope.launch {
      // The interactor takes 0 as its parameter, as do the API-info and logout calls.
      val result = this@SettingsPresenter.getElmetroAlgoInfo.invoke(0)
      when (result) {
        is ApiResult.Success -> handleElmetroAlgoInfo(result.data)
        is ApiResult.Error -> handleFailure(result.failure)
      }
    }
  }

  public fun getElmetroApiInfo(): Unit {
    presenterScope.launch {
      val result = this@SettingsPresenter.getElmetroApiInfoInteractor.invoke(0)
      when (result) {
        is ApiResult.Success -> handleElmetroApiInfo(result.data)
        is ApiResult.Error -> handleFailure(result.failure)
      }
    }
  }

  /**
   * Read from the system clock in the default time zone at each call.
   */
  public fun getCurrentYear(): String = LocalDateTime.now().year.toString()

  /**
   * Base handling always runs first. An HttpErrorException additionally shows its body message in
   * a dialog. Because context is cast to SettingsActivity, this requires the presenter to be
   * attached to that activity; otherwise the cast throws ClassCastException.
   */
  public override fun handleFailure(failure: Failure): Unit {
    super.handleFailure(failure)
    if (failure is HttpErrorException) {
      val httpErrorException = failure
      showDialog(httpErrorException.body.errorBodyMessage,
          context.getString(R.string.ok), context as SettingsActivity, null)
    }
  }

  /**
   * The loader is shown before the request. Only the success path, through handleLogoutUser, hides
   * it.
   */
  public fun logout(): Unit {
    view.showLoader()
    presenterScope.launch {
      val result = this@SettingsPresenter.logoutInteractor.invoke(0)
      when (result) {
        is ApiResult.Success -> handleLogoutUser(result.data)
        is ApiResult.Error -> handleFailure(result.failure)
      }
    }
  }

  /**
   * Uses the same email-user role check as checkPasswordButtonState. Users without that role get
   * the rationale dialog, and with no session nothing happens.
   */
  public fun onChangePasswordClicked(): Unit {
    val session = this.sessionSharedPreference.getSession()
    session?.let {
      if (session.hasRole(Constants.Role.ROLE_EMAIL_USER)) view.showChangePasswordActivity()
      else view.showChangePasswordRationaleDialog()
    }
  }

  /**
   * The view passed in must be a SettingsView; any other BaseView makes the cast throw.
   */
  public override fun setView(view: BaseView, context: Context): Unit {
    super.setView(view, context)
    this.view = view as SettingsView
  }

  /**
   * The first step of the modal appears before the request starts. The success handler then
   * advances it to the second step, and the failure handler closes it.
   */
  public fun skipOnboarding(): Unit {
    view.showSkippingOnboardingFirstStep()
    presenterScope.launch {
      val result = this@SettingsPresenter.skipOnboardingInteractor.invoke(Unit)
      when (result) {
        is ApiResult.Success -> handleSkipOnboardingSuccess(result.data)
        is ApiResult.Error -> handleSkipOnboardingFailure(result.failure)
      }
    }
  }

  public companion object {
    /**
     * Declared in the companion so it can be passed as the ::handleLogoutError callback to
     * RevenueCat. It records the error's numeric code and description under a fixed trigger and
     * screen label.
     */
    private fun handleLogoutError(error: PurchasesError): Unit {
      val analytics = ElmetroApplication.instance.analytics
      analytics.track("RevenueCat Utils Error", buildJsonObject {
        put("trigger", "logOut")
        put("screen", "SettingsPresenter - handleLogoutUser")
        put("errorCode", error.code.code)
        put("errorMessage", error.code.description)
      })
    }
  }
}
