package com.elmetro.domain.model.dto

/**
 * Represents a notification from the algo.
 * The class holds the date of the notification and the synchronization time of the device.
 */
class AlgoNotificationDTO {
    /**
     * Represents the date of the notification.
     */
    var date: Long = 0

    /**
     * Synchronization time of the device, zero until it is assigned.
     */
    var deviceSyncTime: Long = 0
}
