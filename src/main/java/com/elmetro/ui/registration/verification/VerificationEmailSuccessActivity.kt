/*
 * Shows the screen after successful email verification, whose single button leads to calibration
 * setup. onCreate inflates the binding, applies full-screen handling with bottom padding, plays a
 * slide-in transition, reads the registration request from the intent, and wires the button.
 */
package com.elmetro.ui.registration.verification

import android.content.Intent
import android.os.Bundle
import com.elmetro.databinding.ActivityVerificationEmailSuccessBinding
import com.elmetro.domain.model.dto.RequestRegistration
import com.elmetro.resources.R
import com.elmetro.ui.base.BaseActivity
import com.elmetro.ui.registration.calibrationsetup.CalibrationSetupActivity

class VerificationEmailSuccessActivity : BaseActivity() {
    lateinit var binding: ActivityVerificationEmailSuccessBinding
    private lateinit var requestRegistration: RequestRegistration

    private fun initializeUI() {
        changeStatusBar(baseContext.getColor(R.color.color_background_surface_ui))

        binding.btnPersonalize.setOnClickListener {
            openCalibrationSetupScreen()
        }
    }

    private fun openCalibrationSetupScreen() {
        val intent = Intent(this, CalibrationSetupActivity::class.java)
        startActivity(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityVerificationEmailSuccessBinding.inflate(
            layoutInflater
        )
        val view = binding.root
        setContentView(view)
        handleFullScreen(
            binding.root,
            handleBottomPadding = true
        )
        // This pairs a right slide-in for this screen with a hold animation for the outgoing one.
        overridePendingTransition(com.elmetro.R.anim.right_slide_in, com.elmetro.R.anim.hold)
        // This cast requires the caller to put a RequestRegistration under this extra key.
        requestRegistration =
            intent?.getSerializableExtra("requestRegistrationIntent") as RequestRegistration
        initializeUI()
    }
}
