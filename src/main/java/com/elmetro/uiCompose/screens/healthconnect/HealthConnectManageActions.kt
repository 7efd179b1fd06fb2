package com.elmetro.uiCompose.screens.healthconnect

import com.elmetro.uiCompose.base.UiAction

/**
 * Represents all user interactions possible on the Health Connect Manage screen.
 */
public sealed interface HealthConnectManageActions : UiAction {

    /** User tapped the connect button. */
    public data object ConnectClicked : HealthConnectManageActions

    /**
     * User toggled the sync on/off.
     * @param isEnabled Whether sync should be enabled.
     */
    public data class SyncToggled(val isEnabled: Boolean) : HealthConnectManageActions

    /** User dismissed the dialog. */
    public data object DialogDismissed : HealthConnectManageActions

    /** User confirmed the dialog. */
    public data object DialogConfirmed : HealthConnectManageActions

    /** User tapped the option to open the settings. */
    public data object OpenSettingsClicked : HealthConnectManageActions

    /** User dismissed an error. */
    public data object ErrorDismissed : HealthConnectManageActions

    /**
     * Result from the system permission dialog.
     * @param granted Whether the user granted the permissions.
     */
    public data class PermissionFlowCompleted(val granted: Boolean) : HealthConnectManageActions

    /** The screen has resumed. */
    public data object ScreenResumed : HealthConnectManageActions
}
