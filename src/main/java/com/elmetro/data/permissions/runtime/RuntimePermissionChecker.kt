/*
 * Checks Android runtime permissions synchronously through ContextCompat.checkSelfPermission.
 * check delegates to checkNow, and the isGranted extension turns the Result into a Boolean for
 * callers outside coroutines.
 */
package com.elmetro.data.permissions.runtime

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.elmetro.domain.permissions.Permission
import com.elmetro.domain.permissions.PermissionStatus
import com.elmetro.domain.permissions.runtimePermissions.RuntimePermission
import com.elmetro.domain.permissions.runtimePermissions.applicableManifestPermissions
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class RuntimePermissionChecker @Inject constructor(
    @ApplicationContext private val context: Context,
) : Permission.Checker {
    /**
     * The function is suspend only to match Permission.Checker. It does no suspending work and
     * returns exactly what checkNow returns.
     */
    override suspend fun check(permission: Permission): Result<PermissionStatus> = checkNow(permission)

    fun checkNow(permission: Permission): Result<PermissionStatus> = runCatching {
        // A non-runtime permission makes the Result a failure, and isGranted then reports false.
        val runtimePermission = permission as? RuntimePermission
            ?: error("RuntimePermissionChecker can check only RuntimePermission")
        // Only the permissions the running SDK knows are checked; none left counts as Granted.
        if (runtimePermission.applicableManifestPermissions.all {
                // all stops at the first permission that is not granted. For example, with two
                // permissions where the second is denied, the result is Denied.
                ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
            }) {
            PermissionStatus.Granted
        } else {
            PermissionStatus.Denied()
        }
    }
}

// A failed check counts as not granted.
fun RuntimePermissionChecker.isGranted(permission: Permission): Boolean =
    checkNow(permission).getOrNull() == PermissionStatus.Granted
