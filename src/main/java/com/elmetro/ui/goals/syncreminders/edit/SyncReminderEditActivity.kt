/*
 * Hosts the sync-reminder edit screen in Compose. onCreate plays an entering slide, then renders
 * SyncReminderEditScreen inside HiloTheme with state, one-off events and an action handler taken
 * from a Hilt-provided view model. Screen callbacks lead back into the activity: one closes it
 * through the overridden finish, which plays the matching exit slide, and the other calls
 * redirectToLogin.
 */
package com.elmetro.ui.goals.syncreminders.edit

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import com.elmetro.R
import com.elmetro.ui.theme.HiloTheme
import com.elmetro.ui.util.extensions.overrideTransitionCompat
import com.elmetro.uiCompose.screens.syncreminders.edit.SyncReminderEditScreen
import com.elmetro.uiCompose.screens.syncreminders.edit.SyncReminderEditViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SyncReminderEditActivity : Hilt_SyncReminderEditActivity() {

    /**
     *******************************************************************************
     * Override
     *******************************************************************************
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called right after super.onCreate so the slide-in replaces the default opening animation
        // while the previous screen holds in place.
        overrideTransitionCompat(R.anim.right_slide_in, R.anim.hold)

        setContent {
            HiloTheme {
                // Because hiltViewModel is called inside composition with this activity as owner,
                // the same instance survives recomposition and configuration changes.
                val model: SyncReminderEditViewModel = hiltViewModel()
                val state by model.state.collectAsState()

                SyncReminderEditScreen(
                    state = state,
                    events = model.events,
                    onNavigateBack = { finish() },
                    onNavigateToLogin = { redirectToLogin() },
                    onAction = model::onAction,
                )
            }
        }
    }

    override fun finish() {
        super.finish()
        // Must come after super.finish so the exit slide replaces the default closing animation.
        overrideTransitionCompat(R.anim.hold, R.anim.right_slide_out)
    }
}
