/*
 * Base type for permissions: each names the checker and requester that handle it, and isGranted
 * reduces a check to true only for Granted.
 */
package com.elmetro.domain.permissions

abstract class Permission {

    interface Checker {
        suspend fun check(permission: Permission): Result<PermissionStatus>
    }

    interface Requester {
        suspend fun request(permission: Permission): Result<PermissionStatus>
    }

    abstract val checkerIdentifier: String?
    abstract val requesterIdentifier: String?
}

// A failed check counts as not granted.
suspend fun Permission.Checker.isGranted(permission: Permission): Boolean =
    check(permission).getOrNull() == PermissionStatus.Granted
