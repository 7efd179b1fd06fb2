/*
 * Shows the medications screens: onCreate sets a slide-in animation, then puts MedicationsNavGraph
 * inside HiloTheme as the Compose content. The graph's back callback calls finish, which adds a
 * slide-out animation, while its finish callback calls redirectToLogin.
 */
package com.elmetro.uiCompose.screens.medications

import android.app.Activity
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import com.elmetro.R
import com.elmetro.ui.theme.HiloTheme
import com.elmetro.ui.util.extensions.overrideTransitionCompat
import com.elmetro.uiCompose.navigation.MedicationsNavGraph
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MedicationsActivity : Hilt_MedicationsActivity() {
    override fun finish() {
        super.finish()
        // Comes after super.finish, so the close animation is set for every exit, including the
        // nav graph's back path.
        overrideTransitionCompat(R.anim.hold, R.anim.right_slide_out, Activity.OVERRIDE_TRANSITION_CLOSE)
    }

    @Composable
    private fun composeNavGraph() {
        MedicationsNavGraph(
            onBack = { this@MedicationsActivity.finish() },
            onFinish = { redirectToLogin() }
        )
    }

    @Composable
    private fun ComposeHiloTheme() {
        HiloTheme {
            composeNavGraph()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overrideTransitionCompat(R.anim.right_slide_in, R.anim.hold)
        setContent { ComposeHiloTheme() }
    }
}
