/*
 * Hosts the settings navigation graph inside HiloTheme, sliding in from the right when opened and
 * out to the right when finished.
 */
package com.elmetro.uiCompose.screens.settings.main

import android.app.Activity
import android.os.Bundle
import androidx.activity.compose.setContent
import com.elmetro.R
import com.elmetro.ui.theme.HiloTheme
import com.elmetro.ui.util.extensions.overrideTransitionCompat
import com.elmetro.ui.util.openWelcomeScreen
import com.elmetro.uiCompose.navigation.SettingsNavGraph
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SettingsActivity : Hilt_SettingsActivity() {

    override fun finish() {
        super.finish()
        // This runs after super.finish(), so this slide-out replaces the default close transition.
        overrideTransitionCompat(R.anim.hold, R.anim.right_slide_out, Activity.OVERRIDE_TRANSITION_CLOSE)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overrideTransitionCompat(R.anim.right_slide_in, R.anim.hold)

        setContent {
            HiloTheme {
                // The graph gets three positional callbacks in this order: close this screen, open
                // the welcome screen, and redirect to login.
                SettingsNavGraph(
                    { finish() },
                    { openWelcomeScreen(this, true) },
                    { redirectToLogin() }
                )
            }
        }
    }

}
