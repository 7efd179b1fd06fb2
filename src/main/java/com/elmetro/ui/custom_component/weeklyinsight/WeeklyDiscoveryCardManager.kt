/*
 * Decides whether to request the weekly insight card, fetches it on a coroutine scope the caller
 * supplies, and records the outcome in session preferences, the mobile log and analytics.
 * fetchWeeklyInsight checks a feature flag, onboarding step 4 and the stored fetch permission. It
 * then sends a successful response through handleResult to onCardDataReady, or a failure to
 * onError. Results only reach the caller through these two callbacks, so they should be set before
 * fetching. onCompleted and onDismissed store the user's final action as the card status and track
 * it.
 */
package com.elmetro.ui.custom_component.weeklyinsight

import com.elmetro.ElmetroApplication
import com.elmetro.calibrationonboarding.OnboardingStepManager
import com.elmetro.domain.core.ApiResult
import com.elmetro.domain.exception.Failure
import com.elmetro.domain.exception.HttpErrorException
import com.elmetro.domain.exception.NetworkErrorException
import com.elmetro.domain.exception.SSLHandShakeErrorException
import com.elmetro.domain.exception.SocketErrorException
import com.elmetro.domain.exception.UnexpectedErrorException
import com.elmetro.domain.interactor.GetWeeklyInsightInteractor
import com.elmetro.domain.logger.MobileLogTag
import com.elmetro.domain.model.weeklyinsight.AKTWeeklyInsightData
import com.elmetro.domain.model.weeklyinsight.AKTWeeklyInsightState
import com.elmetro.domain.model.weeklyinsight.WeeklyDiscoveryCardStatus
import com.elmetro.domain.sharedPreference.SessionSharedPreference
import com.elmetro.featureflags.AKTFeatureFlag
import com.elmetro.featureflags.FeatureFlagManager
import com.elmetro.logger.MobileLogWriter
import com.elmetro.ui.util.formatTimeForSegment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import javax.inject.Inject

class WeeklyDiscoveryCardManager @Inject constructor(
    private val getWeeklyInsightInteractor: GetWeeklyInsightInteractor,
    private val sessionSharedPreference: SessionSharedPreference,
    private val mobileLogWriter: MobileLogWriter,
    private val onboardingStepManager: OnboardingStepManager
) {
    /**
     * Called at the end of handleResult for every successful response, whether or not the state
     * counts as displayed, together with the name from getFirstName.
     */
    var onCardDataReady: ((AKTWeeklyInsightData, String) -> Unit)? = null
    var onError: ((Failure) -> Unit)? = null

    /**
     * getFirstName is only evaluated after a successful response, so the name is read when the
     * data arrives, not when the fetch is requested.
     */
    fun fetchWeeklyInsight(scope: CoroutineScope, getFirstName: () -> String) {
        val flag = AKTFeatureFlag.INTELLIGENCE_CARD
        val featureFlag = FeatureFlagManager.isFeatureEnabled(flag)
        val isStep4 = onboardingStepManager.isStep4Completed()
        val shouldFetch = sessionSharedPreference.shouldFetchWeeklyDiscoveryCard()
        val status = sessionSharedPreference.getWeeklyDiscoveryCardStatus()
        // The evaluation is logged before the gate, so a skipped fetch still leaves a record; a
        // null status is logged as "none".
        mobileLogWriter.info(
            "Weekly insight evaluation", MobileLogTag.WEEKLY_CARD_INSIGHTS,
            metadata = mapOf(
                "featureFlag" to featureFlag.toString(),
                "isStep4Completed" to isStep4.toString(),
                "cardStatus" to (status?.name ?: "none"),
                "shouldFetch" to shouldFetch.toString(),
                "daysSinceFirstDisplay" to sessionSharedPreference.getDaysSinceFirstDisplay().toString()
            )
        )

        // All three conditions must hold. For example, with the flag on and step 4 done but
        // shouldFetch false, the method returns without launching anything.
        if (!(featureFlag && isStep4 && shouldFetch)) return

        mobileLogWriter.info("Weekly insight fetch started", MobileLogTag.WEEKLY_CARD_INSIGHTS)

        scope.launch {
            when (val result = getWeeklyInsightInteractor(Any())) {
                is ApiResult.Success -> {
                    // The success status is tracked before handleResult runs, so this analytics
                    // event comes before any Displayed or Not Displayed event.
                    trackHttpSuccess(result.httpCode)
                    handleResult(result.data, getFirstName())
                }

                is ApiResult.Error -> {
                    val errorType = getErrorType(result.failure)
                    mobileLogWriter.error(
                        "Weekly insight fetch failed", MobileLogTag.WEEKLY_CARD_INSIGHTS,
                        metadata = mapOf(
                            "errorType" to errorType,
                            "httpCode" to (result.httpCode?.toString() ?: "null")
                        )
                    )
                    // Uses the same event name as trackHttpSuccess; failures are told apart by the
                    // added error_type property.
                    trackHttpStatus(result.httpCode, result.failure)
                    onError?.invoke(result.failure)
                }
            }
        }
    }

    fun onCompleted() {
        mobileLogWriter.info("Weekly insight card completed", MobileLogTag.WEEKLY_CARD_INSIGHTS)
        // Overwrites any earlier status, including DISPLAYED.
        sessionSharedPreference.saveWeeklyDiscoveryCardStatus(WeeklyDiscoveryCardStatus.COMPLETED)
        val properties = buildJsonObject {
            put("time", formatTimeForSegment())
        }
        ElmetroApplication.instance.analytics.track("Discovery Card Completed", properties)
    }

    fun onDismissed(stageName: String) {
        mobileLogWriter.info(
            "Weekly insight card dismissed",
            MobileLogTag.WEEKLY_CARD_INSIGHTS,
            metadata = mapOf("stageName" to stageName)
        )
        // Overwrites any earlier status; stageName is both logged and sent as stage_name.
        sessionSharedPreference.saveWeeklyDiscoveryCardStatus(WeeklyDiscoveryCardStatus.DISMISSED)
        val analytics = buildJsonObject {
            put("stage_name", stageName)
            put("time", formatTimeForSegment())
        }
        ElmetroApplication.instance.analytics.track("Discovery Card Dismissed", analytics)
    }

    /**
     * Inverse of the third fetch condition, read fresh from preferences on each call.
     */
    fun isSuppressed(): Boolean = !sessionSharedPreference.shouldFetchWeeklyDiscoveryCard()

    private fun handleResult(data: AKTWeeklyInsightData, firstName: String) {
        // Runs for every successful response, before the state branch, so the last state and
        // message count are kept even when the card is not shown.
        sessionSharedPreference.saveLastWeeklyInsightResponse(data.state.value, data.messages.size)

        when (data.state) {
            AKTWeeklyInsightState.OK, AKTWeeklyInsightState.NOT_READY_DATA -> {
                mobileLogWriter.info(
                    "Weekly insight card displayed",
                    MobileLogTag.WEEKLY_CARD_INSIGHTS,
                    metadata = mapOf("state" to data.state.value, "messageCount" to data.messages.size.toString())
                )
                // Tracked only when the first display date gets saved
                val isFirstDisplay = sessionSharedPreference.saveWeeklyDiscoveryCardFirstDisplayDate()
                // The status is set to DISPLAYED on every display, but the Displayed event is only
                // sent when the save above reports that this is the first display.
                sessionSharedPreference.saveWeeklyDiscoveryCardStatus(WeeklyDiscoveryCardStatus.DISPLAYED)
                if (isFirstDisplay) trackDisplayed(data)
            }

            else -> {
                mobileLogWriter.info(
                    "Weekly insight card not displayed",
                    MobileLogTag.WEEKLY_CARD_INSIGHTS,
                    metadata = mapOf("state" to data.state.value)
                )
                // Any state other than OK or NOT_READY_DATA is only tracked here; the status and
                // first display date are left unchanged.
                trackNotDisplayed(data)
            }
        }
        // Reached from both branches, so the caller must check data.state itself to decide whether
        // to show the card.
        onCardDataReady?.invoke(data, firstName)
    }

    /**
     * The checks run in order and the first match wins; any other Failure subtype maps to
     * "unknown".
     */
    private fun getErrorType(failure: Failure): String = when (failure) {
        is NetworkErrorException -> "no_internet"
        is UnexpectedErrorException -> "malformed_response"
        is SSLHandShakeErrorException -> "ssl_error"
        is SocketErrorException -> "timeout"
        is HttpErrorException -> "http_error"
        else -> "unknown"
    }

    private fun trackHttpStatus(httpCode: Int?, failure: Failure) {
        val errorType = getErrorType(failure)
        val properties = buildJsonObject {
            // The status is left out when there is no code. A network failure with a null httpCode
            // sends only error_type "no_internet" and time.
            if (httpCode != null) put("status", httpCode)
            put("error_type", errorType)
            put("time", formatTimeForSegment())
        }
        ElmetroApplication.instance.analytics.track("Discovery Card HTTP Status", properties)
    }

    private fun trackNotDisplayed(data: AKTWeeklyInsightData) {
        val properties = buildJsonObject {
            put("state", data.state.value)
            put("time", formatTimeForSegment())
        }
        ElmetroApplication.instance.analytics.track("Discovery Card Not Displayed", properties)
    }

    private fun trackHttpSuccess(httpCode: Int) {
        val properties = buildJsonObject {
            put("status", httpCode)
            put("time", formatTimeForSegment())
        }
        ElmetroApplication.instance.analytics.track("Discovery Card HTTP Status", properties)
    }

    private fun trackDisplayed(data: AKTWeeklyInsightData) {
        val properties = buildJsonObject {
            put("state", data.state.value)
            // BP_trends is added only when the state is OK and trends.bp is non-null; a
            // NOT_READY_DATA display sends only state and time.
            if (data.state == AKTWeeklyInsightState.OK) {
                data.trends.bp?.let { put("BP_trends", it.value) }
            }
            put("time", formatTimeForSegment())
        }
        ElmetroApplication.instance.analytics.track("Discovery Card Displayed", properties)
    }
}
