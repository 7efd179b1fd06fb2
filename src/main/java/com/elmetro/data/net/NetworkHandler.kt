package com.elmetro.data.net

import android.content.Context
import com.elmetro.domain.extensions.hasInternetConnection
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Reports whether the device currently has a network connection. It is read on every access.
 */
@Singleton
class NetworkHandler @Inject constructor(@ApplicationContext private val context: Context) {

    val isConnected: Boolean
        get() = context.hasInternetConnection()

    @JvmName("checkConnected")
    fun isConnected(): Boolean = isConnected
}
