/*
 * Hosts the reports flow in a Compose activity: it slides in from the right over a held screen,
 * shows ReportsNavGraph inside HiloTheme, and slides out to the right on finish.
 */
package com.elmetro.uiCompose.screens.reports

import android.app.Activity
import android.os.Bundle
import androidx.activity.compose.setContent
import com.elmetro.R
import com.elmetro.ui.theme.HiloTheme
import com.elmetro.ui.util.extensions.overrideTransitionCompat
import com.elmetro.uiCompose.navigation.ReportsNavGraph
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ReportsActivity : Hilt_ReportsActivity() {

    override fun finish() {
        super.finish()
        // Runs after super.finish() so this close animation replaces the default exit. The nav
        // graph's onBack also goes through finish, so leaving by back gets the same slide.
        overrideTransitionCompat(R.anim.hold, R.anim.right_slide_out, Activity.OVERRIDE_TRANSITION_CLOSE)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overrideTransitionCompat(R.anim.right_slide_in, R.anim.hold)

        setContent {
            HiloTheme {
                ReportsNavGraph(
                    onBack = { finish() },
                )
            }
        }
    }

}
