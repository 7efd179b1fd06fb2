package com.elmetro.uiCompose.components.universalComponents.modals

/**
 * Visual style for picker variants inside Hilo bottom sheets.
 *
 * Keeps one shared picker composable while allowing specific picker types.
 */
sealed interface PickerStyle {
    /** Default wheel picker. */
    data object Wheel : PickerStyle

    /**
     * Alternative selection list.
     */
    data object SelectionList : PickerStyle
}
