package com.elmetro.domain.ble

/* This enum defines the characteristics used to get data on the BLE connection between the phone
* and the devices*/
enum class BleCharacteristic(val value: String) {
    /**
     * Lookups by string must use value, not name; the two differ in case.
     */
    READ_DEVICE_INFO("read_device_info"),
    CALIB_1("calib_1"),
    CALIB_2("calib_2"),
    RAW_DATA("raw_data"),
    CUFF_MEASUREMENT("cuff_measurement"),
    CUFF_STATUS("cuff_status"),
    CONTROL_POINT("control_point")
}
