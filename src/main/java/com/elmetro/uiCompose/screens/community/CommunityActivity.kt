/*
 * Shows the community screen in Compose. onCreate first sets the right slide-in transition. It
 * then gets CommunityViewModel from Hilt, collects its state while the lifecycle is at least
 * started, and passes the state, events and onAction to CommunityScreen inside HiloTheme. Every
 * close, including the onNavigateBack callback, goes through the overridden finish, which plays
 * the slide-out.
 */
package com.elmetro.uiCompose.screens.community

import android.app.Activity
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.elmetro.R
import com.elmetro.ui.theme.HiloTheme
import com.elmetro.ui.util.extensions.overrideTransitionCompat
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CommunityActivity : Hilt_CommunityActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        overrideTransitionCompat(
            R.anim.right_slide_in,
            R.anim.hold
        )

        setContent {
            // hiltViewModel returns the same view model across recompositions and configuration
            // changes, so the state it holds survives a rotation.
            val viewModel = hiltViewModel<CommunityViewModel>()
            val state by viewModel.state.collectAsStateWithLifecycle()
            HiloTheme {
                // Back from the top bar and the NavigateBack event both close the activity.
                CommunityScreen(
                    state = state,
                    events = viewModel.events,
                    onAction = viewModel::onAction,
                    onNavigateBack = { finish() }
                )
            }
        }
    }

    /**
     * Applied after super.finish() so the slide-out replaces the default exit transition.
     */
    override fun finish() {
        super.finish()

        overrideTransitionCompat(
            R.anim.hold,
            R.anim.right_slide_out,
            Activity.OVERRIDE_TRANSITION_CLOSE
        )
    }
}
