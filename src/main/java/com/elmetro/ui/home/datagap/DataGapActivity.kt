/*
 * Hosts the Compose DataGapScreen inside HiloTheme, sliding in from the right when opened and out
 * to the right when closed. The screen receives finishActivity as its close callback, which calls
 * the overridden finish, so leaving through the screen plays the close transition.
 */
package com.elmetro.ui.home.datagap

import android.app.Activity
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import com.elmetro.R
import com.elmetro.ui.base.BaseActivity
import com.elmetro.ui.theme.HiloTheme
import com.elmetro.ui.util.extensions.overrideTransitionCompat
import com.elmetro.uiCompose.screens.education.dataGap.DataGapScreen

class DataGapActivity : BaseActivity() {

    @Composable
    private fun composeContent() {
        HiloTheme {
            composeDataGapScreen()
        }
    }

    @Composable
    private fun composeDataGapScreen() {
        DataGapScreen(this::finishActivity)
    }

    private fun finishActivity() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The new screen slides in from the right while the screen underneath is held in place.
        overrideTransitionCompat(R.anim.right_slide_in, R.anim.hold)
        setContent {
            composeContent()
        }
    }

    override fun finish() {
        super.finish()
        // Runs after super.finish so the slide-out to the right is used as the close transition.
        overrideTransitionCompat(R.anim.hold, R.anim.right_slide_out, Activity.OVERRIDE_TRANSITION_CLOSE)
    }
}
