package com.elmetro.domain.model.calibrationonboarding

/**
 * Represents the status of a step in the onboarding process.
 */
enum class StepStatus {
    /**
     * The step is currently in progress.
     */
    INPROGRESS,

    /**
     * The step has finished.
     */
    FINISHED
}
