/*
 * Immutable value pairing a name, an Int color and a Float amount; equality compares all three.
 */
package com.elmetro.ui.custom_component.donutview

data class DonutSection(
    val name: String,
    val color: Int,
    val amount: Float
)
