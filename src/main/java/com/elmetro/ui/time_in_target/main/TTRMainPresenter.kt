/*
 * Drives a time-in-target screen. setView must run before any other call because view is lateinit
 * and is set only there. onCreated subscribes to saved feature flag changes and redraws the view
 * on the main thread for each emission until presenterScope's job ends. refreshTokenWithDelay
 * waits five seconds and then exchanges the stored refresh token. A success saves both new tokens,
 * passes the returned flags to FeatureFlagManager and dismisses the subscription dialog, while an
 * error goes to handleFailure.
 */
package com.elmetro.ui.time_in_target.main

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.elmetro.data.net.NetworkHandler
import com.elmetro.domain.constants.Constants
import com.elmetro.domain.core.ApiResult
import com.elmetro.domain.interactor.RefreshTokenInteractor
import com.elmetro.domain.model.dto.RequestRefreshToken
import com.elmetro.domain.model.dto.ResponseLogin
import com.elmetro.featureflags.FeatureFlagManager
import com.elmetro.ui.base.BasePresenter
import com.elmetro.ui.base.BaseView
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import io.reactivex.disposables.CompositeDisposable

class TTRMainPresenter @Inject constructor(
    private var networkHandler: NetworkHandler,
    var refreshTokenInteractor: RefreshTokenInteractor
) : BasePresenter() {

    private val compositeDisposable = CompositeDisposable()
    lateinit var view: TTRMainView
    var refreshDataOnResume = Constants.PeriodScreenDataRefresh.DATA_REFRESH_ENABLED

    private fun handleFeatureFlagsUpdate() {
        // Posting to the main looper keeps view updates on the UI thread, whatever thread the flag
        // stream emits on.
        val mainHandler = Handler(Looper.getMainLooper())
        val updateFlags = FeatureFlagManager.subscribeToSavedFlags()
        // Refreshes the UI on the main thread whenever the saved flags change
        compositeDisposable.add(
            updateFlags.subscribe { mainHandler.post { view.showUiBasedOnFlags() } }
        )
        // Disposes the flag subscription when the scope's job completes; if the context has no
        // Job, no clean-up is registered.
        presenterScope.coroutineContext[Job]?.invokeOnCompletion { compositeDisposable.clear() }

    }

    override fun setView(view: BaseView, context: Context) {
        super.setView(view, context)
        // Throws ClassCastException if the view does not implement TTRMainView.
        this.view = view as TTRMainView
    }

    fun onCreated() {
        handleFeatureFlagsUpdate()
    }

    fun onClassificationHelpRequested() {
        view.showClassificationScreen()
    }

    private fun refreshToken() {
        val request = RequestRefreshToken(
            sessionSharedPreference.getSession()?.refreshToken ?: return
        )
        presenterScope.launch {
            when (val result = refreshTokenInteractor(request)) {
                is ApiResult.Success -> handleRefreshToken(result.data)
                is ApiResult.Error -> handleFailure(result.failure)
            }
        }
    }

    private fun handleRefreshToken(responseLogin: ResponseLogin) {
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

    /**
     * Refreshes the token after a delay of 5 seconds.
     */
    fun refreshTokenWithDelay() {
        // Cancelling presenterScope during the five-second wait skips the refresh entirely.
        presenterScope.launch(Dispatchers.Main) {
            delay(5000L)
            refreshToken()
        }
    }
}
