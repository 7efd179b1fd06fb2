/*
 * Shows the firmware update screen and hands the work to the injected presenter, which reports
 * back through the FirmwareUpdateView methods. onCreate binds the layout, registers the activity
 * with the presenter, picks the pod or cuff text from the intent and starts the update with the
 * file and address extras. The callbacks then switch between the indeterminate spinner and the
 * percent bar until closeWithResult ends the screen.
 */
package com.elmetro.ui.firmware_update

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.elmetro.databinding.ActivityFirmwareUpdateBinding
import com.elmetro.translations.R
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject

/**
 * Firmware update of the pod or the cuff. The starting screen passes the zip, the device address
 * and which device it is, and gets the new firmware version back under "Firmware update version".
 */
@AndroidEntryPoint
class FirmwareUpdateActivity : Hilt_FirmwareUpdateActivity(), FirmwareUpdateView {
    private lateinit var binding: ActivityFirmwareUpdateBinding

    @Inject
    lateinit var presenter: FirmwareUpdatePresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFirmwareUpdateBinding.inflate(layoutInflater)
        setContentView(binding.root)
        handleFullScreen(binding.root, handleTopPadding = true, handleBottomPadding = true)
        // This must come before startFirmwareUpdate, which reports through this view straight away
        // when the file or address is missing.
        presenter.setView(this, this)

        // A missing extra, or any value other than the pod one, is treated as the cuff.
        val isPod = intent.getStringExtra("Firmware update device") == "Firmware update device pod"
        binding.tvFirmwareUpdateTitle.setText(R.string.Firmware_Update_title)
        binding.tvFirmwareUpdateText.setText(
            if (isPod) R.string.Firmware_Update_text_pod else R.string.Firmware_Update_text_cuff
        )
        // A missing file extra, or one that is not a File, arrives as null, and the presenter then
        // closes with an empty version.
        presenter.startFirmwareUpdate(
            intent.getSerializableExtra("Firmware update file") as? File,
            intent.getStringExtra("Firmware update mac address"),
            isPod
        )
    }

    override fun showPreparing() {
        binding.tvUpdatingMessage.setText(R.string.Firmware_Update_Preparing)
        binding.progressBarFirmwareUpdateIndeterminate.visibility = View.VISIBLE
        binding.progressBarFirmwareUpdate.visibility = View.GONE
        binding.tvPercentage.visibility = View.GONE
    }

    override fun showProgress(percent: Int) {
        binding.tvUpdatingMessage.setText(R.string.Firmware_Update_Updating)
        binding.progressBarFirmwareUpdateIndeterminate.visibility = View.GONE
        binding.progressBarFirmwareUpdate.visibility = View.VISIBLE
        binding.progressBarFirmwareUpdate.progress = percent
        binding.tvPercentage.visibility = View.VISIBLE
        // The label shows the value as sent, so 42 reads "42%".
        binding.tvPercentage.text = "$percent%"
    }

    override fun showInstalling() {
        binding.tvUpdatingMessage.setText(R.string.Firmware_Update_Installing)
        binding.progressBarFirmwareUpdateIndeterminate.visibility = View.VISIBLE
        binding.progressBarFirmwareUpdate.visibility = View.GONE
        binding.tvPercentage.visibility = View.GONE
    }

    override fun closeWithResult(version: String) {
        // The result is RESULT_OK even on failure, so callers have to check the version, which is
        // "" or the rescan marker in those cases.
        setResult(RESULT_OK, Intent().putExtra("Firmware update version", version))
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Tells the presenter that the screen is gone once the activity's own teardown has run.
        presenter.onDestroy()
    }
}
