/*
 * Decides what follows the learn-goal step. With the G1_G2C_SUBSCRIPTION flag on, or once cached
 * customer info shows the hilo_membership_track entitlement, the view moves on; otherwise the view
 * is asked to open the paywall. After a purchase or restore, the view calls refreshTokenWithDelay.
 * A successful refresh stores the new tokens and flags before telling the view to continue. The
 * view field is only set in setView, so setView must run before any method that uses it.
 */
package com.elmetro.ui.goals.learn

import android.content.Context
import com.elmetro.ElmetroApplication
import com.elmetro.domain.core.ApiResult
import com.elmetro.domain.interactor.RefreshTokenInteractor
import com.elmetro.domain.model.dto.RequestRefreshToken
import com.elmetro.domain.model.dto.ResponseLogin
import com.elmetro.domain.subscription.RevenueCatSubscription
import com.elmetro.featureflags.AKTFeatureFlag
import com.elmetro.featureflags.FeatureFlagManager
import com.elmetro.tracking.SegmentManager
import com.elmetro.ui.base.BasePresenter
import com.elmetro.ui.base.BaseView
import com.revenuecat.purchases.CacheFetchPolicy
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import javax.inject.Inject
import com.elmetro.domain.sharedPreference.session

class LearnGoalPresenter @Inject constructor(
    var refreshTokenInteractor: RefreshTokenInteractor
) : BasePresenter() {

    private lateinit var view: LearnGoalView

    /**
     * The cast throws if the view does not also implement LearnGoalView.
     */
    override fun setView(view: BaseView, context: Context) {
        super.setView(view, context)
        this.view = view as LearnGoalView
    }

    /**
     * With no session or no stored refresh token, nothing is launched, so the view is not moved on
     * from here.
     */
    private fun refreshToken() {
        val refreshToken = sessionSharedPreference.session?.refreshToken?.let {
            RequestRefreshToken(it)
        }
        refreshToken?.let { refreshTokenRequest ->
            presenterScope.launch {
                when (val result = refreshTokenInteractor.invoke(refreshTokenRequest)) {
                    is ApiResult.Success -> handleRefreshToken(result.data)
                    is ApiResult.Error -> handleFailure(result.failure)
                }
            }
        }
    }

    /**
     * Tokens and feature flags are stored first, so they are in place before the view continues.
     */
    private fun handleRefreshToken(responseLogin: ResponseLogin) {
        sessionSharedPreference.updateAccessAndRefreshToken(
            responseLogin.accessToken,
            responseLogin.refreshToken
        )
        FeatureFlagManager.updateFlags(
            responseLogin.featureFlags,
            responseLogin.isNewOneAppUser
        )

        view.hideSubscriptionLoading()
        view.showNextScreen(false)
    }

    fun checkSubscriptionState() {
        if (FeatureFlagManager.isFeatureEnabled(AKTFeatureFlag.G1_G2C_SUBSCRIPTION)) {
            view.showNextScreen(false)
        } else {
            // CACHE_ONLY reads the customer info already cached instead of fetching it again.
            RevenueCatSubscription.fetchCustomerInfo(object : ReceiveCustomerInfoCallback {
                override fun onError(error: PurchasesError) {
                    handleSubscriptionError(error)
                }

                override fun onReceived(customerInfo: CustomerInfo) {
                    // A null entry means the entitlement is not among the active ones.
                    val hasSubscription =
                        customerInfo.entitlements.active["hilo_membership_track"]
                    if (hasSubscription == null) {
                        view.startSubscriptionActivity()
                    } else {
                        view.showNextScreen(checkSubscription = false)
                    }
                }
            }, CacheFetchPolicy.CACHE_ONLY)
        }
    }

    /**
     * A failed lookup does not block the user: they move on without a subscription check, and the
     * error is tracked.
     */
    private fun handleSubscriptionError(error: PurchasesError) {
        view.showNextScreen(checkSubscription = false)

        ElmetroApplication.instance.analytics.track(
            "RevenueCat Utils Error",
            buildJsonObject {
                put("trigger", "getCustomerInfo")
                put("screen", "MedicationGoalPresenter - checkSubscriptionState")
                put("errorCode", error.code.code)
                put("errorMessage", error.code.description)
            }
        )
    }

    /**
     * Runs in a scope created here rather than presenterScope, and waits 5000 ms before
     * refreshToken launches its request in presenterScope.
     */
    fun refreshTokenWithDelay() {
        CoroutineScope(Dispatchers.Main).launch {
            delay(5000L)
            refreshToken()
        }
    }

    /**
     * Tags the user with onboarding_completed; the hash is null when there is no session.
     */
    fun updateSegment() = SegmentManager.identifyUserWithTraitsMap(
        sessionSharedPreference.session?.usernameHash,
        mapOf("onboarding_completed" to true)
    )
}
