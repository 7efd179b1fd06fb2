/*
 * Shows the help screen as a Compose UI inside a Hilt-injected activity, with a slide-in on open
 * and a matching slide-out on close. onCreate sets the content, which gets a HelpViewModel and
 * collects its state. It then hands that state, the model's events, its action handler and a close
 * callback to HelpScreen.
 */
package com.elmetro.ui.help

import android.app.Activity
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.elmetro.R
import com.elmetro.ui.theme.HiloTheme
import com.elmetro.ui.util.extensions.overrideTransitionCompat
import com.elmetro.uiCompose.screens.help.HelpScreen
import com.elmetro.uiCompose.screens.help.HelpState
import com.elmetro.uiCompose.screens.help.HelpViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HelpActivity : Hilt_HelpActivity() {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Entry animation: this screen slides in from the right while the previous one holds
        // still.
        overrideTransitionCompat(
            R.anim.right_slide_in,
            R.anim.hold
        )

        setContent { composeHelpTheme() }
    }

    override fun finish() {
        super.finish()

        // Runs after super.finish so every exit path, including the screen's close callback, plays
        // the close transition with the reverse of the entry pair.
        overrideTransitionCompat(
            R.anim.hold,
            R.anim.right_slide_out,
            Activity.OVERRIDE_TRANSITION_CLOSE
        )
    }

    companion object {

        @Composable
        private fun HelpActivity.composeHelpTheme() {

            val viewModel = hiltViewModel<HelpViewModel>()
            // Collection pauses while the activity is below STARTED, and each new state recomposes
            // the screen.
            val state by viewModel.state.collectAsStateWithLifecycle()
            HiloTheme {
                composeHelpScreen(
                    viewModel = viewModel,
                    activity = this@composeHelpTheme,
                    state = state
                )
            }

        }

        @Composable
        private fun composeHelpScreen(
            viewModel: HelpViewModel,
            activity: HelpActivity,
            state: HelpState
        ) {
            HelpScreen(
                state,
                viewModel.events,
                { activity.finish() },
                viewModel::onAction
            )
        }
    }

}
