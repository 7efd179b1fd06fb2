/*
 * Defines a sealed set of system-service permissions, each passing checker and requester
 * identifiers up to Permission; ScheduleExactAlarm uses one string for both.
 */
package com.elmetro.domain.permissions.systemServicePermissions

import com.elmetro.domain.permissions.Permission

sealed class SystemServicePermission(
    override val checkerIdentifier: String?,
    override val requesterIdentifier: String?
): Permission() {
    class ScheduleExactAlarm(): SystemServicePermission(CHECKER, REQUESTER) {
        companion object{
            const val CHECKER = "schedule_exact_alarm"
            const val REQUESTER = "schedule_exact_alarm"
        }
    }
}
