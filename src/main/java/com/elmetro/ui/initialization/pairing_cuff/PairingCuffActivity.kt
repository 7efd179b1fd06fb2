/*
 * Drives the cuff pairing screen: the injected presenter does the pairing work and reports back
 * through the PairingCuffView methods, and this activity turns each report into one visible panel
 * or a screen change. There are six panels (in progress, success, pairing failed, scan failed,
 * firmware update, could not connect), and every show method sets all six, so exactly one is
 * visible. The pulse animation runs only while pairing is in progress. Firmware updates are handed
 * to FirmwareUpdateActivity with request code 1, and onActivityResult turns the returned string
 * into a rescan, a success or a reconnection failure.
 */
package com.elmetro.ui.initialization.pairing_cuff

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.animation.AnimationUtils

import com.elmetro.databinding.ActivityPairingCuffBinding
import com.elmetro.resources.R
import com.elmetro.ui.firmware_update.FirmwareUpdateActivity
import com.elmetro.ui.home.HomeActivity
import com.elmetro.ui.initialization.device.InitializationDeviceActivity
import com.elmetro.ui.initialization.permission.PermissionActivity
import com.elmetro.ui.initialization.tutorial.SettingUpBraceletActivity
import com.elmetro.ui.util.extensions.disableTitleSingleLine
import com.elmetro.ui.util.setClickableLinkText
import com.elmetro.ui.util.applyFontToPart
import com.elmetro.ui.util.applySizeToPart
import com.elmetro.ui.util.showRoundedDialog
import com.elmetro.ui.util.updateVisibility

import dagger.hilt.android.AndroidEntryPoint

import java.io.File

import javax.inject.Inject

import androidx.appcompat.app.AlertDialog

@AndroidEntryPoint
class PairingCuffActivity : Hilt_PairingCuffActivity(), PairingCuffView {
    private lateinit var binding: ActivityPairingCuffBinding

    @Inject
    lateinit var presenter: PairingCuffPresenter
    /**
     * Kept so the dialog's button callback can dismiss it later.
     */
    private var cuffBatteryLowDialog: AlertDialog? = null

    /**
     * Every finish, including the one after each navigation, plays the slide-out transition.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(com.elmetro.R.anim.hold, com.elmetro.R.anim.right_slide_out)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 1 is the one used by openFirmwareUpdateScreen. Cancelled or other results
        // are ignored.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            // A null Intent or a missing extra both become an empty string and lead to the
            // reconnection failure panel. For example, "rescan" restarts pairing, while "2.1.0"
            // shows success with 2.1.0 as the firmware revision.
            val result = data?.getStringExtra("Firmware update version").orEmpty()
            if (result.isNotEmpty()) {
                if (result == "rescan") {
                    presenter.startPairingCuff()
                } else {
                    showPairingSuccess()
                    binding.tvSoftwareNumber.text = result
                }
            } else {
                showReconnectionFailure()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPairingCuffBinding.inflate(layoutInflater)
        setContentView(binding.root)
        handleFullScreen(binding.root, handleBottomPadding = true)
        overridePendingTransition(com.elmetro.R.anim.right_slide_in, com.elmetro.R.anim.hold)
        // The view is attached before pairing starts a few lines below.
        presenter.setView(this, this)
        initializeAppBar()
        // Pairing starts on every creation, including when the activity is recreated.
        presenter.startPairingCuff()

        binding.btnContinue.setOnClickListener {
            presenter.onContinueClick()
        }
        binding.btnTryAgain.setOnClickListener {
            presenter.startPairingCuff()
        }
        binding.btnTryAgainPairingFailed.setOnClickListener {
            presenter.startPairingCuff()
        }
        binding.btnConnect.setOnClickListener {
            presenter.reconnectToCuff()
        }
        binding.btnUpdate.setOnClickListener {
            presenter.forceUpdateCuffFirmware(Any())
        }
        setUpPairSuccessMessage()
        setUpContactLinkText()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // Cleared on every resume, including the return from the firmware update screen.
        presenter.fotaInProgress = false
    }

    override fun openFirmwareUpdateScreen(fileFOTA: File, macAddress: String?) {

        val intent = Intent(this, FirmwareUpdateActivity::class.java)
        // File is Serializable, so it travels as a serializable extra. macAddress may be null.
        intent.putExtra("Firmware update file", fileFOTA)
        intent.putExtra("Firmware update mac address", macAddress)
        intent.putExtra("Firmware update device", "Firmware update device cuff")
        startActivityForResult(intent, 1)
    }

    override fun openHomeScreen() {
        // Assigns the activity's own intent property rather than a local. NEW_TASK with CLEAR_TASK
        // starts the target as the root of a fresh task, and finish closes this screen as well.
        intent = Intent(this, HomeActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        finish()
    }

    override fun openInitializationDeviceScreen() {
        intent = Intent(this, InitializationDeviceActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        finish()
    }

    override fun openPermissionScreen() {
        intent = Intent(this, PermissionActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        finish()
    }

    override fun openSettingUpBraceletActivity() {
        intent = Intent(this, SettingUpBraceletActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        finish()
    }

    override fun showBatteryLevelSerialNumberAndFwRevision(
        batteryLevel: String,
        fwRevision: String,
        serialNumber: String,
    ) {
        // batteryLevel must be a plain integer string such as "85". It feeds both the gauge and
        // the "85%" label.
        binding.podBatteryView.setBattery(batteryLevel.toInt())
        binding.tvBatteryStatus.text = "${batteryLevel}%"
        binding.tvSoftwareNumber.text = fwRevision
        binding.tvSerialNumber.text = serialNumber
    }

    override fun showLowBatteryCuffDialog() {
        // Each call builds a new dialog and overwrites the stored reference. The button callback
        // dismisses whichever dialog is stored at that moment.
        cuffBatteryLowDialog = showRoundedDialog(
            getString(com.elmetro.translations.R.string.Device_cuff_battery_low_alert_title),
            getString(com.elmetro.translations.R.string.Notification_Battery_Cuff_text),
            "",
            "",
            this,
            { dismissCuffBatteryDialog(this, it) },
            null,
            false,
            getString(com.elmetro.translations.R.string.Common_ok_got_it)
        )
    }

    /**
     * The failure message is not displayed; only the pairing-failed panel is shown and the pulse
     * is stopped.
     */
    override fun showPairingFailure(failureMessage: String) {
        binding.rlPairingInProgress.updateVisibility(false)
        binding.rlPairingSuccess.updateVisibility(false)
        binding.rlPairingFailedError.updateVisibility(true)
        binding.rlScanError.updateVisibility(false)
        binding.rlUpdateFw.updateVisibility(false)
        binding.rlCouldNotConnectError.updateVisibility(false)
        binding.ivPairing.clearAnimation()
    }

    override fun showPairingFailureCufDfuMode() {
        binding.rlPairingInProgress.updateVisibility(false)
        binding.rlPairingSuccess.updateVisibility(false)
        binding.rlPairingFailedError.updateVisibility(false)
        binding.rlScanError.updateVisibility(false)
        binding.rlUpdateFw.updateVisibility(true)
        binding.rlCouldNotConnectError.updateVisibility(false)
        binding.ivPairing.clearAnimation()
    }

    override fun showPairingInProgress() {
        binding.rlPairingInProgress.updateVisibility(true)
        binding.rlPairingSuccess.updateVisibility(false)
        binding.rlPairingFailedError.updateVisibility(false)
        binding.rlScanError.updateVisibility(false)
        binding.rlUpdateFw.updateVisibility(false)
        binding.rlCouldNotConnectError.updateVisibility(false)
        // The pulse keeps running until another show method calls clearAnimation.
        val animation = AnimationUtils.loadAnimation(baseContext, com.elmetro.R.anim.pulse)
        binding.ivPairing.startAnimation(animation)
    }

    override fun showPairingSuccess() {
        binding.rlPairingInProgress.updateVisibility(false)
        binding.rlPairingSuccess.updateVisibility(true)
        binding.rlPairingFailedError.updateVisibility(false)
        binding.rlScanError.updateVisibility(false)
        binding.rlUpdateFw.updateVisibility(false)
        binding.rlCouldNotConnectError.updateVisibility(false)
        binding.ivPairing.clearAnimation()
    }


    override fun showReconnectionFailure() {
        binding.rlPairingInProgress.updateVisibility(false)
        binding.rlPairingSuccess.updateVisibility(false)
        binding.rlPairingFailedError.updateVisibility(false)
        binding.rlScanError.updateVisibility(false)
        binding.rlUpdateFw.updateVisibility(false)
        binding.rlCouldNotConnectError.updateVisibility(true)

        binding.ivPairing.clearAnimation()
    }

    override fun showScanFailure(failureMessage: String) {
        binding.rlPairingInProgress.updateVisibility(false)
        binding.rlPairingSuccess.updateVisibility(false)
        binding.rlPairingFailedError.updateVisibility(false)
        binding.rlScanError.updateVisibility(true)
        binding.rlUpdateFw.updateVisibility(false)
        binding.rlCouldNotConnectError.updateVisibility(false)
        binding.ivPairing.clearAnimation()
    }

    /**
     * with(binding) lets toolbar be referenced directly on the last line.
     */
    private fun initializeAppBar() = with(binding) {
        setSupportActionBar(binding.toolbar)
        changeStatusBar(getColor(R.color.color_background_base_primary))
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
            show()
        }
        toolbar.disableTitleSingleLine()
    }

    private fun setUpContactLinkText() {
        // The same url string resource is the clickable span's text and the address that
        // contactLinkAction opens.
        binding.tvPairingFailedDescription.setClickableLinkText(
            fullText = getString(com.elmetro.translations.R.string.Pairing_Pod_pairingFailureContact),
            linkText = getString(com.elmetro.translations.R.string.Pairing_Pod_pairingFailureContact_url),
            linkColor = baseContext.getColor(R.color.color_text_link),
            onClick = { contactLinkAction(this) })
    }

    private fun setUpPairSuccessMessage() {
        // The alt-font phrase inside the success explanation is styled twice: first given the
        // italic font, then resized to 32.
        val text = applySizeToPart(applyFontToPart(baseContext,
            getString(com.elmetro.translations.R.string.Pairing_Cuff_Explanation_Success),
            getString(com.elmetro.translations.R.string.Pairing_Pod_paired_altfont),
            R.font.ivy_light_italic
        ),
            getString(com.elmetro.translations.R.string.Pairing_Cuff_Explanation_Success),
            getString(com.elmetro.translations.R.string.Pairing_Pod_paired_altfont),
            32
        )
        binding.tvPairingCuffSuccessMessage.text = text
    }

    /**
     * These helpers take the activity explicitly rather than capturing it, so the lambdas only
     * pass this through.
     */
    companion object {
        private fun dismissCuffBatteryDialog(activity: PairingCuffActivity, view: View) {
            activity.cuffBatteryLowDialog?.dismiss()
        }

        private fun contactLinkAction(activity: PairingCuffActivity) {
            // ACTION_VIEW hands the parsed URI to whatever app handles it, usually a browser.
            val uri = Uri.parse(activity.getString(com.elmetro.translations.R.string.Pairing_Pod_pairingFailureContact_url))
            val intent = Intent(Intent.ACTION_VIEW, uri)
            activity.startActivity(intent)
        }
    }

    /**
     * These public handlers make the same presenter calls as the listeners set in onCreate.
     */
    fun onContinueClick() {
        presenter.onContinueClick()
    }

    fun onTryAgainClick() {
        presenter.startPairingCuff()
    }

    fun onUpdateClick() {
        presenter.forceUpdateCuffFirmware(Any())
    }

    fun onConnectClick() {
        presenter.reconnectToCuff()
    }


}
