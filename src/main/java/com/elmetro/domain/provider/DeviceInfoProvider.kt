/*
 * Abstraction that supplies the device's AppDeviceInfo through a single get call.
 */
package com.elmetro.domain.provider

import com.elmetro.domain.model.AppDeviceInfo

interface DeviceInfoProvider {
    fun get(): AppDeviceInfo
}
