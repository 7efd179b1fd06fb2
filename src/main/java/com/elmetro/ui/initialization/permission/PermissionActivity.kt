/*
 * Runs the setup screen that shows whether Bluetooth, location and internet are ready, and only
 * lets the user continue once all three are. The activity gives itself to PermissionPresenter as
 * both view and context. The presenter runs the checks and calls back the show*Enabled/Disabled
 * methods here. On Continue it calls one of the open*Screen methods. Readiness is rechecked in
 * onCreate, after successful Bluetooth or location results, and through a callback given to the
 * shared PermissionsBleScheduler while the activity is resumed. Opening the screen also cancels
 * the REINIT notification.
 */
package com.elmetro.ui.initialization.permission

import android.app.Activity
import android.app.NotificationManager
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import com.elmetro.data.scheduler.PermissionsBleScheduler
import com.elmetro.databinding.ActivityPermissionBinding
import com.elmetro.domain.enums.FcmNotificationType
import com.elmetro.resources.R
import com.elmetro.ui.initialization.device.InitializationDeviceActivity
import com.elmetro.ui.initialization.tutorial.TutorialPairingCuffActivity
import com.elmetro.ui.initialization.tutorial.TutorialPairingPodActivity
import com.elmetro.ui.util.extensions.disableTitleSingleLine
import com.elmetro.ui.util.permission.checkGoogleLocationServices
import com.elmetro.ui.util.permission.checkLocationPermission
import com.elmetro.ui.util.permission.REQUEST_ENABLE_BT
import com.elmetro.ui.util.permission.REQUEST_ENABLE_GOOGLE_LOCATION
import com.elmetro.ui.util.permission.displayDialogToAskForBle
import com.elmetro.ui.util.permission.isLocationPermissionRequired
import com.elmetro.ui.util.permission.showCustomGoogleLocationDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PermissionActivity : Hilt_PermissionActivity(), PermissionView {

    @Inject
    lateinit var presenter: PermissionPresenter

    /**
     * Assigned in onCreate, and every show* and open* method reads it, so presenter callbacks must
     * not come before onCreate.
     */
    private lateinit var binding: ActivityPermissionBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run first, because the Hilt_ base class injects presenter during onCreate and the
        // lateinit would still be unset before it.
        super.onCreate(savedInstanceState)
        binding = ActivityPermissionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        overridePendingTransition(com.elmetro.R.anim.right_slide_in, com.elmetro.R.anim.hold)
        handleFullScreen(binding.root, false, true)
        // Has to come before enableOrDisableContinue, since the presenter's view is lateinit and
        // each check calls back into it.
        presenter.setView(this, this)
        // This first pass fills in all three indicators and the Continue state before the user
        // does anything.
        presenter.enableOrDisableContinue()
        (getSystemService(NOTIFICATION_SERVICE) as NotificationManager).cancel(
            FcmNotificationType.REINIT.notificationId
        )
        initializeAppBar()
        // INVISIBLE rather than GONE, so the location row keeps its space in the layout when it is
        // hidden.
        setLocationViewVisibility()
        binding.tvPermissionBleTurnOn.setOnClickListener {
            // Nothing is refreshed here; the change shows up later through onActivityResult or the
            // scheduler callback.
            displayDialogToAskForBle(this)
        }
        binding.tvPermissionLocationAllow.setOnClickListener {
            // The runtime permission and the system location setting are both requested, because
            // the presenter needs both before it marks location ready.
            checkLocationPermission()
            checkGoogleLocationServices(this)
        }
        binding.ivContinue.setOnClickListener { presenter.onContinueClick() }
    }

    /**
     * The up arrow enabled here is handled in onOptionsItemSelected, which finishes the screen.
     */
    private fun initializeAppBar() {
        setSupportActionBar(binding.toolbar)
        changeStatusBar(getColor(R.color.color_background_base_primary))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.show()
        binding.toolbar.disableTitleSingleLine()
    }

    private fun setLocationViewVisibility() {
        if (!isLocationPermissionRequired()) {
            binding.rlLocation.visibility = View.INVISIBLE
        }
    }

    /**
     * Each open* method starts the next screen and finishes this one, so Back does not come back
     * here; finish also plays the exit animation.
     */
    override fun openInitializationDeviceScreen() {
        val intent = Intent(this, InitializationDeviceActivity::class.java)
        startActivity(intent)
        finish()
    }

    override fun openPairingCuffScreen() {
        val intent = Intent(this, TutorialPairingCuffActivity::class.java)
        startActivity(intent)
        finish()
    }

    override fun openPairingPodScreen() {
        val intent = Intent(this, TutorialPairingPodActivity::class.java)
        startActivity(intent)
        finish()
    }

    /**
     * The checkbox and the action link are shown one at a time: a row shows either "done" or the
     * action that fixes it.
     */
    override fun showBleDisabled() {
        binding.ivPermissionBleCheckbox.visibility = View.INVISIBLE
        binding.tvPermissionBleTurnOn.visibility = View.VISIBLE
    }

    override fun showBleEnabled() {
        binding.ivPermissionBleCheckbox.visibility = View.VISIBLE
        binding.tvPermissionBleTurnOn.visibility = View.INVISIBLE
    }

    /**
     * Continue stays attached to its listener; it is blocked only through isClickable, with dimmed
     * text as the visual cue.
     */
    override fun showContinueDisabled() {
        binding.ivContinue.setTextColor(getColor(R.color.color_text_quartenary_inverse))
        binding.ivContinue.isClickable = false
    }

    override fun showContinueEnabled() {
        binding.ivContinue.setTextColor(getColor(R.color.color_text_primary_inverse))
        binding.ivContinue.isClickable = true
    }

    override fun showLocationDisabled() {
        binding.ivPermissionLocationCheckbox.visibility = View.INVISIBLE
        binding.tvPermissionLocationAllow.visibility = View.VISIBLE
    }

    override fun showLocationEnabled() {
        binding.ivPermissionLocationCheckbox.visibility = View.VISIBLE
        binding.tvPermissionLocationAllow.visibility = View.INVISIBLE
    }

    /**
     * The Wi-Fi row has no action link, so only its checkbox is toggled.
     */
    override fun showWifiDisabled() {
        binding.ivPermissionWiFiCheckbox.visibility = View.INVISIBLE
    }

    override fun showWifiEnabled() {
        binding.ivPermissionWiFiCheckbox.visibility = View.VISIBLE
    }

    /**
     * Overridden so that every exit, including the up button and the open* methods, plays the
     * reverse of the entry slide.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(com.elmetro.R.anim.hold, com.elmetro.R.anim.right_slide_out)
    }

    /**
     * A successful Bluetooth or location result triggers a recheck, and a location result that is
     * not OK shows the custom dialog instead. A Bluetooth result that is not OK is left alone.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_ENABLE_BT && resultCode == Activity.RESULT_OK) {
            presenter.enableOrDisableContinue()
        } else if (requestCode == REQUEST_ENABLE_GOOGLE_LOCATION && resultCode == Activity.RESULT_OK) {
            presenter.enableOrDisableContinue()
        } else if (requestCode == REQUEST_ENABLE_GOOGLE_LOCATION) {
            showCustomGoogleLocationDialog(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Stopped here and started in onResume, so the recheck callback only runs while this screen is
     * in the foreground.
     */
    override fun onPause() {
        super.onPause()
        PermissionsBleScheduler.INSTANCE.stopScheduler()
    }

    override fun onResume() {
        super.onResume()
        PermissionsBleScheduler.INSTANCE.startScheduler { presenter.enableOrDisableContinue() }
    }
}
