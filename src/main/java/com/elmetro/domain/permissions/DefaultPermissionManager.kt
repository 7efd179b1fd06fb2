/*
 * Routes permission checks and requests to the checker or requester registered under each
 * permission's identifier. When none is registered, check and request fall back to objects that
 * return a failed Result. The require methods throw instead.
 */
package com.elmetro.domain.permissions

class DefaultPermissionManager(
    private val allCheckers: Map<String, Permission.Checker>,
    private val allRequester: Map<String, Permission.Requester>
) : PermissionsManager {

    override suspend fun check(permission: Permission): Result<PermissionStatus> {
        val checker =
            allCheckers[permission.checkerIdentifier]
                ?: MissingPermissionChecker
        return checker.check(permission)
    }

    override suspend fun request(permission: Permission): Result<PermissionStatus> {
        val requester =
            allRequester[permission.requesterIdentifier]
                ?: MissingPermissionRequester
        return requester.request(permission)
    }

    /**
     * A null or unregistered identifier throws IllegalStateException from error() rather than
     * returning a fallback.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : Permission.Checker> requirePermissionChecker(
        identifier: String?
    ): T =
        allCheckers[identifier] as? T
            ?: error("No permission checker for identifier: $identifier")

    @Suppress("UNCHECKED_CAST")
    override fun <T : Permission.Requester> requirePermissionRequester(
        identifier: String?
    ): T =
        allRequester[identifier] as? T
            ?: error("No permission requester for identifier: $identifier")
}
