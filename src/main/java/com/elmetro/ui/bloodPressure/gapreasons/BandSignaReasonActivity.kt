/*
 * Shows a Compose education screen in an activity that slides in from the right when opened and
 * slides back out when closed.
 */
package com.elmetro.ui.bloodPressure.gapreasons

import android.app.Activity
import android.os.Bundle
import androidx.activity.compose.setContent
import com.elmetro.R
import com.elmetro.ui.base.BaseActivity
import com.elmetro.ui.theme.HiloTheme
import com.elmetro.ui.util.extensions.overrideTransitionCompat
import com.elmetro.uiCompose.screens.education.bandReason.BandReasonScreen

class BandSignaReasonActivity : BaseActivity() {

    override fun finish() {
        super.finish()
        // Set right after super.finish so this pair, not the default, animates the exit.
        overrideTransitionCompat(R.anim.hold, R.anim.right_slide_out, Activity.OVERRIDE_TRANSITION_CLOSE)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overrideTransitionCompat(R.anim.right_slide_in, R.anim.hold)

        setContent {
            HiloTheme {
                // Passing the finish reference makes closing from the screen play the slide-out
                // too.
                BandReasonScreen(::finish)
            }
        }
    }
}
