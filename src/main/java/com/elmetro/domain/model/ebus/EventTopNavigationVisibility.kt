package com.elmetro.domain.model.ebus

/**
 * Model class for [EventBus] to notify the change of top navigation bar of metrics
 */
data class EventTopNavigationVisibility(
    val isVisible: Boolean,
    val isPreviousPeriodLocked: Boolean = false
)
