/*
 * Picks the next action of a permission flow for the notification permission, from the time the
 * permission was last requested.
 */
package com.elmetro.ui.initialization.initialization_process

import com.elmetro.permissions.flow.PermissionFlow
import com.elmetro.permissions.flow.PermissionFlowContext
import com.elmetro.permissions.flow.actions.RequestPermissionAction
import com.elmetro.permissions.runtimePermissions.flow.legacy.actions.OpenSettingsAppForRuntimePermissionAction
import com.elmetro.sharedPreference.getString

class NotificationPermissionLabel(
    private val activity: InitializationActivity
) {

    operator fun invoke(context: PermissionFlowContext): PermissionFlow.Action.Label? {
        // The timestamp is stored as a string, so a missing or non-numeric value becomes null
        // here.
        val timeMs = getString(context.lastTimeRequestedTimestampKey, activity)?.toLongOrNull()
        // No stored request time: request the permission; more than 3 s since the last request: open the settings app.
        return when {
            timeMs == null -> {
                return RequestPermissionAction
            }

            // Example: stored 10000, now 14000 gives 4000 > 3000, so settings opens; now 12500
            // gives 2500, and exactly 3000 also returns null.
            System.currentTimeMillis() - timeMs > 3000 -> OpenSettingsAppForRuntimePermissionAction
            else -> null
        }
    }
}
