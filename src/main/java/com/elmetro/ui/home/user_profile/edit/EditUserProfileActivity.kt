/*
 * Hosts the Compose profile editing screen, sliding in on open and out on finish. The screen gets
 * state collected from the view model, its events stream, and onAction for user input. Back
 * navigation ends the activity, and login navigation calls redirectToLogin.
 */
package com.elmetro.ui.home.user_profile.edit

import android.app.Activity
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import com.elmetro.R
import com.elmetro.ui.theme.HiloTheme
import com.elmetro.ui.util.extensions.overrideTransitionCompat
import com.elmetro.uiCompose.screens.userProfile.edit.EditUserProfileScreen
import com.elmetro.uiCompose.screens.userProfile.edit.EditUserProfileViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EditUserProfileActivity : Hilt_EditUserProfileActivity(){

    override fun finish() {
        super.finish()
        // Called after super.finish so the closing slide replaces the default exit animation.
        overrideTransitionCompat(R.anim.hold, R.anim.right_slide_out, Activity.OVERRIDE_TRANSITION_CLOSE)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overrideTransitionCompat(R.anim.right_slide_in, R.anim.hold)

        setContent {
            HiloTheme {
                val viewModel : EditUserProfileViewModel = hiltViewModel()
                // Recomposes the screen each time the view model's state flow emits.
                val state by viewModel.state.collectAsState()

                EditUserProfileScreen(
                    state = state,
                    events = viewModel.events,
                    onAction = viewModel::onAction,
                    onNavigateBack = { finish() },
                    onNavigateToLogin = { redirectToLogin() }
                )
            }
        }
    }
}
