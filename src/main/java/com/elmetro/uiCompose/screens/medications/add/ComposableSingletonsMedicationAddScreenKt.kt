/*
 * Holds small composable pieces of the medication add screen: a delete icon, an add icon, an edit
 * link and a settings dialog built from medication popup strings. Each piece draws its text and
 * images from app or translation resources.
 */
package com.elmetro.uiCompose.screens.medications.add

import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.elmetro.R
import com.elmetro.permissions.runtimePermissions.flow.compose.DefaultOpenSettingsDialog
import com.elmetro.translations.R as TranslationsR
import com.elmetro.ui.theme.HiloTheme
import androidx.compose.ui.graphics.Color
import kotlinx.coroutines.CompletableDeferred
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add

@Composable
internal fun invokeDeleteIcon() {
    // Color.Unspecified makes Icon apply no tint, so the drawable keeps its own colors.
    Icon(
        /** painter = */ painterResource(id = R.drawable.ic_medications_delete),
        /** contentDescription = */ stringResource(id = TranslationsR.string.Medications_delete),
        tint = Color.Unspecified,
    )
}

@Composable
internal fun invokeOpenSettingsDialog(permissionFlow: CompletableDeferred<Boolean>) {
    // The four resource IDs are passed by position, so their order must match
    // DefaultOpenSettingsDialog's parameter list; permissionFlow is passed through unchanged.
    DefaultOpenSettingsDialog(
        TranslationsR.string.medication_popup_notification_title,
        TranslationsR.string.medication_popup_notification_text,
        TranslationsR.string.Common_cancel,
        TranslationsR.string.Permission_Allow,
        permissionFlow,
    )
}

@Composable
internal fun invokeDefaultContent() {
    // A null contentDescription marks the icon as decorative for accessibility services.
    Icon(
        imageVector = Icons.Default.Add,
        contentDescription = null,
    )
}

@Composable
internal fun invokeEditLink() {
    // The color and style come from HiloTheme, so the link follows the current theme's values.
    Text(
        text = stringResource(id = TranslationsR.string.Common_edit),
        color = HiloTheme.colors.textLink,
        style = HiloTheme.typography.paragraph2Medium,
    )
}
