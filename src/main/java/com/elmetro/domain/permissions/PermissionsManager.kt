/*
 * Combines checking and requesting with typed lookups of registered checkers and requesters by
 * identifier.
 */
package com.elmetro.domain.permissions

interface PermissionsManager : Permission.Checker, Permission.Requester {
    fun <T : Permission.Checker> requirePermissionChecker(
        identifier: String?
    ): T

    fun <T : Permission.Requester> requirePermissionRequester(
        identifier: String?
    ): T
}
