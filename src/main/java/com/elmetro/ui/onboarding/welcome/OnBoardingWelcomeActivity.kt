/*
 * Shows a welcome screen with two buttons: one opens the legal terms through
 * openLegalTermsActivity, the other starts LoginActivity.
 */
package com.elmetro.ui.onboarding.welcome

import android.content.Intent
import android.os.Bundle
import com.elmetro.databinding.ActivityOnboardingWelcomeSecondBinding
import com.elmetro.resources.R
import com.elmetro.ui.base.BaseActivity
import com.elmetro.ui.login.LoginActivity
import com.elmetro.ui.util.openLegalTermsActivity

class OnBoardingWelcomeActivity : BaseActivity() {
    private lateinit var binding: ActivityOnboardingWelcomeSecondBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOnboardingWelcomeSecondBinding.inflate(layoutInflater)
        setContentView(binding.root)
        handleFullScreen(binding.root, handleBottomPadding = true)
        initializeUI()
    }

    private fun initializeUI() = with(binding){

        // The status bar gets the color_global_bern_30 color from the resources module.
        changeStatusBar(baseContext.getColor(R.color.color_global_bern_30))

        btnGetStarted.setOnClickListener {
            openLegalTermsActivity(this@OnBoardingWelcomeActivity)
        }

        // This screen is not finished, so pressing back from login returns here.
        binding.btnLogin.setOnClickListener {
            val intent = Intent(this@OnBoardingWelcomeActivity, LoginActivity::class.java)
            startActivity(intent)
        }
    }
}
