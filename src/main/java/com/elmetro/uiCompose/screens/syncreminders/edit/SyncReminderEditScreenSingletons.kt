package com.elmetro.uiCompose.screens.syncreminders.edit

import androidx.compose.runtime.Composable
import com.elmetro.permissions.runtimePermissions.flow.compose.DefaultOpenSettingsDialog
import com.elmetro.translations.R
import unnamed.mt3
import unnamed.s51
import unnamed.u01

@Composable
internal fun renderPlaceholderContent() = mt3.a(s51.t(), null)

/**
 * Only the dismiss callback varies. The title, text and button labels are fixed string resources,
 * so every caller shows the same dialog.
 */
@Composable
internal fun renderOpenSettingsDialog(onDismiss: u01) =
    DefaultOpenSettingsDialog(
        infoTitly = R.string.medication_popup_notification_title,
        infoSubtitle = R.string.syncReminder_popup_notification_text,
        buttonDismissText = R.string.Common_cancel,
        buttonSettingsText = R.string.Permission_Allow,
        onDismiss = onDismiss,
    )

@Composable
internal fun renderEmptyContent() = mt3.a(s51.t(), null)
