/*
 * Filters a permission's manifest strings down to those that exist on the device's SDK level.
 */
@file:JvmName("RuntimePermissionKt")

package com.elmetro.domain.permissions.runtimePermissions

import android.Manifest
import android.os.Build

val RuntimePermission.applicableManifestPermissions: Set<String>
    get() = identifiers.filterTo(LinkedHashSet()) { permission ->
        permission.isApplicableOnCurrentSdk
    }

val String.isApplicableOnCurrentSdk: Boolean
    get() {
        // For example, BLE on an SDK below S drops both Bluetooth strings and leaves the two
        // location ones; strings not listed here always pass.
        return when (this) {
            Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT ->
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.S

            Manifest.permission.POST_NOTIFICATIONS ->
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU

            else ->
                true
        }
    }
