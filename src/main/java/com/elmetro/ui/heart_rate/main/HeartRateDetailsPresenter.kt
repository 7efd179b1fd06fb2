/*
 * Backs the heart-rate details screen. setView binds the screen, and onCreated then re-renders it
 * on the main thread whenever saved feature flags emit. refreshTokenWithDelay waits five seconds,
 * then exchanges the stored refresh token for new tokens and flags, and closes the subscription
 * dialog. The view must be bound before onCreated or any token result, and the flag subscription
 * lives until presenterScope's Job completes.
 */
package com.elmetro.ui.heart_rate.main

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
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.elmetro.domain.sharedPreference.session

class HeartRateDetailsPresenter @Inject constructor(
    private val networkHandler: NetworkHandler,
    private val refreshTokenInteractor: RefreshTokenInteractor
) : BasePresenter() {
    /**
     * Assigned only in setView, so any use before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var view: HeartRateDetailsView
    private val compositeDisposable = CompositeDisposable()
    var refreshDataOnResume = Constants.PeriodScreenDataRefresh.DATA_REFRESH_ENABLED

    override fun setView(view: BaseView, context: Context) {
        super.setView(view, context)
        // The cast throws ClassCastException for a view that is not a HeartRateDetailsView.
        this.view = view as HeartRateDetailsView
    }

    fun onCreated() {
        handleFeatureFlagsUpdate()
    }

    private fun handleFeatureFlagsUpdate() {
        val mainHandler = Handler(Looper.getMainLooper())
        // UI updates for changed flags must run on the main thread
        compositeDisposable.add(
            FeatureFlagManager.subscribeToSavedFlags()
                .doOnNext { mainHandler.post { view.showUiBasedOnFlags() } }
                .subscribe()
        )
        // Disposes the flag subscription when the presenter scope's Job completes; if that context
        // holds no Job, nothing is registered here.
        presenterScope.coroutineContext[Job]?.invokeOnCompletion { compositeDisposable.dispose() }
    }

    private fun refreshToken() {
        // A missing session or refresh token gives null, so no request runs and the view gets no
        // callback.
        val sessionRef = sessionSharedPreference.session?.refreshToken?.let {
            RequestRefreshToken(it)
        }
        sessionRef?.let {
            presenterScope.launch {
                // An Error result goes to handleFailure, and only a Success result updates the
                // session.
                when (val result = refreshTokenInteractor(it)) {
                    is ApiResult.Success ->
                        handleRefreshToken(result.data)
                    is ApiResult.Error ->
                        handleFailure(result.failure)
                }
            }
        }
    }

    fun refreshTokenWithDelay() {
        // This runs on a new Main scope rather than presenterScope, so the wait is not cancelled
        // with the presenter, and every call schedules its own refresh.
        CoroutineScope(Dispatchers.Main).launch {
            delay(5000) // delay for 5 seconds
            refreshToken()
        }
    }

    private fun handleRefreshToken(responseLogin: ResponseLogin) {
        // Both tokens are saved before the flags are updated and the dialog is dismissed.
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

    fun onClassificationHelpRequested() {
        view.showClassificationScreen()
    }
}
