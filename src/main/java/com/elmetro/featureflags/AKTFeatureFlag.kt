/*
 * Features the app can query. isFeatureEnabled maps each one onto remote flag strings, and its
 * exhaustive when must gain a branch for any new constant.
 */
package com.elmetro.featureflags

enum class AKTFeatureFlag {
    SYNC,
    INITIALIZATION,
    CONFIRM_SLEEP,
    INSUFFICIENT_DATA,
    DATA_VALIDITY,
    CAMERA,
    G1_G2C_SUBSCRIPTION,
    NOTES,
    MEDICATIONS,
    REPORTS,
    DAY_UNLIMITED,
    WEEK_UNLIMITED,
    MONTH_UNLIMITED,
    ON_DEMAND_CUFF_MEASUREMENTS,
    HEALTH_SYNC,
    G1_FREE_TRIAL,
    TTR_DETAILS,
    STEPS_DETAILS,
    SLEEP_DETAILS,
    HEART_RATE_DETAILS,
    INTELLIGENCE_CARD
}
