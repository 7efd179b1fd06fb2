package com.elmetro.ui.apprate

/**
 * Called with the text the user typed when the feedback dialog is submitted.
 */
interface AKTFeedbackAppListener {
    fun onSubmitFeedback(message: String)
}
