/*
 * Shows the pod-pairing tutorial screen, where the user can start pairing, open an external shop
 * page or log out. onCreate inflates the layout, sets up the toolbar, hands itself to the injected
 * presenter and then wires the click listeners, so the presenter already has its view before any
 * logout click can reach presenter.logout. Logout first asks for confirmation in a dialog. When
 * logout succeeds, the presenter calls back redirectToWelcomeScreen, which opens the welcome
 * screen and clears the task. Slide transitions are applied on entry and on every finish.
 */
package com.elmetro.ui.initialization.tutorial

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import com.elmetro.databinding.ActivityTutorialPairingPodBinding
import com.elmetro.resources.R
import com.elmetro.ui.initialization.pairing_pod.PairingPodActivity
import com.elmetro.ui.util.openWelcomeScreen
import com.elmetro.ui.util.showRoundedDialog
import com.elmetro.ui.util.underlineText
import com.elmetro.ui.util.extensions.disableTitleSingleLine
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import androidx.appcompat.app.AlertDialog

@AndroidEntryPoint
class TutorialPairingPodActivity : Hilt_TutorialPairingPodActivity(), TutorialPairingView {
    @Inject
    lateinit var presenter: TutorialPairingPresenter

    private lateinit var binding: ActivityTutorialPairingPodBinding
    /**
     * Kept in a field so the dialog's cancel action can dismiss the dialog it belongs to; it is
     * replaced on each logout click.
     */
    private var logoutDialog: AlertDialog? = null

    private fun initializeAppBar() {
        with(binding) {
            setSupportActionBar(binding.toolbar)
            changeStatusBar(getColor(R.color.color_background_base_primary))
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setDisplayShowHomeEnabled(true)
            supportActionBar?.show()
            toolbar.disableTitleSingleLine()
        }
    }

    /**
     * The toolbar up arrow only closes this screen, so it gets the slide-out transition from the
     * overridden finish.
     */
    private fun onBackArrowClick() {
        finish()
    }

    private fun onContinueClick() {
        startActivity(Intent(this, PairingPodActivity::class.java))
    }

    private fun onIDontHaveElmetroBraceletClick() {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://store.example/shop")))
    }

    private fun onLogoutClick() {
        // Inside this with block, "this" is the title string, so the first dialog argument is the
        // title and the activity is passed explicitly as this@TutorialPairingPodActivity.
        with(getString(com.elmetro.translations.R.string.settings_logout_confirm_title)) {
            logoutDialog = showRoundedDialog(
                this,
                getString(com.elmetro.translations.R.string.settings_logout_confirm_description),
                getString(com.elmetro.translations.R.string.Common_log_out),
                getString(com.elmetro.translations.R.string.Common_cancel),
                this@TutorialPairingPodActivity,
                { presenter.logout() },
                { logoutDialog?.dismiss() }
            )
        }
    }

    /**
     * Overriding finish gives every exit path, including the up arrow, the same hold and slide-out
     * animation pair.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(com.elmetro.R.anim.hold, com.elmetro.R.anim.right_slide_out)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set right after super.onCreate so that this screen slides in from the right while the
        // previous screen holds still.
        overridePendingTransition(com.elmetro.R.anim.right_slide_in, com.elmetro.R.anim.hold)
        binding = ActivityTutorialPairingPodBinding.inflate(layoutInflater)
        setContentView(binding.root)
        handleFullScreen(binding.root, handleBottomPadding = true)
        initializeAppBar()
        // Must run before the listeners below are set, because the presenter's lateinit view is
        // used as soon as logout is confirmed.
        presenter.setView(this, this)

        with(binding) {
            tvIDontHaveElmetroBracelet.setOnClickListener { onIDontHaveElmetroBraceletClick() }
            tvLogout.setOnClickListener { onLogoutClick() }
            rlStartPairing.setOnClickListener { onContinueClick() }
            tvLogout.underlineText()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Tells the presenter when the screen is destroyed, after the activity's own teardown.
        presenter.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the home (up) item is handled and consumed here; any other item falls through to
        // the superclass.
        when (item.itemId) {
            android.R.id.home -> {
                onBackArrowClick()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun redirectToWelcomeScreen() {
        openWelcomeScreen(this)
        // finishAffinity closes this activity and those below it in the task, so pressing back on
        // the welcome screen cannot return to screens for the logged-out user.
        finishAffinity()
    }
}
