/*
 * Fallback requester whose request always returns a failed Result naming the absent requester
 * identifier and permission class.
 */
package com.elmetro.domain.permissions

data object MissingPermissionRequester : Permission.Requester {

    override suspend fun request(permission: Permission): Result<PermissionStatus> =
        Result.failure(
            IllegalStateException("No requester wired for '${permission.requesterIdentifier}' (permission ${permission::class.simpleName})")
        )
}
