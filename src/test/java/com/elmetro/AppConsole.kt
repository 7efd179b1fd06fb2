package com.elmetro

import android.app.Activity
import android.content.ContextWrapper
import android.content.Intent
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
import com.elmetro.stubs.backend.GoogleIdStandIn
import com.elmetro.ui.splash.SplashActivity
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The README's start: the backend stand-in on 127.0.0.1, then the app under Robolectric from its
 * launcher activity, following the activities the app itself starts. Prints the screen and reads
 * steps from standard input: `tap <id|text>`, `type <id> <text>` (`#n`: the n-th Compose text field), `back`, `screen`, `quit`; `verify <email>`
 * marks a sign-up verified (the mailbox link), `google <email>` picks the Google account of the next Google sign-in.
 */
@RunWith(RobolectricTestRunner::class)
class AppConsole {
    @Test
    fun run() {
        val stub = AppRun.backend()
        println("backend stand-in: ${stub.url()}  (demo user: demo@example.org / Secret123!)")
        stub.addUser("demo@example.org", "Secret123!", true)
        stub.generateMeasurements("demo@example.org", 14)
        stub.generateSleepAndSteps("demo@example.org", 14)
        stub.addInitialization("demo@example.org", 121, 79, 64)
        stub.setOnboarding("demo@example.org", 10, "FINISHED")
        AppRun.open(Intent(RuntimeEnvironment.getApplication(), SplashActivity::class.java))
        settle()
        val input = System.`in`.bufferedReader()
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
                "back" -> top.onBackPressed()
                "tap" -> find(top, arg)?.let { v -> generateSequence(v) { it.parent as? View }.firstOrNull { it.isClickable } ?: v }?.performClick()
                    ?: composeNodes(top).firstOrNull { it.text() == arg }?.let(::clickable)?.let { it.config[SemanticsActions.OnClick].action?.invoke() }
                    ?: println("no view '$arg'")
                "type" -> arg.split(" ", limit = 2).let { (id, text) ->
                    if (id.startsWith("#")) composeNodes(top).filter { it.config.getOrNull(SemanticsActions.SetText) != null }
                        .getOrNull(id.drop(1).toInt())?.let { it.config[SemanticsActions.SetText].action?.invoke(AnnotatedString(text)) } ?: println("no field '$id'")
                    else (find(top, id) as? EditText)?.setText(text) ?: println("no field '$id'")
                }
                else -> println("commands: tap <id|text>, type <id> <text>, back, screen, verify <email>, google <email>, quit")
            }
            settle()
        }
        stub.stop()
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

    private fun clickable(n: SemanticsNode): SemanticsNode? = generateSequence(n) { it.parent }.firstOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null }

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
