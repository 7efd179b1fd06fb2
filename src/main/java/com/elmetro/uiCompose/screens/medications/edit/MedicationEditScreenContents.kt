/*
 * Small composables for the medication edit screen: a notification-permission dialog tied to a
 * caller-supplied CompletableDeferred, two icons, and an edit label styled from HiloTheme.
 */
package com.elmetro.uiCompose.screens.medications.edit

import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.elmetro.R
import com.elmetro.permissions.runtimePermissions.flow.compose.DefaultOpenSettingsDialog
import com.elmetro.ui.theme.HiloTheme
import kotlinx.coroutines.CompletableDeferred
import androidx.compose.ui.graphics.Color
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add

@Composable
fun notificationPermissionContent(flow: CompletableDeferred<Boolean>) {
    // Title, text, cancel label and allow label are passed in that order with the caller's
    // deferred; completing the deferred is left to DefaultOpenSettingsDialog.
    DefaultOpenSettingsDialog(
        com.elmetro.translations.R.string.medication_popup_notification_title,
        com.elmetro.translations.R.string.medication_popup_notification_text,
        com.elmetro.translations.R.string.Common_cancel,
        com.elmetro.translations.R.string.Permission_Allow,
        flow
    )
}

@Composable
fun placeholderIconContent() {
    // A null contentDescription makes accessibility services skip this icon.
    Icon(imageVector = Icons.Default.Add, contentDescription = null)
}

@Composable
fun deleteIconContent() {
    Icon(
        painter = painterResource(id = R.drawable.ic_medications_delete),
        contentDescription = stringResource(id = com.elmetro.translations.R.string.Medications_delete),
        tint = Color.Unspecified
    )
}

@Composable
fun editLinkTextContent() {
    val editText = stringResource(com.elmetro.translations.R.string.Common_edit)
    Text(
        text = editText,
        color = HiloTheme.colors.textLink,
        style = HiloTheme.typography.paragraph2Medium
    )
}
