package com.elmetro.calibrationonboarding

import com.elmetro.domain.model.calibrationonboarding.OnboardingStepState
import com.elmetro.domain.model.calibrationonboarding.StepStatus
import com.elmetro.domain.sharedPreference.SessionSharedPreference
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Holds no state of its own. Every query re-reads SessionSharedPreference, so results always
 * reflect the latest saved state.
 */
@Singleton
class OnboardingStepManager @Inject constructor(
    private val sessionSharedPreference: SessionSharedPreference
) {

    fun isStepOneHiloInformationCardDismissed(): Boolean {
        return sessionSharedPreference.isStepOneHiloInformationCardDismissed()
    }

    fun dismissStepOneHiloInformationCard() {
        sessionSharedPreference.saveStepOneHiloInformationCardDismissed()
    }

    /**
     * Returns the current step number, or STEP1 if not set.
     */
    fun getCurrentStep(): Int {
        // A missing state counts as the first step rather than an error.
        return sessionSharedPreference.getOnboardingStepState()?.currentStep
            ?: OnboardingStep.STEP1.stepNumber
    }

    /**
     * Returns the required action for the current step,
     * or GET if no step is set.
     */
    fun getRequiredAction(): OnboardingStepAction {
        val stepState = sessionSharedPreference.getOnboardingStepState()
        // The status is ignored here. Any step at or past STEP5, including STEP10, needs COMPLETE.
        // A missing state or an earlier step needs GET.
        return when {
            stepState == null -> OnboardingStepAction.GET
            stepState.currentStep.isAtLeastStep(OnboardingStep.STEP5) -> OnboardingStepAction.COMPLETE
            else -> OnboardingStepAction.GET
        }
    }

    /**
     * Check if the user has completed onboarding (STEP10).
     */
    fun hasCompletedOnboarding(): Boolean {
        val stepState = sessionSharedPreference.getOnboardingStepState()
        // Only exactly STEP10 counts, because isStep compares for equality. A missing state
        // returns false.
        return stepState?.currentStep?.isOnboardingStepsCompleted() == true
    }

    /**
     * Check if we're still in the initialization phase (STEP1 to STEP4).
     */
    fun shouldSendCompleteAfterInitialization(): Boolean {
        val currentOnboardingState = sessionSharedPreference.getOnboardingStepState()
        // A missing state counts as still initializing. STEP4 with status FINISHED does not.
        return currentOnboardingState == null || (currentOnboardingState.currentStep.isAtMostStep(OnboardingStep.STEP4) && currentOnboardingState.status != StepStatus.FINISHED)
    }

    /**
     * Check if calibration step has been completed (STEP4).
     */
    fun isStep4Completed(): Boolean {
        val state = sessionSharedPreference.getOnboardingStepState() ?: return false

        // Any step outside the inclusive STEP1..STEP4 range counts as completed, whatever its
        // status.
        return when {
            // If we're past initialization phase, step 4 is considered completed
            !state.currentStep.isInitializationPhase() -> true

            // Calibration step is completed when step is FINISHED
            state.currentStep.isStep(OnboardingStep.STEP4) && state.status == StepStatus.FINISHED -> true

            else -> false
        }
    }

    // ========== Calibration Complete Bottom Sheet ==========

    /**
     * Returns true when onboarding has just moved past calibration,
     * and the setup complete bottom sheet has not been shown yet.
     */
    fun shouldShowCalibrationCompleteStep(): Boolean {
        val state = sessionSharedPreference.getOnboardingStepState() ?: return false
        // True only while the state is exactly STEP4 and FINISHED. Once the step advances, the
        // sheet is not offered even if it was never marked shown.
        val isPastCalibrationPhase =
            state.currentStep.isStep(OnboardingStep.STEP4) && state.status == StepStatus.FINISHED
        val alreadyShown = sessionSharedPreference.isSetupCompleteBottomSheetShown()
        return isPastCalibrationPhase && !alreadyShown
    }

    fun markSetupCompleteBottomSheetAsShown() {
        sessionSharedPreference.saveSetupCompleteBottomSheetShown()
    }

    // ========== Tooltip Management ==========

    /**
     * Check if a tooltip should be shown.
     */
    fun shouldShowTooltip(tooltip: OnboardingTooltip): Boolean {
        val currentState = sessionSharedPreference.getOnboardingStepState() ?: return false

        val isCorrectStep = currentState.currentStep.isStep(tooltip.step)
        // The saved key is the lowercased enum name and must match markTooltipAsShown. Renaming a
        // constant makes an already-shown tooltip show again.
        val alreadyShown = sessionSharedPreference.isOnboardingTooltipShown(tooltip.name.lowercase())

        // A tooltip is offered only on its exact step. Moving past that step hides it even if it
        // was never marked shown.
        return isCorrectStep && !alreadyShown
    }

    /**
     * Mark a tooltip as shown.
     */
    fun markTooltipAsShown(tooltip: OnboardingTooltip) {
        sessionSharedPreference.saveOnboardingTooltipShown(tooltip.name.lowercase())
    }

    // ========== Banner Management ==========

    /**
     * Check if a banner should be shown.
     * Handles special case for DAILY_HABITS which also requires FINISHED status.
     */
    fun shouldShowBanner(banner: OnboardingBannerType): Boolean {
        val currentState = sessionSharedPreference.getOnboardingStepState() ?: return false

        // Check if we're on the correct step
        val isCorrectStep = currentState.currentStep.isStep(banner.step)

        // Check if banner was clicked before
        val alreadyClicked = sessionSharedPreference.isOnboardingBannerClicked(banner.name.lowercase())

        // For DAILY_HABITS, also check if status is FINISHED
        if (banner == OnboardingBannerType.DAILY_HABITS) {
            // Other banners ignore the status. DAILY_HABITS also waits for its step to be
            // FINISHED.
            val isFinished = currentState.status == StepStatus.FINISHED
            return isCorrectStep && isFinished && !alreadyClicked
        }

        return isCorrectStep && !alreadyClicked
    }

    /**
     * Mark a banner as clicked/shown.
     */
    fun markBannerAsClicked(banner: OnboardingBannerType) {
        sessionSharedPreference.saveOnboardingBannerClicked(banner.name.lowercase())
    }
}

fun Int.isAtLeastStep(step: OnboardingStep): Boolean = this >= step.stepNumber

fun Int.isAtMostStep(step: OnboardingStep): Boolean = this <= step.stepNumber

// Inclusive on both ends
fun Int.isBetweenSteps(from: OnboardingStep, to: OnboardingStep): Boolean =
    this in from.stepNumber..to.stepNumber

/**
 * Inclusive on both ends, so STEP4 itself still counts as initialization.
 */
fun Int.isInitializationPhase(): Boolean = isBetweenSteps(OnboardingStep.STEP1, OnboardingStep.STEP4)

fun Int.isOnboardingStepsCompleted(): Boolean = isStep(OnboardingStep.STEP10)

fun Int.isStep(step: OnboardingStep): Boolean = this == step.stepNumber
