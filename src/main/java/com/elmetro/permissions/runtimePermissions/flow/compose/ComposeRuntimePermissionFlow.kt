/*
 * Extends the legacy runtime permission flow for Compose by swapping in request and open-settings
 * actions that publish pending dialog requests as state. PermissionDialogHost has to be in the
 * composition for those dialogs to show. It switches each action's dialog setup on or off
 * according to whether a dialog composable is supplied, then renders whichever request is pending
 * and hands it the deferred to complete. start runs the inherited flow with the stored context
 * once that context has been set.
 */
package com.elmetro.permissions.runtimePermissions.flow.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import com.elmetro.domain.permissions.PermissionStatus
import com.elmetro.permissions.flow.actions.RequestPermissionAction
import com.elmetro.permissions.runtimePermissions.RuntimePermissionsManager
import com.elmetro.permissions.runtimePermissions.flow.compose.actions.OpenSettingsAppForRuntimePermissionActionInCompose
import com.elmetro.permissions.runtimePermissions.flow.compose.actions.RequestRuntimePermissionActionInCompose
import com.elmetro.permissions.runtimePermissions.flow.legacy.RuntimePermissionFlow
import com.elmetro.permissions.runtimePermissions.flow.legacy.RuntimePermissionFlowContext
import com.elmetro.permissions.runtimePermissions.flow.legacy.actions.OpenSettingsAppForRuntimePermissionAction
import kotlinx.coroutines.CompletableDeferred
import androidx.appcompat.app.AppCompatActivity

class ComposeRuntimePermissionFlow(
    activity: AppCompatActivity
): RuntimePermissionFlow(activity, RuntimePermissionsManager.create(activity)) {

    /**
     * While this is null, start returns null without running the flow, so it has to be assigned
     * before start.
     */
    var context: RuntimePermissionFlowContext? = null

    private val requestPermissionAction = RequestRuntimePermissionActionInCompose(
        activity,
        permissionsManager
    )
    private val openSettingsAction = OpenSettingsAppForRuntimePermissionActionInCompose(
        activity,
        permissionsManager
    )

    /**
     * Registers the Compose actions under these keys, replacing any entry already stored there;
     * this runs after the action fields above are initialised.
     */
    init {
        actions[RequestPermissionAction] = requestPermissionAction
        actions[OpenSettingsAppForRuntimePermissionAction] = openSettingsAction
    }

    @Composable
    internal fun PermissionDialogHost(
        rationaleDialog: (@Composable (CompletableDeferred<Boolean>) -> Unit)?,
        settingsDialog: (@Composable (CompletableDeferred<Boolean>) -> Unit)?
    ) {
        // Keyed on nullness rather than on the lambda, so the effect reruns only when a dialog is
        // added or removed, not each time a new lambda instance arrives.
        LaunchedEffect(rationaleDialog == null) {
            if (rationaleDialog != null) {
                requestPermissionAction.setupRationaleDialog()
            } else {
                requestPermissionAction.clearRationaleDialogSetup()
            }
        }
        LaunchedEffect(settingsDialog == null) {
            if (settingsDialog != null) {
                openSettingsAction.setupOpenSettingsDialog()
            } else {
                openSettingsAction.clearOpenSettingsDialogSetup()
            }
        }
        // A pending rationale request takes precedence over a settings request
        val dialogRequest by remember {
            // remember has no keys, so one derived state is kept for as long as the host stays in
            // the composition.
            derivedStateOf {
                requestPermissionAction.rationaleDialogRequest.value
                    ?: openSettingsAction.openSettingsDialogRequest.value
            }
        }
        when (val request = dialogRequest) {
            is ComposeRuntimePermissionDialogRequest.Rationale -> {
                // Without a rationale composable nothing is shown, and this host never completes
                // the request's deferred.
                if (rationaleDialog != null) {
                    rationaleDialog(request.completable)
                }
            }
            is ComposeRuntimePermissionDialogRequest.Settings -> {
                if (settingsDialog != null) {
                    settingsDialog(request.completable)
                }
            }
            null -> Unit
        }
    }

    /**
     * Runs the inherited start with the stored context, or returns null without starting when none
     * has been set.
     */
    suspend fun start(): PermissionStatus? = context?.let { start(it) }
}
