/*
 * Provides a composable that builds one ComposeSystemServicePermissionFlow for the hosting
 * activity and keeps that flow's settings-dialog host in the composition. Because the host is
 * composed here, a later call to start on the returned flow can show the caller's dialog.
 */
@file:JvmName("ComposeSystemServicePermissionFlowKt")

package com.elmetro.permissions.systemServicePermissions.flow.compose

import android.content.Context
import android.content.ContextWrapper
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import com.elmetro.permissions.systemServicePermissions.SystemServicePermissionsManager
import kotlinx.coroutines.CompletableDeferred

@Composable
fun rememberSystemServicePermissionFlow(
    openSettingsDialog: @Composable (CompletableDeferred<Boolean>) -> Unit
): ComposeSystemServicePermissionFlow {
    val context = LocalContext.current
    // The lookup reruns only when LocalContext changes, and the flow is rebuilt only when the
    // activity changes. This keeps the flow's pending dialog state across recompositions.
    val activity = remember(context) { findAppCompatActivity(context) }
    val flow = remember(activity) {
        ComposeSystemServicePermissionFlow(
            activity = activity,
            permissionsManager = SystemServicePermissionsManager.create(activity)
        )
    }

    // Show the Settings Dialog When Requested
    flow.OpenSettingsDialogHost(openSettingsDialog)

    return flow
}

/**
 * Follows baseContext through ContextWrapper layers until it reaches an AppCompatActivity. For
 * example, a ContextThemeWrapper around the activity takes one step. If the chain ends at a
 * context that is neither, error throws an IllegalStateException.
 */
private fun findAppCompatActivity(context: Context): AppCompatActivity {
    var current: Context = context
    while (true) {
        current = when (current) {
            is AppCompatActivity -> return current
            is ContextWrapper -> current.baseContext
            else -> error("Compose permission flow requires an AppCompatActivity context")
        }
    }
}
