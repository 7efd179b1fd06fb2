/*
 * Bond check that sync hands to the pairing helper; it delegates straight to isBonded for the MAC.
 */
package com.elmetro.ui.home.insights

import com.elmetro.ble.pod.isBonded

object SyncIsBonded : (String) -> Boolean {
    override fun invoke(macAddress: String): Boolean = isBonded(macAddress)
}
