package com.elmetro.uiCompose.components

/**
 * Picks the button look: Filled is a solid button, Outlined a bordered one.
 */
enum class HiloButtonStyleType {
    Filled,
    Outlined,
}
