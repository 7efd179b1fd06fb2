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
import unnamed.bf3
import unnamed.c59
import unnamed.c94
import unnamed.ck5
import unnamed.hc9
import unnamed.ih
import unnamed.lo5
import unnamed.ob1
import unnamed.os2
import unnamed.q51
import unnamed.qa8
import unnamed.qm5
import unnamed.r27
import unnamed.tm2

@HiltViewModel
class UserProfileViewModel @Inject constructor(
    private val getUserInteractor: GetUserInteractor,
    private val profileOnboardingConfigProvider: ProfileOnboardingConfigProvider,
    private val onboardingStepManager: OnboardingStepManager,
    @ApplicationContext private val context: Context,
    sessionSharedPreference: SessionSharedPreference,
    featureFlagsSharedPreference: FeatureFlagsSharedPreference
) : BaseViewModel<UserProfileState>(sessionSharedPreference, featureFlagsSharedPreference, UserProfileState()) {

    private val disposables = q51()

    init {
        // loadUser only launches a coroutine, so the flag subscription below is registered before
        // the user arrives.
        loadUser()
        subscribeToFeatureFlagUpdates()
    }

    fun onAction(action: UserProfileActions) {
        when (action) {
            UserProfileActions.Refresh -> refreshUserDetails()
            UserProfileActions.OnboardingStateChanged -> {
                // refreshUserDetails already refreshes sections when the session holds a user. The
                // call below also covers the case where it holds none.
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
            UserProfileActions.ShareHiloClicked -> {
                ElmetroApplication.getInstance().analytics.track(
                    "Clicked Share",
                    buildJsonObject {
                        put("time", formatTimeForSegment())
                    }
                )
            }
            UserProfileActions.BraceletDialogDismissed -> updateState { it.copy(showBraceletDialog = false) }
            UserProfileActions.ErrorDismissed -> updateState { it.copy(error = null) }
            UserProfileActions.DebugToggleVisibility ->
                updateState { it.copy(showDeveloperOptions = !it.showDeveloperOptions) }
        }
    }

    public override fun onCleared() {
        super.onCleared()
        disposables.e()
    }

    private fun loadUser() {
        viewModelScope.launch {
            when (val result = getUserInteractor(0)) {
                is ApiResult.Success -> {
                    // The user is saved to the session before the state is built, so
                    // refreshUserDetails later sees the same user.
                    sessionSharedPreference.updateUser(result.data)
                    applyUserToState(result.data)
                }

                is ApiResult.Error -> {
                    // An error is shown only when handleFailure returns a non-null value.
                    handleFailure(result.failure)?.let { error ->
                        updateState { it.copy(error = error) }
                    }
                }
            }
        }
    }

    private fun applyUserToState(user: User) {
        val subscription = FeatureFlagManager.isFeatureEnabled(AKTFeatureFlag.G1_G2C_SUBSCRIPTION)
        updateState {
            it.copy(
                firstName = user.firstName ?: "",
                fullName = "${user.firstName} ${user.lastName}",
                username = user.username ?: "",
                userInfo = buildUserInfo(user),
                subscriptionBadgeVisible = buildSubscriptionBadgeVisibility(),
                isSubscription = subscription
            )
        }
        // The subscription value read above is passed on so the state's isSubscription and the
        // unlock and badge flags come from one reading.
        refreshSectionVisibility(subscription)
    }

    fun refreshSectionVisibility(
        isSubscription: Boolean = FeatureFlagManager.isFeatureEnabled(AKTFeatureFlag.G1_G2C_SUBSCRIPTION)
    ) {
        val syncEnabled = FeatureFlagManager.isFeatureEnabled(AKTFeatureFlag.SYNC)
        val medicationsEnabled = FeatureFlagManager.isFeatureEnabled(AKTFeatureFlag.MEDICATIONS)
        val notesEnabled = FeatureFlagManager.isFeatureEnabled(AKTFeatureFlag.NOTES)
        val reportsEnabled = FeatureFlagManager.isFeatureEnabled(AKTFeatureFlag.REPORTS)
        val newOneAppUser = FeatureFlagManager.isNewOneAppUser()
        // showSubscriptionUnlock and showSubscriptionBadge are complements on the two flags, so
        // unlock can show only while the badge is hidden. The badge ignores the onboarding config.
        updateState {
            it.copy(
                syncEnabled = syncEnabled,
                medicationsEnabled = medicationsEnabled,
                notesEnabled = notesEnabled,
                reportsEnabled = reportsEnabled,
                showFirstSectionCard = isProfileSectionVisible(ProfileScreenSections.FirstSectionCard),
                showSyncReminder = isProfileSectionVisible(ProfileScreenSections.SyncReminder),
                showMedications = isProfileSectionVisible(ProfileScreenSections.Medications),
                showNotes = isProfileSectionVisible(ProfileScreenSections.Notes),
                showBloodPressureReport = isProfileSectionVisible(ProfileScreenSections.BloodPressureReport),
                showHealthConnectSection = isProfileSectionVisible(ProfileScreenSections.HealthConnectSection),
                showSubscriptionUnlock = !isSubscription && newOneAppUser
                        && isProfileSectionVisible(ProfileScreenSections.SubscriptionUnlockSection),
                showSubscriptionBadge = isSubscription || !newOneAppUser
            )
        }
    }

    fun refreshUserDetails() {
        // This reads only the cached session, with no network call, and does nothing when the
        // session or its user is null.
        this.sessionSharedPreference.getSession()?.user?.let { applyUserToState(it) }
    }

    private fun onFeedbackClicked() {
        try {
            val session = getSession()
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
            // If building the URL throws, the bare form URL is opened so the tap still leads
            // somewhere.
            emitEvent(UserProfileEvent.OpenFeedbackUrl("https://form.typeform.com/to/FEEDBACK_FORM_ID"))
        }
    }

    private fun onHealthReportClicked() {
        onboardingStepManager.markBannerAsClicked(OnboardingBannerType.REPORT)
        emitEvent(UserProfileEvent.NavigateToReport)
    }

    private fun onSyncReminderClicked() {
        val isSyncEnabled = FeatureFlagManager.isFeatureEnabled(AKTFeatureFlag.SYNC)
        val hasMacAddress = sessionSharedPreference.getSession()?.macAddressPod != null
        // The banner is marked clicked only when sync is enabled and a pod MAC address is stored.
        // Otherwise the bracelet dialog is shown instead.
        if (isSyncEnabled && hasMacAddress) {
            onboardingStepManager.markBannerAsClicked(OnboardingBannerType.SYNC_REMINDER)
            emitEvent(UserProfileEvent.NavigateToSyncReminder)
        } else {
            updateState { it.copy(showBraceletDialog = true) }
        }

    }

    // Refreshes the section visibility every time the saved feature flags change.
    private fun subscribeToFeatureFlagUpdates() {
        val savedFlags = FeatureFlagManager.subscribeToSavedFlags()
        val subscribeScheduler = r27.a
        Objects.requireNonNull(subscribeScheduler, "scheduler is null")
        val scheduledFlags: ck5 = qm5(savedFlags, subscribeScheduler, 1)
        val observeScheduler = ih.a
        // On either early return the flags are never observed, so sections refresh only through
        // explicit actions.
        if (observeScheduler == null) {
            c59.j("scheduler == null")
            return
        }
        val bufferSize = os2.a
        if (bufferSize <= 0) {
            c59.l(tm2.f(bufferSize, "bufferSize > 0 required but it was "))
            return
        }
        val subscriber = c94(ob1 { refreshSectionVisibility() })
        try {
            // Updates are handed over through the observing scheduler's worker unless it is qa8.
            if (observeScheduler is qa8) {
                scheduledFlags.c(subscriber)
            } else {
                scheduledFlags.c(lo5(subscriber, observeScheduler.a(), bufferSize))
            }
        } catch (e: NullPointerException) {
            throw e
        } catch (e: Throwable) {
            hc9.c0(e)
            bf3.N(e)
            // Any failure other than a NullPointerException is first passed to hc9 and bf3, then
            // rethrown as a NullPointerException that carries the original as its cause, so only
            // that type leaves this step.
            val wrapped = NullPointerException("Actually not, but can't throw other exceptions due to RS")
            wrapped.initCause(e)
            throw wrapped
        }
        // The subscriber is added only after subscribing succeeded, and onCleared calls e() on
        // this same container.
        disposables.c(subscriber)
    }

    private fun buildUserInfo(user: User): String {
        return when {
            // The unit system is matched case-insensitively, and any other or null system yields
            // an empty string. Height is truncated, so 175.9 shows as 175 cm.
            user.system?.lowercase() == "Metric".lowercase() -> {
                "${user.height.toInt()} cm \u00B7 ${user.weight.toInt()}.${user.weight.formatGramsForPicker()} ${context.getString(R.string.Change_Units_Kg)} \u00B7 ${
                    context.getString(R.string.profile_age_in_years, user.birthday.calculateAge())
                }"
            }

            // Feet and inches are each truncated, while pounds are rounded to the nearest whole
            // number.
            user.system?.lowercase() == "Imperial".lowercase() -> {
                "${user.height.getHeightInFeet().toInt()}' ${user.height.getHeightInInches().toInt()}'' \u00B7 ${
                    user.weight.kgToLbs().roundToInt()
                } lbs \u00B7 ${
                    context.getString(R.string.profile_age_in_years, user.birthday.calculateAge())
                }"
            }

            else -> ""
        }
    }

    private fun buildSubscriptionBadgeVisibility(): Boolean {
        val userTypeBySubscription = FeatureFlagManager.getUserTypeBySubscription()
        val subscriptionBadgeVisible = userTypeBySubscription != UserSubscriptionType.OLD_UNSUBSCRIBED
                && userTypeBySubscription != UserSubscriptionType.NEW_UNSUBSCRIBED
        // The badge needs both a subscribed user type and the Subscription section in the current
        // onboarding config.
        return subscriptionBadgeVisible && isProfileSectionVisible(ProfileScreenSections.Subscription)
    }

    /**
     * A null birthday gives age 0. Only whole years count, so a birthday one day from now still
     * gives last year's age.
     */
    private fun LocalDate?.calculateAge(): Int =
        this?.let { Years.yearsBetween(it, LocalDate.now()).years } ?: 0

    private fun isProfileSectionVisible(section: ProfileScreenSections): Boolean {
        val state = sessionSharedPreference.getOnboardingStepState()
            ?: OnboardingStepState(1, StepStatus.INPROGRESS)
        val config = profileOnboardingConfigProvider.getConfig(state)
        return config.visibleSections.contains(section)
    }
}
