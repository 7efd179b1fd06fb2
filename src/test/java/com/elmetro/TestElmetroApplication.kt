package com.elmetro

import android.Manifest
import com.google.firebase.FirebaseApp
import org.robolectric.Shadows.shadowOf

/**
 * The app under Robolectric: the host grants the install-time permissions its manifest asks for and
 * runs Firebase's init provider before the Application starts, as a phone does.
 */
class TestElmetroApplication : ElmetroApplication() {
    override fun onCreate() {
        shadowOf(this).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE)
        // Android's process has a default crash handler, which Crashlytics hands on to; the JVM has none.
        if (Thread.getDefaultUncaughtExceptionHandler() == null) {
            Thread.setDefaultUncaughtExceptionHandler { t, e -> System.err.println("uncaught in ${t.name}: $e"); e.printStackTrace() }
        }
        FirebaseApp.initializeApp(this)
        // RevenueCat's SDK talks to the backend stand-in, which answers unpaid unless a test grants an entitlement.
        com.revenuecat.purchases.Purchases.proxyURL = java.net.URL(AppRun.backend().url())
        super.onCreate()
    }
}
