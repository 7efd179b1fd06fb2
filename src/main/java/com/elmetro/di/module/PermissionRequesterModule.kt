/*
 * Hilt module binding the concrete permission requesters and managers to the Permission.Requester
 * and PermissionsManager interfaces in the activity component. Two implementations share each
 * interface, so each binding carries a @Named qualifier that injection sites must repeat exactly.
 * @ActivityScoped keeps one instance per activity.
 */
package com.elmetro.di.module

import com.elmetro.domain.permissions.Permission
import com.elmetro.domain.permissions.PermissionsManager
import com.elmetro.permissions.healthConnectPermissions.HealthConnectPermissionManager
import com.elmetro.permissions.healthConnectPermissions.HealthConnectPermissionRequester
import com.elmetro.permissions.runtimePermissions.RuntimePermissionRequester
import com.elmetro.permissions.runtimePermissions.RuntimePermissionsManager
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.scopes.ActivityScoped
import javax.inject.Named

@Module
@InstallIn(ActivityComponent::class) // <-- scoped to activity
abstract class PermissionRequesterModule {

    @Binds
    @ActivityScoped
    @Named("health_connect_requester")
    abstract fun bindHealthConnectPermissionRequester(
        impl: HealthConnectPermissionRequester
    ): Permission.Requester

    @Binds
    @ActivityScoped
    @Named("runtime_requester")
    abstract fun bindRuntimePermissionRequester(
        impl: RuntimePermissionRequester
    ): Permission.Requester

    @Binds
    @ActivityScoped
    @Named("runtime_manager")
    abstract fun bindRuntimePermissionsManager(
        impl: RuntimePermissionsManager
    ): PermissionsManager

    @Binds
    @ActivityScoped
    @Named("health_connect_manager")
    abstract fun healthConnectPermissionManager(
        impl: HealthConnectPermissionManager
    ): PermissionsManager
}
