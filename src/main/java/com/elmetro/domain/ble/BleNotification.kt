package com.elmetro.domain.ble

/**
 * Notifications telling whether BP or CTX data is available.
 */
enum class BleNotification {
    /**
     * BP and CTX availability are reported separately, each as a has/no pair.
     */
    NO_BP_DATA,
    HAS_BP_DATA,
    NO_CTX_DATA,
    HAS_CTX_DATA
}
