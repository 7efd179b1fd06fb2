/*
 * Shows the cuff-pairing intro and routes the user to pairing, to an external shop page, or
 * through logout. An injected TutorialPairingPresenter is bound to this activity in onCreate
 * through setView and told about teardown in onDestroy. The logout link opens a rounded
 * confirmation dialog whose confirm action calls presenter.logout(). redirectToWelcomeScreen,
 * which comes from TutorialPairingView, opens the welcome screen and finishes the task's
 * activities. finish is overridden so that each exit through it, including the up arrow, plays the
 * slide-out animation.
 */
package com.elmetro.ui.initialization.tutorial

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AlertDialog
import com.elmetro.databinding.ActivityTutorialPairingCuffBinding
import com.elmetro.resources.R
import com.elmetro.ui.base.BaseActivity
import com.elmetro.ui.initialization.pairing_cuff.PairingCuffActivity
import com.elmetro.ui.util.openWelcomeScreen
import com.elmetro.ui.util.showRoundedDialog
import com.elmetro.ui.util.underlineText
import com.elmetro.ui.util.extensions.disableTitleSingleLine
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class TutorialPairingCuffActivity : Hilt_TutorialPairingCuffActivity(), TutorialPairingView {
    @Inject
    lateinit var presenter: TutorialPairingPresenter
    private lateinit var binding: ActivityTutorialPairingCuffBinding

    /**
     * Holds the confirmation dialog that is currently shown so the cancel callback can dismiss it.
     * It stays null until the logout link is first tapped.
     */
    private var logoutDialog: AlertDialog? = null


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

    private fun onBackArrowClick() {
        finish()
    }

    private fun onContinueClick() {
        val intent = Intent(this, PairingCuffActivity::class.java)

        startActivity(intent)
    }

    private fun onIDontHaveElmetroCuffClick() {
        // Opens a fixed web address with ACTION_VIEW and lets the system choose a browser or other
        // handler.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://store.example/shop")))
    }

    private fun onLogoutClick() {
        // The cancel lambda reads logoutDialog at click time. By then showRoundedDialog has
        // returned and the field is set, so the lambda dismisses this same dialog.
        logoutDialog = showRoundedDialog(
            getString(com.elmetro.translations.R.string.settings_logout_confirm_title),
            getString(com.elmetro.translations.R.string.settings_logout_confirm_description),
            getString(com.elmetro.translations.R.string.Common_log_out),
            getString(com.elmetro.translations.R.string.Common_cancel),
            this,
            { presenter.logout() }, {
                logoutDialog?.dismiss()
            })
    }

    /**
     * After super.finish() the returning screen holds while this one slides out to the right,
     * mirroring the entry animation set in onCreate.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(com.elmetro.R.anim.hold, com.elmetro.R.anim.right_slide_out)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(com.elmetro.R.anim.right_slide_in, com.elmetro.R.anim.hold)
        binding = ActivityTutorialPairingCuffBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initializeAppBar()
        handleFullScreen(binding.root, false, true, false)
        // Registers this activity with the presenter before any button can trigger
        // presenter.logout().
        presenter.setView(this, this)

        binding.btnDoNotHaveCuff.setOnClickListener { onIDontHaveElmetroCuffClick() }
        binding.tvLogout.setOnClickListener { onLogoutClick() }
        binding.btnStartPairing.setOnClickListener { onContinueClick() }
        // Underlines the logout text view so it reads as a link.
        binding.tvLogout.underlineText()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Notifies the presenter only after the activity's own teardown has run.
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


    override fun redirectToWelcomeScreen() {
        openWelcomeScreen(this)
        // finishAffinity closes this activity and every activity below it in the task with the
        // same affinity. As a result, back from the welcome screen cannot return to these screens.
        finishAffinity()
    }
}
