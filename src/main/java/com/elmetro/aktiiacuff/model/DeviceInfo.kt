package com.elmetro.aktiiacuff.model

import kotlin.text.Charsets

/**
 * Holds raw device info bytes. Text getters decode UTF-8 on every call. The ByteArray getters
 * return the stored array itself, not a copy.
 */
class DeviceInfo constructor(
    private val manufacturerName:ByteArray,
    private val hardwareRevision:ByteArray,
    private val firmwareRevision:ByteArray,
    private val modelNumber:ByteArray,
    private val serialNumber:ByteArray,
) {

    /**
     * Invalid UTF-8 bytes decode to replacement characters rather than throwing.
     */
    private fun convertToString(data: ByteArray): String = String(data, Charsets.UTF_8)

    fun getFirmwareRevision(): String {
        return convertToString(firmwareRevision)
    }

    fun getHardwareRevision(): String {
       return  convertToString(hardwareRevision)
    }

    fun getManufacturerName(): String {
        return convertToString(manufacturerName)
    }

    fun getManufacturerNameByteArray(): ByteArray {
        return manufacturerName
    }

    fun getModelNumber(): String {
        return convertToString(modelNumber)
    }

    fun getSerialNumber(): String {
        return convertToString(serialNumber)
    }

    fun getSerialNumberByteArray(): ByteArray {
        return serialNumber
    }


    override fun toString(): String {

        return "manufacturerName: ${getManufacturerName()}\n" +
                "hardwareRevision: ${getHardwareRevision()} \n" +
                "firmwareRevision: ${getFirmwareRevision()}\n" +
                "serialNumber: ${getSerialNumber()}\n" +
                "modelNumber: ${getModelNumber()}"
    }
}
