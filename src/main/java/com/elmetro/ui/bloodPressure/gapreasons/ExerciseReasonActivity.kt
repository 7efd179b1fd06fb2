/*
 * Hosts a Compose education screen, with a slide-in transition set in onCreate and a slide-out one
 * in the overridden finish.
 */
package com.elmetro.ui.bloodPressure.gapreasons

import android.app.Activity
import android.os.Bundle
import androidx.activity.compose.setContent
import com.elmetro.R
import com.elmetro.ui.base.BaseActivity
import com.elmetro.ui.theme.HiloTheme
import com.elmetro.ui.util.extensions.overrideTransitionCompat
import com.elmetro.uiCompose.screens.education.exerciseReason.ExerciseReasonScreen

class ExerciseReasonActivity : BaseActivity() {

    override fun finish() {
        super.finish()
        // The CLOSE type marks this pair as the exit animation, set once finishing has begun.
        overrideTransitionCompat(R.anim.hold, R.anim.right_slide_out, Activity.OVERRIDE_TRANSITION_CLOSE)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overrideTransitionCompat(R.anim.right_slide_in, R.anim.hold)

        setContent {
            HiloTheme {
                // The lambda sends the screen's close action to the overridden finish, so leaving
                // plays the slide-out.
                ExerciseReasonScreen({ finish() })
            }
        }
    }

}
