/*
 * Maps the stored onboarding step number and status text to the domain step state, with JSON keys
 * bound to the companion constants.
 */
package com.elmetro.data.model.dto

import com.elmetro.domain.model.calibrationonboarding.OnboardingStepState
import com.elmetro.domain.model.calibrationonboarding.StepStatus
import com.google.gson.annotations.SerializedName

data class OnboardingStepStateDto(
    @SerializedName(CURRENT_STEP)
    val currentStep: Int = 1,
    @SerializedName(STATUS)
    val status: String = STATUS_IN_PROGRESS,
) {

    fun toCalibrationStepState(): OnboardingStepState =
        OnboardingStepState(
            currentStep,
            when (status.uppercase()) {
                // Matching is case-insensitive through uppercase, so "finished" yields FINISHED;
                // any unrecognised status, such as "DONE", falls back to INPROGRESS.
                STATUS_FINISHED -> StepStatus.FINISHED
                STATUS_IN_PROGRESS -> StepStatus.INPROGRESS
                else -> StepStatus.INPROGRESS
            }
        )

    companion object {
        const val CURRENT_STEP = "currentStep"
        const val STATUS = "status"

        const val STATUS_FINISHED = "FINISHED"
        const val STATUS_IN_PROGRESS = "INPROGRESS"
    }
}
