/*
 * Introductory screen for the health report, shown with a full-screen layout and a light status
 * bar on the base background colour. Both the back arrow and the "got it" button finish this
 * activity and start PhysicianReportActivity, so leaving here always leads on to the report
 * screen. A scroll listener fades in the header divider. The banner title is built with part of
 * its text in an italic font.
 */
package com.elmetro.ui.home.physician_report

import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import androidx.core.view.WindowInsetsControllerCompat
import com.elmetro.databinding.ActivityReportEducationBinding
import com.elmetro.resources.R
import com.elmetro.ui.base.BaseActivity
import com.elmetro.ui.util.applyFontToPart

class ReportEducationalActivity : BaseActivity() {

    private lateinit var binding: ActivityReportEducationBinding

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        binding = ActivityReportEducationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        handleFullScreen(binding.root, handleBottomPadding = true)

        // The divider starts invisible. For example, a scrollY of 50 gives alpha 0.5 and 100 gives
        // 1.0.
        binding.llCreateNoteHeader.gapHeader.alpha = 0F

        // Fade the header divider in as the content scrolls
        binding.scrollView.setOnScrollChangeListener { _, _, scrollY, _, _ ->
            binding.llCreateNoteHeader.gapHeader.alpha = scrollY.toFloat() / 100
        }
        binding.ivBack.setOnClickListener {
            // Finishing first removes this screen from the back stack, so going back from the
            // report screen does not return here.
            finish()
            startActivity(
                Intent(
                    this,
                    PhysicianReportActivity::class.java
                )
            )
        }


        initializeStatusBar()
        binding.dgShare.removeTopDivider()
        binding.btnGotIt.setOnClickListener {
            finish()
            startActivity(
                Intent(
                    this,
                    PhysicianReportActivity::class.java
                )
            )
        }

        initializeUI()
    }

    private fun initializeStatusBar() {
        window.addFlags(
            WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
        )
        window.statusBarColor = getColor(R.color.color_background_base_primary)

        val windowInsetsController: WindowInsetsControllerCompat =
            WindowInsetsControllerCompat(window, window.decorView)
        // Light status bar appearance means dark icons, which stay readable on the base background
        // colour set above.
        windowInsetsController.isAppearanceLightStatusBars = true
    }

    private fun initializeUI() {
        // Passes the full title, the part meant for the alternate font, and the ivy_italic font to
        // applyFontToPart, and shows the result in the banner.
        binding.tvBannerTop.setText(
            applyFontToPart(
                baseContext, getString(com.elmetro.translations.R.string.report_your_health_report),
                getString(com.elmetro.translations.R.string.report_your_health_report_altfont),
                R.font.ivy_italic
            )
        )
    }
}
