/*
 * Callback for an unpair action on a cuff.
 */
package com.elmetro.ui.home.device.components

interface OnCuffActionListener {
    fun onUnpair()
}
