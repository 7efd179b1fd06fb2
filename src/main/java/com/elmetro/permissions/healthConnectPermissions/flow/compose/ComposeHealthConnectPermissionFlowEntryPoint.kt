/*
 * Hilt entry point on the activity component that lets the Compose flow fetch the named
 * permissions manager and session preferences without constructor injection.
 */
package com.elmetro.permissions.healthConnectPermissions.flow.compose

import com.elmetro.domain.permissions.PermissionsManager
import com.elmetro.domain.sharedPreference.SessionSharedPreference

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

import javax.inject.Named

@EntryPoint
@InstallIn(ActivityComponent::class)
interface ComposeHealthConnectPermissionFlowEntryPoint {
    /**
     * The qualifier picks the binding registered under this name.
     */
    @Named("health_connect_manager")
    fun healthConnectPermissionsManager(): PermissionsManager
    fun sessionSharedPreference(): SessionSharedPreference
}
