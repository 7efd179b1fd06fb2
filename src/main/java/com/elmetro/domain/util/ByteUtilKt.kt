/*
 * Converts between byte arrays and lowercase hex strings and reorders bytes in place; the String
 * overload chains hex decoding, reordering and hex encoding.
 */
@file:JvmName("ByteUtilKt")

package com.elmetro.domain.util

fun byteArrayToHex(bytes: ByteArray): String {
    val string = StringBuilder(2 * bytes.size)
    for (byte in bytes) {
        string.append(String.format("%02x", byte))
    }
    return string.toString()
}

/**
 * Reads two hex digits per byte, high nibble first, so the string needs an even length; 1f0a gives
 * the bytes 0x1f and 0x0a.
 */
fun hexStringToByteArray(s: String): ByteArray {
    val len = s.length
    val data = ByteArray(len / 2)
    var index = 0
    while (index < len) {
        data[index / 2] = ((Character.digit(s[index], 16) shl 4) + Character.digit(s[index + 1], 16)).toByte()
        index += 2
    }
    return data
}

/**
 * Mutates and returns the same array. Above two bytes it swaps 2-byte pairs from both ends inward,
 * so pair order reverses but the bytes inside each pair do not, and [a,b,c,d] becomes [c,d,a,b].
 * Exactly two bytes are swapped with each other, and 0 or 1 byte stays as is.
 */
fun littleEndianBigEndianSwitching(bytes: ByteArray): ByteArray {
    if (bytes.size > 2) {
        for (i in bytes.indices step 2) {
            val pointerFront = i
            val pointerBack = bytes.size - 1 - i
            if (pointerFront < pointerBack - 1) {
                swap(bytes, pointerFront, pointerBack - 1)
                swap(bytes, pointerFront + 1, pointerBack)
            }
        }
    } else if (bytes.size == 2) {
        swap(bytes, 0, 1)
    }
    return bytes
}

fun swap(bytes: ByteArray, pointerFront: Int, pointerBack: Int) {
    val left = bytes[pointerFront]
    bytes[pointerFront] = bytes[pointerBack]
    bytes[pointerBack] = left
}

fun littleEndianBigEndianSwitching(s: String): String {
    val bytes = hexStringToByteArray(s)
    return byteArrayToHex(littleEndianBigEndianSwitching(bytes))
}
