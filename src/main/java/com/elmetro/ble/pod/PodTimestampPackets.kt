/*
 * Builds two time-setting packets from one shared date-time encoding: one for the current-time
 * characteristic and one that starts with the utility control-point opcode.
 */
package com.elmetro.ble.pod

import com.elmetro.domain.util.hexStringToByteArray
import com.elmetro.domain.util.littleEndianBigEndianSwitching

import org.joda.time.DateTime
import org.joda.time.DateTimeZone

/**
 * The default is evaluated on each call, so it gives the current moment in UTC.
 */
fun buildCtsCurrentTimePacket(dateTime: DateTime = DateTime().withZone(DateTimeZone.UTC)): ByteArray {
    return currentTimeBytes(dateTime) + byteArrayOf(0x00, 0x02)
}

fun buildUcpSetCurrentTimePacket(dateTime: DateTime = DateTime().withZone(DateTimeZone.UTC)): ByteArray {
    return UCP_OPCODE_SET_CURRENT_TIME + currentTimeBytes(dateTime)
}

/**
 * Month, day, hour, minute, second and ISO day of week (Monday 1 to Sunday 7) each take two hex
 * digits, so December becomes 0C.
 */
private fun currentTimeBytes(dateTime: DateTime): ByteArray {
    return hexStringToByteArray(
        littleEndianBigEndianSwitching("%04X".format(dateTime.year)) +
                "%02X".format(dateTime.monthOfYear) +
                "%02X".format(dateTime.dayOfMonth) +
                "%02X".format(dateTime.hourOfDay) +
                "%02X".format(dateTime.minuteOfHour) +
                "%02X".format(dateTime.secondOfMinute) +
                "%02X".format(dateTime.dayOfWeek)
    )
}
