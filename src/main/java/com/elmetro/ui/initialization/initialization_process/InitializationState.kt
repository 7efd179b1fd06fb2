/*
 * Lists every step the initialization flow can reach; InitializationView.showStep takes one of
 * these values to decide what the screen shows.
 */
package com.elmetro.ui.initialization.initialization_process

/**
 * Constants keep their declaration order as ordinals, so reordering them changes ordinal and
 * compareTo results.
 */
enum class InitializationState {
    RecQualityCheckStartAnimation,
    RecQualityCheckRepeat,
    RecQualityCheckRepeatAnimation,

    RecStartCounting1,
    RecStartCounting2,
    RecStartCounting3,


    RecInProgress1,
    RecInProgress2,
    RecInProgress3,


    WarningAdjust,
    WarningDoNotMove,


    RecErrorSteps_1_0,
    RecErrorSteps_12,


    ConnectionErrorPod,
    ConnectionErrorBE,
    ConnectionErrorCuff,


    RecError_2_3,
    RecError_2_4,


    RecError_2,
    RecError_3,
    RecError_4,


    RecError_6,
    RecError_7,


    RecFailed,


    Success,

    CompleteWithReinitMessage,

    Incomplete1,
    Incomplete2,
    Incomplete3,


    TechnicalIssue,

    OnboardingCalibrationNextSteps,
    OnboardingNotifications
}
