/*
 * Turns one-off UI events from the Health Connect manage screen into side effects: running the
 * permission flow, opening the Play Store listing or Health Connect settings, or redirecting to
 * login. The screen collects its event flow into one instance, so events are handled one at a
 * time, and a permission result is fed back through onAction.
 */
package com.elmetro.uiCompose.screens.healthconnect

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.elmetro.domain.permissions.PermissionStatus
import com.elmetro.permissions.healthConnectPermissions.flow.compose.ComposeHealthConnectPermissionFlow
import com.elmetro.uiCompose.base.UiEvent
import kotlinx.coroutines.flow.FlowCollector

internal class HealthConnectManageEventCollector(
    private val healthConnectPermissionFlow: ComposeHealthConnectPermissionFlow,
    private val onAction: (HealthConnectManageActions) -> Unit,
    private val context: Context,
    private val onRedirectToLogin: () -> Unit
) : FlowCollector<UiEvent> {

    override suspend fun emit(value: UiEvent) {
        when (value) {
            // Request health connect permission
            is HealthConnectManageEvent.RequestPermissions -> {
                // Suspends until the permission flow returns, and this collector takes no further
                // event until then; any status other than Granted is reported as false.
                val result = healthConnectPermissionFlow.start()
                onAction(
                    HealthConnectManageActions.PermissionFlowCompleted(
                        result == PermissionStatus.Granted
                    )
                )
            }

            is HealthConnectManageEvent.OpenPlayStore -> {
                val playStoreIntent = Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse(HEALTH_CONNECT_PLAY_STORE_URL)
                    // Restricts the intent to the Play Store app package instead of letting any
                    // handler of the link open it.
                    setPackage("com.android.vending")
                }
                context.startActivity(playStoreIntent)
            }

            is HealthConnectManageEvent.OpenHealthConnectSettings -> {
                healthConnectPermissionFlow.openSettings()
            }

            is UiEvent.CommonError.RedirectToLogin -> onRedirectToLogin()
            else -> {}
        }
    }
}
