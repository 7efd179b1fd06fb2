package com.elmetro

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getAllSemanticsNodes
import com.elmetro.service.DfuService
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import com.elmetro.stubs.backend.ElmetroBackendStub
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowInstrumentation
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowActivity
import org.robolectric.util.ReflectionHelpers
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

    /** Waits for the next activity the app starts and opens it the way the system would ([open]). */
    fun next(seconds: Long = 10): Activity {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var intent: Intent? = null
        settle(seconds) { intent = app.nextStartedActivity; intent != null }
        return open(intent ?: error("the app started no activity")).also { frames() }
    }

    /** The app's task, bottom first (one per run); [cleared] its screens a task flag or finishAffinity() ended. */
    private val task = mutableListOf<ActivityController<out Activity>>()
    private val cleared = mutableSetOf<ActivityController<*>>()
    internal val affinityFinished = mutableSetOf<Activity>()
    private var taskOf: Application? = null

    /** The task's screens; a screen a test built itself joins it on top, through a controller of its own. */
    private fun task(): MutableList<ActivityController<out Activity>> {
        val app = RuntimeEnvironment.getApplication()
        if (taskOf !== app) { task.clear(); cleared.clear(); affinityFinished.retainAll { it.application === app }; taskOf = app }
        val monitor = ActivityLifecycleMonitorRegistry.getInstance()
        val built = listOf(Stage.CREATED, Stage.STARTED, Stage.RESTARTED, Stage.RESUMED, Stage.PAUSED, Stage.STOPPED)
            .flatMap { monitor.getActivitiesInStage(it) }.filter { a -> task.none { it.get() === a } }
        val adopt = ActivityController::class.java.getDeclaredConstructor(Activity::class.java, Intent::class.java).apply { isAccessible = true }
        built.forEach { task += adopt.newInstance(it, it.intent) as ActivityController<out Activity> }
        return task
    }

    private fun stage(c: ActivityController<*>) = ActivityLifecycleMonitorRegistry.getInstance().getLifecycleStageOf(c.get())

    /** The Compose nodes shown in every window on screen (screens, dialogs, sheets). */
    fun composeNodes(): List<SemanticsNode> {
        val found = ArrayList<SemanticsNode>()
        fun walk(v: View) {
            if (v is RootForTest && v.isShown) found += v.semanticsOwner.getAllSemanticsNodes(false)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        ReflectionHelpers.getField<List<View>>(WindowManagerGlobal.getInstance(), "mViews").filter { it.isAttachedToWindow }.forEach(::walk)
        return found
    }

    /** The screen on top of the task, or null when the app has none left. */
    fun top(): Activity? = task().lastOrNull()?.get()

    /**
     * Opens the activity [intent] names as the system would: NEW_TASK with CLEAR_TASK ends every screen of the task,
     * CLEAR_TOP those from an earlier instance of the activity up; the screen on top is paused, the new one created,
     * started and resumed, then the ones below it stopped and the ended ones destroyed ([close]).
     */
    fun open(intent: Intent): Activity {
        val task = task()
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0 && intent.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0) cleared += task
        else if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0) cleared += task.drop(task.indexOfLast { it.get().javaClass == cls }.let { if (it < 0) task.size else it })
        task.filter { stage(it) == Stage.RESUMED }.forEach { it.pause() }
        val opened = Robolectric.buildActivity(cls, intent).setup()
        task.filter { stage(it) == Stage.PAUSED }.forEach { it.stop() }
        task += opened
        close()
        return opened.get()
    }

    /** The request code [intent] was started with: -1 when not for a result. */
    private fun requestCode(intent: Intent): Int {
        val instrumentation = Shadow.extract<ShadowInstrumentation>(ShadowInstrumentation.getInstrumentation())
        val started = runCatching { ShadowInstrumentation::class.java.getDeclaredMethod("getTargetAndRequestCodeForIntent", Intent::class.java)
            .apply { isAccessible = true }.invoke(instrumentation, intent) }.getOrNull() ?: return -1
        return started.javaClass.getDeclaredField("requestCode").apply { isAccessible = true }.getInt(started)
    }

    /**
     * Closes the screens that finished (finishAffinity() ends those below too) in the system's order: a finished
     * screen on top paused, the one below restarted (if it was stopped), handed the result of a screen it started for one
     * and resumed, then the finished ones stopped
     * and destroyed. Returns whether any closed.
     */
    fun close(): Boolean {
        val task = task()
        task.indexOfLast { it.get() in affinityFinished }.let { if (it >= 0) cleared += task.take(it + 1) }
        val ended = task.filter { it in cleared || it.get().isFinishing || it.get().isDestroyed }
        if (ended.isEmpty()) return false
        task.removeAll(ended)
        ended.filter { stage(it) == Stage.RESUMED }.forEach { it.pause() }
        task.lastOrNull()?.let { below ->
            if (stage(below) == Stage.STOPPED) below.restart()
            // A screen started for a result hands it to the one below before that resumes (RESULT_CANCELED unless it set one).
            ended.map { it.get() }.filter { it.isFinishing && it !in affinityFinished && requestCode(it.intent) >= 0 }
                .forEach { shadowOf(below.get()).receiveResult(it.intent, shadowOf(it).resultCode, shadowOf(it).resultIntent) }
            if (stage(below) != Stage.RESUMED) below.resume()
        }
        ended.forEach { if (stage(it) == Stage.PAUSED) it.stop(); if (stage(it) != Stage.DESTROYED) it.destroy() }
        cleared.removeAll(ended)
        affinityFinished.removeAll(ended.map { it.get() })
        return true
    }
}

/** Activity as Robolectric shadows it, with finishAffinity() noted, which Robolectric ends like finish(): [AppRun.close] ends the screens below. */
@Implements(Activity::class)
class TaskActivityShadow : ShadowActivity() {
    @RealObject private lateinit var activity: Activity

    @Implementation
    override fun finishAffinity() {
        AppRun.affinityFinished += activity
        super.finishAffinity()
    }
}
