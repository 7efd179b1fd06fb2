/*
 * Callbacks a cuff card raises for add, connect, measure and settings taps.
 */
package com.elmetro.ui.home.device.components

interface CuffCardActionListener {
    fun addCuffClick()
    fun connectCufClick()
    fun takeCuffClick()
    fun openCuffSettings()
}
