/*
 * Combines a runtime permission requester and checker into one PermissionsManager by delegating
 * both interfaces to the injected instances. The require accessors hand back those same instances
 * whatever identifier is passed, and the companion builds a manager from an Activity.
 */
package com.elmetro.permissions.runtimePermissions

import android.app.Activity
import com.elmetro.data.permissions.runtime.RuntimePermissionChecker
import com.elmetro.domain.permissions.Permission
import com.elmetro.domain.permissions.PermissionsManager
import java.util.Objects
import javax.inject.Inject
import javax.inject.Named

class RuntimePermissionsManager @Inject constructor(
    @Named("runtime_requester") private val requester: Permission.Requester,
    @Named("runtime_checker") private val checker: Permission.Checker
) : PermissionsManager, Permission.Requester by requester, Permission.Checker by checker {

    /**
     * The identifier is ignored, and the cast is unchecked, so asking for a T that the checker is
     * not fails only where the result is used as T.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : Permission.Checker> requirePermissionChecker(identifier: String?): T =
        checker as T

    @Suppress("UNCHECKED_CAST")
    override fun <T : Permission.Requester> requirePermissionRequester(identifier: String?): T =
        requester as T

    companion object {
        fun create(activity: Activity): PermissionsManager {
            // The checker is built on the application context, and requireNonNull throws if that
            // is null; only the requester receives the activity itself.
            val checker = RuntimePermissionChecker(Objects.requireNonNull(activity.applicationContext))
            val requester = RuntimePermissionRequester.create(activity);
            return RuntimePermissionsManager(requester, checker);
        }
    }
}
