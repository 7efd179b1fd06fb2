package com.elmetro.uiCompose.screens.healthconnect

/**
 * All dialogs this screen can display.
 */
public enum class HealthConnectManageDialog {
    /** Shown when the Health Connect app is not installed on the device. */
    NotInstalled,
}
