/*
 * Two-value enum naming a horizontal or vertical stacking direction for buttons.
 */
package com.elmetro.uiCompose.components

enum class HiloButtonStackingDirection {
    Horizontal,
    Vertical,
}
