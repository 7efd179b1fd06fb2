/*
 * Callback for an unpair action on a bracelet.
 */
package com.elmetro.ui.home.device.components

interface OnBraceletActionListener {
    fun onUnpair()
}
