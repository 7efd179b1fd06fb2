/*
 * Connection states the device screen shows for the pod and cuff.
 */
package com.elmetro.ui.home.device

enum class DeviceState {
    NOT_PAIRED,
    CONNECTING,
    CONNECTED,
    CONNECT_TO,
    DISCONNECTED,
}
