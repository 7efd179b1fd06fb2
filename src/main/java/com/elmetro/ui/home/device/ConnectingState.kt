/*
 * Tells which of the two devices, pod or cuff, is connecting.
 */
package com.elmetro.ui.home.device

enum class ConnectingState {
    POD_CONNECTING,
    CUFF_CONNECTING
}
