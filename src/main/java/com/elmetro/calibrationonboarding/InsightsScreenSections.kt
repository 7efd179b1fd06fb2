/*
 * Names the Insights screen sections. InsightsOnboardingConfigProvider adds entries to a mutable
 * set to make sections visible, so visibility depends only on which entries it adds, not on their
 * order here.
 */
package com.elmetro.calibrationonboarding

enum class InsightsScreenSections {
    TopHeader,
    TopHeaderDivider,
    SubscriptionContainerTop,
    SyncComponent,
    ReInitInSync,
    LastSevenDaysHeader,
    CalibrationCounterView,
    HiloInformationCard,
    HiloEducationCard,
    YourCalibrationsView,
    HiloEducationCalibrationCard,
    AvgBpCardContainer,
    AvgBpCard,
    TtrContainer,
    TtrCard,
    ImpactTitle,
    ContextualizationCards,
    SleepDataCard,
    MovementDataCard,
    AvgHrCard,
    SleepingConfirmationCard,
    ReinitInformationCard,
    TipsAndTricksCard,
    Notes,
    Medications,
    OnDemandMeasurement,
    DownloadReportCard,
    LockedReportsCard,
    UnlockMoreInsightsCard,
}
