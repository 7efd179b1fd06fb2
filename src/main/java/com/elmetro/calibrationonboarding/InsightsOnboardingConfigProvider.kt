/*
 * Turns an onboarding step state into the Insights screen configuration: visible sections,
 * calibration button state, TTR blur, tooltips and banners. getConfig fills one mutable set by
 * calling the add helpers in a fixed order, and each helper adds sections only when its step
 * condition holds. Two early returns cut this short: step 0 stops after the always-visible and
 * re-init sections, and an in-progress calibration phase stops after the counter, calibrations and
 * step 2 sections. OnboardingStepManager supplies tooltips and banners and tells whether the step
 * one information card was dismissed.
 */
package com.elmetro.calibrationonboarding

import com.elmetro.domain.model.calibrationonboarding.OnboardingStepState
import com.elmetro.domain.model.calibrationonboarding.StepStatus
import javax.inject.Inject

/**
 * The manager is queried again on every getConfig call, once per tooltip and banner entry, and
 * nothing is cached here.
 */
class InsightsOnboardingConfigProvider @Inject constructor(
    private val onboardingStepManager: OnboardingStepManager,
) {
    fun getConfig(
        state: OnboardingStepState,
    ): InsightsOnboardingScreenUIConfig {
        val visibleSections = mutableSetOf<InsightsScreenSections>()
        val step = state.currentStep
        val isFinished = state.status == StepStatus.FINISHED
        // Only FINISHED and INPROGRESS are told apart; any other status leaves both flags false.
        val isInProgress = state.status == StepStatus.INPROGRESS

        // Collect tooltips and banners that should be shown
        val tooltipsToShow = collectTooltipsToShow()
        val bannersToShow = collectBannersToShow()

        // Sections that are always visible, plus the re-initialization sections
        addAlwaysVisibleSections(visibleSections)
        // Re-init sections are added before the step 0 return, so both early returns keep them
        // whenever step.isAtLeastStep(STEP4) holds.
        addReinitSections(visibleSections, step)

        // If at step 0, show nothing else
        if (step == 0) {
            // Step 0 matches no OnboardingStep entry, because step numbers start at 1. This result
            // keeps the collected tooltips and banners but only the sections added above.
            return InsightsOnboardingScreenUIConfig(
                visibleSections = visibleSections,
                calibrationButtonEnabled = false,
                ttrBlurred = false,
                tooltipsToShow = tooltipsToShow,
                bannersToShow = bannersToShow,
            )
        }

        // Add sections based on current onboarding step
        addCalibrationCounterSection(visibleSections, step, isFinished)
        addYourCalibrationsViewSection(visibleSections, step, isFinished)
        addSectionsForStep2(visibleSections, step, isFinished)

        // Sections added above this check stay visible during calibration and those added below do
        // not, so moving a helper across it changes the calibration view. For example, at step 3
        // INPROGRESS, when isInitializationPhase holds, the result has the counter and the impact
        // cards but never the Hilo education calibration card.
        if (shouldShowCalibrationButton(step, isFinished, isInProgress)) {
            // Early return if in calibration initialization phase
            return InsightsOnboardingScreenUIConfig(
                visibleSections = visibleSections,
                calibrationButtonEnabled = true,
                ttrBlurred = false,
                tooltipsToShow = emptySet(), // No tooltips during calibration
                bannersToShow = emptySet(), // No banners during calibration
            )
        }

        // This point is reached whenever no calibration button is shown, which includes every
        // FINISHED state.
        addSectionsForStep1(visibleSections, step, isFinished)
        addHiloEducationCalibrationCardSection(visibleSections, step, isFinished)
        addSectionsForStep4(visibleSections, step, isFinished)
        addSectionsForStep6(visibleSections, step)
        addSectionsForStep7(visibleSections, step)
        addSectionsForStep8(visibleSections, step)

        // Blurred only when step.isStep(STEP4) holds and the status is FINISHED.
        // addSectionsForStep4 adds TtrCard in that state, so the card shows blurred there.
        val ttrBlurred = shouldBlurTtr(step, isFinished)

        return InsightsOnboardingScreenUIConfig(
            visibleSections = visibleSections,
            calibrationButtonEnabled = false,
            ttrBlurred = ttrBlurred,
            tooltipsToShow = tooltipsToShow,
            bannersToShow = bannersToShow,
        )
    }

    private fun addAlwaysVisibleSections(visibleSections: MutableSet<InsightsScreenSections>) {
        visibleSections.add(InsightsScreenSections.TopHeader)
        visibleSections.add(InsightsScreenSections.SyncComponent)
    }

    private fun addCalibrationCounterSection(
        visibleSections: MutableSet<InsightsScreenSections>,
        step: Int,
        isFinished: Boolean,
    ) {
        // The calibration button uses this same condition plus INPROGRESS, so whenever the button
        // is enabled the counter and divider are visible too. Step 4 FINISHED is excluded, so the
        // counter disappears there.
        if (step.isInitializationPhase() && !(step.isStep(OnboardingStep.STEP4) && isFinished)) {
            visibleSections.add(InsightsScreenSections.CalibrationCounterView)
            visibleSections.add(InsightsScreenSections.TopHeaderDivider)
        }
    }

    private fun addYourCalibrationsViewSection(
        visibleSections: MutableSet<InsightsScreenSections>,
        step: Int,
        isFinished: Boolean,
    ) {
        if (step.isInitializationPhase() && !(step.isStep(OnboardingStep.STEP4) && isFinished)) {
            visibleSections.add(InsightsScreenSections.YourCalibrationsView)
        }
    }

    private fun addSectionsForStep2(
        visibleSections: MutableSet<InsightsScreenSections>,
        step: Int,
        isFinished: Boolean,
    ) {
        if (step.isAtLeastStep(OnboardingStep.STEP2)) {
            visibleSections.add(InsightsScreenSections.SleepingConfirmationCard)
        }

        // Impact cards need step 2 to be finished or any later step. Step 2 INPROGRESS gets at
        // most the sleeping confirmation card, while step 2 FINISHED or step 3 adds all four.
        if (step > OnboardingStep.STEP2.stepNumber ||
            (step.isStep(OnboardingStep.STEP2) && isFinished)
        ) {
            visibleSections.add(InsightsScreenSections.ImpactTitle)
            visibleSections.add(InsightsScreenSections.ContextualizationCards)
            visibleSections.add(InsightsScreenSections.MovementDataCard)
            visibleSections.add(InsightsScreenSections.AvgHrCard)
        }
    }

    private fun addHiloEducationCalibrationCardSection(
        visibleSections: MutableSet<InsightsScreenSections>,
        step: Int,
        isFinished: Boolean,
    ) {
        val stepAtLeast3 =
            step > OnboardingStep.STEP2.stepNumber ||
                (step.isStep(OnboardingStep.STEP2) && isFinished)
        val stepAtLeast4 =
            step > OnboardingStep.STEP3.stepNumber ||
                (step.isStep(OnboardingStep.STEP3) && isFinished)
        val stepAtLeast5 =
            step > OnboardingStep.STEP4.stepNumber ||
                (step.isStep(OnboardingStep.STEP4) && isFinished)

        // Example: step 2 INPROGRESS leaves both lower flags false, so no card is added. Step 3 in
        // any status sets stepAtLeast3, so the card is shown. Step 4 FINISHED or step 5 sets
        // stepAtLeast5 and hides the card.
        if ((stepAtLeast3 || stepAtLeast4) && !stepAtLeast5) {
            visibleSections.add(InsightsScreenSections.HiloEducationCalibrationCard)
        }
    }

    private fun addSectionsForStep1(
        visibleSections: MutableSet<InsightsScreenSections>,
        step: Int,
        isFinished: Boolean,
    ) {
        // SleepDataCard also needs FINISHED, so it is hidden whenever the current step is
        // unfinished, even far past step 1. For example, step 5 INPROGRESS shows no SleepDataCard.
        if (step.isAtLeastStep(OnboardingStep.STEP1)) {
            if (isFinished) {
                visibleSections.add(InsightsScreenSections.SleepDataCard)
            }
        }

        if (step.isStep(OnboardingStep.STEP1) && isFinished) {
            visibleSections.add(InsightsScreenSections.HiloEducationCard)
            // The information card stays hidden once the manager reports it dismissed, while the
            // education card added with it ignores that flag.
            if (!onboardingStepManager.isStepOneHiloInformationCardDismissed()) {
                visibleSections.add(InsightsScreenSections.HiloInformationCard)
            }
        }
    }

    private fun addReinitSections(
        visibleSections: MutableSet<InsightsScreenSections>,
        step: Int,
    ) {
        // These test no status, unlike addSectionsForStep4, so they can show on step 4 before it
        // is finished.
        if (step.isAtLeastStep(OnboardingStep.STEP4)) {
            visibleSections.add(InsightsScreenSections.ReInitInSync)
            visibleSections.add(InsightsScreenSections.ReinitInformationCard)
        }
    }

    private fun addSectionsForStep4(
        visibleSections: MutableSet<InsightsScreenSections>,
        step: Int,
        isFinished: Boolean,
    ) {
        // This is the same rule the Devices screen uses: step 4 INPROGRESS shows none of these
        // eight sections, and step 4 FINISHED or any later step shows all of them.
        val shouldShowStep4Sections =
            step > OnboardingStep.STEP4.stepNumber ||
                (step == OnboardingStep.STEP4.stepNumber && isFinished)

        if (shouldShowStep4Sections) {
            visibleSections.add(InsightsScreenSections.SubscriptionContainerTop)
            visibleSections.add(InsightsScreenSections.AvgBpCardContainer)
            visibleSections.add(InsightsScreenSections.AvgBpCard)
            visibleSections.add(InsightsScreenSections.TtrContainer)
            visibleSections.add(InsightsScreenSections.TtrCard)
            visibleSections.add(InsightsScreenSections.OnDemandMeasurement)
            visibleSections.add(InsightsScreenSections.LastSevenDaysHeader)
            visibleSections.add(InsightsScreenSections.TipsAndTricksCard)
        }
    }

    private fun addSectionsForStep6(
        visibleSections: MutableSet<InsightsScreenSections>,
        step: Int,
    ) {
        if (step.isAtLeastStep(OnboardingStep.STEP6)) {
            visibleSections.add(InsightsScreenSections.Notes)
        }
    }

    private fun addSectionsForStep7(
        visibleSections: MutableSet<InsightsScreenSections>,
        step: Int,
    ) {
        if (step.isAtLeastStep(OnboardingStep.STEP7)) {
            visibleSections.add(InsightsScreenSections.Medications)
        }
    }

    private fun addSectionsForStep8(
        visibleSections: MutableSet<InsightsScreenSections>,
        step: Int,
    ) {
        if (step.isAtLeastStep(OnboardingStep.STEP8)) {
            visibleSections.add(InsightsScreenSections.DownloadReportCard)
            visibleSections.add(InsightsScreenSections.LockedReportsCard)
        }
    }

    /**
     * Unlike the counter condition, this one requires INPROGRESS. An unfinished step with another
     * status therefore shows the counter but leaves the button off and goes on to the later
     * sections.
     */
    private fun shouldShowCalibrationButton(
        step: Int,
        isFinished: Boolean,
        isInProgress: Boolean,
    ): Boolean =
        step.isInitializationPhase() &&
            !(step.isStep(OnboardingStep.STEP4) && isFinished) &&
            isInProgress

    /**
     * This is checked only after the calibration return, so during calibration ttrBlurred is
     * always false.
     */
    private fun shouldBlurTtr(
        step: Int,
        isFinished: Boolean,
    ): Boolean = step.isStep(OnboardingStep.STEP4) && isFinished

    /**
     * Collects all tooltips that the onboarding step manager says should be shown
     */
    private fun collectTooltipsToShow(): Set<OnboardingTooltip> =
        OnboardingTooltip.entries
            .filter { tooltip ->
                onboardingStepManager.shouldShowTooltip(tooltip)
            }.toSet()

    /**
     * Collects all banners that the onboarding step manager says should be shown
     */
    private fun collectBannersToShow(): Set<OnboardingBannerType> =
        OnboardingBannerType.entries
            .filter { banner ->
                onboardingStepManager.shouldShowBanner(banner)
            }.toSet()
}
