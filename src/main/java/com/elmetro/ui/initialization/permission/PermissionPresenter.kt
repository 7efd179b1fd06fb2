/*
 * Works out whether internet, Bluetooth and location are ready and pushes each result to
 * PermissionView as it goes. enableOrDisableContinue runs all three checks and turns their results
 * into the Continue state. onContinueClick uses the stored session to choose the next screen.
 * setView must be called before any other method, because view is lateinit and the checks use the
 * context kept by the base class.
 */
package com.elmetro.ui.initialization.permission

import android.content.Context
import com.elmetro.ble.pod.isBonded
import com.elmetro.domain.ble.PodPairingHelper
import com.elmetro.domain.extensions.hasInternetConnection
import com.elmetro.ui.base.BasePresenter
import com.elmetro.ui.base.BaseView
import com.elmetro.ui.util.permission.checkGoogleLocationServicesWithoutDialog
import com.elmetro.ui.util.permission.checkIsLocationPermissionGranted
import com.elmetro.ui.util.permission.isBLEon
import com.elmetro.ui.util.permission.isBluetoothPermissionsGranted
import javax.inject.Inject
import com.elmetro.domain.sharedPreference.session

class PermissionPresenter @Inject constructor() : BasePresenter() {

    /**
     * Set only in setView; the cast there fails if the given view does not implement
     * PermissionView.
     */
    private lateinit var view: PermissionView

    fun checkBle(): Boolean {
        // Bluetooth counts as ready only when the radio is on and the Bluetooth permissions are
        // granted.
        return if (isBLEon() && isBluetoothPermissionsGranted()) {
            view.showBleEnabled()
            true
        } else {
            view.showBleDisabled()
            false
        }
    }

    /**
     * Although the type is nullable, only true or false is ever returned, which is why the caller
     * compares with == true.
     */
    fun checkInternetConnection(): Boolean? {
        return if (context.hasInternetConnection()) {
            view.showWifiEnabled()
            true
        } else {
            view.showWifiDisabled()
            false
        }
    }

    fun checkLocationPermissions(): Boolean {
        return if (checkIsLocationPermissionGranted() && checkGoogleLocationServicesWithoutDialog(
                context
            )
        ) {
            view.showLocationEnabled()
            true
        } else {
            view.showLocationDisabled()
            false
        }
    }

    fun enableOrDisableContinue() {
        // Every check runs so that each indicator gets refreshed
        val hasInternet = checkInternetConnection()
        val isBleReady = checkBle()
        val isLocationReady = checkLocationPermissions()
        // For example, internet true, Bluetooth true and location false disables Continue.
        if (hasInternet == true && isBleReady && isLocationReady) {
            view.showContinueEnabled()
        } else {
            view.showContinueDisabled()
        }
    }

    override fun setView(view: BaseView, context: Context) {
        super.setView(view, context)
        this.view = view as PermissionView
    }

    /**
     * The order of checks matters: a pod that is missing or not paired leads to pod pairing, then
     * a null cuff MAC address leads to cuff pairing, and only when both are set does device
     * initialization open.
     */
    fun onContinueClick() {
        val session = sessionSharedPreference.session
        try {
            // A null session short-circuits before the pairing check; isBonded is passed in as a
            // function reference for the helper to call.
            if (session == null || !PodPairingHelper.isPodConsideredPaired(session, ::isBonded)) {
                view.openPairingPodScreen()
                return
            }
            val macAddressCuff = session.macAddressCuff
            if (macAddressCuff == null) {
                view.openPairingCuffScreen()
            } else {
                view.openInitializationDeviceScreen()
            }
        } catch (e: Exception) {
            // Any exception from the pairing check falls back to the pod pairing screen.
            view.openPairingPodScreen()
        }
    }
}
