/*
 * Callbacks for a pod card: open details, add a pod, connect a pod.
 */
package com.elmetro.ui.home.device.components

interface PodCardActionListener {
    fun openPodDetails()
    fun addPodClick()
    fun connectPodClick()
}
