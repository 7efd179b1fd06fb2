/*
 * Holds nullable device identity fields and copies each one unchanged into a new domain
 * PairedDevice.
 */
package com.elmetro.data.model.dto

import com.elmetro.domain.model.PairedDevice

/**
 * Paired device DTO object
 */
class PairedDeviceDto {
    var serialNumber: String? = null
    var firmwareRevision: String? = null
    var advertisingName: String? = null
    var manufacturerName: String? = null
    var macAddress: String? = null

    /**
     * Returns a fresh object on each call, and null fields stay null in the result.
     */
    fun toPairedDevice(): PairedDevice {
        val dest = PairedDevice()
        dest.serialNumber = serialNumber
        dest.firmwareRevision = firmwareRevision
        dest.manufacturerName = manufacturerName
        dest.advertisingName = advertisingName
        dest.macAddress = macAddress
        return dest
    }
}
