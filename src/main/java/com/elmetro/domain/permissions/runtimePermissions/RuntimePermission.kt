/*
 * Android runtime permissions are modeled as sets of manifest permission strings, with predefined
 * single permissions and groups in the companion. Groups are themselves permissions, so they can
 * nest, and equality depends only on the identifier set.
 */
package com.elmetro.domain.permissions.runtimePermissions

import android.Manifest
import com.elmetro.domain.permissions.Permission

open class RuntimePermission(val identifiers: Set<String>) : Permission() {

    override val checkerIdentifier: String? = CHECKER_IDENTIFIER

    override val requesterIdentifier: String? = REQUESTER_IDENTIFIER

    /**
     * Any two RuntimePermission instances, groups included, are equal when their identifier sets
     * match, regardless of order.
     */
    override fun equals(other: Any?): Boolean {
        return if (other !is RuntimePermission)
            false
        else
            identifiers == other.identifiers
    }

    override fun hashCode(): Int {
        return identifiers.hashCode()
    }


    companion object {
        /**
         * Location
         */
        val PreciseLocation: RuntimePermission =
            RuntimePermission(identifiers = setOf(Manifest.permission.ACCESS_FINE_LOCATION))

        val CoarseLocation: RuntimePermission =
            RuntimePermission(identifiers = setOf(Manifest.permission.ACCESS_COARSE_LOCATION))

        /**
         * Companion values initialize from top to bottom, so each group must come after the
         * permissions it lists; otherwise its flatMap would read a null entry.
         */
        val Location: RuntimePermissionGroup =
            RuntimePermissionGroup(permissions = listOf(PreciseLocation, CoarseLocation))

        /**
         * Bluetooth
         */
        val BluetoothScan: RuntimePermission =
            RuntimePermission(identifiers = setOf(Manifest.permission.BLUETOOTH_SCAN))

        val BluetoothConnect: RuntimePermission =
            RuntimePermission(identifiers = setOf(Manifest.permission.BLUETOOTH_CONNECT))

        /**
         * BLE below nests this group with Location, which flattens to four manifest strings.
         */
        val Bluetooth: RuntimePermissionGroup =
            RuntimePermissionGroup(permissions = listOf(BluetoothScan, BluetoothConnect))

        /**
         * BLE(Bluetooth) permissions
         */
        val BLE: RuntimePermissionGroup =
            RuntimePermissionGroup(permissions = listOf(Bluetooth, Location))

        /**
         * Notifications
         */
        val PostNotifications: RuntimePermission = RuntimePermission(setOf(Manifest.permission.POST_NOTIFICATIONS))

        /**
         * Checker and requester keys are shared by every instance, groups included.
         */
        const val CHECKER_IDENTIFIER: String = "runtime_checker"
        const val REQUESTER_IDENTIFIER: String = "runtime_requester"
        const val MANAGER: String = "runtime_manager"
    }
}
