/*
 * Holds a day string with an hour and minute; only the day can be changed.
 */
package com.elmetro.domain.model

data class SyncNotification(
    var day: String,
    val hour: Int,
    val minute: Int,
)
