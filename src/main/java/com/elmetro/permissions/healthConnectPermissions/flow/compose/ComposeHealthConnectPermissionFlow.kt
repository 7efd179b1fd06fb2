/*
 * Connects the legacy Health Connect permission flow to Compose by turning its open-settings
 * dialog callback into observable state. The pending request scope is stored in snapshot state,
 * and OpenSettingsDialogHost renders the caller's content until that request's job completes.
 * rememberHealthConnectPermissionFlow finds the activity, builds one flow per activity through
 * Hilt and mounts the host.
 */
package com.elmetro.permissions.healthConnectPermissions.flow.compose

import android.content.Context
import android.content.ContextWrapper

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext

import com.elmetro.domain.permissions.PermissionsManager
import com.elmetro.domain.sharedPreference.SessionSharedPreference
import com.elmetro.permissions.healthConnectPermissions.HealthConnectPermissionRequester
import com.elmetro.permissions.healthConnectPermissions.flow.legacy.HealthConnectPermissionFlow
import com.elmetro.permissions.healthConnectPermissions.flow.legacy.actions.setupOpenSettingsDialog

import dagger.hilt.android.EntryPointAccessors

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * Health Connect permission flow for Compose entry points.
 * The open-settings dialog is rendered by the content passed to [OpenSettingsDialogHost].
 */
class ComposeHealthConnectPermissionFlow(
    activity: AppCompatActivity,
    permissionsManager: PermissionsManager,
    sessionSharedPreference: SessionSharedPreference,
) : HealthConnectPermissionFlow(
    activity = activity,
    permissionsManager = permissionsManager,
    sessionSharedPreference = sessionSharedPreference,
) {
    /**
     * Null means no dialog is pending; holding the request in Compose state makes any change
     * recompose the host.
     */
    private val openSettingsDialogRequest = mutableStateOf<CoroutineScope?>(null)

    init {
        setupOpenSettingsDialog {
            val request = this
            openSettingsDialogRequest.value = request
            (request as Job).invokeOnCompletion {
                // Clearing on completion, whether the job ends normally or is cancelled, hides the
                // dialog.
                openSettingsDialogRequest.value = null
            }
        }
    }

    /**
     * Shows [content] while an open-settings dialog request is pending.
     */
    @Composable
    internal fun OpenSettingsDialogHost(content: @Composable (CoroutineScope) -> Unit) {
        // Reading value here subscribes this composition, and the completed check covers a job
        // that finished before its completion handler cleared the state.
        openSettingsDialogRequest.value
            ?.takeUnless { (it as Job).isCompleted }
            ?.let { request ->
                content(request)
            }
    }

    suspend fun openSettings() {
        permissionsManager.requirePermissionRequester<HealthConnectPermissionRequester>(
            identifier = "health_connect_requester",
        ).openSettings(permissions)
    }
}

@Composable
fun rememberHealthConnectPermissionFlow(
    content: @Composable (CoroutineScope) -> Unit,
): ComposeHealthConnectPermissionFlow {
    val context = LocalContext.current
    // The context wrappers are walked once per context, since LocalContext may be a themed wrapper
    // rather than the activity itself.
    val activity = remember(context) { context.findAppCompatActivity() }
    // Keyed on the activity so that recompositions reuse one flow; the activity must be set up for
    // Hilt injection for the entry point lookup to work.
    val flow = remember(activity) {
        val entryPoint = EntryPointAccessors.fromActivity(
            activity,
            ComposeHealthConnectPermissionFlowEntryPoint::class.java,
        )
        ComposeHealthConnectPermissionFlow(
            activity = activity,
            permissionsManager = entryPoint.healthConnectPermissionsManager(),
            sessionSharedPreference = entryPoint.sessionSharedPreference(),
        )
    }
    flow.OpenSettingsDialogHost(content)
    return flow
}

private fun Context.findAppCompatActivity(): AppCompatActivity {
    var current: Context = this
    // Example: a ContextThemeWrapper around the activity resolves in one step, while a chain
    // ending in a non-wrapper context throws IllegalStateException.
    while (current !is AppCompatActivity) {
        if (current !is ContextWrapper) {
            error("Compose permission flow requires an AppCompatActivity context")
        }
        current = current.baseContext
    }
    return current
}
