package com.elmetro.domain.ble

/**
 * BLE sync and persistence events reported for analytics.
 */
enum class BleEventForAnalytics {
    CTX_SYNC_STARTED,

    CTX_SYNC_ERROR,

    CTX_SYNC_NO_DATA,

    /**
     * Persistence acknowledgement timeouts are split by data type: BP and CTX.
     */
    PERSIST_ACK_TIMEOUT_BP,

    PERSIST_ACK_TIMEOUT_CTX
}
