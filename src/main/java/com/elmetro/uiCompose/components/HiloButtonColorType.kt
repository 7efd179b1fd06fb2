/*
 * Chooses between the brand color and the negative color for buttons.
 */
package com.elmetro.uiCompose.components

enum class HiloButtonColorType {
    Normal,
    Destructive,
}
