/*
 * Immutable state for the main screen: loading and error status, pairing, initialization and
 * first-measurement data, device MAC addresses, and one Boolean per screen it can open.
 */
package com.elmetro.ui.main

import com.elmetro.domain.model.FirstMeasurement
import com.elmetro.domain.model.LatestInitialization
import com.elmetro.domain.model.PairedPodAndCuff
import com.elmetro.uiCompose.base.UiEvent
import com.elmetro.uiCompose.base.UiState

/**
 * Every property has a default, so MainState() is the idle state: not loading, no error, no
 * addresses and every navigation flag false. As a data class, changed states can be built with
 * copy.
 */
data class MainState(
    val isLoading: Boolean = false,
    val shouldRedirectToLogin: Boolean = false,
    val error: UiEvent.CommonError? = null,
    val pairedPodAndCuff: PairedPodAndCuff = PairedPodAndCuff(),
    val latestInitialization: LatestInitialization = LatestInitialization(),
    val firstMeasurement: FirstMeasurement = FirstMeasurement(),
    val macAddressPod: String? = null,
    val macAddressCuff: String? = null,
    val shouldOpenWelcomeActivity: Boolean = false,
    val shouldOpenPermissionActivity: Boolean = false,
    val shouldOpenHomeActivity: Boolean = false,
    val shouldOpenHomeActivityWithDeviceScreen: Boolean = false,
    val shouldOpenPairingPodTutorial: Boolean = false,
    val shouldOpenInitializationDeviceScreen: Boolean = false,
    val shouldOpenCreateAccountDetails: Boolean = false
): UiState
