/*
 * Shows the calibration setup screen, whose single button sends the user to first-time pairing.
 * The screen slides in from the right when it opens and slides out to the right whenever it
 * finishes. onCreate inflates the binding first, then registers with the injected presenter, and
 * only then wires the button, since the button handler uses the binding. The presenter is released
 * in onDestroy.
 */
package com.elmetro.ui.registration.calibrationsetup

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem

import com.elmetro.databinding.ActivityCalibrationSetupBinding
import com.elmetro.resources.R
import com.elmetro.ui.initialization.initialization_process.FirstTimePairingIntroActivity

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class CalibrationSetupActivity : Hilt_CalibrationSetupActivity(), CalibrationSetupView {

    /**
     * Set in onCreate; reading it before then throws because the property is lateinit.
     */
    private lateinit var binding: ActivityCalibrationSetupBinding

    @Inject
    lateinit var presenter: CalibrationSetupPresenter

    private fun initializeUI() {
        changeStatusBar(baseContext.getColor(R.color.color_background_surface_ui))
        binding.btnConnectDevices.setOnClickListener {
            onConnectDevicesClicked()
        }
    }

    private fun onConnectDevicesClicked() {
        openFirstTimePairingIntroScreen()
    }

    private fun openFirstTimePairingIntroScreen() {
        // This replaces the Activity's own intent property rather than using a local variable.
        intent = Intent(this, FirstTimePairingIntroActivity::class.java)
        // CLEAR_TASK together with NEW_TASK makes the pairing intro the only activity in a fresh
        // task, so Back cannot return here.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
        finish()
    }

    /**
     * Every exit, including the toolbar home button and the jump to pairing, plays the hold and
     * slide-out animation pair.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(com.elmetro.R.anim.hold, com.elmetro.R.anim.right_slide_out)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityCalibrationSetupBinding.inflate(layoutInflater)
        setContentView(binding.root)

        overridePendingTransition(com.elmetro.R.anim.right_slide_in, com.elmetro.R.anim.hold)

        // The activity passes itself as both the view and the Context.
        presenter.setView(this, this)

        handleFullScreen(binding.root, handleBottomPadding = true)

        initializeUI()
    }

    override fun onDestroy() {
        super.onDestroy()

        presenter.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
