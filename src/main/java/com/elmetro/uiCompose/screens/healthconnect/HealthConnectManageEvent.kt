package com.elmetro.uiCompose.screens.healthconnect

import com.elmetro.uiCompose.base.UiEvent

/**
 * One-time events for the Health Connect manage screen.
 */
public sealed interface HealthConnectManageEvent : UiEvent {

    /** Requests opening Health Connect settings screen. */
    public data object OpenHealthConnectSettings : HealthConnectManageEvent

    /** Requests opening the Play Store listing for Health Connect. */
    public data object OpenPlayStore : HealthConnectManageEvent

    /** Requests triggering the system permission request dialog. */
    public data object RequestPermissions : HealthConnectManageEvent
}
