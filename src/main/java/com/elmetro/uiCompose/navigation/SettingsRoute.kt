/*
 * Four argument-free navigation keys for the settings screens; @Serializable lets each data object
 * be written out and restored as a single value.
 */
package com.elmetro.uiCompose.navigation

import kotlinx.serialization.Serializable
import androidx.navigation3.runtime.NavKey

/**
 * Sealed, so all settings routes are declared here.
 */
sealed interface SettingsRoute : NavKey {
    @Serializable
    data object Settings : SettingsRoute

    @Serializable
    data object ChangePassword : SettingsRoute

    @Serializable
    data object ChangeUnits : SettingsRoute

    @Serializable
    data object DeactivateAccount : SettingsRoute
}
