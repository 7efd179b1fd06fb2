/*
 * Shows whether the pod (on the bracelet card) and the cuff are paired and connected during device
 * setup, and sends the user on to the next step. The injected presenter drives the screen through
 * the InitializationDeviceView callbacks. Each state callback goes through setPodState or
 * setCuffState, which store the state in ElmetroApplication and redraw the matching card. Card
 * taps and dialog confirmations go back to the presenter to connect or unpair, or start the
 * tutorial, permission or firmware-update screens. onCreate attaches the view before asking the
 * presenter to check and connect devices, and onDestroy detaches it.
 */
package com.elmetro.ui.initialization.device

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View

import com.elmetro.ElmetroApplication
import com.elmetro.databinding.ActivityInitializationDeviceBinding
import com.elmetro.resources.R
import com.elmetro.ui.firmware_update.FirmwareUpdateActivity
import com.elmetro.ui.home.device.DeviceState
import com.elmetro.ui.home.device.components.BraceletSettingsDialog
import com.elmetro.ui.home.device.components.CuffCardActionListener
import com.elmetro.ui.home.device.components.CuffSettingsDialog
import com.elmetro.ui.home.device.components.CuffViewData
import com.elmetro.ui.home.device.components.OnBraceletActionListener
import com.elmetro.ui.home.device.components.OnCuffActionListener
import com.elmetro.ui.home.device.components.PodCardActionListener
import com.elmetro.ui.home.device.components.PodViewData
import com.elmetro.ui.initialization.cuf_force_update.ForceUpdateCufActivity
import com.elmetro.ui.initialization.permission.PermissionActivity
import com.elmetro.ui.initialization.tutorial.BandPositionGuideActivity
import com.elmetro.ui.initialization.tutorial.SettingUpBraceletActivity
import com.elmetro.ui.initialization.tutorial.TutorialPairingCuffActivity
import com.elmetro.ui.initialization.tutorial.TutorialPairingPodActivity
import com.elmetro.ui.util.openPermissionScreen as navigateToPermissionScreen
import com.elmetro.ui.util.showRoundedDialog
import com.elmetro.ui.util.extensions.disableTitleSingleLine
import com.elmetro.ui.util.permission.shouldShowPermissionScreen

import dagger.hilt.android.AndroidEntryPoint

import java.io.File

import javax.inject.Inject

import androidx.appcompat.app.AlertDialog

@AndroidEntryPoint
class InitializationDeviceActivity : Hilt_InitializationDeviceActivity(), InitializationDeviceView {

    /**
     * Hilt fills this during super.onCreate, so nothing may use it before that call returns.
     */
    @Inject
    lateinit var presenter: InitializationDevicePresenter
    /**
     * Set in onCreate. Reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityInitializationDeviceBinding
    /**
     * Each of these holds the dialog most recently shown of its kind, so that dialog's own button
     * handlers can dismiss it. Showing it again replaces the reference.
     */
    private var cuffConfirmationDialog: AlertDialog? = null
    private var braceletConfirmationDialog: AlertDialog? = null
    private var cuffBatteryLowDialog: AlertDialog? = null

    /**
     * Starts at NOT_PAIRED and mirrors the last state passed to setPodState.
     */
    private var currentPodState: DeviceState = DeviceState.NOT_PAIRED

    companion object {
        /**
         * Matched in onActivityResult to pick out the result of FirmwareUpdateActivity.
         */
        private const val REQUEST_FIRMWARE_UPDATE = 1
    }

    /**
     * Starts the cuff firmware update for a result, which comes back through onActivityResult. The
     * extras use string keys, which FirmwareUpdateActivity must read under the same names.
     * macAddress may be null and is passed on unchanged.
     */
    override fun openFirmwareUpdateScreen(fileFOTA: File, macAddress: String?) {

        val fwUpdateIntent = Intent(
            this,
            FirmwareUpdateActivity::class.java
        )
        fwUpdateIntent.putExtra(
            "Firmware update file",
            fileFOTA
        )
        fwUpdateIntent.putExtra(
            "Firmware update mac address",
            macAddress
        )
        fwUpdateIntent.putExtra(
            "Firmware update device",
            "Firmware update device cuff"
        )
        startActivityForResult(
            fwUpdateIntent,
            REQUEST_FIRMWARE_UPDATE
        )
    }

    override fun openPermissionScreen() {
        val permissionIntent = Intent(this, PermissionActivity::class.java)
        permissionIntent.apply {
            // These flags clear the whole task so PermissionActivity becomes its only activity.
            // finish() then ends this screen as well.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        startActivity(permissionIntent)
        finish()
    }

    /**
     * Only a RESULT_OK result for REQUEST_FIRMWARE_UPDATE is handled, and a cancelled update
     * leaves the cards as they were. For example, a result carrying version "2.1" runs
     * presenter.checkDevices() again. A result with no version extra or an empty one shows the
     * cuff as CONNECT_TO.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_FIRMWARE_UPDATE) {
            if (resultCode == Activity.RESULT_OK) {
                // A non-empty firmware version means the update went through, so the devices are checked again
                val firmwareVersion = data?.getStringExtra("Firmware update version")
                if(firmwareVersion != null && firmwareVersion.isNotEmpty()){
                    presenter.checkDevices()
                }
                else{
                    showCuffDisconnected()
                }
            }
        }
    }

    /**
     * INVISIBLE keeps the button's space in the layout, so the rest of the screen does not shift
     * when it comes back.
     */
    override fun hideContinue() {
        binding.ivContinue.visibility = View.INVISIBLE
    }

    override fun showContinue() {
        binding.ivContinue.visibility = View.VISIBLE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before setContentView and before any presenter callback touches a
        // card.
        binding = ActivityInitializationDeviceBinding.inflate(layoutInflater)
        setContentView(binding.root)
        handleFullScreen(
            binding.root,
            true,
            true
        )
        // Slide-in on entry, matched by the slide-out in finish().
        overridePendingTransition(com.elmetro.R.anim.right_slide_in, com.elmetro.R.anim.hold)

        // Attached before the check and connect calls below, so their results have a view to
        // report to.
        presenter.setView(
            this,
            this
        )

        initializeAppBar()
        presenter.checkDevices()
        presenter.connectPod()
        presenter.connectCuff()

        setupListeners()
        initializeBraceletCardView()
        initializeCuffCardView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The view is detached before the presenter's own teardown.
        presenter.detachView()
        presenter.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow closes the screen the same way back navigation does.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Overridden so each call to finish(), from up, continue or the permission redirect, plays the
     * slide-out animation.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(com.elmetro.R.anim.hold, com.elmetro.R.anim.right_slide_out)
    }

    override fun openForceCufUpdateScreen() {
       // This screen stays on the back stack underneath.
       startActivity(Intent(this, ForceUpdateCufActivity::class.java))
    }

    override fun showCuffUnpaired() {
        setCuffState(DeviceState.NOT_PAIRED)
    }

    /**
     * Only the connected state carries battery, firmware and serial data. The other pod states use
     * the default PodViewData.
     */
    override fun showPodConnected(batteryLevel: Int, fwRevision: String, serialNumber: String) {
        setPodState(
            DeviceState.CONNECTED, PodViewData(
                batteryLevel = batteryLevel,
                fwRevision = fwRevision,
                serialNumber = serialNumber
            )
        )
    }

    override fun showPodConnecting() {
        setPodState(DeviceState.CONNECTING)
    }

    override fun showPodDisconnected() {
        setPodState(DeviceState.CONNECT_TO)
    }

    override fun showPodUnpaired() {
        setPodState(DeviceState.NOT_PAIRED)
    }

    override fun showCuffConnected(batteryLevel: Int, fwRevision: String, serialNumber: String) {
        setCuffState(
            DeviceState.CONNECTED, CuffViewData(
                batteryLevel = batteryLevel,
                fwRevision = fwRevision,
                serialNumber = serialNumber
            )
        )
    }

    override fun showCuffConnecting() {
        setCuffState(DeviceState.CONNECTING)
    }

    override fun showCuffDisconnected() {
        setCuffState(DeviceState.CONNECT_TO)
    }

    /**
     * cancelable = false makes the user tap the large OK button, whose handler dismisses the
     * dialog through the stored reference.
     */
    override fun showLowBatteryCuffDialog() {
        cuffBatteryLowDialog = showRoundedDialog(
            getString(com.elmetro.translations.R.string.Device_cuff_battery_low_alert_title),
            getString(com.elmetro.translations.R.string.Notification_Battery_Cuff_text),
            "",
            "",
            this,
            { dismissLowBatteryCuffDialog() },
            negativeButtonListener = null,
            cancelable = false,
            positiveButtonBig = getString(com.elmetro.translations.R.string.Common_ok_got_it)
        )
    }

    /**
     * changeStatusBar is given the primary background color, so the status bar matches the screen
     * background.
     */
    private fun initializeAppBar() {
        setSupportActionBar(binding.toolbar)
        changeStatusBar(this.getColor(R.color.color_background_base_primary))
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
            show()
        }
        binding.toolbar.disableTitleSingleLine()
    }

    private fun setupListeners() {
        binding.ivContinue.setOnClickListener {
            onContinueClick()
        }
    }

    /**
     * A first setup goes to SettingUpBraceletActivity. Otherwise it goes to
     * BandPositionGuideActivity with EXTRA_IS_FIRST_INITIALIZATION set to false. Either way this
     * screen finishes, so back does not return here.
     */
    private fun onContinueClick() {

        if (presenter.isFirstInitialization()) {
            startActivity(
                Intent(
                    this,
                    SettingUpBraceletActivity::class.java
                )
            )

        } else {
            // This assigns the activity's own intent property, not a local variable.
            intent = Intent(
                this,
                BandPositionGuideActivity::class.java
            )
            intent.putExtra(
                "EXTRA_IS_FIRST_INITIALIZATION",
                false
            )
            startActivity(intent)
        }
        finish()
    }

    /**
     * The state is stored application-wide first, then locally, then shown on the card. Only
     * CONNECTED passes view data. Any other state that falls to the else branch is still stored
     * but does not change the card. For example, showPodDisconnected passes CONNECT_TO, and the
     * card is set to CONNECT_TO with no data.
     */
    private fun setPodState(state: DeviceState, podViewData: PodViewData = PodViewData()) {
        ElmetroApplication.instance.setPodState(state)
        currentPodState = state
        binding.braceletCard.let {
            when (state) {
                DeviceState.CONNECTED -> {
                    it.setState(state, podViewData)
                }
                DeviceState.CONNECT_TO,
                DeviceState.NOT_PAIRED,
                DeviceState.CONNECTING -> {
                    it.setState(state)
                }
                else -> {}
            }
        }
    }

    private fun initializeBraceletCardView() {
        binding.braceletCard.setBraceletActionListener(object :
            PodCardActionListener {
            // Permissions are checked before pairing, so the pairing tutorial only opens once
            // shouldShowPermissionScreen reports nothing is missing.
            override fun addPodClick() {
                if (shouldShowPermissionScreen(this@InitializationDeviceActivity)) {
                    navigateToPermissionScreen(this@InitializationDeviceActivity)
                } else {
                    startActivity(
                        Intent(
                            this@InitializationDeviceActivity,
                            TutorialPairingPodActivity::class.java
                        )
                    )
                }
            }

            override fun connectPodClick() {
                presenter.connectPod()
            }

            // The dialog is filled from the presenter's current bracelet data. Its unpair action
            // does not unpair directly but first asks for confirmation.
            override fun openPodDetails() {

                val dialog = BraceletSettingsDialog()

                dialog.setOnActionCompleteListener(object :
                    OnBraceletActionListener {
                    override fun onUnpair() {
                        showBraceletConfirmationDialog()
                    }
                })

                dialog.setBraceletData(presenter.getBraceletDataForDialog())
                dialog.show(supportFragmentManager, "BraceletSettingsDialog")
            }
        })
    }

    /**
     * Same flow as setPodState, without a local copy of the state. The take-measurement button is
     * hidden in every state handled here.
     */
    private fun setCuffState(state: DeviceState, cuffViewData: CuffViewData = CuffViewData()) {
        ElmetroApplication.instance.setCuffState(state)
        binding.cuffCard?.let {
            when (state) {
                DeviceState.CONNECTED -> it.setState(state, cuffViewData, false)
                DeviceState.NOT_PAIRED,
                DeviceState.CONNECT_TO,
                DeviceState.CONNECTING -> it.setState(state, isTakeCuffMeasurementVisible = false)
                else -> {

                }
            }
        }
    }

    private fun initializeCuffCardView() {
        // Hidden before the listener is attached, so the button does not show before the first
        // state arrives.
        binding.cuffCard.updateTakeCuffMeasurementButtonVisibility(false)
        binding.cuffCard.setCuffActionListener(object :
            CuffCardActionListener {
            override fun addCuffClick() {
                if (shouldShowPermissionScreen(this@InitializationDeviceActivity)) {
                    navigateToPermissionScreen(this@InitializationDeviceActivity)
                } else {
                    startActivity(
                        Intent(
                            this@InitializationDeviceActivity,
                            TutorialPairingCuffActivity::class.java
                        )
                    )
                }
            }

            override fun connectCufClick() {
                presenter.connectCuff()
            }

            override fun takeCuffClick() {

            }

            // Filled from the presenter's cuff data. Unpairing from the dialog leads to
            // showCuffConfirmationDialog.
            override fun openCuffSettings() {
                val dialog = CuffSettingsDialog()

                dialog.setOnActionCompleteListener(object :
                    OnCuffActionListener {
                    override fun onUnpair() {
                        showCuffConfirmationDialog()
                    }
                })

                dialog.setCuffData(presenter.getCuffDataForDialog())

                dialog.show(supportFragmentManager, "CuffSettingsDialog")
            }

        })
    }

    private fun dismissLowBatteryCuffDialog() {
        cuffBatteryLowDialog?.dismiss()
    }

    /**
     * The unpair button uses the warning style. Confirming runs handleCuffUnpairConfirm and
     * cancelling only dismisses.
     */
    fun showCuffConfirmationDialog() {
        cuffConfirmationDialog = showRoundedDialog(
            getString(com.elmetro.translations.R.string.Device_unpair_confirmation_title),
            getString(com.elmetro.translations.R.string.Device_unpair_confirmation_description),
            getString(com.elmetro.translations.R.string.Common_unpair),
            getString(com.elmetro.translations.R.string.Common_cancel),
            this,
            { handleCuffUnpairConfirm() },
            { dismissCuffConfirmationDialog() },
            warningConfirmationButton = true
        )
    }

    fun showBraceletConfirmationDialog() {
        braceletConfirmationDialog = showRoundedDialog(
            getString(com.elmetro.translations.R.string.Device_unpair_confirmation_title),
            getString(com.elmetro.translations.R.string.Device_unpair_confirmation_description),
            getString(com.elmetro.translations.R.string.Common_unpair),
            getString(com.elmetro.translations.R.string.Common_cancel),
            this,
            { handleBraceletUnpairConfirm() },
            { dismissBraceletConfirmationDialog() },
            warningConfirmationButton = true
        )
    }

    /**
     * The dialog is dismissed before the presenter is asked to unpair the cuff.
     */
    private fun handleCuffUnpairConfirm() {
        cuffConfirmationDialog?.dismiss()
        presenter.unpairCuff()
    }

    private fun dismissCuffConfirmationDialog() {
        cuffConfirmationDialog?.dismiss()
    }

    /**
     * Same order as the cuff: dismiss the dialog, then ask the presenter to unpair the pod.
     */
    private fun handleBraceletUnpairConfirm() {
        braceletConfirmationDialog?.dismiss()
        presenter.unpairPod()
    }

    private fun dismissBraceletConfirmationDialog() {
        braceletConfirmationDialog?.dismiss()
    }

    override fun onResume() {
        super.onResume()
        // Android delivers onActivityResult before onResume, so on return from
        // FirmwareUpdateActivity the flag is still set while that result is handled. It is cleared
        // here each time the screen resumes.
        presenter.fotaInProgress = false
    }
}
