// Stand-in for the phone's Health Connect service, for runs under Robolectric (which has none); not the real service.
// On Android 14+ the androidx Health Connect client finds the platform's `healthconnect` system service and calls its
// HealthConnectManager; this Robolectric shadow of that manager keeps the records inserted and deleted through it.
// Health permissions are the app's runtime grants, as on a phone: [allow] answers the app's permission request the
// way the system's Health Connect screen does when the user allows all, [revokeAll] removes the access again.
// robolectric.properties names it for every run here (tests and the console); [install] puts the service on the phone
// before the app asks for it (the console does at its start, a test that wants the service does).
package com.elmetro.stubs.backend

import android.app.Activity
import android.content.pm.PackageInfo
import android.health.connect.HealthConnectException
import android.health.connect.HealthConnectManager
import android.health.connect.InsertRecordsResponse
import android.health.connect.TimeInstantRangeFilter
import android.health.connect.TimeRangeFilter
import android.health.connect.aidl.IHealthConnectService
import android.health.connect.datatypes.InstantRecord
import android.health.connect.datatypes.IntervalRecord
import android.health.connect.datatypes.Record
import android.os.OutcomeReceiver
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowServiceManager
import java.time.Instant
import java.util.UUID
import java.util.concurrent.Executor

@Implements(value = HealthConnectManager::class, minSdk = 34, isInAndroidSdk = false)
class HealthConnectStandIn {
    companion object {
        /** The records the service holds, and those deleted from it. */
        val records: MutableList<Record> = mutableListOf()
        val deleted: MutableList<Record> = mutableListOf()

        /** The service is on the phone: the system answers for `healthconnect`; the app's permission state is kept. */
        fun install() {
            records.clear(); deleted.clear()
            ShadowServiceManager.addBinderService("healthconnect", IHealthConnectService::class.java, IHealthConnectService.Default())
            val info = packageInfo()
            if (info.requestedPermissionsFlags == null) info.requestedPermissionsFlags = IntArray(info.requestedPermissions?.size ?: 0)
        }

        private fun packageInfo(): PackageInfo {
            val app = RuntimeEnvironment.getApplication()
            return shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName)
        }

        private fun setGranted(permissions: Collection<String>, granted: Boolean) {
            val app = RuntimeEnvironment.getApplication()
            if (granted) shadowOf(app).grantPermissions(*permissions.toTypedArray()) else shadowOf(app).denyPermissions(*permissions.toTypedArray())
            val info = packageInfo()
            info.requestedPermissions?.forEachIndexed { i, p ->
                if (p in permissions) info.requestedPermissionsFlags[i] = if (granted) info.requestedPermissionsFlags[i] or PackageInfo.REQUESTED_PERMISSION_GRANTED
                else info.requestedPermissionsFlags[i] and PackageInfo.REQUESTED_PERMISSION_GRANTED.inv()
            }
        }

        /** The user allows everything the app's last permission request asked for. */
        fun allow(activity: Activity) {
            val asked = shadowOf(activity).lastRequestedPermission ?: error("the app asked for no permission")
            setGranted(asked.requestedPermissions.toList(), true)
            activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size))
        }

        /** The user removes the app's health access in the Health Connect settings. */
        fun revokeAll() = setGranted(packageInfo().requestedPermissions.orEmpty().filter { it.startsWith("android.permission.health.") }, false)

        private fun time(r: Record): Instant = when (r) {
            is InstantRecord -> r.time
            is IntervalRecord -> r.startTime
            else -> error("record type ${r.javaClass}")
        }
    }

    @Implementation
    protected fun insertRecords(list: List<Record>, executor: Executor, callback: OutcomeReceiver<InsertRecordsResponse, HealthConnectException>) {
        list.forEach { it.metadata.id = UUID.randomUUID().toString() }
        synchronized(records) { records += list }
        executor.execute { callback.onResult(InsertRecordsResponse(list)) }
    }

    @Implementation
    protected fun deleteRecords(type: Class<out Record>, filter: TimeRangeFilter, executor: Executor, callback: OutcomeReceiver<Void, HealthConnectException>) {
        val range = filter as TimeInstantRangeFilter
        synchronized(records) {
            val gone = records.filter { type.isInstance(it) && !time(it).isBefore(range.startTime) && time(it).isBefore(range.endTime) }
            records.removeAll(gone)
            deleted += gone
        }
        executor.execute { callback.onResult(null) }
    }
}
