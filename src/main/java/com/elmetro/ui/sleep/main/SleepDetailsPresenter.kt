/*
 * Presenter for the sleep details screen that relays feature-flag updates and help requests to its
 * SleepDetailsView. setView must run first, since view is lateinit and every view call
 * dereferences it; onCreated then subscribes to saved flags and onDestroy clears that
 * subscription. refreshDataOnResume holds the refresh mode, enabled by default.
 */
package com.elmetro.ui.sleep.main

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.elmetro.data.net.NetworkHandler
import com.elmetro.domain.constants.Constants
import com.elmetro.domain.model.dto.ResponseLogin
import com.elmetro.featureflags.FeatureFlagManager
import com.elmetro.ui.base.BasePresenter
import com.elmetro.ui.base.BaseView
import javax.inject.Inject
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer

class SleepDetailsPresenter @Inject constructor(
    private val networkHandler: NetworkHandler,
) : BasePresenter() {
    private lateinit var view: SleepDetailsView
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()
    var refreshDataOnResume: Constants.PeriodScreenDataRefresh =
        Constants.PeriodScreenDataRefresh.DATA_REFRESH_ENABLED

    private fun handleFeatureFlagsUpdate() {

        // Posting to the main looper keeps showUiBasedOnFlags on the UI thread whatever thread the
        // flag stream emits on.
        val handler = Handler(Looper.getMainLooper())
        val featureFlagsRegistry = FeatureFlagManager
            .subscribeToSavedFlags()

        // The emitted value is ignored; any emission triggers a redraw.
        val featureFlagsConsumer = Consumer<Any> {
                handler.post { view.showUiBasedOnFlags() }
            }

        compositeDisposable.add(
            featureFlagsRegistry.subscribe(featureFlagsConsumer)


        )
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

    override fun setView(view: BaseView, context: Context) {
        super.setView(view, context)
        this.view = view as SleepDetailsView
    }

    fun onCreated() {
        handleFeatureFlagsUpdate()
    }

    override fun onDestroy() {
        super.onDestroy()
        // clear disposes the flag subscription but keeps the container usable, so a later
        // onCreated could subscribe again.
        compositeDisposable.clear()
    }

    fun onClassificationHelpRequested() {
        view.showClassificationScreen()
    }
}
