/*
 * Asks the user whether to open the system settings for a runtime permission and routes the flow
 * by the answer. process stores the request time, hands a CompletableDeferred to a
 * caller-installed producer and suspends until it is completed. It then either opens settings and
 * returns to the permission check, or ends the flow as permanently denied.
 */
package com.elmetro.permissions.runtimePermissions.flow.legacy.actions

import com.elmetro.domain.permissions.PermissionsManager
import com.elmetro.domain.permissions.runtimePermissions.RuntimePermissionDeniedStatus
import com.elmetro.permissions.flow.PermissionFlow
import com.elmetro.permissions.flow.PermissionFlowContext
import com.elmetro.permissions.flow.actions.CheckPermissionAction
import com.elmetro.permissions.runtimePermissions.RuntimePermissionRequester
import com.elmetro.sharedPreference.putString
import kotlinx.coroutines.CompletableDeferred
import org.joda.time.DateTime
import androidx.appcompat.app.AppCompatActivity

open class OpenSettingsAppForRuntimePermissionAction(
    private val activity: AppCompatActivity,
    private val permissionsManager: PermissionsManager
) : PermissionFlow.Action {
    companion object : PermissionFlow.Action.Label

    /**
     * Installed by customOpenSettingsDialog or defaultOpenSettingsDialog; while null, process
     * skips the dialog and the timestamp write and reports PermanentlyDenied.
     */
    var openSettingsDialogProducer: (suspend CompletableDeferred<Boolean>.() -> Unit)? = null

    override suspend fun process(context: PermissionFlowContext): PermissionFlowContext {
        val openSettingsProducer = openSettingsDialogProducer
            ?: return context.update(null, RuntimePermissionDeniedStatus.PermanentlyDenied)

        // Written before the dialog, so the current time in milliseconds is saved whichever answer
        // the user gives.
        putString(context.lastTimeRequestedTimestampKey, DateTime().millis.toString(), activity)

        // The producer completes the deferred with the user's choice
        val openSettingsDeferred = CompletableDeferred<Boolean>()
        openSettingsProducer(openSettingsDeferred)
        // A producer that never completes the deferred leaves the flow suspended here.
        val openSettingsResult = openSettingsDeferred.await()
        if(openSettingsResult) {
            (permissionsManager.requirePermissionRequester(context.permission.requesterIdentifier) as RuntimePermissionRequester).openSettings(context.permission)

            // Routes to CheckPermissionAction so the permission status is read again next.
            return context.update(CheckPermissionAction)
        }

        return context.update(null, RuntimePermissionDeniedStatus.PermanentlyDenied)
    }
}
