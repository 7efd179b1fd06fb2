/*
 * Keeps the blood pressure screen's UI in step with feature flags and renews the access token.
 * onCreated subscribes to saved flags and posts showUiBasedOnFlags to the main thread on each
 * emission. refreshTokenWithDelay waits five seconds and then sends the stored refresh token. On
 * success it saves the new tokens, updates the flags and dismisses the subscription dialog; errors
 * go to handleFailure. setView must run before either path reaches the view, and onDestroy clears
 * the flag subscription.
 */
package com.elmetro.ui.bloodPressure.main

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.elmetro.data.net.NetworkHandler
import com.elmetro.domain.constants.Constants
import com.elmetro.domain.core.ApiResult
import com.elmetro.domain.interactor.RefreshTokenInteractor
import com.elmetro.domain.model.Session
import com.elmetro.domain.model.dto.RequestRefreshToken
import com.elmetro.domain.model.dto.ResponseLogin
import com.elmetro.featureflags.FeatureFlagManager
import com.elmetro.ui.base.BasePresenter
import com.elmetro.ui.base.BaseView
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.elmetro.domain.sharedPreference.session

class BloodPressureMainPresenter @Inject constructor(
    private var networkHandler: NetworkHandler,
    var refreshTokenInteractor: RefreshTokenInteractor
) :
    BasePresenter() {
    /**
     * Because this is lateinit, reading it before setView throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var view: BloodPressureMainView

    private val compositeDisposable = CompositeDisposable()

    var refreshDataOnResume: Constants.PeriodScreenDataRefresh = Constants.PeriodScreenDataRefresh.DATA_REFRESH_ENABLED

    private fun handleFeatureFlagsUpdate() {
        val handler = Handler(Looper.getMainLooper())
        // The subscription is kept in compositeDisposable so that onDestroy can end it.
        compositeDisposable.add(
            FeatureFlagManager.subscribeToSavedFlags().subscribe {
                // Posting to the main looper runs the view update on the main thread, whatever
                // thread the flag stream emits on.
                handler.post {
                    view.showUiBasedOnFlags()
                }
            }
        )
    }

    private fun handleRefreshToken(responseLogin: ResponseLogin) {
        // The tokens are saved first, so they are already in the session before the flags change
        // and the dialog closes.
        sessionSharedPreference.updateAccessAndRefreshToken(
            responseLogin.accessToken,
            responseLogin.refreshToken
        )
        FeatureFlagManager.updateFlags(
            responseLogin.featureFlags,
            responseLogin.isNewOneAppUser
        )
        view.dismissSubscriptionDialog()
    }

    private fun refreshToken() {
        val session: Session? = sessionSharedPreference.session
        // This is null when there is no session or the session has no refresh token; then no
        // request is made and nothing changes.
        val requestRefreshToken: RequestRefreshToken? = session?.refreshToken?.let { RequestRefreshToken(it) }
        if (requestRefreshToken != null) {
            presenterScope.launch {
                when (val result = refreshTokenInteractor(requestRefreshToken)) {
                    is ApiResult.Success -> {
                        handleRefreshToken(result.data)
                    }
                    is ApiResult.Error -> handleFailure(result.failure)
                }
            }
        }
    }

    fun onCreated() {
        handleFeatureFlagsUpdate()
    }

    fun refreshTokenWithDelay() {
        // The session is read only after the 5000 ms wait, so a token saved during the wait is the
        // one sent.
        CoroutineScope(Dispatchers.Main).launch {
            delay(5000)
            refreshToken()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        compositeDisposable.clear()
    }

    override fun setView(view: BaseView, context: Context) {
        super.setView(view, context)
        // The cast throws ClassCastException if the view does not implement BloodPressureMainView.
        this.view = view as BloodPressureMainView
    }
}
