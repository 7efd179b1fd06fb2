/*
 * Holds everything the profile screen shows as one immutable UiState: the user's name and email
 * text, subscription status, feature flags, which sections and dialogs are visible, and an
 * optional common error.
 */
package com.elmetro.uiCompose.screens.profile

import com.elmetro.uiCompose.base.UiEvent
import com.elmetro.uiCompose.base.UiState

/**
 * Every property has a default, so UserProfileState() means empty strings, every flag and
 * visibility switch false, and no error. Being a data class, it is changed through copy(), which
 * returns a new instance and leaves the earlier one unchanged.
 */
data class UserProfileState(
    val firstName: String = "",
    val fullName: String = "",
    val userEmail: String = "",
    val userInfo: String = "",
    val showSubscriptionBadge: Boolean = false,
    val hasActiveSubscription: Boolean = false,

    val hasSyncFlag: Boolean = false,
    val hasMedicationsFlag: Boolean = false,
    val hasNotesFlag: Boolean = false,
    val hasHealthReportFlag: Boolean = false,

    val isFirstSectionVisible: Boolean = false,
    val isSyncReminderVisible: Boolean = false,
    val isMedicationsVisible: Boolean = false,
    val isAllNotesVisible: Boolean = false,
    val isHealthReportVisible: Boolean = false,
    val isHealthConnectVisible: Boolean = false,
    val isSubscriptionUnlockVisible: Boolean = false,
    val isManageSubscriptionVisible: Boolean = false,
    val showBraceletNotPairedDialog: Boolean = false,
    val showDeveloperOptions: Boolean = false,
    val error: UiEvent.CommonError? = null,
) : UiState
