/*
 * Holds three goal toggles that the view observes and flips, then on continue logs the chosen
 * goals to analytics and opens the setup screen for the first chosen goal. With no goal chosen it
 * runs a subscription check instead. That check goes straight home when a feature flag is on;
 * otherwise it reads cached RevenueCat customer info and picks between the subscription flow and
 * home, also going home on error. A separate path shows loading, waits five seconds, refreshes the
 * tokens, stores them with updated feature flags and opens home. setView must run before any
 * method that touches the view, because the view field is lateinit.
 */
package com.elmetro.ui.goals.main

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
import com.elmetro.ui.util.formatTimeForSegment
import com.revenuecat.purchases.CacheFetchPolicy
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import com.elmetro.domain.sharedPreference.session

/**
 * The injected interactor is used only by refreshToken to exchange the stored refresh token.
 */
class ElmetroGoalsPresenter @Inject constructor(var refreshTokenInteractor: RefreshTokenInteractor) : BasePresenter() {
    private lateinit var view: ElmetroGoalsView
    /**
     * Each subject starts at false and replays its latest value to new subscribers, so a
     * resubscribing view immediately sees the current toggle state.
     */
    private val measurementsChecked = BehaviorSubject.createDefault(false)
    private val medicationsChecked = BehaviorSubject.createDefault(false)
    private val learnMoreChecked = BehaviorSubject.createDefault(false)

    /**
     * hide() hands out a read-only Observable, so only the on*Checked methods can change the
     * value.
     */
    fun measurementsObservable(): Observable<Boolean> {
        return measurementsChecked.hide()
    }

    fun onMeasurementsChecked() {
        // Flips the current value; the early return is reached only if the subject held no value,
        // which the false default prevents.
        val isChecked = measurementsChecked.value ?: return
        measurementsChecked.onNext(!isChecked)
    }

    fun medicationsObservable(): Observable<Boolean> {
        return medicationsChecked.hide()
    }

    fun onMedicationsChecked() {
        val isChecked = medicationsChecked.value ?: return
        medicationsChecked.onNext(!isChecked)
    }

    fun learnMoreObservable(): Observable<Boolean> {
        return learnMoreChecked.hide()
    }

    fun onLearnMoreChecked() {
        val isChecked = learnMoreChecked.value ?: return
        learnMoreChecked.onNext(!isChecked)
    }


    fun onContinueClick() {
        // Falls back to false if a subject has no value.
        val isSyncReminderChecked = measurementsChecked.value ?: false
        val isMedicationsChecked = medicationsChecked.value ?: false
        val isLearnMoreChecked = learnMoreChecked.value ?: false

        val selectedItems = mutableListOf<String>()

        // The add order fixes the order in the event, e.g. measurements plus education gives
        // "measurement_reminder, education".
        if (isSyncReminderChecked) selectedItems.add("measurement_reminder")
        if (isMedicationsChecked) selectedItems.add("medication_impact")
        if (isLearnMoreChecked) selectedItems.add("education")

        // With nothing checked the list gets "none", so the goals property is never an empty
        // string.
        val selectedItemsString = if (selectedItems.isNotEmpty()) {
            selectedItems.joinToString(", ")
        } else {
            selectedItems.add("none")
            selectedItems.joinToString(", ")
        }

        ElmetroApplication.getInstance().analytics.track("Onboarding Goals",
                buildJsonObject {
                    put("time", formatTimeForSegment())
                    put("goals", selectedItemsString)
                })

        // Branches are tried in order, so the first checked goal picks the screen; in the
        // medications branch the passed measurement flag is always false, and in the learn-more
        // branch both passed flags are false.
        when {
            isSyncReminderChecked -> {
                view.openSyncReminderScreen(isMedicationsChecked, isLearnMoreChecked)
            }
            isMedicationsChecked -> {
                view.openMedicationSetupScreen(isSyncReminderChecked, isLearnMoreChecked)
            }
            isLearnMoreChecked -> {
                view.openLearnMoreScreen(isSyncReminderChecked, isMedicationsChecked)
            }
            else -> {
                checkSubscriptionState()
            }
        }
    }

    private fun refreshToken() {
        // Without a session or refresh token, no request is built and nothing is launched.
        val refreshToken = sessionSharedPreference.session?.refreshToken
        val requestRefreshToken = refreshToken?.let {
            RequestRefreshToken(it)
        }
        requestRefreshToken?.let { request ->
            presenterScope.launch {
                // An ApiResult.Success leads to handleRefreshToken; an ApiResult.Error goes to
                // handleFailure.
                val result = refreshTokenInteractor(request)
                when (result) {
                    is ApiResult.Success -> {
                        handleRefreshToken(result.data)
                    }
                    is ApiResult.Error -> {
                        handleFailure(result.failure)
                    }
                }
            }
        }
    }

    private fun handleRefreshToken(responseLogin: ResponseLogin) {
        // Stores the new tokens before updating flags and navigating.
        sessionSharedPreference.updateAccessAndRefreshToken(responseLogin.accessToken, responseLogin.refreshToken)

        FeatureFlagManager.updateFlags(
                responseLogin.featureFlags,
                responseLogin.isNewOneAppUser
        )
        // Hides the loading indicator that refreshTokenWithDelay showed.
        view.hideSubscriptionLoading()
        view.openHomeScreen()
    }

    fun checkSubscriptionState() {
        // With this flag on, RevenueCat is not queried at all.
        if(FeatureFlagManager.isFeatureEnabled(AKTFeatureFlag.G1_G2C_SUBSCRIPTION)) {
            view.openHomeScreen()
        } else {
            // CACHE_ONLY makes the lookup use only cached customer info, with no network fetch.
            RevenueCatSubscription.fetchCustomerInfo(object : ReceiveCustomerInfoCallback {
                override fun onError(error: PurchasesError) {
                    handleSubscriptionError(error)
                }

                override fun onReceived(customerInfo: CustomerInfo) {
                    // Without an active membership entitlement the user is sent to the subscription flow
                    val entitlement = customerInfo.entitlements.active["hilo_membership_track"]
                    if (entitlement == null) {
                        view.startSubscriptionActivity()
                    } else {
                        view.openHomeScreen()
                    }
                }
            }, CacheFetchPolicy.CACHE_ONLY)
        }

    }

    /**
     * The user is still sent home on error, and the failure is then tracked with the numeric error
     * code and its description.
     */
    private fun handleSubscriptionError(error: PurchasesError) {
        view.openHomeScreen()
        ElmetroApplication.getInstance().analytics.track("RevenueCat Utils Error",
                buildJsonObject {
                    put("trigger", "getCustomerInfo")
                    put("screen", "ElmetroGoalsPresenter - checkSubscriptionState")
                    put("errorCode", error.code.code)
                    put("errorMessage", error.code.description)
                })
    }

    fun refreshTokenWithDelay() {
        view.showSubscriptionLoading()

        // Runs in a new standalone Main-dispatcher scope rather than presenterScope, then waits
        // 5000 ms before the refresh call.
        CoroutineScope(Dispatchers.Main).launch {
            delay(5000)
            refreshToken()
        }
    }

    override fun setView(view: BaseView, context: Context) {
        super.setView(view, context)
        // The cast throws ClassCastException if the view does not implement ElmetroGoalsView.
        this.view = view as ElmetroGoalsView
    }

    fun updateSegment() {
        // The hash is null when there is no session, and it is passed on as is with the
        // onboarding_completed trait.
        val usernameHash = sessionSharedPreference.session?.usernameHash
        SegmentManager.identifyUserWithTraitsMap(usernameHash, mapOf("onboarding_completed" to true))
    }

}
