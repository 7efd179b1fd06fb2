/*
 * Groups a day, month and year as plain integers that nothing here validates.
 */
package com.elmetro.uiCompose.components.universalComponents.modals.dialogs

data class DateBound(
    val day: Int,
    val month: Int,
    val year: Int
)
