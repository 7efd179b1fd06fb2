/*
 * Runs the generic permission flow for Health Connect write access to blood pressure and heart
 * rate records. Construction builds the permission group and registers the settings-app action in
 * the inherited action map. Then start installs a denial rule and applies the caller's
 * configuration. On each denial the rule checks in order: a request already made in this flow,
 * then the stored denial count, which picks the settings action; otherwise it counts the denial
 * and asks again. The caller's block runs after the denial rule is defined.
 */
package com.elmetro.permissions.healthConnectPermissions.flow.legacy

import android.app.Activity
import com.elmetro.domain.permissions.Permission
import com.elmetro.domain.permissions.PermissionStatus
import com.elmetro.domain.permissions.PermissionsManager
import com.elmetro.domain.permissions.healthConnectPermissions.HealthConnectPermission
import com.elmetro.domain.permissions.healthConnectPermissions.HealthConnectPermissionGroup
import com.elmetro.domain.sharedPreference.SessionSharedPreference
import com.elmetro.permissions.flow.PermissionFlow
import com.elmetro.permissions.flow.PermissionFlowConfiguration
import com.elmetro.permissions.flow.PermissionFlowContext
import com.elmetro.permissions.flow.actions.RequestPermissionAction
import com.elmetro.permissions.flow.actions.permissionDenied
import com.elmetro.permissions.healthConnectPermissions.flow.legacy.actions.OpenSettingsAppForHealthConnectPermissionAction
import androidx.health.connect.client.records.BloodPressureRecord
import androidx.health.connect.client.records.HeartRateRecord
import androidx.appcompat.app.AppCompatActivity
import androidx.health.connect.client.permission.HealthPermission
import javax.inject.Inject
import javax.inject.Named

/**
 * The activity must be a AppCompatActivity; any other Activity fails the cast here and again in
 * init.
 */
open class HealthConnectPermissionFlow @Inject constructor(
    activity: Activity,
    @Named("health_connect_manager") permissionsManager: PermissionsManager,
    private val sessionSharedPreference: SessionSharedPreference,
) : PermissionFlow(activity as AppCompatActivity, permissionsManager) {

    /**
     * The group is built once per flow instance, and the same object becomes the initial context's
     * permission and the argument handed to the caller's configuration block.
     */
    val permissions = let {
        HealthConnectPermissionGroup(
            permissions = listOf(
                HealthConnectPermission.BloodPressureRecord(
                    HealthPermission.getWritePermission(BloodPressureRecord::class)
                ),
                HealthConnectPermission.HeartRateRecord(
                    HealthPermission.getWritePermission(HeartRateRecord::class)
                )
            )
        )
    }

    /**
     * Registered under the companion label because the denial rule returns that label, and
     * removeOpenSettingsDialog and setupOpenSettingsDialog look the action up with requireAction;
     * without this entry requireAction finds nothing for the label.
     */
    init {
        actions[OpenSettingsAppForHealthConnectPermissionAction] =
            OpenSettingsAppForHealthConnectPermissionAction(activity as AppCompatActivity, permissionsManager)
    }

    suspend fun start(
        configuration: PermissionFlowConfiguration<HealthConnectPermissionFlow>
        .(permission: Permission) -> Unit = {},
    ): PermissionStatus? {
        val flowConfiguration = PermissionFlowConfiguration(this).apply {
            initialContext = PermissionFlowContext(permission = this@HealthConnectPermissionFlow.permissions)
            define {
                permissionDenied {
                    // Ask again until the user has denied more than twice, then offer the settings app
                    when {
                        // A request already made during this flow yields no next action, so one
                        // flow shows the system prompt at most once.
                        it.wasPermissionRequestedInCurrentFlow -> null
                        sessionSharedPreference.isHealthConnectPermissionDeniedMoreThanTwice() -> {
                            OpenSettingsAppForHealthConnectPermissionAction
                        }

                        else -> {
                            // The count is raised before the re-request, so the stored counter
                            // decides when later denials switch to the settings app instead of the
                            // prompt.
                            sessionSharedPreference.incrementHealthConnectDenialCount()
                            RequestPermissionAction
                        }
                    }
                }
            }
            // Runs after define, so the caller's block sees the default denial rule already set.
            configuration(this@HealthConnectPermissionFlow.permissions)
        }
        return start(flowConfiguration.initialContext)
    }
}
