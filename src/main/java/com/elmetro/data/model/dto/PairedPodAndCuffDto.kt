/*
 * Wraps optional pod and cuff device DTOs and converts both into the domain pairing.
 */
package com.elmetro.data.model.dto

import com.elmetro.domain.model.PairedPodAndCuff

/**
 * Paired POD and CUFF devices DTO object
 */
class PairedPodAndCuffDto {
    var pod: PairedDeviceDto? = null
    var cuff: PairedDeviceDto? = null

    fun toPairedPodAndCuff(): PairedPodAndCuff {
        val dest = PairedPodAndCuff()
        // A missing device stays null instead of becoming an empty PairedDevice.
        dest.pod = pod?.toPairedDevice()
        dest.cuff = cuff?.toPairedDevice()
        return dest
    }
}
