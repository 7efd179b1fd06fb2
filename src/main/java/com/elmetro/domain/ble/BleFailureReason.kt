/*
 * Lists the failure causes a BLE flow can report, covering scan, connection, pairing, pod, cuff,
 * sync, firmware-update and timeout cases.
 */
package com.elmetro.domain.ble

enum class BleFailureReason {
    SCAN_FAILURE,
    CONNECTION_FAILURE,
    PAIRING_FAILURE,
    POD_CALIBRATION_IN_PROGRESS,
    POD_QI_MOVEMENT,
    POD_QI_BAD_PPG,
    POD_QI_ERROR,
    POD_MEASUREMENT_ERROR,
    CUFF_1_3_ERROR,
    CUFF_MEASUREMENT_ERROR,
    CUFF_MOVE_ERROR,
    CUFF_ERROR,
    SYNC_ERROR,
    NO_DATA,
    FW_UPDATE_ERROR,
    CUFF_IS_IN_DFU,
    TIMEOUT,
    UNDOCUMENTED_SCAN_THROTTLE,
    CHARACTERISTIC_NOT_AVAILABLE,
    BONDING_TIMEOUT,
    POD_BONDED_ELSEWHERE,
}
