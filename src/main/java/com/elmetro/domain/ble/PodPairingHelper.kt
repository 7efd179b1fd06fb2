package com.elmetro.domain.ble

import com.elmetro.domain.model.Session

/**
 * Helper for pod bonding decisions.
 * Determines whether a pod is considered "paired", based on its firmware revision
 * and, for older firmware, on its bond state.
 */
object PodPairingHelper {

    private const val FW_MAJOR_BOND_FREE = 3
    private const val TREAT_UNKNOWN_FW_AS_BOND_FREE = false

    /**
     * Parse the major firmware version from the SoftwareRevision string.
     * Expected format: "xxx-MAJOR.MINOR..." (e.g. "B-3.1.2", "xxx-2.2.0").
     * Returns true if major >= 3.
     */
    fun isFwBondFree(firmwareRevision: String?): Boolean {
        // "B-3.1.2" splits on "-" to "3.1.2", then on "." to "3", giving 3. No "-" or a
        // non-numeric part gives null; "a-b-3.0" takes "b" and also gives null.
        val fwMajor = firmwareRevision
            ?.split("-")
            ?.getOrNull(1)
            ?.split(".")
            ?.firstOrNull()
            ?.toIntOrNull()
        // Missing or unparseable revisions fall back to TREAT_UNKNOWN_FW_AS_BOND_FREE (false), so
        // the bond state decides.
        return fwMajor?.let { it >= FW_MAJOR_BOND_FREE } ?: TREAT_UNKNOWN_FW_AS_BOND_FREE
    }

    /**
     * Determine whether a pod should be treated as "paired".
     *
     * Rules:
     *   1. No session or no MAC → false.
     *   2. Bond-free firmware (major >= 3) → true.
     *   3. Otherwise → defer to the bond state reported by `isBondedFn`.
     */
    fun isPodConsideredPaired(session: Session?, isBondedFn: (String) -> Boolean): Boolean {
        val macAddressPod = session?.macAddressPod ?: return false
        // isBondedFn runs only for firmware below major 3 or unknown firmware.
        return if (isFwBondFree(session.firmwareRevisionPod)) {
            true
        } else {
            isBondedFn(macAddressPod)
        }
    }
}
