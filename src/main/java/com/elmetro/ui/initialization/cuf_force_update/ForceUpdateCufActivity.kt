/*
 * This screen asks the user to update the cuff firmware. Tapping the update button has the
 * presenter download and prepare the firmware, and the presenter answers through the
 * ForceUpdateCufView callbacks. When the presenter reports a file and address, this activity opens
 * the firmware update screen with request code 1. It finishes once that screen returns RESULT_OK.
 * The presenter gets this view in onCreate and is released in onDestroy.
 */
package com.elmetro.ui.initialization.cuf_force_update

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import com.elmetro.databinding.ActivityForcceUpdateCufBinding
import com.elmetro.resources.R
import com.elmetro.ui.base.BaseActivity
import com.elmetro.ui.firmware_update.FirmwareUpdateActivity
import com.elmetro.ui.util.extensions.disableTitleSingleLine
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject

@AndroidEntryPoint
class ForceUpdateCufActivity : Hilt_ForceUpdateCufActivity(),
    ForceUpdateCufView {
    private lateinit var binding: ActivityForcceUpdateCufBinding

    @Inject
    lateinit var presenter: ForceUpdateCufPresenter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityForcceUpdateCufBinding.inflate(layoutInflater)
        setContentView(binding.root)

        handleFullScreen(
            binding.root,
            true,
            true
        )

        overridePendingTransition(com.elmetro.R.anim.right_slide_in, com.elmetro.R.anim.hold)

        initializeAppBar()
        // The view must be handed over before the button listener can fire, because the
        // presenter's paths all call back into it.
        presenter.setView(this, this)
        binding.btnUpdate.setOnClickListener {
            // The presenter's forceUpdateCuffFirmware does not use this argument.
            presenter.forceUpdateCuffFirmware(Any())
        }
    }
    override fun showUpdateLoader() {
    }

    override fun hideUpdateLoader() {
    }

    /**
     * Passes the firmware file, the address and a fixed device tag as extras. Request code 1 is
     * what onActivityResult matches on.
     */
    override fun openFirmwareUpdateScreen(fileFOTA: File, macAddress: String?) {
        val intent = Intent(this@ForceUpdateCufActivity, FirmwareUpdateActivity::class.java)
        intent.putExtra("Firmware update file", fileFOTA)
        intent.putExtra("Firmware update mac address", macAddress)
        intent.putExtra("Firmware update device", "Firmware update device cuff")
        startActivityForResult(intent, 1)


    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.onDestroy()
    }
    private fun initializeAppBar() {
        setSupportActionBar(binding.toolbar)
        changeStatusBar(getColor(R.color.color_background_base_primary))

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.show()

        binding.toolbar.disableTitleSingleLine()
    }
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow closes this screen instead of navigating elsewhere.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only results for the firmware update launch are handled. A non-OK result keeps this
        // screen open and calls hideUpdateLoader.
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                data?.getStringExtra("Firmware update version")
                finish()
            } else {
                hideUpdateLoader()
            }
        }
    }

}
