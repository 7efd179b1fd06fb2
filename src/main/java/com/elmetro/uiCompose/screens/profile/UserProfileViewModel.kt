/*
 * Backs the profile screen: it loads the user, turns the user record and feature flags into a
 * UserProfileState, and answers UserProfileActions by updating that state, recording banner clicks
 * with OnboardingStepManager or emitting UserProfileEvent navigation events. User data comes from
 * GetUserInteractor at creation and later from the session preference. Each time user data is
 * applied, the visible sections are also recomputed. Section visibility combines live feature
 * flags with the ProfileOnboardingConfigProvider config for the stored onboarding step. A flag
 * subscription started at creation repeats that recomputation on the main thread whenever saved
 * flags change, and it is disposed when the view model is cleared.
 */
package com.elmetro.uiCompose.screens.profile

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.elmetro.ElmetroApplication
import com.elmetro.calibrationonboarding.OnboardingBannerType
import com.elmetro.calibrationonboarding.OnboardingStepManager
import com.elmetro.calibrationonboarding.ProfileOnboardingConfigProvider
import com.elmetro.calibrationonboarding.ProfileScreenSections
import com.elmetro.domain.core.ApiResult
import com.elmetro.domain.enums.SurveyType
import com.elmetro.domain.interactor.GetUserInteractor
import com.elmetro.domain.model.User
import com.elmetro.domain.model.calibrationonboarding.OnboardingStepState
import com.elmetro.domain.model.calibrationonboarding.StepStatus
import com.elmetro.domain.sharedPreference.FeatureFlagsSharedPreference
import com.elmetro.domain.sharedPreference.SessionSharedPreference
import com.elmetro.featureflags.AKTFeatureFlag
import com.elmetro.featureflags.FeatureFlagManager
import com.elmetro.featureflags.UserSubscriptionType
import com.elmetro.translations.R
import com.elmetro.ui.util.SurveyUrlBuilder
import com.elmetro.ui.util.formatGramsForPicker
import com.elmetro.ui.util.formatTimeForSegment
import com.elmetro.ui.util.getHeightInFeet
import com.elmetro.ui.util.getHeightInInches
import com.elmetro.ui.util.kgToLbs
import com.elmetro.uiCompose.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Objects
import javax.inject.Inject
import kotlin.math.roundToInt
import kotlinx.coroutines.launch
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import org.joda.time.LocalDate
import org.joda.time.Years
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.observers.LambdaObserver
import io.reactivex.Observable
import io.reactivex.exceptions.Exceptions
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.Flowable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.internal.schedulers.TrampolineScheduler
import io.reactivex.schedulers.Schedulers

/**
 * Injected by Hilt. The two preferences are handed to BaseViewModel, which supplies the
 * sessionSharedPreference used below. The state starts as a default UserProfileState until
 * loadUser applies a user.
 */
@HiltViewModel
class UserProfileViewModel @Inject constructor(
    private val getUserInteractor: GetUserInteractor,
    private val profileOnboardingConfigProvider: ProfileOnboardingConfigProvider,
    private val onboardingStepManager: OnboardingStepManager,
    @ApplicationContext private val context: Context,
    sessionSharedPreference: SessionSharedPreference,
    featureFlagsSharedPreference: FeatureFlagsSharedPreference
) : BaseViewModel<UserProfileState>(sessionSharedPreference, featureFlagsSharedPreference, UserProfileState()) {

    /**
     * Holds only the feature flag subscription added at the end of subscribeToFeatureFlagUpdates.
     */
    private val disposables = CompositeDisposable()

    /**
     * The user request runs later in viewModelScope, while the flag subscription is attached right
     * away, so a flag change can refresh sections before any user has been applied.
     */
    init {
        loadUser()
        subscribeToFeatureFlagUpdates()
    }

    fun onAction(action: UserProfileActions) {
        when (action) {
            UserProfileActions.Refresh -> refreshUserDetails()
            // refreshUserDetails recomputes sections only when the session holds a user, so the
            // explicit refreshSectionVisibility call keeps the banners in step with a new
            // onboarding step even without a cached user.
            UserProfileActions.OnboardingStateChanged -> {
                refreshUserDetails()
                refreshSectionVisibility()
            }
            UserProfileActions.SyncReminderClicked -> onSyncReminderClicked()
            UserProfileActions.MedicationsClicked ->
                onboardingStepManager.markBannerAsClicked(OnboardingBannerType.MEDICATIONS)
            UserProfileActions.AllNotesClicked ->
                onboardingStepManager.markBannerAsClicked(OnboardingBannerType.NOTES)
            UserProfileActions.HealthReportClicked -> onHealthReportClicked()
            UserProfileActions.FeedbackClicked -> onFeedbackClicked()
            // Only sends an analytics event carrying the time from formatTimeForSegment; the
            // screen state is left unchanged.
            UserProfileActions.ShareHiloClicked -> {
                ElmetroApplication.getInstance().analytics.track(
                    "Clicked Share",
                    buildJsonObject {
                        put("time", formatTimeForSegment())
                    }
                )
            }
            UserProfileActions.BraceletDialogDismissed -> updateState { copy(showBraceletNotPairedDialog = false) }
            UserProfileActions.ErrorDismissed -> updateState { copy(error = null) }
            // Flips the current value, so two DebugToggleVisibility actions in a row restore the
            // earlier visibility.
            UserProfileActions.DebugToggleVisibility ->
                updateState { copy(showDeveloperOptions = !this.showDeveloperOptions) }
        }
    }

    public override fun onCleared() {
        super.onCleared()
        // Disposing the flag subscription here stops its main-thread callback from updating the
        // state of a cleared view model.
        disposables.clear()
    }

    private fun loadUser() {
        viewModelScope.launch {
            // On success the user is written to the session before being applied, so later
            // refreshUserDetails calls see the same data.
            when (val result = getUserInteractor(0)) {
                is ApiResult.Success -> {
                    sessionSharedPreference.updateUser(result.data)
                    applyUserToState(result.data)
                }

                is ApiResult.Error -> {
                    // handleFailure decides whether the failure is shown; a null result leaves the
                    // state unchanged.
                    handleFailure(result.failure)?.let { error ->
                        updateState { copy(error = error) }
                    }
                }
            }
        }
    }

    /**
     * Reads the subscription flag once and passes it on, so hasActiveSubscription and the unlock
     * section use the same value. A missing first name or username becomes an empty string.
     */
    private fun applyUserToState(user: User) {
        val subscription = FeatureFlagManager.isFeatureEnabled(AKTFeatureFlag.G1_G2C_SUBSCRIPTION)
        updateState {
            copy(
                firstName = user.firstName ?: "",
                fullName = "${user.firstName} ${user.lastName}",
                userEmail = user.username ?: "",
                userInfo = buildUserInfo(user),
                showSubscriptionBadge = buildSubscriptionBadgeVisibility(),
                hasActiveSubscription = subscription
            )
        }
        refreshSectionVisibility(subscription)
    }

    /**
     * Recomputes every flag and visibility field in one updateState. For example, with
     * isSubscription false and newOneAppUser true, the badge is hidden and the unlock section
     * depends only on the config. With isSubscription true, unlock is hidden and the badge is
     * shown.
     */
    fun refreshSectionVisibility(
        isSubscription: Boolean = FeatureFlagManager.isFeatureEnabled(AKTFeatureFlag.G1_G2C_SUBSCRIPTION)
    ) {
        val syncEnabled = FeatureFlagManager.isFeatureEnabled(AKTFeatureFlag.SYNC)
        val medicationsEnabled = FeatureFlagManager.isFeatureEnabled(AKTFeatureFlag.MEDICATIONS)
        val notesEnabled = FeatureFlagManager.isFeatureEnabled(AKTFeatureFlag.NOTES)
        val reportsEnabled = FeatureFlagManager.isFeatureEnabled(AKTFeatureFlag.REPORTS)
        val newOneAppUser = FeatureFlagManager.isNewOneAppUser()
        // Each isProfileSectionVisible call below reads the stored onboarding step again and asks
        // the provider for its config.
        updateState {
            copy(
                hasSyncFlag = syncEnabled,
                hasMedicationsFlag = medicationsEnabled,
                hasNotesFlag = notesEnabled,
                hasHealthReportFlag = reportsEnabled,
                isFirstSectionVisible = isProfileSectionVisible(ProfileScreenSections.FirstSectionCard),
                isSyncReminderVisible = isProfileSectionVisible(ProfileScreenSections.SyncReminder),
                isMedicationsVisible = isProfileSectionVisible(ProfileScreenSections.Medications),
                isAllNotesVisible = isProfileSectionVisible(ProfileScreenSections.Notes),
                isHealthReportVisible = isProfileSectionVisible(ProfileScreenSections.BloodPressureReport),
                isHealthConnectVisible = isProfileSectionVisible(ProfileScreenSections.HealthConnectSection),
                isSubscriptionUnlockVisible = !isSubscription && newOneAppUser
                        && isProfileSectionVisible(ProfileScreenSections.SubscriptionUnlockSection),
                isManageSubscriptionVisible = isProfileSectionVisible(ProfileScreenSections.Subscription),
                showSubscriptionBadge = isSubscription || !newOneAppUser
            )
        }
    }

    /**
     * Reapplies the user cached in the session without a network call; does nothing when there is
     * no session or no user.
     */
    fun refreshUserDetails() {
        this.sessionSharedPreference.getSession()?.user?.let { applyUserToState(it) }
    }

    private fun onFeedbackClicked() {
        // Any exception while building the survey URL falls back to the bare form address, so a
        // click always emits OpenFeedbackUrl.
        try {
            val session = getSession()
            // A missing session gives an empty username hash and a null birthday to the builder.
            val surveyUrl = SurveyUrlBuilder(
                SurveyType.PROFILE_FEEDBACK,
                session?.usernameHash ?: "",
                FeatureFlagManager.isFeatureEnabled(AKTFeatureFlag.G1_G2C_SUBSCRIPTION),
                sessionSharedPreference.getOnboardingStepState(),
                session?.user?.birthday,
                null,
                null,
                context
            ).buildUrl("https://form.typeform.com/to/FEEDBACK_FORM_ID")
            emitEvent(UserProfileEvent.OpenFeedbackUrl(surveyUrl))
        } catch (e: Exception) {
            emitEvent(UserProfileEvent.OpenFeedbackUrl("https://form.typeform.com/to/FEEDBACK_FORM_ID"))
        }
    }

    private fun onHealthReportClicked() {
        // The banner click is recorded before the navigation event is emitted.
        onboardingStepManager.markBannerAsClicked(OnboardingBannerType.REPORT)
        emitEvent(UserProfileEvent.NavigateToReport)
    }

    private fun onSyncReminderClicked() {
        val isSyncEnabled = FeatureFlagManager.isFeatureEnabled(AKTFeatureFlag.SYNC)
        val hasMacAddress = sessionSharedPreference.getSession()?.macAddressPod != null
        // Navigation needs both the SYNC flag and a stored pod MAC address. Otherwise the
        // not-paired dialog is shown and the banner click is not recorded.
        if (isSyncEnabled && hasMacAddress) {
            onboardingStepManager.markBannerAsClicked(OnboardingBannerType.SYNC_REMINDER)
            emitEvent(UserProfileEvent.NavigateToSyncReminder)
        } else {
            updateState { copy(showBraceletNotPairedDialog = true) }
        }

    }

    // Refreshes the section visibility every time the saved feature flags change.
    private fun subscribeToFeatureFlagUpdates() {
        val savedFlags = FeatureFlagManager.subscribeToSavedFlags()
        // The saved flags stream is subscribed on the IO scheduler, while its emissions are
        // delivered on the Android main thread, where refreshSectionVisibility updates state.
        val subscribeScheduler = Schedulers.io()
        // Guard checks: a null scheduler throws NullPointerException and a non-positive buffer
        // size throws IllegalArgumentException, both before anything is subscribed.
        Objects.requireNonNull(subscribeScheduler, "scheduler is null")
        val scheduledFlags: Observable<Any> = savedFlags.subscribeOn(subscribeScheduler)
        val observeScheduler = AndroidSchedulers.mainThread()
        if (observeScheduler == null) {
            throw NullPointerException("scheduler == null")
            return
        }
        val bufferSize = Flowable.bufferSize()
        if (bufferSize <= 0) {
            throw IllegalArgumentException("bufferSize > 0 required but it was $bufferSize")
            return
        }
        // Emitted values are ignored; each one just triggers refreshSectionVisibility, which reads
        // the subscription flag afresh. Errors go to Functions.ON_ERROR_MISSING, and the
        // completion and subscription callbacks do nothing.
        val subscriber = LambdaObserver<Any>(Consumer { refreshSectionVisibility() }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer())
        try {
            // Updates are handed over through the observing scheduler's worker unless it is TrampolineScheduler.
            if (observeScheduler is TrampolineScheduler) {
                scheduledFlags.subscribe(subscriber)
            } else {
                // With delayError false, an error is delivered without waiting for queued updates;
                // the queue size hint comes from Flowable.bufferSize().
                scheduledFlags.observeOn(observeScheduler, false, bufferSize).subscribe(subscriber)
            }
        } catch (e: NullPointerException) {
            throw e
        } catch (e: Throwable) {
            Exceptions.throwIfFatal(e)
            RxJavaPlugins.onError(e)
            // Any failure other than a NullPointerException is first passed to Exceptions and RxJavaPlugins, then
            // rethrown as a NullPointerException that carries the original as its cause, so only
            // that type leaves this step.
            val wrapped = NullPointerException("Actually not, but can't throw other exceptions due to RS")
            wrapped.initCause(e)
            throw wrapped
        }
        // The subscriber is added only after subscribing succeeded, and onCleared calls clear() on
        // this same container.
        disposables.add(subscriber)

    }

    /**
     * Builds the one-line summary of height, weight and age joined by middle dots. The unit system
     * is matched ignoring case, and an unknown or null system yields an empty string. Metric shows
     * whole centimetres, then whole kilograms followed by a dot and formatGramsForPicker's output.
     * Imperial shows feet and inches from the height helpers, and pounds rounded to the nearest
     * integer.
     */
    private fun buildUserInfo(user: User): String {
        return when {
            user.system?.lowercase() == "Metric".lowercase() -> {
                "${user.height.toInt()} cm \u00B7 ${user.weight.toInt()}.${user.weight.formatGramsForPicker()} ${context.getString(R.string.Change_Units_Kg)} \u00B7 ${
                    context.getString(R.string.profile_age_in_years, user.birthday.calculateAge())
                }"
            }

            user.system?.lowercase() == "Imperial".lowercase() -> {
                "${getHeightInFeet(user.height).toInt()}' ${getHeightInInches(user.height).toInt()}'' \u00B7 ${
                    user.weight.kgToLbs().roundToInt()
                } lbs \u00B7 ${
                    context.getString(R.string.profile_age_in_years, user.birthday.calculateAge())
                }"
            }

            else -> ""
        }
    }

    /**
     * The badge needs a subscription type other than either unsubscribed kind, and the
     * Subscription section must be in the current onboarding config.
     */
    private fun buildSubscriptionBadgeVisibility(): Boolean {
        val userTypeBySubscription = FeatureFlagManager.getUserTypeBySubscription()
        val subscriptionBadgeVisible = userTypeBySubscription != UserSubscriptionType.OLD_UNSUBSCRIBED
                && userTypeBySubscription != UserSubscriptionType.NEW_UNSUBSCRIBED
        return subscriptionBadgeVisible && isProfileSectionVisible(ProfileScreenSections.Subscription)
    }

    /**
     * Counts whole years up to today, so one day before the 30th birthday gives 29; a null
     * birthday gives 0.
     */
    private fun LocalDate?.calculateAge(): Int =
        this?.let { Years.yearsBetween(it, LocalDate.now()).years } ?: 0

    private fun isProfileSectionVisible(section: ProfileScreenSections): Boolean {
        // Without a stored onboarding state, the config for OnboardingStepState(1, INPROGRESS) is
        // used.
        val state = sessionSharedPreference.getOnboardingStepState()
            ?: OnboardingStepState(1, StepStatus.INPROGRESS)
        val config = profileOnboardingConfigProvider.getConfig(state)
        return config.visibleSections.contains(section)
    }
}
