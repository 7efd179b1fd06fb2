package com.elmetro.domain.model

/**
 * Either device stays null until assigned, so check both before use.
 */
class PairedPodAndCuff {
    /**
     * Paired pod device
     */
    var pod: PairedDevice? = null
    /**
     * Paired cuff device
     */
    var cuff: PairedDevice? = null
}
