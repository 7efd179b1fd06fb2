/*
 * Merges the identifiers of several Health Connect permissions into one set, dropping duplicates.
 */
package com.elmetro.domain.permissions.healthConnectPermissions

class HealthConnectPermissionGroup(permissions: List<HealthConnectPermission>) :
    HealthConnectPermission(
        identifiers = permissions.flatMapTo(mutableSetOf()) {
            it.identifiers
        }
    )
