/*
 * Provides composables in the medication list package: a notifications permission dialog built
 * from four translated string resources with a caller-owned CompletableDeferred, and a plain add
 * icon.
 */
package com.elmetro.uiCompose.screens.medications.list

import androidx.compose.runtime.Composable
import com.elmetro.permissions.runtimePermissions.flow.compose.DefaultOpenSettingsDialog
import com.elmetro.translations.R
import kotlinx.coroutines.CompletableDeferred
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add

@Composable
fun openSettingsDialog(flow: CompletableDeferred<Boolean>) = DefaultOpenSettingsDialog(
    R.string.Permissions_Notifications_Title,
    R.string.Permissions_Notifications_Description,
    R.string.Common_cancel,
    R.string.Home_Settings_Title,
    flow,
)

@Composable
fun previewContent() {
    // contentDescription is null, so accessibility services read no label for this icon.
    Icon(Icons.Default.Add, null)
}
