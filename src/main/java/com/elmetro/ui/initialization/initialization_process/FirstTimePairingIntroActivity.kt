/*
 * Shows the intro screen before the first pairing, with a toolbar up arrow, a description in which
 * one phrase uses an italic font, and a Get Started button. The button leads to the permission
 * screen when shouldShowPermissionScreen says so, otherwise to the pairing tutorial, and this
 * screen finishes either way. onCreate must assign binding before initializeAppBar runs or the
 * click listener is attached, because both read it.
 */
package com.elmetro.ui.initialization.initialization_process

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import com.elmetro.databinding.ActivityFirstTimePairingIntroBinding
import com.elmetro.resources.R
import com.elmetro.translations.R as translationsR
import com.elmetro.ui.base.BaseActivity
import com.elmetro.ui.initialization.permission.PermissionActivity
import com.elmetro.ui.initialization.tutorial.TutorialPairingPodActivity
import com.elmetro.ui.util.applyFontToPart
import com.elmetro.ui.util.extensions.disableTitleSingleLine
import com.elmetro.ui.util.permission.shouldShowPermissionScreen

class FirstTimePairingIntroActivity : BaseActivity() {

    /**
     * Assigned in onCreate before any other use; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityFirstTimePairingIntroBinding

    private fun initializeAppBar() {
        setSupportActionBar(binding.toolbar)
        this@FirstTimePairingIntroActivity.changeStatusBar(getColor(com.elmetro.resources.R.color.color_background_base_primary))

        supportActionBar?.apply {
            // Shows the up arrow that onOptionsItemSelected handles as android.R.id.home.
            this.setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
            show()
        }
        binding.toolbar.disableTitleSingleLine()
    }

    private fun onGetStartedClick(view: View) {
        if (shouldShowPermissionScreen(baseContext)) {
            startPermissionsScreen()
        } else {
            openPairingPodScreen()
        }
    }

    private fun openPairingPodScreen() {
        // The tutorial opens on the current task, and finish() takes this screen off the back
        // stack so Back cannot return to it.
        startActivity(Intent(this@FirstTimePairingIntroActivity, TutorialPairingPodActivity::class.java))
        finish()
    }

    private fun startPermissionsScreen() {
        // This assigns the activity's own intent property, so getIntent() afterwards returns this
        // new intent.
        intent = Intent(this@FirstTimePairingIntroActivity, PermissionActivity::class.java)
        // CLEAR_TASK together with NEW_TASK empties the target task, so PermissionActivity becomes
        // its only activity.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFirstTimePairingIntroBinding.inflate(layoutInflater)
        // Slides this screen in from the right while the previous one holds in place.
        overridePendingTransition(com.elmetro.R.anim.right_slide_in, com.elmetro.R.anim.hold)
        setContentView(binding.root)
        initializeAppBar()
        handleFullScreen(binding.root, handleBottomPadding = true)
        binding.btnGetStarted.setOnClickListener { onGetStartedClick(it) }
        val fullText = getString(translationsR.string.Prepermissions_description_base)
        val italicText = getString(translationsR.string.Prepermissions_description_altfont)
        // Passes the whole description and the phrase that should use the italic font, and gets
        // back styled text for the title view.
        val spannable = applyFontToPart(baseContext, fullText, italicText, com.elmetro.resources.R.font.ivy_light_italic)
        binding.tvScanErrorTitle.text = spannable
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Closing this screen returns to whatever is under it on the back stack.
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
