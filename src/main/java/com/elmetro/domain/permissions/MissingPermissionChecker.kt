/*
 * Fallback checker that always fails with an IllegalStateException naming the missing identifier
 * and permission class.
 */
package com.elmetro.domain.permissions

data object MissingPermissionChecker : Permission.Checker {

    override suspend fun check(permission: Permission): Result<PermissionStatus> =
        Result.failure(
            IllegalStateException("No checker wired for '${permission.checkerIdentifier}' (permission ${permission::class.simpleName})")
        )
}
