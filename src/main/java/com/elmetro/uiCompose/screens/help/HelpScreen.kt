/*
 * Renders help from a HelpState and reports user input as HelpActions, keeping no state of its
 * own. The email-diagnostics row, the ticket dialog's field and buttons and the error dialog's
 * buttons each send one action, and the next state decides which dialog shows. Email requests
 * arrive separately on the events flow, where a collector turns each one into a send intent
 * through the private sendEmail helper, with or without an attached file.
 */
package com.elmetro.uiCompose.screens.help

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.elmetro.translations.R
import com.elmetro.ui.theme.HiloTheme
import com.elmetro.uiCompose.base.UiEvent
import com.elmetro.uiCompose.components.templateScreens.HiloScreen
import com.elmetro.uiCompose.components.universalComponents.HiloTextInputField
import com.elmetro.uiCompose.components.universalComponents.appBars.HiloTopAppBar
import com.elmetro.uiCompose.components.universalComponents.menu.HiloMenuGroup
import com.elmetro.uiCompose.components.universalComponents.menu.HiloMenuRow
import com.elmetro.uiCompose.components.universalComponents.modals.dialogs.HiloAlertDialog
import com.elmetro.uiCompose.components.universalComponents.modals.dialogs.HiloDialog
import kotlinx.coroutines.flow.Flow

/**
 * Help screen: the email-diagnostics entry, the ticket dialog it opens and the ticket error
 * dialog, all driven by state. Every input goes out through onActions; onDialogDismiss closes the
 * screen. The two HelpEvent cases open the device's email app.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HelpScreen(
    state: HelpState,
    events: Flow<UiEvent>,
    onDialogDismiss: () -> Unit,
    onActions: (HelpActions) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Read during composition because a CompositionLocal can't be read inside the effect's
    // coroutine; the collector captures this value to start the email chooser.
    val context = LocalContext.current

    // Keyed on the flow instance, so collection restarts only if a different flow is passed. Other
    // events are ignored.
    LaunchedEffect(events) {
        // collect suspends for as long as the flow runs and is cancelled when the screen leaves
        // composition or the events key changes.
        events.collect { event ->
            when (event) {
                is HelpEvent.SendEmail -> sendEmail(context, event.subject, event.content, event.email, null)
                is HelpEvent.SendEmailWithAttachment -> sendEmail(context, event.subject, event.content, event.email, event.fileUri)
                else -> Unit
            }
        }
    }

    // Shown while the flag is true; its buttons only send actions, so the dialog stays up until a
    // new state clears the flag.
    if (state.showDiagnosticDialog) {
        // Confirm and the keyboard's done key both send DiagnosticTicketSubmitted, so either path
        // goes through the same validation.
        HiloDialog(
            title = stringResource(R.string.emailLogs_ticket_popup_title),
            confirmText = stringResource(R.string.emailLogs_ticket_popup_submit),
            onConfirm = { onActions(HelpActions.DiagnosticTicketSubmitted) },
            onCancel = { onActions(HelpActions.DiagnosticTicketDismissed) },
            secondaryText = stringResource(R.string.Common_cancel),
        ) {
            Column(modifier = Modifier.padding(horizontal = 16.dp, vertical = 24.dp)) {
                Text(
                    text = stringResource(R.string.emailLogs_ticket_popup_text),
                    style = HiloTheme.typography.dialogDescription,
                    color = HiloTheme.colors.textSecondary
                )
                Spacer(modifier = Modifier.height(HiloTheme.spacing.space16))
                // Digits only are accepted; the view model validates the ticket on submit.
                HiloTextInputField(
                    value = state.diagnosticTicket,
                    label = stringResource(R.string.emailLogs_body_label),
                    onChange = { onActions(HelpActions.DiagnosticTicketChanged(it)) },
                    onDone = { onActions(HelpActions.DiagnosticTicketSubmitted) },
                    keyboardType = KeyboardType.Number,
                )
            }
        }
    }

    // Confirm and dismiss send the same action, so every way of closing the error dialog clears it
    // the same way.
    if (state.showTicketErrorDialog) {
        HiloAlertDialog(
            description = stringResource(R.string.emailLogs_ticket_popup_error),
            confirmText = stringResource(R.string.ok),
            onConfirm = { onActions(HelpActions.TicketErrorDismissed) },
            onDismiss = { onActions(HelpActions.TicketErrorDismissed) },
        )
    }

    // Back in the top bar calls onDialogDismiss directly instead of sending a HelpAction, so the
    // view model never sees it.
    HiloScreen(
        topBar = { scrollBehavior ->
            HiloTopAppBar(
                onBackClick = onDialogDismiss,
                title = stringResource(R.string.help_page_title),
                scrollState = scrollBehavior
            )
        },
        modifier = modifier,
    ) {
        Column(modifier = Modifier.padding(horizontal = HiloTheme.spacing.space16)) {
            HiloMenuGroup(titleRes = R.string.help_contact_us_section_title) {
                HiloMenuRow(
                    title = stringResource(R.string.help_email_diagnostics),
                    subtitle = stringResource(R.string.help_email_diagnostics_description),
                    onClick = { onActions(HelpActions.EmailDiagnosticsClicked) },
                    showDivider = false
                )
            }
        }
    }
}

/**
 * Opens an email app addressed to email. With fileUri the file goes along as an attachment, and
 * the receiving app is allowed to read it.
 */
private fun sendEmail(context: Context, subject: String, content: String, email: String, fileUri: Uri?) {
    // With the message/rfc822 type, ACTION_SEND is offered to apps that handle email messages, and
    // the chooser at the end lets the user pick one.
    val intent = Intent(Intent.ACTION_SEND).apply {
        type = "message/rfc822"
        // EXTRA_EMAIL takes a string array, so the single address is wrapped in one.
        putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
        putExtra(Intent.EXTRA_SUBJECT, subject)
        putExtra(Intent.EXTRA_TEXT, content)
        if (fileUri != null) {
            // The receiving app gets read permission on the content URI, which it needs to open
            // the attachment.
            putExtra(Intent.EXTRA_STREAM, fileUri)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
    }
    // The chooser shows the subject as its title.
    context.startActivity(Intent.createChooser(intent, subject))
}
