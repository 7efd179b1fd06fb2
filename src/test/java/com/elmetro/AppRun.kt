package com.elmetro

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import com.elmetro.service.DfuService
import com.elmetro.stubs.backend.ElmetroBackendStub
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/** Test helpers: the backend stand-in for one test, and the app's screens followed as it starts them. */
object AppRun {
    /** One stand-in for the whole run: the app reads its address once, when its network module loads. */
    private val stub: ElmetroBackendStub by lazy {
        ElmetroBackendStub(0).start().also {
            System.setProperty("elmetro.serverUrl", it.url())
            System.setProperty("elmetro.logUrl", it.url())
            System.setProperty("elmetro.mediaUrl", it.url())
        }
    }

    fun backend(): ElmetroBackendStub = stub

    /** Runs the main looper [ms] on, stopping at each frame asked for: frames follow the clock (TestElmetroApplication). */
    fun frames(ms: Long = 200) {
        val end = SystemClock.uptimeMillis() + ms
        while (SystemClock.uptimeMillis() < end) {
            val vsync = ShadowChoreographer.getNextVsyncTimeNanos() / 1_000_000
            val to = if (vsync > SystemClock.uptimeMillis()) minOf(vsync, end) else end
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(to - SystemClock.uptimeMillis()))
        }
    }

    /** Runs the main looper (and waits for background work) until [done] holds or [seconds] pass. */
    fun settle(seconds: Long = 10, done: () -> Boolean = { false }): Boolean {
        val end = System.nanoTime() + Duration.ofSeconds(seconds).toNanos()
        while (System.nanoTime() < end) {
            frames()
            if (done()) return true
            Thread.sleep(20)
        }
        return done()
    }

    /** Starts the firmware update service the app asked the system for, as the system would (it works on its own thread). */
    fun startDfu(): ServiceController<DfuService>? =
        generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedService }
            .firstOrNull { it.component?.className == DfuService::class.java.name }
            ?.let { Robolectric.buildService(DfuService::class.java, it).create().startCommand(0, 1) }

    /** Waits for the next activity the app starts and creates it the way the system would. */
    fun next(seconds: Long = 10): Activity {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var intent: Intent? = null
        settle(seconds) { intent = app.nextStartedActivity; intent != null }
        val started = intent ?: error("the app started no activity")
        val cls = Class.forName(started.component!!.className).asSubclass(Activity::class.java)
        return Robolectric.buildActivity(cls, started).setup().get().also { frames() }
    }
}
