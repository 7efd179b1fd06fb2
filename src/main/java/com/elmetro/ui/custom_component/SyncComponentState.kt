/*
 * Lists each state the sync banner can be put in, with HIDDEN meaning no banner.
 */
package com.elmetro.ui.custom_component

enum class SyncComponentState {
    BLE_TURNED_OF,
    LOCATION_TURNED_OF,
    LOCATION_PERMISSION_NOT_GIVEN,
    CONNECTING,
    SYNCING,
    STILL_CALCULATING,
    SYNCED,
    UP_TO_DATE,
    UPLOAD_ERROR,
    SCAN_ERROR,
    CONNECTION_ERROR,
    BATTERY_CUFF,
    BATTERY_POD,
    PAIRING_ERROR,
    REINIT_IS_NEEDED,
    REINIT_DATA_INACCURATE,
    REINIT_PARTIAL,
    BLUETOOTH_PERMISSION_NOT_GIVEN,
    HIDDEN;

    companion object {
        /**
         * States for which shouldCheckForPerimissionState returns true. Bluetooth or location off,
         * both permission states, REINIT_IS_NEEDED, REINIT_DATA_INACCURATE and HIDDEN are left
         * out.
         */
        val EXCLUDED_STATES = listOf(
            CONNECTING, SYNCING, SCAN_ERROR, PAIRING_ERROR, CONNECTION_ERROR,
            SYNCED, UP_TO_DATE, UPLOAD_ERROR, BATTERY_POD, BATTERY_CUFF, REINIT_PARTIAL, STILL_CALCULATING
        )
    }
}
