package com.elmetro.ui.firmware_update

import android.content.Context
import com.elmetro.ble.pod.AFTER_FW_UPDATE_DELAY_FOR_RECONNECTION
import com.elmetro.domain.ble.BleCallback
import com.elmetro.domain.ble.BleFailureInfo
import com.elmetro.domain.ble.BleFailureReason
import com.elmetro.domain.ble.CuffBle
import com.elmetro.domain.ble.PodBle
import com.elmetro.domain.constants.Constants
import com.elmetro.domain.model.PairCuffInfo
import com.elmetro.domain.model.PairPodInfo
import com.elmetro.ui.base.BasePresenter
import com.elmetro.ui.base.BaseView
import com.elmetro.ui.util.extensions.toFwVersionShortForm
import com.elmetro.update.FirmwareUpdate
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.elmetro.domain.sharedPreference.session

/**
 * Runs the Nordic DFU of a pod or cuff with the downloaded zip, then reconnects to the device and
 * reads back its firmware revision, which is what the screen returns.
 */
class FirmwareUpdatePresenter @Inject constructor(
    var podBle: PodBle,
    var cuffBle: CuffBle,
    var firmwareUpdate: FirmwareUpdate
) : BasePresenter() {

    private lateinit var view: FirmwareUpdateView
    private var isPod = false

    override fun setView(view: BaseView, context: Context) {
        super.setView(view, context)
        this.view = view as FirmwareUpdateView
    }

    /**
     * macAddress is the pod's address, or for a cuff the address of its OTA_ device.
     */
    fun startFirmwareUpdate(fileFOTA: File?, macAddress: String?, isPod: Boolean) {
        this.isPod = isPod
        if (fileFOTA == null || !fileFOTA.exists() || macAddress == null) {
            view.closeWithResult("")
            return
        }
        view.showPreparing()
        firmwareUpdate.updateFirmware(context, macAddress, fileFOTA, object : BleCallback<Int> {
            // -1 means the DFU completed; any other value is the progress in percent.
            override fun onSuccess(result: Int) {
                if (result == -1) {
                    view.showInstalling()
                    reconnectAfterUpdate()
                } else {
                    view.showProgress(result)
                }
            }

            override fun onFailure(reason: BleFailureReason, failureInfo: BleFailureInfo?) {
                view.closeWithResult("")
            }
        })
    }

    /**
     * The device restarts with the new firmware, so the reconnection waits for it first.
     */
    private fun reconnectAfterUpdate() {
        presenterScope.launch {
            delay(AFTER_FW_UPDATE_DELAY_FOR_RECONNECTION)
            if (isPod) reconnectPod() else reconnectCuff()
        }
    }

    private fun reconnectPod() {
        val session = sessionSharedPreference.session
        val macAddressPod = session?.macAddressPod
        if (macAddressPod == null) {
            view.closeWithResult("")
            return
        }
        podBle.connectAndReadDeviceInfoBattery(
            macAddressPod,
            session.advertisingNamePod.orEmpty(),
            session.usernameHash,
            object : BleCallback<PairPodInfo> {
                override fun onSuccess(result: PairPodInfo) {
                    val firmwareRevision = result.deviceInfo.firmwareRevision
                    sessionSharedPreference.updatePairedPodFirmware(firmwareRevision)
                    view.closeWithResult(firmwareRevision.toFwVersionShortForm())
                }

                override fun onFailure(reason: BleFailureReason, failureInfo: BleFailureInfo?) {
                    view.closeWithResult("")
                }
            })
    }

    /**
     * A cuff that was never paired (it was found in DFU mode) has no stored address, so pairing
     * has to start again.
     */
    private fun reconnectCuff() {
        val session = sessionSharedPreference.session
        val macAddressCuff = session?.macAddressCuff
        val advertisingNameCuff = session?.advertisingNameCuff
        if (macAddressCuff == null || advertisingNameCuff == null) {
            view.closeWithResult(Constants.BLE.RESCAN)
            return
        }
        // Drops the link to the OTA_ device so the cuff gets a new connection.
        cuffBle.disconnect()
        cuffBle.connectAfterFwUpdate(macAddressCuff, advertisingNameCuff, object : BleCallback<PairCuffInfo> {
            override fun onSuccess(result: PairCuffInfo) {
                val firmwareRevision = result.deviceInfo.firmwareRevision
                sessionSharedPreference.updatePairedCuffFirmware(firmwareRevision)
                view.closeWithResult(firmwareRevision)
            }

            override fun onFailure(reason: BleFailureReason, failureInfo: BleFailureInfo?) {
                view.closeWithResult("")
            }
        })
    }
}
