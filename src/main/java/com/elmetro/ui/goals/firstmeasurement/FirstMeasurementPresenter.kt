/*
 * Runs the onboarding screen where the user picks a single reason for measuring, then records that
 * choice and decides where to go next. Seven BehaviorSubjects hold the checkbox states. Each click
 * handler toggles its own subject, clears the other six and then recomputes the continue-button
 * subject, so at most one box is ever true. On continue, the chosen goal is saved locally and sent
 * to the server, and the view is routed to home or to the subscription screen based on a feature
 * flag or the cached RevenueCat customer info. A separate path shows a loader, refreshes the
 * tokens after five seconds and then opens home.
 */
package com.elmetro.ui.goals.firstmeasurement

import android.content.Context

import com.elmetro.ElmetroApplication
import com.elmetro.domain.core.ApiResult
import com.elmetro.domain.enums.MotivationGoal
import com.elmetro.domain.interactor.RefreshTokenInteractor
import com.elmetro.domain.interactor.goals.motivation.SendMotivationGoalInteractor
import com.elmetro.domain.model.dto.RequestMotivationGoal
import com.elmetro.domain.model.dto.RequestRefreshToken
import com.elmetro.domain.model.dto.ResponseLogin
import com.elmetro.domain.subscription.RevenueCatSubscription
import com.elmetro.featureflags.AKTFeatureFlag
import com.elmetro.featureflags.FeatureFlagManager
import com.elmetro.tracking.SegmentManager
import com.elmetro.translations.R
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

import io.reactivex.subjects.BehaviorSubject
import io.reactivex.Observable
import com.elmetro.domain.sharedPreference.session

/**
 * The lateinit view is set only in setView, so setView must run before any click handler that
 * reaches checkSubscriptionState, and before refreshTokenWithDelay; otherwise Kotlin throws
 * UninitializedPropertyAccessException.
 */
class FirstMeasurementPresenter @Inject constructor(
    var sendMotivationGoal: SendMotivationGoalInteractor,
    var refreshTokenInteractor: RefreshTokenInteractor) : BasePresenter() {

    //region fields
    private lateinit var view: FirstMeasurementView

    /**
     * These subjects start unchecked (the continue button disabled).
     */
    private val cardiacEventChecked = BehaviorSubject.createDefault(false)
    private val kidneyProblemChecked = BehaviorSubject.createDefault(false)
    private val neurologicalProblemChecked = BehaviorSubject.createDefault(false)
    private val caregiverChecked = BehaviorSubject.createDefault(false)
    private val historyOfHypertensionChecked = BehaviorSubject.createDefault(false)
    private val optimizeHealthChecked = BehaviorSubject.createDefault(false)
    private val otherChecked = BehaviorSubject.createDefault(false)
    /**
     * This is derived state, written only by validateButton, and true exactly when one of the
     * seven boxes above is checked.
     */
    private val buttonEnabled = BehaviorSubject.createDefault(false)
    //endregion

    //region analytics
    fun updateSegment() {
        // If there is no stored session, usernameHash is null and is passed to Segment unchanged.
        val usernameHash = sessionSharedPreference.session?.usernameHash
        val traitsMap: Map<String, Any?> = mapOf("onboarding_completed" to true)
        SegmentManager.identifyUserWithTraitsMap(usernameHash, traitsMap)
    }
    //endregion

    //region override
    override fun setView(view: BaseView, applicationContext: Context) {
        super.setView(view, applicationContext)
        // The cast throws ClassCastException if the screen passed in does not implement
        // FirstMeasurementView.
        this.view = view as FirstMeasurementView
    }
    //endregion

    //region public methods
    fun continueButtonObservable(): Observable<Boolean> {
        // hide() returns a read-only Observable, so subscribers cannot push values into the
        // subject. Because the subject is a BehaviorSubject, a late subscriber still receives the
        // current value immediately.
        return buttonEnabled.hide()
    }

    fun cardiacEventObservable(): Observable<Boolean> {
        return cardiacEventChecked.hide()
    }

    fun kidneyProblemObservable(): Observable<Boolean> {
        return kidneyProblemChecked.hide()
    }

    fun neurologicalProblemObservable(): Observable<Boolean> {
        return neurologicalProblemChecked.hide()
    }

    fun caregiverObservable(): Observable<Boolean> {
        return caregiverChecked.hide()
    }

    fun historyOfHypertensionObservable(): Observable<Boolean> {
        return historyOfHypertensionChecked.hide()
    }

    fun optimizeHealthObservable(): Observable<Boolean> {
        return optimizeHealthChecked.hide()
    }

    fun otherObservable(): Observable<Boolean> {
        return otherChecked.hide()
    }

    //ON CLICK
    fun onCardiacEventChecked() {
        // Toggle-and-clear pattern shared by all seven handlers. For example, if kidney is true
        // and cardiac is tapped, cardiac goes false→true, kidney goes true→false and the rest stay
        // false, so the button emits true. Tapping cardiac again sets it false, leaves all seven
        // false, and the button emits false.
        cardiacEventChecked.value?.let {cardiacEventChecked.onNext(!it)}
        kidneyProblemChecked.value?.let { kidneyProblemChecked.onNext(false) }
        neurologicalProblemChecked.value?.let { neurologicalProblemChecked.onNext(false) }
        caregiverChecked.value?.let { caregiverChecked.onNext(false) }
        historyOfHypertensionChecked.value?.let { historyOfHypertensionChecked.onNext(false) }
        optimizeHealthChecked.value?.let { optimizeHealthChecked.onNext(false) }
        otherChecked.value?.let { otherChecked.onNext(false) }
        // validateButton runs last so it reads the states after all seven writes, not a
        // half-updated set.
        validateButton()
    }

    fun onKidneyProblemChecked() {
        // Same pattern as onCardiacEventChecked. The value is non-null because each subject is
        // created with a default and is never completed.
        kidneyProblemChecked.value?.let { kidneyProblemChecked.onNext(!it)}
        cardiacEventChecked.value?.let { cardiacEventChecked.onNext(false) }
        neurologicalProblemChecked.value?.let { neurologicalProblemChecked.onNext(false) }
        caregiverChecked.value?.let { caregiverChecked.onNext(false) }
        historyOfHypertensionChecked.value?.let { historyOfHypertensionChecked.onNext(false) }
        optimizeHealthChecked.value?.let { optimizeHealthChecked.onNext(false) }
        otherChecked.value?.let { otherChecked.onNext(false) }
        validateButton()
    }

    fun onNeurologicalProblemChecked() {
        neurologicalProblemChecked.value?.let { neurologicalProblemChecked.onNext(!it) }
        cardiacEventChecked.value?.let { cardiacEventChecked.onNext(false) }
        kidneyProblemChecked.value?.let { kidneyProblemChecked.onNext(false) }
        caregiverChecked.value?.let { caregiverChecked.onNext(false) }
        historyOfHypertensionChecked.value?.let { historyOfHypertensionChecked.onNext(false) }
        optimizeHealthChecked.value?.let { optimizeHealthChecked.onNext(false) }
        otherChecked.value?.let { otherChecked.onNext(false) }
        validateButton()
    }

    fun onCaregiverChecked() {
        caregiverChecked.value?.let { caregiverChecked.onNext(!it) }
        cardiacEventChecked.value?.let { cardiacEventChecked.onNext(false) }
        kidneyProblemChecked.value?.let { kidneyProblemChecked.onNext(false) }
        neurologicalProblemChecked.value?.let { neurologicalProblemChecked.onNext(false) }
        historyOfHypertensionChecked.value?.let { historyOfHypertensionChecked.onNext(false) }
        optimizeHealthChecked.value?.let { optimizeHealthChecked.onNext(false) }
        otherChecked.value?.let { otherChecked.onNext(false) }
        validateButton()
    }

    fun onHistoryOfHypertensionChecked() {
        historyOfHypertensionChecked.value?.let { historyOfHypertensionChecked.onNext(!it)}
        cardiacEventChecked.value?.let { cardiacEventChecked.onNext(false)}
        kidneyProblemChecked.value?.let { kidneyProblemChecked.onNext(false) }
        neurologicalProblemChecked.value?.let { neurologicalProblemChecked.onNext(false) }
        caregiverChecked.value?.let { caregiverChecked.onNext(false) }
        optimizeHealthChecked.value?.let { optimizeHealthChecked.onNext(false) }
        otherChecked.value?.let { otherChecked.onNext(false) }
        validateButton()
    }

    fun onOptimizeHealthChecked() {
        optimizeHealthChecked.value?.let { optimizeHealthChecked.onNext(!it) }
        cardiacEventChecked.value?.let { cardiacEventChecked.onNext(false) }
        kidneyProblemChecked.value?.let { kidneyProblemChecked.onNext(false) }
        neurologicalProblemChecked.value?.let { neurologicalProblemChecked.onNext(false) }
        caregiverChecked.value?.let { caregiverChecked.onNext(false) }
        historyOfHypertensionChecked.value?.let { historyOfHypertensionChecked.onNext(false) }
        otherChecked.value?.let { otherChecked.onNext(false) }
        validateButton()
    }

    fun onOtherChecked() {
        // Unlike the other handlers, this one clears the six specific boxes, so picking "other" is
        // still an exclusive choice.
        otherChecked.value?.let { otherChecked.onNext(!it) }
        cardiacEventChecked.value?.let { cardiacEventChecked.onNext(false) }
        kidneyProblemChecked.value?.let { kidneyProblemChecked.onNext(false) }
        neurologicalProblemChecked.value?.let { neurologicalProblemChecked.onNext(false) }
        caregiverChecked.value?.let { caregiverChecked.onNext(false) }
        historyOfHypertensionChecked.value?.let { historyOfHypertensionChecked.onNext(false) }
        optimizeHealthChecked.value?.let { optimizeHealthChecked.onNext(false) }
        validateButton()
    }

    //send motivation goal
    fun onContinueClick() {
        //get click from buttons
        val cardiacEvent = cardiacEventChecked.value ?: false
        // Defaulting to false covers a null subject value, so the checks below never see null.
        val kidneyProblem = kidneyProblemChecked.value ?: false
        val neurologicalProblem = neurologicalProblemChecked.value ?: false
        val caregiver = caregiverChecked.value ?: false
        val historyOfHypertension = historyOfHypertensionChecked.value ?: false
        val optimizeHealth = optimizeHealthChecked.value ?: false
        val other = otherChecked.value ?: false

        // Because the handlers keep at most one box true, the order of these branches only acts as
        // a tie-break. With nothing checked, the result falls to OTHER.
        val motivationGoal = when {
            cardiacEvent -> MotivationGoal.CARDIAC_EVENT
            kidneyProblem -> MotivationGoal.KIDNEY_PROBLEM
            neurologicalProblem -> MotivationGoal.STROKE
            caregiver -> MotivationGoal.CAREGIVER
            historyOfHypertension -> MotivationGoal.HYPERTENSION_HISTORY
            optimizeHealth -> MotivationGoal.OPTIMIZE_HEALTH
            other -> MotivationGoal.OTHER
            else -> MotivationGoal.OTHER
        }
        //save motivation goal
        sessionSharedPreference.saveMotivationGoal(motivationGoal.name)

        //send motivation goal if one of the buttons is true
        if(cardiacEvent || kidneyProblem || neurologicalProblem || caregiver || historyOfHypertension || optimizeHealth || other)
        {
            // The goal is sent and the next screen is chosen only when a box is checked. The save
            // just above runs even when nothing is checked, storing OTHER. The send is launched
            // without being awaited, so navigation does not wait for the server.
            sendMotivationGoal (motivationGoal)

            //check subscription state
            checkSubscriptionState()
        }
    }

    //extra methods
    fun checkSubscriptionState() {

        //get Feature flag
        val isG1G2Activated = FeatureFlagManager.isFeatureEnabled(AKTFeatureFlag.G1_G2C_SUBSCRIPTION)

        // When the flag is on, RevenueCat is skipped entirely and the user goes straight home.
        if (isG1G2Activated) {
            //if G1 or G2C feature flag is activated, open home screen
            view.openHomeScreen()
        } else {
            // CACHE_ONLY reads RevenueCat's locally cached customer info instead of fetching from
            // the network. Any failure arrives in onError.
            RevenueCatSubscription.fetchCustomerInfo(object : ReceiveCustomerInfoCallback {
                override fun onError(error: PurchasesError) {
                    handleSubscriptionError(error)
                }

                override fun onReceived(customerInfo: CustomerInfo) {
                    // active holds only currently active entitlements, keyed by identifier. A
                    // missing key means no active membership, which sends the user to the
                    // subscription screen.
                    val entitlement = customerInfo.entitlements.active["hilo_membership_track"]
                    if (entitlement == null) {
                        //if entitlement is null, open subscription activity
                        view.startSubscriptionActivity()
                    } else {
                        //if user has subscription, open home screen
                        view.openHomeScreen()
                    }
                }
            }, CacheFetchPolicy.CACHE_ONLY)
        }
    }

    private fun handleSubscriptionError(error: PurchasesError) {
        // On an error the user is not blocked: home opens first, and the failure is then recorded
        // as an analytics event.
        view.openHomeScreen()

        ElmetroApplication.instance.analytics.track(
            "RevenueCat Utils Error",
            buildJsonObject {
                put("trigger", "getCustomerInfo")
                put("screen", "FirstMeasurementPresenter - checkSubscriptionState")
                // errorCode is the numeric code of the RevenueCat PurchasesErrorCode, and
                // errorMessage is that code's description, not a server message.
                put("errorCode", error.code.code)
                put("errorMessage", error.code.description)
            }
        )
    }

    fun refreshTokenWithDelay() {
        // The loader is shown before the wait so the user sees progress during the five seconds.
        // It is hidden only in handleRefreshToken, on success.
        view.showSubscriptionLoading()
        presenterScope.launch(Dispatchers.Main) {
            // delay suspends the coroutine for 5000 ms (five seconds) without blocking the main
            // thread.
            delay(5000)
            refreshToken()
        }
    }
    //endregion

    //region private methods
    private fun refreshToken() {
        //refresh access token
        val refreshToken = RequestRefreshToken(sessionSharedPreference.session?.refreshToken ?: return)

        // refreshTokenInteractor is invoked inside the coroutine, and its ApiResult is split into
        // success, which stores the tokens, or failure, which goes to handleFailure.
        presenterScope.launch {
            val result = refreshTokenInteractor.invoke(refreshToken)
            when (result) {
                is ApiResult.Success -> handleRefreshToken(result.data)
                is ApiResult.Error -> handleFailure(result.failure)
            }
        }
    }

    /**
     * Tokens and feature flags are written before the view navigates, so both are already updated
     * by the time the home screen opens.
     */
    private fun handleRefreshToken(responseLogin: ResponseLogin) {
        //save tokens into shared preferences
        sessionSharedPreference.updateAccessAndRefreshToken(responseLogin.accessToken, responseLogin.refreshToken)

        //update feature flags
        FeatureFlagManager.updateFlags(responseLogin.featureFlags, responseLogin.isNewOneAppUser)

        //open home screen with new access token
        view.hideSubscriptionLoading()
        view.openHomeScreen()
    }
    private fun sendMotivationGoal(motivationGoal : MotivationGoal){

        // This when is used as a value over an enum with no else branch, so adding a
        // MotivationGoal constant will not compile until it gets a string here.
        val motivationGoalString = when (motivationGoal) {
            MotivationGoal.CARDIAC_EVENT -> this.context.getString(R.string.Onboarding_Motivation_cardiac_event)
            MotivationGoal.KIDNEY_PROBLEM -> this.context.getString(R.string.Onboarding_Motivation_kidneys)
            MotivationGoal.STROKE -> this.context.getString(R.string.Onboarding_Motivation_stroke)
            MotivationGoal.CAREGIVER -> this.context.getString(R.string.Onboarding_Motivation_caregiver)
            MotivationGoal.HYPERTENSION_HISTORY -> this.context.getString(R.string.Onboarding_Motivation_family)
            MotivationGoal.OPTIMIZE_HEALTH -> this.context.getString(R.string.Onboarding_Motivation_longevity)
            MotivationGoal.OTHER -> this.context.getString(R.string.Onboarding_Motivation_other)
        }
            presenterScope.launch {
                // The request carries both the enum name as a stable key and the localized label
                // resolved above from the presenter's context. The interactor's result is not
                // inspected.
                sendMotivationGoal.invoke(RequestMotivationGoal(motivationGoal.name, motivationGoalString))
            }
    }

    /**
     * This is called only from the click handlers, after they finish writing, so it sees a
     * consistent set of states.
     */
    private fun validateButton() {
        //get click from buttons
        val cardiacEvent = cardiacEventChecked.value ?: false
        val kidneyProblem = kidneyProblemChecked.value ?: false
        val neurologicalProblem = neurologicalProblemChecked.value ?: false
        val caregiver = caregiverChecked.value ?: false
        val historyOfHypertension = historyOfHypertensionChecked.value ?: false
        val optimizeHealth = optimizeHealthChecked.value ?: false
        val other = otherChecked.value ?: false

        //button will be enabled if any of the buttons are checked
        if (buttonEnabled.value != null) {
            // For example, if only optimizeHealth is true, the OR is true and the button is
            // enabled. If all seven are false, it emits false and the button is disabled.
            buttonEnabled.onNext(cardiacEvent || kidneyProblem || neurologicalProblem || caregiver || historyOfHypertension || optimizeHealth || other)
        }
    }

    //endregion

}
