package com.elmetro

import android.app.Activity
import android.app.Instrumentation
import android.bluetooth.BluetoothAdapter
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.elmetro.service.DfuService
import com.elmetro.stubs.backend.BleDeviceStub
import com.elmetro.stubs.backend.CuffStub
import com.elmetro.stubs.backend.GoogleIdStandIn
import com.elmetro.stubs.backend.HealthConnectStandIn
import com.elmetro.stubs.backend.PodStub
import com.elmetro.ui.splash.SplashActivity
import com.segment.analytics.kotlin.core.Analytics
import com.segment.analytics.kotlin.core.platform.plugins.logger.LogMessage
import com.segment.analytics.kotlin.core.platform.plugins.logger.Logger
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.annotation.Config

/**
 * The README's start: the backend stand-in on 127.0.0.1, then the app under Robolectric from its
 * launcher activity, following the activities the app itself starts. Prints the screen and reads
 * steps from standard input: `tap <id|text>` (`<text>#n`: the n-th of equal Compose texts), `type <id> <text>` (`#n`: the n-th Compose text field), `back`, `screen`, `quit`; `verify <email>`
 * marks a sign-up verified (the mailbox link), `google <email>` picks the Google account of the next Google sign-in;
 * `allow`/`deny` answer the system's last request (permissions, Bluetooth on) as its dialog would, `bluetooth on|off` and
 * `location on|off` switch the phone's (`alarms on|off`: its Alarms & reminders access for the app), `pod on|off [hours worn]` and `cuff on|off` power the stand-in devices near the
 * phone, `firmware pod|cuff <version>` has the backend stand-in offer new firmware, `wait <seconds>` lets the app run.
 * The phone has Health Connect: `healthconnect allow` is the user allowing all on its permission screen, `healthconnect revoke`
 * removing the app's access in its settings (and coming back), `healthconnect` prints the records it holds.
 * `-Delmetro.healthConnect=off` starts a phone without the service (the app then offers to install it).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ConsoleApplication::class)
class AppConsole {
    private val app get() = RuntimeEnvironment.getApplication()
    private val pod = PodStub()
    private val cuff = CuffStub()
    /** How often the user has refused each permission: after the second refusal the system asks no more (no rationale). */
    private val refusals = mutableMapOf<String, Int>()

    @Test
    fun run() {
        val stub = AppRun.backend()
        println("backend stand-in: ${stub.url()}, the demo user's data server: ${stub.url("eu")}  (demo user: demo@example.org / Secret123!)")
        stub.addUser("demo@example.org", "Secret123!", true)
        // A month of readings: the unpaid Health Connect export writes the latest one of a month's first day.
        stub.generateMeasurements("demo@example.org", 31)
        stub.generateSleepAndSteps("demo@example.org", 14)
        stub.addInitialization("demo@example.org", 121, 79, 64)
        stub.setOnboarding("demo@example.org", 10, "FINISHED")
        if (System.getProperty("elmetro.healthConnect") != "off") HealthConnectStandIn.install()
        AppRun.open(Intent(RuntimeEnvironment.getApplication(), SplashActivity::class.java))
        settle()
        val input = System.`in`.bufferedReader()
        var dfu: ServiceController<DfuService>? = null
        while (true) {
            val top = AppRun.top() ?: break
            print("> ")
            val line = input.readLine()?.trim() ?: break
            val (cmd, arg) = line.split(" ", limit = 2).let { it[0] to it.getOrElse(1) { "" } }
            when (cmd) {
                "quit" -> break
                "verify" -> stub.markVerified(arg)
                "google" -> GoogleIdStandIn.signInAs(RuntimeEnvironment.getApplication(), arg, arg.substringBefore("@"), "User")
                "screen" -> {}
                "healthconnect" -> when (arg) {
                    "allow" -> HealthConnectStandIn.allow(top)
                    "revoke" -> { // and the user comes back from Health Connect's settings to the screen
                        HealthConnectStandIn.revokeAll()
                        Instrumentation().callActivityOnPause(top)
                        Activity::class.java.getDeclaredMethod("performResume", Boolean::class.java, String::class.java).apply { isAccessible = true }.invoke(top, false, "back")
                    }
                    else -> println("Health Connect holds " + HealthConnectStandIn.records.groupingBy { it.javaClass.simpleName }.eachCount())
                }
                // The back key goes to the topmost window: a dialog or sheet over the screen takes it first, as on a phone.
                "back" -> roots(top).drop(1).lastOrNull()?.let { w -> listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP).forEach { w.dispatchKeyEvent(KeyEvent(it, KeyEvent.KEYCODE_BACK)) } } ?: top.onBackPressed()
                "tap" -> tap(top, arg)
                "allow", "deny" -> answer(top, cmd == "allow")
                "bluetooth" -> BleDeviceStub.phoneBluetoothOn(app, arg == "on")
                "location" -> BleDeviceStub.phoneLocationOn(app, arg == "on")
                // The phone's Settings > special app access > Alarms & reminders, for this app (off until the user turns it on).
                "alarms" -> if (arg == "on" || arg == "off") ShadowAlarmManager.setCanScheduleExactAlarms(arg == "on") else println("alarms on|off")
                "pod", "cuff" -> power(if (cmd == "pod") pod else cuff, arg)
                "firmware" -> arg.split(" ").let { if (it.size == 2) stub.offerFirmware(it[0], it[1], BleDeviceStub.firmwareZip(it[1])) else println("firmware pod|cuff <version>") }
                "wait" -> AppRun.settle(arg.toLongOrNull() ?: 10)
                "type" -> arg.split(" ", limit = 2).let { words -> if (words.size < 2) return@let println("type <id> <text>")
                    val (id, text) = words
                    if (id.startsWith("#")) composeNodes(top).filter { it.config.getOrNull(SemanticsActions.SetText) != null }
                        .getOrNull(id.drop(1).toIntOrNull() ?: -1)?.let { it.config[SemanticsActions.SetText].action?.invoke(AnnotatedString(text)) } ?: println("no field '$id'")
                    else (find(top, id) as? EditText)?.setText(text) ?: println("no field '$id'")
                }
                else -> println("commands: tap <id|text>[#n], type <id> <text>, back, screen, verify <email>, google <email>, healthconnect [allow|revoke], allow, deny, " +
                    "bluetooth on|off, location on|off, alarms on|off, pod on|off [hours worn], cuff on|off, firmware pod|cuff <version>, wait <seconds>, quit")
            }
            settle()
            // The system ends the update service once it stopped itself (its update done); the next update starts it anew.
            dfu?.let { if (shadowOf(it.get()).isStoppedBySelf) { it.destroy(); dfu = null } }
            dfu = AppRun.startDfu() ?: dfu
        }
        stub.stop()
    }

    /** Taps a view (or Compose node) by id or text, as a finger would: only when it takes taps and is enabled. */
    private fun tap(activity: Activity, key: String) {
        val view = find(activity, key)
        if (view != null) {
            val target = generateSequence(view) { it.parent as? View }.firstOrNull { it.isClickable }
            if (target == null || !target.isEnabled) println("'$key' is disabled") else target.performClick()
            return
        }
        // `<text>#n`: the n-th (from 0, as `type #n` counts) of the nodes showing that text, e.g. a second card's day.
        val (text, n) = Regex("(.+)#(\\d+)").matchEntire(key)?.destructured?.let { (t, i) -> t to i.toInt() } ?: (key to 0)
        val node = composeNodes(activity).filter { it.text() == text }.getOrNull(n)?.let(::clickable) ?: return println("no view '$key'")
        if (SemanticsProperties.Disabled in node.config) println("'$key' is disabled") else node.config[SemanticsActions.OnClick].action?.invoke()
    }

    /**
     * Answers the last request the app made to the system, as its dialog would: the runtime permissions dialog grants or
     * refuses each permission asked (a first refusal leaves a rationale to show, a second is final), and the
     * Bluetooth dialog turns Bluetooth on or leaves it off.
     */
    private fun answer(activity: Activity, allow: Boolean) {
        val asked = generateSequence { shadowOf(activity).nextStartedActivityForResult }.firstOrNull { it.intent.component == null }?.intent
            ?: return println("(the app asked the system nothing)")
        var data: Intent? = null
        if (asked.action == "android.content.pm.action.REQUEST_PERMISSIONS") {
            val names = asked.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES") ?: shadowOf(activity).lastRequestedPermission.requestedPermissions
            names.forEach { p ->
                if (allow) shadowOf(app).grantPermissions(p) else shadowOf(app).denyPermissions(p)
                val refused = if (allow) 0 else (refusals[p] ?: 0) + 1
                refusals[p] = refused
                shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(p, refused == 1)
            }
            val results = IntArray(names.size) { if (allow) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED }
            data = Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names).putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results)
        } else if (asked.action == BluetoothAdapter.ACTION_REQUEST_ENABLE && allow) BleDeviceStub.phoneBluetoothOn(app)
        shadowOf(activity).receiveResult(asked, if (allow || data != null) Activity.RESULT_OK else Activity.RESULT_CANCELED, data)
    }

    /** Switches a stand-in device on near the phone (the pod worn for the hours given, 6 by default) or off. */
    private fun power(device: BleDeviceStub, arg: String) {
        val words = arg.split(" ")
        when (words[0]) {
            "on" -> { (device as? PodStub)?.wear(words.getOrNull(1)?.toIntOrNull() ?: 6); device.powerOn(app, scanning = true) }
            "off" -> device.powerOff()
            else -> println("pod|cuff on|off")
        }
    }

    /** Runs the main looper, opens what the app started and closes what it finished (as [AppRun] does), prints the top screen. */
    private fun settle() {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        while (true) {
            AppRun.settle(3)
            val next: Intent = app.nextStartedActivity ?: if (AppRun.close()) continue else break
            if (next.component == null) { println("(asks the system: ${next.action})"); continue }
            AppRun.open(next)
        }
        AppRun.top()?.let { print(it) } ?: println("(the app has no screen left)")
    }

    private fun print(activity: Activity) {
        println("== ${activity.javaClass.simpleName}")
        roots(activity).forEach { root -> walk(root) { v ->
            if (v.isShown && v !is TextView && v.isClickable && v.id != View.NO_ID) println("  [button ${name(v)}]")
            if (v.isShown && v is TextView) {
                val kind = when (v) { is EditText -> "field"; is Checkable -> "check"; else -> if (v.isClickable) "button" else "text" }
                val text = if (v is EditText) v.text.ifEmpty { v.hint ?: "" } else v.text
                if (text.isNotBlank() || v is EditText || v.isClickable) println("  [$kind ${name(v)}] $text")
            }
            if (v.isShown && v is ViewRootForTest) v.semanticsOwner.getAllSemanticsNodes(false).forEach { n ->
                val kind = if (n.config.getOrNull(SemanticsActions.SetText) != null) "field" else if (clickable(n) != null) "tap" else "text"
                if (n.text().isNotBlank() || kind == "field") println("  [compose $kind] ${n.text()}")
                n.config.getOrNull(SemanticsProperties.ToggleableState)?.let { println("  [compose switch] $it") }
            }
        } }
    }

    /** The screen's window, and over it the windows (dialogs, sheets, popups) it shows. */
    private fun roots(activity: Activity): List<View> {
        val g = Class.forName("android.view.WindowManagerGlobal")
        val f = g.getDeclaredField("mViews").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        val views = ArrayList(f.get(g.getMethod("getInstance").invoke(null)) as List<View>)
        fun owner(c: android.content.Context?): Activity? = c as? Activity ?: (c as? ContextWrapper)?.baseContext?.let(::owner)
        return listOf(activity.window.decorView) + views.filter { it !== activity.window.decorView && it.isAttachedToWindow && owner(it.context) === activity }
    }

    private fun composeNodes(activity: Activity): List<SemanticsNode> = roots(activity).reversed().flatMap { root ->
        val found = mutableListOf<SemanticsNode>()
        walk(root) { v -> if (v.isShown && v is ViewRootForTest) found += v.semanticsOwner.getAllSemanticsNodes(false) }
        found
    }

    private fun SemanticsNode.text(): String =
        (config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text } ?: "") + (config.getOrNull(SemanticsProperties.EditableText)?.text ?: "")

    /** What a tap on [n] reaches: its clickable self or ancestor, else the switch beside it (a row's label). */
    private fun clickable(n: SemanticsNode): SemanticsNode? = generateSequence(n) { it.parent }.firstOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null }
        ?: n.parent?.children?.firstOrNull { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }

    private fun find(activity: Activity, key: String): View? {
        var hit: View? = null
        roots(activity).reversed().forEach { root -> walk(root) { v ->
            if (hit == null && v.isShown && (name(v) == key || (v as? TextView)?.text?.toString() == key)) hit = v
        } }
        return hit
    }

    private fun name(v: View) = if (v.id == View.NO_ID) "-" else runCatching { v.resources.getResourceEntryName(v.id) }.getOrDefault("-")

    private fun walk(v: View, f: (View) -> Unit) {
        f(v)
        if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i), f)
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            val result = JUnitCore.runClasses(AppConsole::class.java)
            result.failures.forEach { println(it.trace) }
            System.exit(if (result.wasSuccessful()) 0 else 1)
        }
    }
}

/**
 * The app as the tests run it, with the analytics SDK's offline retries (it reaches no server here) on standard error.
 * Robolectric's package parser keeps no `usesPermissionFlags`: the manifest's `neverForLocation` on the Bluetooth scan
 * goes back into the package info, as Android reports it (the tests grant location instead).
 */
class ConsoleApplication : TestElmetroApplication() {
    override fun onCreate() {
        Analytics.setLogger(object : Logger {
            override fun parseLog(log: LogMessage) = System.err.println("[Segment ${log.kind}] ${log.message}")
        })
        shadowOf(packageManager).getInternalMutablePackageInfo(packageName).run {
            requestedPermissions?.forEachIndexed { i, p ->
                if (p == android.Manifest.permission.BLUETOOTH_SCAN) requestedPermissionsFlags[i] = requestedPermissionsFlags[i] or PackageInfo.REQUESTED_PERMISSION_NEVER_FOR_LOCATION
            }
        }
        super.onCreate()
    }
}
