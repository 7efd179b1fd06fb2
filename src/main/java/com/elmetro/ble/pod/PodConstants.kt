/*
 * Timeout and delay values for the two pod initialization phases and for reconnecting after a
 * firmware update.
 */
package com.elmetro.ble.pod

const val FIRST_PHASE_INITIALIZATION_TIME_OUT: Long = 40
const val SECOND_PHASE_INITIALIZATION_TIME_OUT: Long = 40

const val AFTER_FW_UPDATE_DELAY_FOR_RECONNECTION: Long = 5000
