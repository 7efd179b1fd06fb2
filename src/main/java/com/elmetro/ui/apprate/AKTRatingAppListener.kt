package com.elmetro.ui.apprate

/**
 * Answers of the rating dialog: close, "not really" and the positive answer.
 */
interface AKTRatingAppListener {
    fun onClose()
    fun onNotReallyAction()
    fun onYesAction()
}
