package com.elmetro.ui.custom_component.sleepingcard

/**
 * Interface to handle the actions of the thumbs up and down in sleep confirmation card
 */
interface SleepingTimeConfirmationCardListener {
    /**
     * Called when the user taps the thumb-up icon. Thumb-down calls onThumbDown.
     */
    fun onThumbUp()

    fun onThumbDown()
}
