package com.elmetro.aktiiacuff.model

/**
 * Plain holder; both fields stay mutable after the scan result arrives.
 */
class ScanDevice (
    var advertisingName: String, // BLE advertising name
    var macAddress: String       // MAC address
) {

}
