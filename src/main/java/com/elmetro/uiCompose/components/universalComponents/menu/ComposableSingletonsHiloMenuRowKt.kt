/*
 * Defines composable lambdas that draw three fixed HiloMenuRow entries and wrap them in a
 * HiloMenuGroup, so the rows appear inside the group's white rounded column.
 */
package com.elmetro.uiCompose.components.universalComponents.menu

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.elmetro.R

// Sample rows shown inside a menu group
internal val menuRowsContent: @Composable (ColumnScope.() -> Unit) = {
    HiloMenuRow(
        title = "Units of measurement",
        icon = R.drawable.ic_settings_units,
        onClick = {},
        showDivider = true
    )
    HiloMenuRow(
        title = "Change password",
        subtitle = "Here you can change password",
        icon = R.drawable.ic_settings_password,
        onClick = {}
    )
    HiloMenuRow(
        title = "Change password",
        subtitle = "Here you can change password",
        icon = R.drawable.ic_settings_password,
        onClick = {},
        clickable = false,
        showDivider = false
    )
}

/**
 * No titleRes is passed, so this group draws without a header row.
 */
internal val menuGroupContent: @Composable () -> Unit = { HiloMenuGroup(content = menuRowsContent) }
