/*
 * Handles the step that sends the user to Health Connect settings after repeated denials. The flow
 * gets its dialog from a producer installed by one of the two extension functions below. If no
 * producer is set, the step resolves as denied at once. Otherwise it stores a request timestamp
 * and lets the producer set up and show the dialog. If the user agrees, it opens settings through
 * the Health Connect requester and then re-checks the permission to get the final status.
 */
package com.elmetro.permissions.healthConnectPermissions.flow.legacy.actions

import com.elmetro.domain.permissions.PermissionStatus
import com.elmetro.domain.permissions.PermissionsManager
import com.elmetro.permissions.flow.PermissionFlow
import com.elmetro.permissions.flow.PermissionFlowContext
import com.elmetro.permissions.healthConnectPermissions.HealthConnectPermissionRequester
import com.elmetro.permissions.healthConnectPermissions.flow.legacy.HealthConnectPermissionFlow
import com.elmetro.sharedPreference.putString
import org.joda.time.DateTime
import androidx.appcompat.app.AppCompatActivity

class OpenSettingsAppForHealthConnectPermissionAction(
    private val activity: AppCompatActivity,
    private val permissionsManager: PermissionsManager,
) : PermissionFlow.Action {

    /**
     * Null until removeOpenSettingsDialog or setupOpenSettingsDialog runs, which must happen
     * before the flow reaches this action.
     */
    var openSettingsDialogProducer: (suspend SettingsDialogProducerScope.() -> Unit)? = null

    override suspend fun process(
        context: PermissionFlowContext,
    ): PermissionFlowContext {
        val producer = openSettingsDialogProducer ?: return context.update(null, PermissionStatus.Denied())

        // Written before the dialog appears, so the timestamp is stored even when the user
        // declines.
        putString(context.lastTimeRequestedTimestampKey, DateTime().millis.toString(), activity)

        val agreedToOpenSettings = SettingsDialogProducer().run {
            producer()
            show()
        }

        if (!agreedToOpenSettings) return context.update(null, PermissionStatus.Denied())

        (permissionsManager.requirePermissionRequester("health_connect_requester") as HealthConnectPermissionRequester)
            .openSettings(context.permission)

        // The status comes from a fresh check after settings returns; a failed check gives a null
        // status.
        return context.update(null, permissionsManager.check(context.permission).getOrNull())
    }

    companion object : PermissionFlow.Action.Label
}

/**
 * Installs a producer that only passes the automatic-open flag, true by default, and configures
 * nothing else in the dialog scope.
 */
fun HealthConnectPermissionFlow.removeOpenSettingsDialog(
    shouldOpenSettingsAutomatically: Boolean = true,
) {
    (requireAction(OpenSettingsAppForHealthConnectPermissionAction) as OpenSettingsAppForHealthConnectPermissionAction)
        .openSettingsDialogProducer = {
        this.shouldOpenSettingsAutomatically(shouldOpenSettingsAutomatically)
    }
}

fun HealthConnectPermissionFlow.setupOpenSettingsDialog(
    block: suspend SettingsDialogProducerScope.() -> Unit,
) {
    (requireAction(OpenSettingsAppForHealthConnectPermissionAction) as OpenSettingsAppForHealthConnectPermissionAction)
        .openSettingsDialogProducer = block
}
