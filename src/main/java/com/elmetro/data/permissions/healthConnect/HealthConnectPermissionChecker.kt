/*
 * Decides whether a Health Connect permission is granted. It first checks that the provider SDK is
 * available, then reads the whole set of granted permissions and compares it with the permission's
 * identifiers. Exceptions are captured in the returned Result instead of being thrown.
 */
package com.elmetro.data.permissions.healthConnect

import android.content.Context
import androidx.health.connect.client.HealthConnectClient
import com.elmetro.domain.permissions.Permission
import com.elmetro.domain.permissions.PermissionStatus
import com.elmetro.domain.permissions.healthConnectPermissions.HealthConnectPermission
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class HealthConnectPermissionChecker @Inject constructor(
    @ApplicationContext private val context: Context,
) : Permission.Checker {
    override suspend fun check(permission: Permission): Result<PermissionStatus> = runCatching {
        // A permission of any other type reaches error(), which runCatching turns into
        // Result.failure.
        val healthConnectPermission = permission as? HealthConnectPermission
            ?: error("HealthConnectPermissionChecker can check only HealthConnectPermission")
        // Without the Health Connect provider nothing can be granted.
        if (HealthConnectClient.getSdkStatus(context, "com.google.android.apps.healthdata") != HealthConnectClient.SDK_AVAILABLE) {
            return@runCatching PermissionStatus.Denied()
        }
        val granted = HealthConnectClient.getOrCreate(context).permissionController.getGrantedPermissions()
        // Every identifier must be granted. With an empty identifier set, containsAll returns true
        // and the result is Granted.
        if (granted.containsAll(healthConnectPermission.identifiers)) {
            PermissionStatus.Granted
        } else {
            PermissionStatus.Denied()
        }
    }
}
