/*
 * Declares what the help screen must do: send an email with or without an attachment URI, show the
 * user's name, and hide the ticket dialog or show its error dialog.
 */
package com.elmetro.ui.help

import android.net.Uri

import com.elmetro.ui.base.BaseView

interface HelpView : BaseView {
    fun sendEmail(subject: String, content: String, email: String)
    fun sendEmail(subject: String, content: String, email: String, fileUri: Uri)
    fun showUserName(name: String)
    fun hideTicketDialog()
    fun showTicketErrorDialog()
}
