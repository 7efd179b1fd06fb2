/*
 * Carries out logout for the pairing tutorial screen. logout shows a loader and calls the logout
 * interactor in presenterScope. On success, handleLogoutUser clears the session, stops BLE
 * auto-connect, disconnects pod and cuff, removes medication reminder notifications, resets the
 * FCM upload flag, logs out of RevenueCat and deletes local logs, then sends the view to the
 * welcome screen. Errors go to handleFailure. setView must be called before logout because view is
 * lateinit.
 */
package com.elmetro.ui.initialization.tutorial

import android.content.Context
import com.elmetro.ElmetroApplication
import com.elmetro.domain.ble.CuffBle
import com.elmetro.domain.ble.PodBle
import com.elmetro.domain.core.ApiResult
import com.elmetro.domain.interactor.LogoutInteractor
import com.elmetro.domain.subscription.RevenueCatSubscription
import com.elmetro.service.MedicationsReminderService
import com.elmetro.sharedPreference.putBoolean
import com.elmetro.tracking.FirebaseTrackingManager
import com.elmetro.ui.base.BasePresenter
import com.elmetro.ui.base.BaseView
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

class TutorialPairingPresenter @Inject constructor(
    var logoutInteractor: LogoutInteractor,
    var podBle: PodBle,
    var cuffBle: CuffBle,
    var firebaseTrackingManager: FirebaseTrackingManager
) : BasePresenter() {
    private lateinit var view: TutorialPairingView

    override fun setView(view: BaseView, context: Context) {
        super.setView(view, context)
        // The cast throws ClassCastException if the view passed in does not implement
        // TutorialPairingView.
        this.view = view as TutorialPairingView
    }

    /**
     * Runs only after the interactor returns Success, and its steps are purely local cleanup.
     */
    private fun handleLogoutUser(response: Unit) {
        view.hideLoader()
        firebaseTrackingManager.trackEvent("logout")
        sessionSharedPreference.deleteSession()
        // Auto-connect is stopped before disconnecting the pod.
        podBle.stopAutoconnect()
        podBle.disconnect()
        cuffBle.disconnect()
        MedicationsReminderService.deleteNotificationsFromStatusBar(context)
        putBoolean("FCM_TOKEN_UPLOADED", false, context)

        // The lambda receives a RevenueCat error and reports its code and description to
        // analytics, tagged with this screen and the logOut trigger.
        RevenueCatSubscription.logout {
            ElmetroApplication.instance.analytics.track(
                "RevenueCat Utils Error",
                buildJsonObject {
                    put("trigger", "logOut")
                    put("screen", "TutorialPairingPresenter - handleLogoutUser")
                    put("errorCode", it.code.code)
                    put("errorMessage", it.code.description)
                }
            )
        }

        mobileLogWriter.deleteAllLogs()

        // The redirect comes last, after every cleanup step above has been called.
        view.redirectToWelcomeScreen()
    }

    fun logout() {
        view.showLoader()
        presenterScope.launch {
            when (val result = logoutInteractor(0)) {
                is ApiResult.Success -> handleLogoutUser(result.data)
                is ApiResult.Error -> handleFailure(result.failure)
            }
        }
    }
}
