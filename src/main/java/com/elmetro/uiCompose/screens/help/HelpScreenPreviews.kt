package com.elmetro.uiCompose.screens.help

import androidx.compose.runtime.Composable
import com.elmetro.ui.theme.HiloTheme
import unnamed.cb2

@MultiScreenPreviews
@Composable
fun HelpScreenPreview() {
    HiloTheme {
        // Default HelpState shows neither dialog; empty callbacks keep the preview inert.
        HelpScreen(state = HelpState(), cb2.a, onDialogDismiss = {}, onActions = {})
    }
}

@MultiScreenPreviews
@Composable
fun HelpDiagnosticDialogPreview() {
    HiloTheme {
        // A non-empty ticket shows the dialog's field already filled in.
        HelpScreen(state = HelpState(showDiagnosticDialog = true, diagnosticTicket = "12345"), cb2.a, onDialogDismiss = {}, onActions = {})
    }
}

@MultiScreenPreviews
@Composable
fun HelpTicketErrorDialogPreview() {
    HiloTheme {
        HelpScreen(state = HelpState(showTicketErrorDialog = true), cb2.a, onDialogDismiss = {}, onActions = {})
    }
}
