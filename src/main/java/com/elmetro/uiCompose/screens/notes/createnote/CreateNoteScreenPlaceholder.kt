/*
 * Shows the localized placeholder for the note input in the theme's quaternary text color.
 */
package com.elmetro.uiCompose.screens.notes.createnote

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.elmetro.translations.R
import com.elmetro.ui.theme.HiloTheme

@Composable
internal fun composePlaceholder() {
    Text(
        text = stringResource(R.string.note_note_input_placeholder),
        color = HiloTheme.colors.textQuaternary,
    )
}
