/*
 * Builds a PermissionsManager whose checker and requester maps each hold one entry under the same
 * key: a checker on the application context and a requester on the activity itself.
 */
package com.elmetro.permissions.systemServicePermissions

import android.app.Activity
import com.elmetro.data.permissions.systemService.AlarmServicePermissionChecker
import com.elmetro.domain.permissions.DefaultPermissionManager
import com.elmetro.domain.permissions.PermissionsManager

object SystemServicePermissionsManager {
    fun create(activity: Activity): PermissionsManager = DefaultPermissionManager(
        allCheckers = mapOf(
            "schedule_exact_alarm" to AlarmServicePermissionChecker(activity.applicationContext)
        ),
        allRequester = mapOf(
            "schedule_exact_alarm" to AlarmServicePermissionRequester(activity)
        )
    )
}
