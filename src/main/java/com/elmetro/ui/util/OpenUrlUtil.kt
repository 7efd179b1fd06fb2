package com.elmetro.ui.util

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Opens url in the device's browser. Custom tabs (androidx.browser) are not on the classpath, so
 * the page always opens through an ACTION_VIEW intent.
 */
fun openUrlInChromeTabOrBrowser(context: Context, url: String) {
    // Throws ActivityNotFoundException when no installed app handles the URI.
    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
}
