/*
 * Declares a composable with an empty body, so calling it emits no UI.
 */
package com.elmetro.uiCompose.components.templateScreens

import androidx.compose.runtime.Composable

@Composable
fun emptyHiloScreenContent() {
    // Intentionally renders nothing
}
