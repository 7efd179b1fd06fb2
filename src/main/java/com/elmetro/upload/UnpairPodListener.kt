package com.elmetro.upload

/**
 * Single callback for unpairing the currently paired pod.
 */
interface UnpairPodListener {

    fun unpairPod()
}
