/*
 * Enumerates the motivation goal choices, with OTHER as the last entry.
 */
package com.elmetro.domain.enums

enum class MotivationGoal {
    CARDIAC_EVENT,
    KIDNEY_PROBLEM,
    STROKE,
    CAREGIVER,
    HYPERTENSION_HISTORY,
    OPTIMIZE_HEALTH,
    OTHER
}
