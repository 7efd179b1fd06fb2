/*
 * Renders HelpScreen for design-time previews in three HelpState configurations, each inside
 * HiloTheme, with an empty event flow and no-op callbacks, so no event arrives and actions or
 * dismissals have no effect.
 */
package com.elmetro.uiCompose.screens.help

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.PreviewScreenSizes
import com.elmetro.ui.theme.HiloTheme
import androidx.compose.ui.Modifier
import kotlinx.coroutines.flow.emptyFlow

@PreviewScreenSizes
@Composable
fun HelpScreenPreview() {
    HiloTheme {
        HelpScreen(state = HelpState(), emptyFlow(), onDialogDismiss = {}, onActions = {})
    }
}

@PreviewScreenSizes
@Composable
fun HelpDiagnosticDialogPreview() {
    HiloTheme {
        // diagnosticTicket holds the ticket field's content, so this preview shows the dialog with
        // text already entered.
        HelpScreen(state = HelpState(showDiagnosticDialog = true, diagnosticTicket = "12345"), emptyFlow(), onDialogDismiss = {}, onActions = {})
    }
}

@PreviewScreenSizes
@Composable
fun HelpTicketErrorDialogPreview() {
    HiloTheme {
        HelpScreen(state = HelpState(showTicketErrorDialog = true), emptyFlow(), onDialogDismiss = {}, onActions = {})
    }
}
