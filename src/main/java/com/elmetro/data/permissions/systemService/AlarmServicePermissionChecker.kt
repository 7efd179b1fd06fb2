/*
 * Reports whether the app may schedule exact alarms as a Result, so any thrown error becomes a
 * failure instead of escaping; the suspend check just delegates to checkNow.
 */
package com.elmetro.data.permissions.systemService

import android.app.AlarmManager
import android.content.Context
import android.os.Build
import com.elmetro.domain.permissions.Permission
import com.elmetro.domain.permissions.PermissionStatus
import com.elmetro.domain.permissions.systemServicePermissions.SystemServicePermission
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class AlarmServicePermissionChecker @Inject constructor(
    @ApplicationContext private val context: Context,
) : Permission.Checker {
    override suspend fun check(permission: Permission): Result<PermissionStatus> = checkNow(permission)

    fun checkNow(permission: Permission): Result<PermissionStatus> = runCatching {
        // Any other permission type throws here, which runCatching turns into a failed Result.
        if (permission !is SystemServicePermission.ScheduleExactAlarm) {
            error("")
        }
        // Android versions below S report Granted without asking AlarmManager.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val alarmManager: AlarmManager? = context.getSystemService(AlarmManager::class.java)
            // A null AlarmManager fails this comparison and yields Denied.
            if (alarmManager?.canScheduleExactAlarms() == true) {
                PermissionStatus.Granted
            } else {
                PermissionStatus.Denied()
            }
        } else {
            PermissionStatus.Granted
        }
    }
}
