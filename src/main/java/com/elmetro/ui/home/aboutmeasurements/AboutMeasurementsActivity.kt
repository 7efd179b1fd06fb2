/*
 * Shows the about-measurements page with a titled header, a back button that closes it and a help
 * row that opens HelpActivity. The page slides in from the right while the previous screen holds
 * still, and it slides back out when it finishes. It draws edge to edge and pads its root by the
 * system bar insets.
 */
package com.elmetro.ui.home.aboutmeasurements

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

import com.elmetro.R
import com.elmetro.databinding.ActivityAboutMeasurementsBinding
import com.elmetro.ui.help.HelpActivity

import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt entry point, so this activity can receive injected dependencies.
 */
@AndroidEntryPoint
class AboutMeasurementsActivity : Hilt_AboutMeasurementsActivity() {

    private lateinit var binding: ActivityAboutMeasurementsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        binding = ActivityAboutMeasurementsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        applyWindowInsets(binding.root)
        overridePendingTransition(R.anim.right_slide_in, R.anim.hold)
        // The title string comes from the translations module's R, while the animations use the
        // app's own R.
        binding.layoutAboutMeasurementsTitle.tvHeaderTitle.text = getString(com.elmetro.translations.R.string.aboutMeasurements_page_title)
        binding.layoutAboutMeasurementsTitle.ivBack.setOnClickListener{
            finish()
        }
        binding.rlHelpOption.setOnClickListener{
            startActivity(Intent(this, HelpActivity::class.java))
        }
    }

    /**
     * Overriding finish makes the slide-out animation run on any close that goes through finish,
     * including the header back button.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.hold, R.anim.right_slide_out)
    }

    private fun applyWindowInsets(view: View) {
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            // The insets are passed on unconsumed, so child views still see them.
            insets
        }
    }
}
