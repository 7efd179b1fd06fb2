/*
 * Flattens child permissions, including nested groups, into one identifier set with duplicates
 * removed.
 */
package com.elmetro.domain.permissions.runtimePermissions

class RuntimePermissionGroup(permissions: List<RuntimePermission>) :
    RuntimePermission(
        identifiers = permissions.flatMapTo(mutableSetOf()) {
            it.identifiers
        }
    )
