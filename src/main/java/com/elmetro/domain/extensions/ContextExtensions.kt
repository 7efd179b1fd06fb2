/*
 * Checks the active network's transports through ConnectivityManager; the last function forwards
 * to the extension for Java callers.
 */
package com.elmetro.domain.extensions

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/**
 * True when the active network goes over Wi-Fi, cellular or ethernet.
 */
fun Context.hasInternetConnection(): Boolean {
    val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // No active network, or no capabilities for it, gives false.
    val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork) ?: return false
    return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
}

/**
 * Both functions compile to a static hasInternetConnection(Context), so this one needs another JVM
 * name.
 */
@JvmName("hasInternetConnectionFor")
fun hasInternetConnection(context: Context): Boolean = context.hasInternetConnection()
