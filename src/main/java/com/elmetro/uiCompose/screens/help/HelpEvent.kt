package com.elmetro.uiCompose.screens.help

import android.net.Uri
import com.elmetro.uiCompose.base.UiEvent

/**
 * One-shot requests for the screen to open an email client; only SendEmailWithAttachment carries a
 * file Uri, both need subject, body and recipient.
 */
sealed interface HelpEvent : UiEvent {

    /**
     * Ouvrir un client email avec un sujet et un contenu.
     *
     * @param subject Sujet de l’email.
     * @param content Contenu/body de l’email.
     * @param email Adresse email du destinataire.
     */
    data class SendEmail(val subject: String, val content: String, val email: String) : HelpEvent

    /**
     * Ouvrir un client email avec un sujet et un contenu, accompagné d’un fichier joint.
     *
     * @param subject Sujet de l’email.
     * @param content Contenu/body de l’email.
     * @param email Adresse email du destinataire.
     * @param fileUri URI du fichier à joindre.
     */
    data class SendEmailWithAttachment(  val subject: String,  val content: String, val email: String, val fileUri: Uri) : HelpEvent
}
