/*
 * Asks for the context's permission, storing the current time first when a timestamp key is set,
 * then routes on the result: Granted is recorded with a null next label, and Denied is recorded
 * with the denied step as the next label.
 */
package com.elmetro.permissions.flow.actions

import com.elmetro.domain.permissions.PermissionStatus
import com.elmetro.domain.permissions.PermissionsManager
import com.elmetro.permissions.flow.PermissionFlow
import com.elmetro.permissions.flow.PermissionFlowContext
import com.elmetro.sharedPreference.putString
import org.joda.time.DateTime
import androidx.appcompat.app.AppCompatActivity

open class RequestPermissionAction(
        val activity: AppCompatActivity,
        val permissionsManager: PermissionsManager
) : PermissionFlow.Action {

    companion object : PermissionFlow.Action.Label

    override suspend fun process(context: PermissionFlowContext): PermissionFlowContext {

        // A blank key skips storing; otherwise the epoch milliseconds are saved as a decimal
        // string before the request starts.
        if (context.lastTimeRequestedTimestampKey.isNotBlank()) {
            putString(context.lastTimeRequestedTimestampKey,
                    DateTime().millis.toString(), activity)
        }

        // The timestamp is already saved when this runs, so it stays stored even if the request
        // fails and the failure is rethrown.
        val permissionStatus = permissionsManager.request(context.permission).getOrThrow()

        // This when has no else branch, which compiles only because Granted and the Denied
        // subtypes cover every PermissionStatus.
        return when (permissionStatus) {
            PermissionStatus.Granted -> {
                context.update(null, permissionStatus)
            }
            is PermissionStatus.Denied -> {
                context.update(DeniedPermissionAction, permissionStatus)
            }
        }
    }
}
