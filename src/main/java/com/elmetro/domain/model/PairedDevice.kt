package com.elmetro.domain.model

/**
 * Every field defaults to null, so a fresh instance describes no device and each field needs a
 * null check.
 */
class PairedDevice {
    var advertisingName: String? = null
    /**
     * Reflects the version of the firmware running on the device
     */
    var firmwareRevision: String? = null
    /**
     * The device's mac address
     */
    var macAddress: String? = null
    /**
     * Name of the device manufacturer
     */
    var manufacturerName: String? = null
    /**
     * String that identifies a particular instance of the product
     */
    var serialNumber: String? = null
}
