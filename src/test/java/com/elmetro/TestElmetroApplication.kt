package com.elmetro

import android.Manifest
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.Choreographer
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.work.impl.WorkManagerImpl
import com.elmetro.data.scheduler.PermissionsBleScheduler
import com.google.firebase.FirebaseApp
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowNetworkCapabilities
import kotlin.coroutines.ContinuationInterceptor

/**
 * The app under Robolectric: the host grants the install-time permissions its manifest asks for and
 * runs Firebase's init provider before the Application starts, as a phone does.
 */
open class TestElmetroApplication : ElmetroApplication() {
    override fun onCreate() {
        shadowOf(this).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE)
        // Android's process has a default crash handler, which Crashlytics hands on to; the JVM has none.
        if (Thread.getDefaultUncaughtExceptionHandler() == null) {
            Thread.setDefaultUncaughtExceptionHandler { t, e -> System.err.println("uncaught in ${t.name}: $e"); e.printStackTrace() }
        }
        FirebaseApp.initializeApp(this)
        // A display's frames come with its clock: a frame asked for is drawn once the looper is idled a frame
        // delay on (Robolectric would otherwise draw it at once, a frame later, so an endless animation never lets idling end).
        ShadowChoreographer.setPaused(true)
        // Compose's main dispatcher outlives a test, but the reset after it dropped the frame the dispatcher had asked
        // the choreographer for (it asks once until that frame comes): asked again, or Compose never recomposes.
        (AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher).let { main ->
            Choreographer.getInstance().postFrameCallback(AndroidUiDispatcher::class.java.getDeclaredField("dispatchCallback")
                .apply { isAccessible = true }.get(main) as Choreographer.FrameCallback)
        }
        // The phone is on a Wi-Fi network the system has validated (WorkManager's network constraint asks for that).
        val cm = getSystemService(ConnectivityManager::class.java)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        })
        // Each test is a new process: WorkManager's process-wide instance of the last test must not serve this one.
        WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
        WorkManagerImpl.setDelegate(null)
        // Nor may the permission screen's poller of the last test, which a paused screen would have stopped.
        PermissionsBleScheduler.INSTANCE.stopScheduler()
        // Nor AppsFlyer's process-wide SDK, which would stay bound to the last test's Application.
        Class.forName("com.appsflyer.internal.AFb1vSDK").let { sdk ->
            sdk.getDeclaredField("d").apply { isAccessible = true }.set(null, sdk.getDeclaredConstructor().apply { isAccessible = true }.newInstance())
        }
        // The backend is up before the app starts (the Application already builds network clients, e.g. for the BLE log).
        AppRun.backend()
        // RevenueCat's SDK talks to the backend stand-in, which answers unpaid unless a test grants an entitlement.
        com.revenuecat.purchases.Purchases.proxyURL = java.net.URL(AppRun.backend().url())
        super.onCreate()
    }
}
