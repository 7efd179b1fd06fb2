/*
 * Bond check that handleSyncFailure hands to the pairing helper; it delegates straight to isBonded
 * for the given MAC.
 */
package com.elmetro.ui.home.insights

import com.elmetro.ble.pod.isBonded

object HandleSyncFailureIsBonded : (String) -> Boolean {
    override fun invoke(macAddress: String): Boolean = isBonded(macAddress)
}
