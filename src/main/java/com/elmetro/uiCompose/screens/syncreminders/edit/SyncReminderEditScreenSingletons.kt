/*
 * Internal composables for the sync reminder edit package: two plus icons and a settings dialog
 * built from translation string resources.
 */
package com.elmetro.uiCompose.screens.syncreminders.edit

import androidx.compose.runtime.Composable
import com.elmetro.permissions.runtimePermissions.flow.compose.DefaultOpenSettingsDialog
import com.elmetro.translations.R
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import kotlinx.coroutines.CompletableDeferred

@Composable
internal fun renderPlaceholderContent() = Icon(Icons.Default.Add, null)

/**
 * The caller owns the CompletableDeferred and passes it unchanged into DefaultOpenSettingsDialog
 * with fixed title, message, cancel and confirm strings.
 */
@Composable
internal fun renderOpenSettingsDialog(completable: CompletableDeferred<Boolean>) =
    DefaultOpenSettingsDialog(
        titleRes = R.string.medication_popup_notification_title,
        messageRes = R.string.syncReminder_popup_notification_text,
        cancelRes = R.string.Common_cancel,
        confirmRes = R.string.Permission_Allow,
        completable = completable,
    )

/**
 * Same Add icon with no content description as renderPlaceholderContent.
 */
@Composable
internal fun renderEmptyContent() = Icon(Icons.Default.Add, null)
