/*
 * Drives the steps detail screen. Once setView has bound a StepsDetailsView, onCreated subscribes
 * to saved feature-flag changes and asks the view to redraw on the main thread, and onDestroy
 * drops that subscription. The view is lateinit, so setView must run before onCreated or any other
 * call that touches the view.
 */
package com.elmetro.ui.steps.main

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.elmetro.data.net.NetworkHandler
import com.elmetro.domain.constants.Constants
import com.elmetro.domain.interactor.RefreshTokenInteractor
import com.elmetro.domain.model.dto.ResponseLogin
import com.elmetro.featureflags.FeatureFlagManager
import com.elmetro.ui.base.BasePresenter
import com.elmetro.ui.base.BaseView
import javax.inject.Inject
import io.reactivex.disposables.CompositeDisposable

class StepsDetailsPresenter @Inject constructor(private val networkHandler: NetworkHandler,
                                                private val refreshTokenInteractor: RefreshTokenInteractor
) : BasePresenter() {

    private val compositeDisposable = CompositeDisposable()
    lateinit var view: StepsDetailsView
    var refreshDataOnResume : Constants.PeriodScreenDataRefresh = Constants.PeriodScreenDataRefresh.DATA_REFRESH_ENABLED

    override fun setView(view: BaseView, context: Context) {
        super.setView(view, context)
        // The cast throws ClassCastException unless the bound view implements StepsDetailsView.
        this.view = view as StepsDetailsView
    }

    fun onCreated() {
        handleFeatureFlagsUpdate()
    }

    // Refreshes the UI on the main thread whenever the saved feature flags change
    private fun handleFeatureFlagsUpdate() {
        // Posting through a main-looper Handler keeps the view call on the UI thread, whatever
        // thread the flag stream emits on.
        val handler = Handler(Looper.getMainLooper())
        compositeDisposable.add(FeatureFlagManager.subscribeToSavedFlags()
                .subscribe { handler.post { view.showUiBasedOnFlags() } })

    }

    override fun onDestroy() {
        super.onDestroy()
        // clear() disposes the flag subscription, so no redraw is posted to a destroyed view, and
        // it leaves the container usable afterwards.
        compositeDisposable.clear()
    }

    private fun handleRefreshToken(responseLogin: ResponseLogin) {
        sessionSharedPreference.updateAccessAndRefreshToken(responseLogin.accessToken,
                responseLogin.refreshToken)
        FeatureFlagManager.updateFlags(responseLogin.featureFlags,
                responseLogin.isNewOneAppUser)
        view.dismissSubscriptionDialog()
    }

    fun onClassificationHelpRequested() {
        view.showClassificationScreen()
    }
}
