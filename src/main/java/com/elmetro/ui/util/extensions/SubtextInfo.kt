/*
 * One substring to style: optionally bold, with a font family name and a size in sp.
 */
package com.elmetro.ui.util.extensions

data class SubtextInfo(
    val subText: String,
    val isBold: Boolean,
    val font: String,
    val size: Float,
)
