/*
 * Holds a device's five identity fields as raw bytes and decodes each to a UTF-8 string anew on
 * every access; the manufacturer and serial byte getters return the stored arrays themselves, so
 * changes made through them show up in later reads.
 */
package com.elmetro.aktiiacuff.model

import kotlin.text.Charsets

class DeviceInfo constructor(
    private val manufacturerNameBytes:ByteArray,
    private val hardwareRevision:ByteArray,
    private val firmwareRevisionBytes:ByteArray,
    private val modelNumber:ByteArray,
    private val serialNumberBytes:ByteArray,
) {

    /**
     * Malformed UTF-8 does not throw here; this String constructor replaces bad sequences with the
     * replacement character.
     */
    private fun convertToString(data: ByteArray): String = String(data, Charsets.UTF_8)

    val firmwareRevision: String get() {
        return convertToString(firmwareRevisionBytes)
    }

    fun getHardwareRevision(): String {
       return  convertToString(hardwareRevision)
    }

    val manufacturerName: String get() {
        return convertToString(manufacturerNameBytes)
    }

    fun getManufacturerNameByteArray(): ByteArray {
        return manufacturerNameBytes
    }

    fun getModelNumber(): String {
        return convertToString(modelNumber)
    }

    val serialNumber: String get() {
        return convertToString(serialNumberBytes)
    }

    fun getSerialNumberByteArray(): ByteArray {
        return serialNumberBytes
    }


    override fun toString(): String {

        return "manufacturerName: ${manufacturerName}\n" +
                "hardwareRevision: ${getHardwareRevision()} \n" +
                "firmwareRevision: ${firmwareRevision}\n" +
                "serialNumber: ${serialNumber}\n" +
                "modelNumber: ${getModelNumber()}"
    }
}
