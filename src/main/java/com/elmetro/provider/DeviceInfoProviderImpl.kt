/*
 * Supplies one fixed description of the app build and the device. It is built on the first get()
 * call from constant version values and the platform Build fields, and later calls return that
 * same instance.
 */
package com.elmetro.provider

import android.os.Build
import com.elmetro.domain.model.AppDeviceInfo
import com.elmetro.domain.provider.DeviceInfoProvider
import java.util.Objects
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DeviceInfoProviderImpl @Inject constructor() : DeviceInfoProvider {
    override fun get(): AppDeviceInfo = cached

    private val cached: AppDeviceInfo by lazy {
        AppDeviceInfo(
            appVersion = "2.12.1",
            appBuild = 605,
            osVersion = Objects.requireNonNull(Build.VERSION.RELEASE),
            deviceModel = "${Build.MANUFACTURER} ${Build.MODEL}",
        )
    }
}
