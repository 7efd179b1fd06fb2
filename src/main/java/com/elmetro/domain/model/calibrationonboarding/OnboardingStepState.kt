package com.elmetro.domain.model.calibrationonboarding

/**
 * State object that represents the current step of the onboarding flow.
 *
 * @property currentStep The current step.
 * @property status Indicates the [StepStatus] of the current step. Use this to track whether the
 *                   step is currently being worked on ([StepStatus.INPROGRESS]) or has been
 *                   completed ([StepStatus.FINISHED]).
 */
data class OnboardingStepState(val currentStep: Int, val status: StepStatus)
