/*
 * Shows the screen that prepares the user for initialization and sends them on to the next step.
 * onCreate binds the layout, sets up the toolbar and wires two buttons: one opens
 * InitializationTimerActivity, the other opens BandPositionGuideActivity directly and bypasses the
 * timer. The title is built from two translated strings and an italic font. The toolbar's home
 * button only finishes the activity, which returns the user to whatever launched it.
 */
package com.elmetro.ui.initialization.tutorial

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import com.elmetro.databinding.ActivityInitializationSetupBinding
import com.elmetro.resources.R
import com.elmetro.ui.base.BaseActivity
import com.elmetro.ui.initialization.initialization_process.InitializationActivity
import com.elmetro.ui.util.applyFontToPart
import com.elmetro.ui.util.extensions.disableTitleSingleLine

class InitializationSetupActivity : BaseActivity() {
    private lateinit var binding: ActivityInitializationSetupBinding

    /**
     * Must run after setContentView so binding.toolbar is already attached. The action bar calls
     * use ?. because supportActionBar is typed as nullable even after setSupportActionBar.
     */
    private fun initializeAppBar() {
        setSupportActionBar(binding.toolbar)
        changeStatusBar(
            getColor(R.color.color_background_base_primary)
        )
        val actionbar = supportActionBar
        actionbar?.setDisplayHomeAsUpEnabled(true)
        actionbar?.setDisplayShowHomeEnabled(true)
        actionbar?.show()
        binding.toolbar.disableTitleSingleLine()
    }

    private fun startInitializationProcess() {
        intent = Intent(this, InitializationActivity::class.java)
        startActivity(intent)
    }

    private fun startInitializationTimerScreen() {
        intent = Intent(this, InitializationTimerActivity::class.java)
        startActivity(intent)
    }

    private fun startInitializationVideo() {
        intent = Intent(this, BandPositionGuideActivity::class.java)
        startActivity(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sets the entry transition: this screen slides in from the right while the previous one
        // holds still.
        overridePendingTransition(com.elmetro.R.anim.right_slide_in, com.elmetro.R.anim.hold)
        binding = ActivityInitializationSetupBinding.inflate(layoutInflater)

        setContentView(binding.root)
        handleFullScreen(binding.root, false, true, false)
        initializeAppBar()

        binding.btnStartTimer.setOnClickListener {
            startInitializationTimerScreen()
        }

        binding.btnRelaxed.setOnClickListener {
            startInitializationVideo()
        }

        // applyFontToPart receives the full title and the alt-font part as separate translated
        // strings, plus the italic font resource. Its result replaces the plain title text.
        binding.tvTitle.text =
            applyFontToPart(
                baseContext,
                getString(com.elmetro.translations.R.string.onDemandInstructionsAvoidBeforeTitle_base),
                getString(com.elmetro.translations.R.string.onDemandInstructionsAvoidBeforeTitle_altfont),
                R.font.ivy_light_italic
            )

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Handles the toolbar's up arrow by finishing rather than navigating to a declared
            // parent, so the user lands on the activity beneath in the back stack.
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

}
