/*
 * Adapts Health Connect permission handling to the shared permission interfaces by passing each
 * call to an injected checker or requester. check and request forward directly and return their
 * Result unchanged.
 */
package com.elmetro.permissions.healthConnectPermissions

import com.elmetro.data.permissions.healthConnect.HealthConnectPermissionChecker
import com.elmetro.domain.permissions.Permission
import com.elmetro.domain.permissions.PermissionStatus
import com.elmetro.domain.permissions.PermissionsManager

import javax.inject.Inject

class HealthConnectPermissionManager @Inject constructor(
    private val healthConnectPermissionChecker: HealthConnectPermissionChecker,
    private val healthConnectPermissionRequester: HealthConnectPermissionRequester
) : PermissionsManager, Permission.Checker, Permission.Requester{

    override suspend fun check(permission: Permission): Result<PermissionStatus> {
        return healthConnectPermissionChecker.check(permission)
    }

    override suspend fun request(permission: Permission): Result<PermissionStatus> {
        return healthConnectPermissionRequester.request(permission)
    }

    /**
     * The identifier is not read: the same injected checker is returned for any value, including
     * null, cast to the caller's type T.
     */
    override fun <T: Permission.Checker> requirePermissionChecker(identifier: String?) = healthConnectPermissionChecker as T


    /**
     * Like the checker accessor, this returns the injected requester whatever the identifier.
     */
    override fun <T: Permission.Requester> requirePermissionRequester(identifier: String?) = healthConnectPermissionRequester as T

}
