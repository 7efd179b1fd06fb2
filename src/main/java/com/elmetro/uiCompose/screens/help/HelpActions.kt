package com.elmetro.uiCompose.screens.help

import com.elmetro.uiCompose.base.UiAction

/**
 * Actions do que podem ser disparadas na tela de ajuda
 */
sealed interface HelpActions: UiAction {
    /**
     * Lance l'envoi des fichiers de diagnostic par email (sans ticket)
     */
    data object EmailDiagnosticsClicked : HelpActions

    /**
     * L'utilisateur a changé le texte du ticket dans la boîte de dialogue de diagnostic
     */
    data class DiagnosticTicketChanged(val ticket: String) : HelpActions

    /**
     * L'utilisateur a validé l'envoi du ticket et des fichiers de diagnostic
     */
    data object DiagnosticTicketSubmitted : HelpActions

    /**
     * L'utilisateur a annulé la boîte de dialogue de diagnostic
     */
    data object DiagnosticTicketDismissed : HelpActions

    /**
     * L'utilisateur a fermé la boîte de dialogue d'erreur de ticket
     */
    data object TicketErrorDismissed : HelpActions
}
