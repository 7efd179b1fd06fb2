package com.elmetro.uiCompose.screens.profile

import com.elmetro.uiCompose.base.UiEvent

/** One-shot events of the user profile screen. */
sealed interface UserProfileEvent : UiEvent {
    /** Navigate to the sync-reminder screen. */
    data object NavigateToSyncReminder : UserProfileEvent {
        override fun toString(): String = "NavigateToSyncReminder"
    }

    /** Open the feedback URL. */
    data class OpenFeedbackUrl(
        val url: String,
    ) : UserProfileEvent

    /** Navigate to the health report. */
    data object NavigateToReport : UserProfileEvent {
        /**
         * Like every other object here, this string must be updated whenever the object is
         * renamed.
         */
        override fun toString(): String = "NavigateToReport"
    }
}
