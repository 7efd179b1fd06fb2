/*
 * Decides how onboarding continues past the education screen. checkSubscriptionState either skips
 * the membership check when a feature flag is on, or it reads cached RevenueCat customer info and
 * routes to the subscription screen or the next screen. refreshTokenWithDelay waits, then
 * refreshes the tokens, stores them, updates feature flags and moves on. setView must run before
 * any method that touches view, because the lateinit field is only assigned there.
 */
package com.elmetro.ui.education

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
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import com.elmetro.domain.sharedPreference.session

class EducationalPresenter @Inject constructor(
    var refreshTokenInteractor: RefreshTokenInteractor
) : BasePresenter() {

    private lateinit var view: EducationalView

    /**
     * Persists both tokens before updating flags, then hides the loading state and advances with
     * no further subscription check.
     */
    private fun handleRefreshToken(responseLogin: ResponseLogin) {
        sessionSharedPreference.updateAccessAndRefreshToken(
            responseLogin.accessToken, responseLogin.refreshToken
        )

        FeatureFlagManager.updateFlags(
            newFlags = responseLogin.featureFlags,
            isNewOneAppUser = responseLogin.isNewOneAppUser,
        )

        view.hideSubscriptionLoading()
        view.showNextScreen(checkSubscription = false)
    }

    /**
     * A RevenueCat failure does not block the user: navigation happens first, then the error code
     * and description are sent as an analytics event.
     */
    private fun handleSubscriptionError(error: PurchasesError) {
        view.showNextScreen(checkSubscription = false)
        val analytics = ElmetroApplication.instance.analytics
        val sharedData = buildJsonObject {
            put("trigger", "getCustomerInfo")
            put("screen", "MedicationGoalPresenter - checkSubscriptionState")
            put("errorCode", error.code.code)
            put("errorMessage", error.code.description)
        }
        analytics.track("RevenueCat Utils Error", sharedData)
    }

    private fun refreshToken() {
        // A missing session or refresh token makes this a no-op: nothing is launched and the view
        // is not advanced.
        val storedRefreshToken = sessionSharedPreference.session?.refreshToken

        storedRefreshToken?.let { token ->
            presenterScope.launch {
                // Success passes the login response to handleRefreshToken; an error goes to the
                // base presenter's handleFailure.
                when (val result = refreshTokenInteractor(RequestRefreshToken(refreshToken = token))) {
                    is ApiResult.Success -> handleRefreshToken(responseLogin = result.data)
                    is ApiResult.Error -> handleFailure(result.failure)
                }
            }
        }
    }

    fun checkSubscriptionState() {
        // With G1_G2C_SUBSCRIPTION enabled, the RevenueCat lookup is skipped entirely.
        if (FeatureFlagManager.isFeatureEnabled(AKTFeatureFlag.G1_G2C_SUBSCRIPTION)) {
            view.showNextScreen(checkSubscription = false)
            return
        }

        // CACHE_ONLY reads the locally cached customer info rather than fetching from the network.
        RevenueCatSubscription.fetchCustomerInfo(object : ReceiveCustomerInfoCallback {
            override fun onError(error: PurchasesError) {
                handleSubscriptionError(error)
            }

            override fun onReceived(customerInfo: CustomerInfo) {
                // Looks up hilo_membership_track among the active entitlements only; null means
                // that entitlement is not active.
                val hasMembership =
                    customerInfo.entitlements.active["hilo_membership_track"]

                // No active membership entitlement: ask the user to subscribe
                if (hasMembership == null) {
                    view.startSubscriptionActivity()
                    return
                }

                view.showNextScreen(checkSubscription = false)
            }
        }, CacheFetchPolicy.CACHE_ONLY)

    }
    /**
     * Runs in presenterScope and waits 5000 ms before refreshing.
     */
    fun refreshTokenWithDelay() {
        presenterScope.launch {
            delay(5000L)
            refreshToken()
        }
    }

    override fun setView(view: BaseView, context: Context) {
        super.setView(view, context)
        // Throws ClassCastException if the supplied view does not implement EducationalView.
        this.view = view as EducationalView
    }

    fun updateSegment() {
        // A null session passes a null hash straight through to SegmentManager.
        val usernameHash = sessionSharedPreference.session?.usernameHash
        SegmentManager.identifyUserWithTraitsMap(
            usernameHash,
            mapOf("onboarding_completed" to true)
        )
    }
}
