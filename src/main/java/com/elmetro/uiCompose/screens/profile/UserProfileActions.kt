/*
 * Defines the closed set of UI actions the profile screen dispatches, as a sealed interface
 * extending UiAction, so a when over UserProfileActions can be exhaustive without an else branch.
 * Every member is a payload-free data object, so each action is a single shared instance.
 */
package com.elmetro.uiCompose.screens.profile

import com.elmetro.uiCompose.base.UiAction

/** Actions dispatched from the user profile screen. */
sealed interface UserProfileActions : UiAction {
    data object Refresh : UserProfileActions {
        /**
         * The override returns a literal equal to the object's name. Renaming an object leaves
         * this string unchanged, so the two must be kept in step.
         */
        override fun toString(): String = "Refresh"
    }

    data object ErrorDismissed : UserProfileActions {
        override fun toString(): String = "ErrorDismissed"
    }

    data object OnboardingStateChanged : UserProfileActions {
        override fun toString(): String = "OnboardingStateChanged"
    }

    data object SyncReminderClicked : UserProfileActions {
        override fun toString(): String = "SyncReminderClicked"
    }

    data object FeedbackClicked : UserProfileActions {
        override fun toString(): String = "FeedbackClicked"
    }

    data object AllNotesClicked : UserProfileActions {
        override fun toString(): String = "AllNotesClicked"
    }

    data object HealthReportClicked : UserProfileActions {
        override fun toString(): String = "HealthReportClicked"
    }

    data object MedicationsClicked : UserProfileActions {
        override fun toString(): String = "MedicationsClicked"
    }

    data object ShareHiloClicked : UserProfileActions {
        override fun toString(): String = "ShareHiloClicked"
    }

    data object DebugToggleVisibility : UserProfileActions {
        override fun toString(): String = "DebugToggleVisibility"
    }

    // ── Bracelet dialog ──────────────────────────────────────────────────────
    data object BraceletDialogDismissed : UserProfileActions {
        /**
         * Sits under its own heading as the only action specific to the bracelet dialog.
         */
        override fun toString(): String = "BraceletDialogDismissed"
    }
}
