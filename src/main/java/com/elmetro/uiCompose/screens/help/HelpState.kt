package com.elmetro.uiCompose.screens.help

import com.elmetro.uiCompose.base.UiState

/**
 * État de la vue de l'écran d'aide.
 * @property showDiagnosticDialog Affiche la boîte de dialogue pour entrer le numéro de ticket avant d'envoyer les fichiers de diagnostic
 * @property diagnosticTicket Contenu du champ de saisie de ticket
 * @property showTicketErrorDialog Affiche la boîte de dialogue d'erreur de ticket.
 */
data class HelpState(
    val showDiagnosticDialog: Boolean = false,
    val diagnosticTicket: String = "",
    val showTicketErrorDialog: Boolean = false,
) : UiState
