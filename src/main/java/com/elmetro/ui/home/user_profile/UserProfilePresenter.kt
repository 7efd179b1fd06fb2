/*
 * Loads the current user for the profile screen and answers the screen's questions from session
 * preferences. loadUser shows the loader, calls getUserInteractor in presenterScope, and then
 * either stores and displays the user or hands the failure to handleFailure. setView must run
 * first, because view is lateinit and loadUser uses it without a check. The user field is filled
 * by loadUser from the interactor and by showUserDetails from the cached session. Section
 * visibility and the feedback URL both draw on the stored onboarding step state.
 */
package com.elmetro.ui.home.user_profile

import android.content.Context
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
import com.elmetro.featureflags.AKTFeatureFlag
import com.elmetro.featureflags.FeatureFlagManager
import com.elmetro.ui.base.BasePresenter
import com.elmetro.ui.base.BaseView
import com.elmetro.ui.util.SurveyUrlBuilder
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.joda.time.LocalDate
import org.joda.time.Years

class UserProfilePresenter
@Inject constructor(var getUserInteractor: GetUserInteractor) : BasePresenter() {

    @Inject
    lateinit var onboardingStepManager: OnboardingStepManager

    @Inject
    lateinit var profileOnboardingConfigProvider: ProfileOnboardingConfigProvider

    lateinit var view: UserProfileView

    // Stays null until either loader sets it; showUserDetails resets it to null when no session is
    // stored.
    var user: User? = null

    fun loadUser() {
        view.showLoader()
        presenterScope.launch {
            when (val userResult = getUserInteractor(0)) {
                is ApiResult.Success -> {
                    handleGetUser(userResult.data)
                }
                is ApiResult.Error -> {
                    handleFailure(userResult.failure)
                }
            }
        }
    }

    override fun setView(view: BaseView, context: Context) {
        super.setView(view, context)
        // Throws ClassCastException if the given view does not implement UserProfileView.
        this.view = view as UserProfileView
    }

    private fun handleGetUser(user: User) {
        view.hideLoader()
        this.user = user
        // Caches the fetched user in the session, so showUserDetails can later redraw the screen
        // without a fetch.
        sessionSharedPreference.updateUser(user)
        if (this::view.isInitialized) {
            view.showUserDetails(user)
        }
    }

    fun calculateAge(dateOfBirth: LocalDate): Int {
        // Counts only completed years, so the day before a birthday returns the lower age; a date
        // in the future gives zero or a negative number.
        return Years.yearsBetween(dateOfBirth, LocalDate.now()).years
    }

    fun isBraceletPaired(): Boolean {
        val session = sessionSharedPreference.getSession()
        // No stored session, or a session without macAddressPod, counts as not paired.
        return session?.macAddressPod != null
    }

    fun isProfileSectionVisible(section: ProfileScreenSections): Boolean {
        // With no stored state, the user is treated as being at step 1, in progress, and gets that
        // step's visible sections.
        val state = sessionSharedPreference.getOnboardingStepState() ?: OnboardingStepState(
            1,
            StepStatus.INPROGRESS,
        )
        val config = profileOnboardingConfigProvider.getConfig(state)
        return section in config.visibleSections
    }

    fun isReportFirstTime(): Boolean {
        return sessionSharedPreference.getReportIsFirstTime()
    }

    fun markBannerAsClicked(banner: OnboardingBannerType) {
        onboardingStepManager.markBannerAsClicked(banner)
    }

    /**
     * Opens the profile feedback survey URL with user and step state appended.
     */
    fun openProfileFeedback(baseUrl: String) {
        try {
            val session = this.session
            // A missing session gives an empty usernameHash and a null birthday instead of
            // reaching the catch block.
            val usernameHash = session?.usernameHash ?: ""
            val isSubscriptionEnabled = FeatureFlagManager.isFeatureEnabled(AKTFeatureFlag.G1_G2C_SUBSCRIPTION)
            val onboardingStepState = sessionSharedPreference.getOnboardingStepState()
            val birthday = session?.user?.birthday

            val builder = SurveyUrlBuilder(
                SurveyType.PROFILE_FEEDBACK,
                usernameHash,
                isSubscriptionEnabled,
                onboardingStepState,
                birthday,
                null,
                null,
                context,
            )

            val feedbackUrl = builder.buildUrl(baseUrl)
            view.openProfileFeedbackUrl(feedbackUrl)
        } catch (e: Exception) {
            // Fallback to base URL if anything fails
            view.openProfileFeedbackUrl(baseUrl)
        }
    }

    fun saveReportFirstTime() {
        sessionSharedPreference.saveReportFirstTime()
    }

    fun showUserDetails() {
        val session = sessionSharedPreference.getSession()
        // Reads only the cached session and does no fetch; with no session, the screen is left
        // unchanged.
        user = session?.user
        if (this::view.isInitialized) {
            user?.let { view.showUserDetails(it) }
        }
    }
}
