package com.elmetro.uiCompose.screens.medications.list

import androidx.compose.runtime.Composable
import com.elmetro.permissions.runtimePermissions.flow.compose.DefaultOpenSettingsDialog
import com.elmetro.translations.R
import unnamed.RuntimePermissionFlow
import unnamed.mt3
import unnamed.s51

/**
 * The four string resources are passed by position, so their order must match
 * DefaultOpenSettingsDialog's parameters.
 */
@Composable
fun openSettingsDialog(flow: RuntimePermissionFlow) = DefaultOpenSettingsDialog(
    R.string.Permissions_Notifications_Title,
    R.string.Permissions_Notifications_Description,
    R.string.Common_cancel,
    R.string.Home_Settings_Title,
    flow,
)

@Composable
fun previewContent() {
    mt3.a(s51.t(), null)
}
