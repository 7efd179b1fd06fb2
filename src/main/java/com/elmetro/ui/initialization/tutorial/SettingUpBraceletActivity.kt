/*
 * Introduces bracelet setup and hands off to the initialization tutorial after a confirmation
 * dialog. The get-started button opens CalibrationImportantDialog. The dialog's first callback
 * calls startTutorialActivity, which launches InitializationSetupActivity as the root of a new
 * task and finishes this screen. Its second callback does nothing and leaves the user here. The
 * toolbar's home button only finishes the activity.
 */
package com.elmetro.ui.initialization.tutorial

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import com.elmetro.databinding.ActivitySetingUpBraceletBinding
import com.elmetro.resources.R
import com.elmetro.ui.base.BaseActivity
import com.elmetro.ui.util.extensions.disableTitleSingleLine
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SettingUpBraceletActivity : Hilt_SettingUpBraceletActivity() {
    private lateinit var binding: ActivitySetingUpBraceletBinding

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

    private fun showCalibrationImportantDialog() {
        // The dialog is shown only when isActivityRunning() reports true; otherwise the click has
        // no effect.
        if (isActivityRunning().not()) return
        CalibrationImportantDialog.newInstance(
            { startTutorialActivity() },
            {})
            .show(
                supportFragmentManager,
                "CalibrationImportantDialog"
            )
    }

    private fun startTutorialActivity() {
        intent = Intent(this, InitializationSetupActivity::class.java)
        // Start the tutorial in a fresh task, clearing the current back stack
        intent.flags =
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)

        // Ends this screen right after the launch so that it is not left behind the tutorial.
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySetingUpBraceletBinding.inflate(layoutInflater)
        // Uses the same right_slide_in and hold entry pair as the other tutorial screens. It is
        // applied after inflating and before setContentView.
        overridePendingTransition(com.elmetro.R.anim.right_slide_in, com.elmetro.R.anim.hold)
        setContentView(binding.root)
        handleFullScreen(binding.root, false, true, false)
        binding.btnGetStarted.setOnClickListener {
            showCalibrationImportantDialog()
        }
        initializeAppBar()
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
