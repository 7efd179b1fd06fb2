/*
 * Callbacks for the card's initialize buttons and its tap-for-info action.
 */
package com.elmetro.ui.home.device.components

interface InitializationCardListener {
    fun startInitialization()
    fun openInitializationInfoActivity()
}
