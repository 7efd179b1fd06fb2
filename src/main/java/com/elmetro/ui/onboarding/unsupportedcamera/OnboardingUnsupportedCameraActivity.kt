/*
 * Shows a static screen with a toolbar whose up arrow closes it, a title built from two strings
 * with a second font, and two buttons that each open a fixed web page through openWebUrl. All
 * setup runs once from onCreate, after the layout is inflated and set as the content view.
 */
package com.elmetro.ui.onboarding.unsupportedcamera

import android.os.Bundle
import android.view.MenuItem
import com.elmetro.databinding.ActivityOnboardingUnsuportedCameraBinding
import com.elmetro.resources.R
import com.elmetro.ui.base.BaseActivity
import com.elmetro.ui.util.applyFontToPart
import com.elmetro.ui.util.extensions.openWebUrl

class OnboardingUnsupportedCameraActivity : BaseActivity() {

    /**
     * Assigned in onCreate before initializeUI reads it; reading it any earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityOnboardingUnsuportedCameraBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOnboardingUnsuportedCameraBinding.inflate(layoutInflater)
        setContentView(binding.root)
        handleFullScreen(binding.root, handleBottomPadding = true)
        // Must come after the binding is assigned and the content view is set, because it reads
        // the binding's views.
        initializeUI()
    }

    /**
     * Inside with(binding) the views can be named directly, but a plain this means the binding,
     * not the activity.
     */
    private fun initializeUI() = with(binding) {
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.show()
        changeStatusBar(baseContext.getColor(R.color.color_background_base_primary))
        val baseText = getString(com.elmetro.translations.R.string.Onboarding_Intro_band_available_title_base)
        val altText = getString(com.elmetro.translations.R.string.Onboarding_Intro_band_available_title_altfont)
        // The title text is whatever applyFontToPart builds from the base string, the alternate
        // string and the ivy_light_italic font.
        binding.tvAvailable.text = applyFontToPart(baseContext, baseText, altText, R.font.ivy_light_italic)

        btnJoinList.setOnClickListener {
            // The qualified this is needed here because openWebUrl is called on the activity,
            // while the receiver inside with is the binding.
            this@OnboardingUnsupportedCameraActivity.openWebUrl("https://bpmonitor.example/uk/g2c-waitlist")
        }
        btnBuyBracelet.setOnClickListener {
            this@OnboardingUnsupportedCameraActivity.openWebUrl("https://bpmonitor.example/uk/blood-pressure-monitor")
        }

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home id comes from the up arrow enabled in initializeUI; finishing closes the
        // screen, and returning true marks the tap as handled.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

}
