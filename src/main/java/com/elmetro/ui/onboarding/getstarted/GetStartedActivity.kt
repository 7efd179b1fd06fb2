/*
 * Onboarding screen where the user picks bracelet or phone camera. Each button stores a product
 * type in SessionSharedPreference and then calls the matching navigation helper. onCreate must
 * fill binding before initializeUI, because the toolbar, buttons and title all read it. The click
 * handlers sit in the companion object and reach the injected preference through the activity
 * passed to them. They only work once Hilt has injected it, which for an @AndroidEntryPoint
 * activity happens during super.onCreate.
 */
package com.elmetro.ui.onboarding.getstarted

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import com.elmetro.ElmetroApplication
import com.elmetro.databinding.ActivityGetStartedBinding
import com.elmetro.domain.sharedPreference.SessionSharedPreference
import com.elmetro.resources.R
import com.elmetro.ui.base.BaseActivity
import com.elmetro.ui.util.applyFontToPart
import com.elmetro.ui.util.formatTimeForSegment
import com.elmetro.ui.util.openLegalTermsActivity
import com.elmetro.ui.util.openUnSupportedCameraScreen
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

@AndroidEntryPoint
class GetStartedActivity : Hilt_GetStartedActivity() {

    /**
     * This is set in onCreate before initializeUI reads it; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityGetStartedBinding

    @Inject
    lateinit var sessionSharedPreference: SessionSharedPreference

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGetStartedBinding.inflate(layoutInflater)
        setContentView(binding.root)
        handleFullScreen(binding.root, handleTopPadding = true)
        initializeUI()
    }

    private fun initializeUI() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.show()
        changeStatusBar(baseContext.getColor(R.color.color_global_white))

        binding.btnHloBand.setOnClickListener {
            onBraceletButtonClicked(
                this,
                it
            )
        }
        binding.btnWithMyPhone.setOnClickListener { onCameraButtonClicked(this, it) }
        // Passes the full title string and its alt-font substring, together with the
        // ivy_light_italic font, so only that part is styled differently.
        binding.tvHealth.text = applyFontToPart(
            baseContext,
            getString(com.elmetro.translations.R.string.Onboarding_Get_started_title),
            getString(com.elmetro.translations.R.string.Onboarding_Get_started_title_altfont),
            R.font.ivy_light_italic
        )
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The up arrow enabled above just finishes this screen; every other item goes to the
            // default handling.
            android.R.id.home -> {
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {

        fun onBraceletButtonClicked(activity: GetStartedActivity, view: View) {
            // Saves BRACELET; the camera path saves CAMERA under the same call, so the last button
            // tapped decides the stored value.
            activity.sessionSharedPreference.saveOnboardingProductType("BRACELET")
            openLegalTermsActivity(activity)
        }

        fun onCameraButtonClicked(activity: GetStartedActivity, view: View) {
            // Analytics Start
            val properties = buildJsonObject {
                // The event carries a single property, the current time as formatted by
                // formatTimeForSegment. It is sent before the product type is saved.
                put("time", formatTimeForSegment())
            }
            ElmetroApplication.instance.analytics.track(
                "Android G2C", properties
            )
            // Analytics - End
            activity.sessionSharedPreference.saveOnboardingProductType("CAMERA")
            openUnSupportedCameraScreen(activity)
        }
    }
}
