/*
 * Wires runtime-permission behaviour into the generic PermissionFlow by registering two actions
 * under their labels during construction, so both are in place before any caller drives the flow.
 */
package com.elmetro.permissions.runtimePermissions.flow.legacy

import com.elmetro.domain.permissions.PermissionsManager
import com.elmetro.permissions.flow.PermissionFlow
import com.elmetro.permissions.flow.actions.RequestPermissionAction
import com.elmetro.permissions.runtimePermissions.flow.legacy.actions.OpenSettingsAppForRuntimePermissionAction
import com.elmetro.permissions.runtimePermissions.flow.legacy.actions.RequestRuntimePermissionAction
import androidx.appcompat.app.AppCompatActivity

open class RuntimePermissionFlow(
    activity: AppCompatActivity,
    permissionsManager: PermissionsManager,
) : PermissionFlow(activity, permissionsManager) {
    init {
        // RequestPermissionAction serves only as the label, and the instance built from the
        // activity and manager is what runs for it. The class is open, and a subclass's init block
        // runs after this one.
        addAction(RequestPermissionAction, RequestRuntimePermissionAction(activity, permissionsManager))
        addAction(
            OpenSettingsAppForRuntimePermissionAction,
            OpenSettingsAppForRuntimePermissionAction(activity, permissionsManager),
        )
    }
}
