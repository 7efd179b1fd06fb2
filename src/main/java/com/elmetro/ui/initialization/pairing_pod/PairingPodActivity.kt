/*
 * Runs the pod pairing screen. onCreate inflates the layout, hands this activity to the injected
 * presenter, starts a scan and wires the buttons back to the presenter. The presenter then answers
 * through the PairingPodView callbacks: state methods switch which of four panels is visible, and
 * show methods fill in serial number, battery and firmware revision. Most navigation methods start
 * the next screen in a cleared task and finish. The firmware update screen is instead started for
 * a result, and onActivityResult turns the returned version into the displayed revision or a
 * failure panel.
 */
package com.elmetro.ui.initialization.pairing_pod

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.elmetro.databinding.ActivityPairingPodBinding
import com.elmetro.resources.R
import com.elmetro.ui.base.BaseActivity
import com.elmetro.ui.firmware_update.FirmwareUpdateActivity
import com.elmetro.ui.home.HomeActivity
import com.elmetro.ui.initialization.device.InitializationDeviceActivity
import com.elmetro.ui.initialization.permission.PermissionActivity
import com.elmetro.ui.initialization.tutorial.TutorialPairingCuffActivity
import com.elmetro.ui.util.applyFontToPart
import com.elmetro.ui.util.applySizeToPart
import com.elmetro.ui.util.showRoundedDialog
import com.elmetro.ui.util.underlineText
import com.elmetro.ui.util.updateVisibility
import com.elmetro.ui.util.extensions.disableTitleSingleLine
import dagger.hilt.android.AndroidEntryPoint
import androidx.appcompat.app.AlertDialog
import java.io.File
import javax.inject.Inject

/**
 * This activity allows to detect the pod device
 * and shows its serial number, battery level and firmware revision.
 */
@AndroidEntryPoint
class PairingPodActivity : Hilt_PairingPodActivity(), PairingPodView {
    /**
     * Inflated in onCreate before anything else uses it; every show method and click listener
     * reaches its views through it.
     */
    private lateinit var binding: ActivityPairingPodBinding

    /**
     * Hilt injects this during the generated base class's onCreate, so it is ready by the time
     * setView is called.
     */
    @Inject
    lateinit var presenter: PairingPodPresenter

    /**
     * Kept so the dialog's own button listener can dismiss it; each call to
     * showPairingDialogErrorMessage replaces it.
     */
    private var podProblemDialog: AlertDialog? = null

    //region PairingOverView
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPairingPodBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Entry transition, paired with the exit transition that the overridden finish plays.
        overridePendingTransition(com.elmetro.R.anim.right_slide_in, com.elmetro.R.anim.hold)

        binding.apply {
            handleFullScreen(root, handleBottomPadding = true)
        }

        // The view must be registered before the scan starts, because scan results come back
        // through the PairingPodView callbacks on this activity.
        presenter.setView(this, this)

        initializeAppBar()

        /** Start scanning process  */
        presenter.startScanningAndVerifyPod()

        binding.apply {

            // Continue, both try-again buttons and the new-pod link only forward to the presenter;
            // the panel shown next is decided by its callbacks.
            ivContinue.setOnClickListener { onContinueClick() }

            btnTryAgain.setOnClickListener { onTryAgainClick() }

            btnTryAgainPairingFailed.setOnClickListener { presenter.onTryAgainPairingError() }

            tvPairNewBand.setOnClickListener { onIHaveNewPodClick() }

            tvPairNewBand.underlineText()

            setUpPairSuccessMessage()
        }
    }

    override fun onResume() {
        super.onResume()
        // Cleared every time the screen returns to the foreground, including when the firmware
        // update screen opened by openFirmwareUpdateScreen comes back.
        presenter.fotaInProgress = false
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.onDestroy()
    }

    private fun initializeAppBar() {
        setSupportActionBar(binding.toolbar)
        changeStatusBar(getColor(com.elmetro.resources.R.color.color_background_base_primary))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.show()
        binding.toolbar.disableTitleSingleLine()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        //noinspection SimplifiableIfStatement
        if (id == android.R.id.home) {
            // finish is overridden, so leaving through the up button also plays the exit
            // transition.
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
    //endregion

    override fun showSerialNumber(serialNumber: String) {
        binding.tvSerialNumber.text = serialNumber
    }

    override fun showBatteryLevel(batteryLevel: String) {
        // batteryLevel must be a plain integer string, because toInt throws on anything else; for
        // example "85" sets the gauge to 85 and the label to "85%".
        binding.podBatteryView.setBattery(batteryLevel.toInt())
        binding.tvBatteryStatus.text = "$batteryLevel%"
    }

    override fun showFwRevision(fwRevision: String) {
        binding.tvSoftwareNumber.text = fwRevision
    }

    fun onContinueClick() {
        presenter.onContinueClick()
    }

    fun onIHaveNewPodClick() {
        // Rescans with false passed explicitly, whereas onTryAgainClick relies on the presenter's
        // default argument.
        presenter.startScanningAndVerifyPod(false)
    }

    override fun showPairingInProgress() {
        // Each of the four panel-state methods makes exactly one of the in-progress, success,
        // pairing-failed and scan-error panels visible; only this one starts the pulse animation,
        // and the others clear it.
        binding.apply {
            rlPairingInProgress.updateVisibility(true)
            rlPairingSuccess.updateVisibility(false)
            rlPairingFailedError.updateVisibility(false)
            rlScanError.updateVisibility(false)
            val animation: Animation = AnimationUtils.loadAnimation(baseContext, com.elmetro.R.anim.pulse)
            ivPairing.startAnimation(animation)
        }
    }

    override fun showPairingSuccess() {
        binding.apply {
            rlPairingInProgress.updateVisibility(false)
            rlPairingSuccess.updateVisibility(true)
            rlPairingFailedError.updateVisibility(false)
            rlScanError.updateVisibility(false)
            ivPairing.clearAnimation()
        }
    }

    override fun showPairingFailure(failureMessage: String) {
        binding.apply {
            rlPairingInProgress.updateVisibility(false)
            rlPairingSuccess.updateVisibility(false)
            rlPairingFailedError.updateVisibility(true)
            rlScanError.updateVisibility(false)
            ivPairing.clearAnimation()
        }
    }

    override fun showScanFailureView(failureMessage: String) {
        binding.apply {
            rlPairingInProgress.updateVisibility(false)
            rlPairingSuccess.updateVisibility(false)
            rlPairingFailedError.updateVisibility(false)
            rlScanError.updateVisibility(true)
            ivPairing.clearAnimation()
            // The new-band link is shown only when the presenter reports that the user already has
            // a bracelet and is hidden otherwise, so it never keeps its state from an earlier
            // scan.
            val isUserHasBracelet = presenter.checkIfUserHasBracelet()
            if (isUserHasBracelet) binding.tvPairNewBand.updateVisibility(true)
            else binding.tvPairNewBand.updateVisibility(false)
        }
    }

    override fun showPairingDialogErrorMessage(message: String) {
        // The dialog is not cancelable, so only its big button closes it; the listener reads
        // podProblemDialog at click time, after this assignment has stored it.
        podProblemDialog = showRoundedDialog(
                title = "",
                text = message,
                positiveButtonSmall = "",
                negativeButton = "",
                context = this,
                positiveButtonListener = View.OnClickListener { podProblemDialog?.dismiss() },
                negativeButtonListener = null,
                cancelable = false,
                positiveButtonBig = getString(com.elmetro.translations.R.string.Common_ok_got_it)
        )
    }

    fun onTryAgainClick() {
        presenter.startScanningAndVerifyPod()
    }

    private fun setUpPairSuccessMessage() {
        // The alternate-font substring is styled first, and then the same substring in the
        // resulting text is resized to 32, so both effects land on one part of the base string.
        val successMessage = applyFontToPart(
                this@PairingPodActivity.baseContext,
                getString(com.elmetro.translations.R.string.Pairing_Pod_paired_base),
                getString(com.elmetro.translations.R.string.Pairing_Pod_paired_altfont),
                R.font.ivy_light_italic
        )
        binding.tvPairingPodSuccessMessage.text = applySizeToPart(
                successMessage,
                getString(com.elmetro.translations.R.string.Pairing_Pod_paired_base),
                getString(com.elmetro.translations.R.string.Pairing_Pod_paired_altfont),
                32
        )
    }

    //region Navigation
    override fun openHomeScreen() {
        // The BLE callback is reset before leaving, and the cleared-task flags make the target the
        // root of a new task, so back cannot return here.
        presenter.resetBleCallBack()
        intent = Intent(this, HomeActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        finish()
    }

    override fun openPermissionScreen() {
        presenter.resetBleCallBack()
        intent = Intent(this, PermissionActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        finish()
    }

    override fun openInitializationDeviceScreen() {
        presenter.resetBleCallBack()
        intent = Intent(this, InitializationDeviceActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        finish()
    }

    override fun openTutorialPairingCuffScreen() {
        intent = Intent(this, TutorialPairingCuffActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        finish()
    }

    override fun finish() {
        // Every finish, including the ones after navigation and the up button, plays the hold and
        // slide-out exit pair.
        super.finish()
        overridePendingTransition(com.elmetro.R.anim.hold, com.elmetro.R.anim.right_slide_out)
    }

    override fun openFirmwareUpdateScreen(
        fileFOTA: File,
        macAddress: String?,
        firmwareRevision: String?
    ) {
        // This activity stays open so it can receive the result, and request code 1 is the value
        // onActivityResult checks. The File is stored as a Serializable extra.
        val intent = Intent(this, FirmwareUpdateActivity::class.java)
        intent.putExtra("Firmware update file", fileFOTA)
        intent.putExtra("Firmware update mac address", macAddress)
        intent.putExtra("Firmware current version", firmwareRevision)
        intent.putExtra(
            "Firmware update device",
            "Firmware update device pod"
        )
        startActivityForResult(intent, 1)
    }
    //endregion

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result with data for request 1 is handled. A non-empty "Firmware update
        // version" replaces the shown revision, and an empty one shows the failure panel. A
        // missing extra or a cancelled result leaves the screen unchanged.
        if (requestCode == 1) {
            data?.let {
                if (resultCode == RESULT_OK) {
                    val result = it.getStringExtra("Firmware update version")
                    if (result != null) {
                        when {
                            result.isNotEmpty() -> {
                                showFwRevision(result)
                            }
                            else -> {
                                showReconnectionFailure()
                            }
                        }
                    }
                }
            }
        }
    }

    override fun showReconnectionFailure() {
        // Shows the same pairing-failed panel as showPairingFailure and stops the pulse.
        binding.apply {
            rlPairingInProgress.updateVisibility(false)
            rlPairingSuccess.updateVisibility(false)
            rlPairingFailedError.updateVisibility(true)
            rlScanError.updateVisibility(false)
            ivPairing.clearAnimation()
        }
    }

}
