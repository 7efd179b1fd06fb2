/*
 * Data class carrying one immutable Boolean, compared by value in equality checks.
 */
package com.elmetro.domain.model.ebus.subscription

data class EventLockTopNavigation(val lock: Boolean)
