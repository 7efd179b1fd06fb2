/*
 * Decides whether Bluetooth and location features can run. It checks whether Bluetooth is on,
 * whether the Bluetooth and precise-location runtime permissions are held, whether the GPS
 * provider is enabled and whether the device is online, and combines these into readiness checks.
 * When something is missing, the request helpers start a RuntimePermissionFlow in an activity's
 * lifecycleScope. That flow's denial handlers choose between asking again in the app, opening the
 * settings app or stopping. Location is only demanded below Android 12 (API 31). System dialogs
 * use the request codes declared here, so the hosting activity's onActivityResult must match them.
 */
package com.elmetro.ui.util.permission

import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.location.LocationManager

import androidx.lifecycle.lifecycleScope

import com.elmetro.ElmetroApplication
import com.elmetro.data.permissions.runtime.RuntimePermissionChecker
import com.elmetro.data.permissions.runtime.isGranted
import com.elmetro.domain.extensions.hasInternetConnection
import com.elmetro.domain.permissions.PermissionStatus
import com.elmetro.domain.permissions.runtimePermissions.RuntimePermission
import com.elmetro.permissions.flow.PermissionFlowConfiguration
import com.elmetro.permissions.flow.actions.permissionDenied
import com.elmetro.permissions.runtimePermissions.RuntimePermissionsManager
import com.elmetro.permissions.runtimePermissions.flow.legacy.RuntimePermissionFlow
import com.elmetro.permissions.runtimePermissions.flow.legacy.RuntimePermissionFlowContext
import com.elmetro.permissions.runtimePermissions.flow.legacy.SystemAppPermissionsDialog
import com.elmetro.permissions.runtimePermissions.flow.legacy.actions.defaultOpenSettingsDialog
import com.elmetro.permissions.flow.actions.RequestPermissionAction
import com.elmetro.permissions.runtimePermissions.flow.legacy.actions.OpenSettingsAppForRuntimePermissionAction
import com.elmetro.sharedPreference.getBoolean
import com.elmetro.sharedPreference.getString
import com.elmetro.translations.R
import com.elmetro.ui.base.BaseActivity
import com.elmetro.ui.util.showDialog
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.common.api.ResultCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResult

import kotlinx.coroutines.launch

import androidx.appcompat.app.AppCompatActivity

private const val TAG = "PermissionUtil"

/**
 * Shows a two-button dialog whose positive button runs displayLocationSettingsRequest, while the
 * negative button gets a null listener. The context must be a BaseActivity, or the cast throws
 * ClassCastException.
 */
private fun showCustomGoogleLocationDialog(titleDescription: String?, messageDescription: String,
                                    positiveButtonText: String, negativeButtonText: String, context: Context) {

    showDialog(titleDescription, messageDescription, positiveButtonText, negativeButtonText, context as BaseActivity,
        { _, _ -> displayLocationSettingsRequest(context) }, null)
}

/**
 * Loads the dialog texts from string resources and delegates to the private overload, so the same
 * BaseActivity requirement applies.
 */
fun showCustomGoogleLocationDialog(context: Context) {
    val titleDescription = context.getString(R.string.Permission_Location_Dialog_Title)
    val messageDescription = context.getString(R.string.Permission_Location_Dialog_Text)
    val positiveButtonText = context.getString(R.string.ok)
    val negativeButtonText = context.getString(R.string.Permission_Location_Dialog_No)

    showCustomGoogleLocationDialog(titleDescription, messageDescription, positiveButtonText, negativeButtonText, context)
}

/**
 * Request codes passed to startActivityForResult and startResolutionForResult; they must stay
 * distinct so onActivityResult can tell the results apart.
 */
const val REQUEST_ENABLE_GOOGLE_LOCATION = 33

const val REQUEST_ENABLE_BT = 22
const val PAIR_DEVICE_PERMISSION_REQUEST_ACCESS_FINE_LOCATION = 11

/**
 * True on API 30 and lower. When it is false, every location check below treats location as
 * satisfied.
 */
fun isLocationPermissionRequired(): Boolean {
    return android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.S
}

/**
 * Uses the application instance instead of an activity, so it works with no screen visible.
 */
private fun isLocationPermissionGranted(): Boolean {
    val permissionChecker = RuntimePermissionChecker(ElmetroApplication.instance)
    return permissionChecker.isGranted(RuntimePermission.PreciseLocation)
}

fun isBluetoothPermissionsGranted(): Boolean {
    val permissionChecker = RuntimePermissionChecker(ElmetroApplication.instance)
    return permissionChecker.isGranted(RuntimePermission.Bluetooth)
}

/**
 * True if any one check fails. For example, on API 29 with internet, Bluetooth on and permitted,
 * but GPS off, checkLocationPermissions is false and the screen is shown.
 */
fun shouldShowPermissionScreen(context: Context): Boolean {
    val hasInternet = checkInternetConnection(context)
    val isBleReady = checkBle()
    val hasLocationPermissions = checkLocationPermissions(context)
    if (!hasInternet || !isBleReady || !hasLocationPermissions) {
        return true
    }
    return false
}

/**
 * Unlike checkBle, this does not require the adapter to be enabled, and it ignores connectivity.
 */
fun checkAllBlePermissions(context: Context): Boolean {
    return (isBluetoothPermissionsGranted() && checkIsLocationPermissionGranted() && checkGoogleLocationServicesWithoutDialog(context))
}

fun checkInternetConnection(context: Context): Boolean {
    return context.hasInternetConnection()
}

fun checkBle(): Boolean {
    return (isBLEon() && isBluetoothPermissionsGranted())
}

fun checkLocationPermissions(context: Context): Boolean {
    return (checkIsLocationPermissionGranted() && checkGoogleLocationServicesWithoutDialog(context))
}

/**
 * Returns true without prompting when location is not required or already granted. Otherwise it
 * returns false at once, even while a request it launched is still running, so callers must check
 * again later.
 */
fun checkLocationPermission(): Boolean {
    if (!isLocationPermissionRequired() || isLocationPermissionGranted()) {
        return true
    }

    val activity = ElmetroApplication.instance.currentVisibleActivity

    // Only a AppCompatActivity can host the request flow; any other visible activity, or none,
    // gets false with no prompt.
    val currentVisibleActivity = if (activity is AppCompatActivity) {
        activity
    } else null

    if (currentVisibleActivity != null) {
        // The launched coroutine is tied to the activity's lifecycle and is cancelled if that
        // activity is destroyed.
        currentVisibleActivity.lifecycleScope.launch {
            requestLocationPermission(currentVisibleActivity)
        }
    } else return false

    return false
}

fun checkIsLocationPermissionGranted(): Boolean {
    return if (isLocationPermissionRequired()) {
        isLocationPermissionGranted()
    } else {
        true
    }
}

/**
 * Unlike the WithoutDialog variant, this starts the Play Services settings request when GPS is
 * off, but still returns false right away; the user's answer arrives later through
 * onActivityResult.
 */
fun checkGoogleLocationServices(context: Context): Boolean {
    var checkGoogleLocationServices = true
    if (isLocationPermissionRequired() && !checkGpsStatus(context)) {
        checkGoogleLocationServices = false
        displayLocationSettingsRequest(context)
    }
    return checkGoogleLocationServices
}

/**
 * Same test with no UI. For example, on API 31 this is true even with GPS off.
 */
fun checkGoogleLocationServicesWithoutDialog(context: Context): Boolean {
    return !isLocationPermissionRequired() || checkGpsStatus(context)
}

/**
 * Only the GPS provider counts, so a device with network location alone reads as off.
 */
private fun checkGpsStatus(context: Context): Boolean {
    val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
}

/**
 * If an adapter exists and is off, the enable intent is sent directly when permission is held, or
 * after a granted permission flow otherwise. With no adapter, or one already on, the permission
 * flow still runs and launches the enable intent when it ends in Granted.
 */
fun displayDialogToAskForBle(activity: AppCompatActivity) {
    val mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
    if (mBluetoothAdapter != null && !mBluetoothAdapter.isEnabled) {
        val enableBtIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)

        if (isBluetoothPermissionsGranted()) {
            activity.startActivityForResult(enableBtIntent, REQUEST_ENABLE_BT)
        } else {
            activity.lifecycleScope.launch {
                requestBLEPermissions(activity)
            }
        }
    } else {
        activity.lifecycleScope.launch {
            requestBLEPermissions(activity)
        }
    }
}

/**
 * False when the device has no Bluetooth adapter.
 */
fun isBLEon(): Boolean {
    val bluetoothManager = ElmetroApplication.instance.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
    val mBluetoothAdapter = bluetoothManager.adapter

    var isBLEon = false
    if (mBluetoothAdapter != null) {
        isBLEon = mBluetoothAdapter.isEnabled
    }
    return isBLEon
}

private suspend fun requestLocationPermission(activity: AppCompatActivity) {
    val flow = createRuntimePermissionFlow(activity)

    // Only a RuntimePermissionFlow can be configured with runtime permission actions
    val runtimePermissionFlow = flow as? RuntimePermissionFlow
        ?: throw IllegalStateException("${flow::class.simpleName} cannot be configured as ${RuntimePermissionFlow::class.simpleName}")

    val flowConfiguration = PermissionFlowConfiguration(runtimePermissionFlow).apply {
        initialContext = RuntimePermissionFlowContext(RuntimePermission.PreciseLocation)

        define {
            onLocationPermissionFlowDenied(activity, this)
        }
    }
    // The status returned by start is discarded, so a grant triggers nothing further here; callers
    // must recheck.
    flow.start(flowConfiguration.initialContext)
}

private suspend fun requestBLEPermissions(activity: AppCompatActivity) {

    val enableBtIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
    val flow = createRuntimePermissionFlow(activity)

    // Only a RuntimePermissionFlow can be configured with runtime permission actions
    val runtimePermissionFlow = flow as? RuntimePermissionFlow
        ?: throw IllegalStateException("${flow::class.simpleName} cannot be configured as ${RuntimePermissionFlow::class.simpleName}")

    val flowConfiguration = PermissionFlowConfiguration(runtimePermissionFlow).apply {
        initialContext = RuntimePermissionFlowContext(RuntimePermission.Bluetooth)

        define {
            onBlePermissionFlowDenied(activity, this)
        }
    }

    // The system enable-Bluetooth request is sent only on Granted; any other status ends the call
    // silently.
    val status = flow.start(flowConfiguration.initialContext)
    if (status == PermissionStatus.Granted) {
        activity.startActivityForResult(enableBtIntent, REQUEST_ENABLE_BT)
    }
}

/**
 * Each request builds a new flow and manager bound to the given activity, so no state is kept
 * between requests.
 */
private fun createRuntimePermissionFlow(activity: AppCompatActivity) = RuntimePermissionFlow(activity,
    RuntimePermissionsManager.create(activity)
)

/**
 * The denial handler picks the next step. Null stops the flow if settings were already opened in
 * this run. If the system request was already shown in this run, the settings app is opened.
 */
private fun onLocationPermissionFlowDenied(activity: AppCompatActivity, flow: RuntimePermissionFlow) {
    flow.permissionDenied {
        val runtimeContext = it as RuntimePermissionFlowContext
        if (runtimeContext.wasSettingsOpenedInCurrentFlow) {
            null
        } else if (runtimeContext.wasPermissionRequestedInCurrentFlow) {
            OpenSettingsAppForRuntimePermissionAction
        } else {
            // On this branch the rationale dialog is shown each time, before the next action is
            // chosen.
            SystemAppPermissionsDialog.create(activity).showRationale(
                R.string.Permission_locationtrackingrequest,
                R.string.Permission_Location_Dialog_Text,
                R.string.ok
            )

            // A missing stored timestamp means the app never asked, so it asks in-app. A stored
            // flag allowing another in-app request also asks. Otherwise the user is sent to
            // settings.
            when {
                getString(runtimeContext.lastTimeRequestedTimestampKey, activity) == null -> RequestPermissionAction
                getBoolean(runtimeContext.canRequestPermissionInAppAgainKey, activity) -> RequestPermissionAction
                else -> OpenSettingsAppForRuntimePermissionAction
            }
        }
    }

    // Texts for the dialog shown before the settings app is opened for location.
    flow.defaultOpenSettingsDialog(
        R.string.Permission_denied,
        R.string.enable_location_permission_setting_denied,
        R.string.Btn_notnow,
        R.string.settings,
    )
}

/**
 * Same decision order as the location handler, but with no rationale dialog before asking.
 */
private fun onBlePermissionFlowDenied(activity: AppCompatActivity, flow: RuntimePermissionFlow) {
    flow.permissionDenied {
        val runtimeContext = it as RuntimePermissionFlowContext
        when {
            runtimeContext.wasSettingsOpenedInCurrentFlow -> null
            runtimeContext.wasPermissionRequestedInCurrentFlow -> OpenSettingsAppForRuntimePermissionAction
            else -> {
                val wasPermissionRequested = getString(runtimeContext.lastTimeRequestedTimestampKey, activity) != null
                val canRequestPermissionAgain = getBoolean(runtimeContext.canRequestPermissionInAppAgainKey, activity)

                when {
                    !wasPermissionRequested -> RequestPermissionAction
                    canRequestPermissionAgain -> RequestPermissionAction
                    else -> OpenSettingsAppForRuntimePermissionAction
                }
            }
        }
    }

    // Texts for the dialog shown before the settings app is opened for Bluetooth.
    flow.defaultOpenSettingsDialog(
        R.string.Permission_denied,
        R.string.enable_bluetooth_permission_setting,
        R.string.Btn_notnow,
        R.string.settings
    )
}

/**
 * Asks Google Play Services whether device settings meet a high-accuracy request, and if they
 * don't, shows the system dialog to fix them.
 */
private fun displayLocationSettingsRequest(context: Context) {
    val googleApiClient = GoogleApiClient.Builder(context).addApi(LocationServices.API).build()
    googleApiClient.connect()

    val locationRequest = LocationRequest.create().apply {
        priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        // Interval of 10,000 ms and fastest interval of 5,000 ms only describe the required
        // settings; no location updates are requested here.
        interval = 10 * 1000
        fastestInterval = 5 * 1000
    }

    val locationSettingsRequest = LocationSettingsRequest.Builder().addLocationRequest(locationRequest).setAlwaysShow(true).build()

    val result = LocationServices.SettingsApi.checkLocationSettings(googleApiClient, locationSettingsRequest)
    result.setResultCallback(object : ResultCallback<LocationSettingsResult> {
        override fun onResult(locationSettingsResult: LocationSettingsResult) {
            val status = locationSettingsResult.status
            // The client is used for this single check, so it is disconnected once the result
            // arrives.
            googleApiClient.disconnect()
            // Other status codes, such as success or settings that cannot be changed, do nothing.
            // The resolution needs the context to be an Activity.
            if (status.statusCode == CommonStatusCodes.RESOLUTION_REQUIRED) {
                try {
                    // Lets the user turn on location services from a system dialog
                    status.startResolutionForResult(context as Activity, REQUEST_ENABLE_GOOGLE_LOCATION)
                } catch (e: IntentSender.SendIntentException) {
                    // The resolution could not be started; the request is dropped
                }
            }
        }
    })
}
