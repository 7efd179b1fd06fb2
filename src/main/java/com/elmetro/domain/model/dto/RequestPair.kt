package com.elmetro.domain.model.dto

/**
 * Custom class that holds data for pairing.
 * @param serialNumber The serial number of the device.
 * @param firmwareRevision The firmware revision of the device.
 * @param manufacturerName The manufacturer name of the device.
 * @param advertisingName The advertising name of the device.
 * @param macAddress The mac address of the device.
 *
 */
class RequestPair(var serialNumber: String, var firmwareRevision: String, var manufacturerName: String, var advertisingName: String, var macAddress: String?)
