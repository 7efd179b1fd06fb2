/*
 * Three statuses a weekly discovery card can be marked with.
 */
package com.elmetro.domain.model.weeklyinsight

enum class WeeklyDiscoveryCardStatus {
    DISPLAYED,
    COMPLETED,
    DISMISSED,
}
