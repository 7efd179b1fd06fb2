/*
 * Hosts the blood pressure guidelines Compose screen, playing right_slide_in on open and
 * right_slide_out on close, and sends the screen's help action to the help center URL.
 */
package com.elmetro.uiCompose.screens.education.bloodPressure

import android.os.Bundle
import androidx.activity.compose.setContent
import com.elmetro.translations.R
import com.elmetro.ui.base.BaseActivity
import com.elmetro.ui.util.extensions.openWebUrl
import com.elmetro.ui.util.extensions.overrideTransitionCompat

class BloodPressureGuidelinesActivity: BaseActivity() {

    override fun finish() {
        super.finish()
        // Called after super.finish() so this exit pair replaces the default close animation, with
        // hold keeping the screen underneath still.
        overrideTransitionCompat(com.elmetro.R.anim.hold, com.elmetro.R.anim.right_slide_out)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overrideTransitionCompat(com.elmetro.R.anim.right_slide_in, com.elmetro.R.anim.hold)
        setContent {
            // First callback closes the screen, second opens the help center page
            BloodPressureGuidelinesScreen(
                { finish() },
                { openWebUrl(getString(R.string.help_url_help_center)) }
            )
        }
    }

}
