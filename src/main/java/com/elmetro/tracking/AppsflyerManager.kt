package com.elmetro.tracking

import android.content.Context
import com.appsflyer.AppsFlyerLib
import com.appsflyer.deeplink.DeepLink
import com.appsflyer.deeplink.DeepLinkResult

object AppsflyerManager {
    /**
     * The deep link value of the last link found. It lives in process memory and is kept until
     * the home screen has consumed it and calls clearDeepLinkParameters.
     */
    private var deepLinkValue: String? = null

    /**
     * Listens for AppsFlyer deep links (direct and deferred). A found link's value is stored for
     * getHomeScreenAppsFlyer before the callback runs; the callback gets every result, found or
     * not.
     */
    fun subscribeToDeepLink(
        context: Context,
        onResult: (DeepLinkResult.Status, DeepLink?, DeepLinkResult.Error?) -> Unit
    ) {
        AppsFlyerLib.getInstance().subscribeForDeepLink { result ->
            if (result.status == DeepLinkResult.Status.FOUND) {
                deepLinkValue = result.deepLink?.deepLinkValue
            }
            onResult(result.status, result.deepLink, result.error)
        }
    }

    fun getHomeScreenAppsFlyer(): AppsFlyerDestination? =
        AppsFlyerDestination.fromDeepLinkValue(deepLinkValue)

    fun clearDeepLinkParameters() {
        deepLinkValue = null
    }
}
