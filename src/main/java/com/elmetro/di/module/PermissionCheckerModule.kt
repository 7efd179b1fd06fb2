/*
 * Collects permission checkers into a string-keyed map through Hilt multibindings and builds the
 * single PermissionsManager from it. Three checkers go into the map under their @StringKey.
 * RuntimePermissionChecker is also bound alone under a @Named qualifier, for injection sites that
 * want only that checker. The manager receives the full map and an empty second map.
 */
package com.elmetro.di.module

import com.elmetro.data.permissions.healthConnect.HealthConnectPermissionChecker
import com.elmetro.data.permissions.runtime.RuntimePermissionChecker
import com.elmetro.data.permissions.systemService.AlarmServicePermissionChecker
import com.elmetro.domain.permissions.DefaultPermissionManager
import com.elmetro.domain.permissions.Permission
import com.elmetro.domain.permissions.PermissionsManager
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoMap
import dagger.multibindings.StringKey
import javax.inject.Named
import javax.inject.Singleton

@InstallIn(SingletonComponent::class)
@Module
abstract class PermissionCheckerModule {

    @Binds
    @IntoMap
    @StringKey("schedule_exact_alarm")
    @Singleton
    abstract fun bindAlarmPermissionChecker(impl: AlarmServicePermissionChecker): Permission.Checker

    @Binds
    @IntoMap
    @StringKey("health_connect_checker")
    @Singleton
    abstract fun bindHealthConnectionPermissionChecker(impl: HealthConnectPermissionChecker): Permission.Checker

    @Binds
    @IntoMap
    @StringKey("runtime_checker")
    @Singleton
    abstract fun bindRuntimePermissionChecker(impl: RuntimePermissionChecker): Permission.Checker

    /**
     * This binding sits outside the map and adds no fourth entry; its name matches a map key only
     * as text.
     */
    @Binds
    @Singleton
    @Named("runtime_checker")
    abstract fun bindNamedRuntimePermissionChecker(
        impl: RuntimePermissionChecker
    ): Permission.Checker

    companion object {
        @Provides
        @Singleton
        fun provideDefaultPermissionsManager(allCheckers: Map<String, @JvmSuppressWildcards Permission.Checker>): PermissionsManager {
            return DefaultPermissionManager(
                allCheckers, emptyMap()
            )
        }
    }
}
