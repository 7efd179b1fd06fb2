/*
 * Manages the Health Connect side of syncing blood pressure and heart rate readings: availability
 * checks, permission checks, permission revocation and writing records. A write first clears both
 * record types inside a fixed window of past days, then inserts the given measurements in one
 * batch. Whether every measurement is written or only one depends on a feature flag. Readiness and
 * write activity are reported to analytics. Async work runs on its own IO coroutine scope, and
 * results reach callers only through callbacks.
 */
package com.elmetro.ui.healthconnect.util

import android.content.Context
import com.elmetro.ElmetroApplication
import com.elmetro.domain.model.healthconnect.HealthConnectMeasurement
import com.elmetro.domain.permissions.PermissionStatus
import com.elmetro.domain.permissions.PermissionsManager
import com.elmetro.domain.permissions.healthConnectPermissions.HealthConnectPermission
import com.elmetro.domain.permissions.healthConnectPermissions.HealthConnectPermissionGroup
import com.elmetro.domain.sharedPreference.SessionSharedPreference
import com.elmetro.featureflags.AKTFeatureFlag
import com.elmetro.featureflags.FeatureFlagManager
import com.elmetro.ui.util.formatTimeForSegment
import com.elmetro.ui.util.getDayMax
import com.elmetro.ui.util.getDayMin
import dagger.hilt.android.qualifiers.ApplicationContext
import java.time.Instant
import java.time.ZoneOffset
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import org.joda.time.DateTime
import androidx.health.connect.client.records.BloodPressureRecord
import androidx.health.connect.client.HealthConnectClient
import androidx.health.connect.client.records.HeartRateRecord
import androidx.health.connect.client.permission.HealthPermission
import androidx.health.connect.client.time.TimeRangeFilter

@Singleton
class HealthConnectManager @Inject constructor(
    private val sessionSharedPreference: SessionSharedPreference,
    @ApplicationContext var context: Context,
    private val permissionsManager: PermissionsManager
) {

    /**
     * Only write permissions for the two record types are requested, so a grant covers exactly
     * what writeHealthConnectMeasurements inserts and deleteHealthRecords removes.
     */
    private val permissions = HealthConnectPermissionGroup(
        listOf(
            HealthConnectPermission.BloodPressureRecord(HealthPermission.getWritePermission(BloodPressureRecord::class)),
            HealthConnectPermission.HeartRateRecord(HealthPermission.getWritePermission(HeartRateRecord::class))
        )
    )
    /**
     * Built on first use, so no client is created until a method that touches Health Connect runs.
     */
    private val healthConnectClient by lazy {
        HealthConnectClient.getOrCreate(context)
    }

    /**
     * Clears both record types inside the window from getHealthConnectMeasurementsDateTime, so the
     * following insert replaces that window's data instead of adding duplicates.
     */
    private suspend fun deleteHealthRecords() {
        val (start, end) = getHealthConnectMeasurementsDateTime()
        ElmetroApplication.getInstance().analytics.track(
            name = "Health App Insert Data",
            properties = buildJsonObject {
                put("time", formatTimeForSegment())
                put(
                    "health_app_insert_data_start_date",
                    start.toString()
                )
                put(
                    "health_app_insert_data_end_date",
                    end.toString()
                )
            }
        )

        val startInstant = Instant.ofEpochMilli(start.millis)
        val endInstant = Instant.ofEpochMilli(end.millis)
        // If the window is empty or reversed, an IllegalArgumentException is thrown before
        // anything is deleted, and writeHealthConnectMeasurements turns it into onFailure.
        require(startInstant.isBefore(endInstant)) { "end time needs be after start time" }
        val timeRange = TimeRangeFilter.between(startInstant, endInstant)
        healthConnectClient.deleteRecords(BloodPressureRecord::class, timeRange)
        healthConnectClient.deleteRecords(HeartRateRecord::class, timeRange)
    }

    private fun isInstalled(): Boolean {
        // Status 3 marks the health app as installed and usable
        return HealthConnectClient.getSdkStatus(
            context,
            "com.google.android.apps.healthdata"
        ) == HealthConnectClient.SDK_AVAILABLE
    }


    /**
     * Exactly one of the two callbacks runs, synchronously, on the caller's thread.
     */
    fun checkAvailability(
        onInstalled: () -> Unit,
        onNotInstalled: () -> Unit
    ) {
        if (isInstalled()) {
            onInstalled()
            return
        }
        onNotInstalled()
    }

    /**
     * The window ends on yesterday's bound and starts 29 days earlier. If today is day D, it runs
     * from day D-30 to day D-1, covering 30 calendar days and never today.
     */
    fun getHealthConnectMeasurementsDateTime(): Pair<DateTime, DateTime> {
        val now = DateTime.now()
        val minus1Day = now.minusDays(1)
        val yesterdayMax = minus1Day.getDayMax()
        val minus29Days =
            yesterdayMax.minusDays(29)
        val minus29DaysMin = minus29Days.getDayMin()
        return Pair(
            minus29DaysMin,
            yesterdayMax
        )
    }

    /**
     * A failed check yields null from getOrNull, which counts as not granted.
     */
    suspend fun hasAllPermissions() =
        permissionsManager.check(permissions).getOrNull() == PermissionStatus.Granted


    /**
     * The flag result and the three other checks are all sent to analytics. The return value
     * requires installation, permissions and the stored session consent, but not the feature flag.
     */
    suspend fun isReadyForElmetroSync(): Boolean {
        val isHealthAppInstalled = isInstalled()
        val hasAllPermissions = hasAllPermissions()
        val isHealthFeatureAvailable =
            FeatureFlagManager.isFeatureEnabled(AKTFeatureFlag.HEALTH_SYNC)
        val isAktHealthAppPermissionsAllowed =
            sessionSharedPreference.isElmetroHealthConnectPermissionsAllowed()

        ElmetroApplication.getInstance().analytics.track(
            name = "Health app is ready for sync",
            properties = buildJsonObject {
                put("time", formatTimeForSegment())
                put(
                    "is_health_app_installed",
                    isHealthAppInstalled
                )
                put("has_all_permissions", hasAllPermissions)
                put("is_health_feature_enabled", isHealthFeatureAvailable)
                put(
                    "is_elmetro_health_connect_permission_granted",
                    isAktHealthAppPermissionsAllowed
                )
            }
        )
        return isHealthAppInstalled &&
                hasAllPermissions &&
                isAktHealthAppPermissionsAllowed
    }

    fun removeAllPermissions() {
        // Fire-and-forget. Any exception is discarded, so callers learn nothing about whether
        // revocation succeeded.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                healthConnectClient.permissionController.revokeAllPermissions()
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Returns at once. The callback, if any, is invoked later on an IO thread.
     */
    fun writeHealthConnectMeasurements(
        measurements: List<HealthConnectMeasurement>,
        callback: InsertCallback? = null
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val isHealthFeatureAvailable =
                    FeatureFlagManager.isFeatureEnabled(AKTFeatureFlag.HEALTH_SYNC)
                // Deletion runs before filtering, so the window is cleared even when the filtered
                // list ends up empty.
                deleteHealthRecords()
                // Without the health sync feature only the latest measurement taken on the first day of a month is written
                val healthConnectMeasurements: List<HealthConnectMeasurement> =
                    if (isHealthFeatureAvailable) {
                        measurements
                    } else {
                        // The day of month is taken in UTC. Of two readings both on day 1, one at
                        // 08:00 and one later at 20:00, only the 20:00 reading survives
                        // maxByOrNull. With no day-1 reading the list is empty.
                        measurements.filter {
                            it.bloodPressureRecord.time
                                .atZone(ZoneOffset.UTC)
                                .toLocalDate()
                                .dayOfMonth == 1
                        }
                            .maxByOrNull {
                                it.bloodPressureRecord.time
                            }
                            ?.let {
                                listOf(it)
                            }
                            ?: listOf()
                    }
                val bloodPressureList = healthConnectMeasurements.map { it.bloodPressureRecord }
                val heartRateList = healthConnectMeasurements.map { it.heartRateRecord }

                // Each measurement contributes one record of each type, so n measurements give 2n
                // records in a single insert call.
                val insertList = bloodPressureList + heartRateList
                withContext(Dispatchers.IO) {
                    healthConnectClient.insertRecords(insertList)
                }

                callback?.onSuccess()
            } catch (e: Exception) {
                // Failures from the flag lookup, the deletion or the insert all end here. If the
                // deletion already succeeded, the window stays cleared.
                callback?.onFailure(e)
            }
        }
    }

    interface InsertCallback {
        fun onSuccess()
        fun onFailure(exception: Exception)
    }
}
