/*
 * Shows the confirmation screen after SSO registration and lets the user continue to calibration
 * setup. onCreate inflates the layout, plays the slide-in transition and attaches itself to the
 * injected presenter. It then wires the button and asks the presenter to send the onboarding
 * product trait to analytics. The presenter is released in onDestroy, and finish plays the
 * matching slide-out.
 */
package com.elmetro.ui.registration.ssosuccess

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem

import com.elmetro.databinding.ActivitySsoRegistrationSuccessBinding
import com.elmetro.resources.R
import com.elmetro.ui.base.BaseActivity
import com.elmetro.ui.registration.calibrationsetup.CalibrationSetupActivity
import com.elmetro.ui.registration.legalscreen.LegalTermsDialog

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class SSOSuccessActivity : Hilt_SSOSuccessActivity(), SSOSuccessView {

    /**
     * Hilt fills this during super.onCreate, so it can be used only after that call.
     */
    @Inject
    lateinit var presenter: SSOSuccessPresenter
    lateinit var binding: ActivitySsoRegistrationSuccessBinding
    lateinit var dialog: LegalTermsDialog

    private fun initializeUI() {
        changeStatusBar(baseContext.getColor(R.color.color_background_surface_ui))
        // The calibration screen opens on top without finishing this one, so going back from it
        // returns here.
        binding.btnPersonalize.setOnClickListener { openCalibrationSetupScreen() }
    }

    private fun openCalibrationSetupScreen() {
        val intent = Intent(this, CalibrationSetupActivity::class.java)
        startActivity(intent)
    }

    /**
     * The transition is set after super.finish so that closing plays hold and slide-out, mirroring
     * the slide-in set in onCreate.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(com.elmetro.R.anim.hold, com.elmetro.R.anim.right_slide_out)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySsoRegistrationSuccessBinding.inflate(layoutInflater)
        setContentView(binding.root)
        overridePendingTransition(
            com.elmetro.R.anim.right_slide_in,
            com.elmetro.R.anim.hold
        )
        // The view is attached before updateSegment and before any presenter callback can arrive.
        presenter.setView(this, this)

        handleFullScreen(binding.root, false, true, false)
        initializeUI()
        presenter.updateSegment()
    }

    override fun onDestroy() {
        super.onDestroy()

        presenter.onDestroy()
    }


    /**
     * The toolbar home button goes through finish, so it also gets the slide-out transition.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish()  // Handle the back button click
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
