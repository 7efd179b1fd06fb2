/*
 * Callbacks for when location permission, location services or Bluetooth become available.
 */
package com.elmetro.ui.home

interface PermissionListener {
    fun onLocationPermissionGranted()
    fun onLocationEnabled()
    fun onBleEnabled()
}
