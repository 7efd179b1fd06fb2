package com.elmetro

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.EditText
import android.widget.TextView
import com.elmetro.stubs.backend.GoogleIdStandIn
import com.elmetro.ui.splash.SplashActivity
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The README's start: the backend stand-in on 127.0.0.1, then the app under Robolectric from its
 * launcher activity, following the activities the app itself starts. Prints the screen and reads
 * steps from standard input: `tap <id|text>`, `type <id> <text>`, `back`, `screen`, `quit`; `verify <email>`
 * marks a sign-up verified (the mailbox link), `google <email>` picks the Google account of the next Google sign-in.
 */
@RunWith(RobolectricTestRunner::class)
class AppConsole {
    private val stack = ArrayDeque<Activity>()

    @Test
    fun run() {
        val stub = AppRun.backend()
        println("backend stand-in: ${stub.url()}  (demo user: demo@example.org / Secret123!)")
        stub.addUser("demo@example.org", "Secret123!", true)
        stub.generateMeasurements("demo@example.org", 14)
        open(Robolectric.buildActivity(SplashActivity::class.java).setup().get())
        val input = System.`in`.bufferedReader()
        while (true) {
            print("> ")
            val line = input.readLine()?.trim() ?: break
            val (cmd, arg) = line.split(" ", limit = 2).let { it[0] to it.getOrElse(1) { "" } }
            val top = stack.lastOrNull() ?: break
            when (cmd) {
                "quit" -> break
                "verify" -> stub.markVerified(arg)
                "google" -> GoogleIdStandIn.signInAs(RuntimeEnvironment.getApplication(), arg, arg.substringBefore("@"), "User")
                "screen" -> {}
                "back" -> top.onBackPressed()
                "tap" -> find(top, arg)?.performClick() ?: println("no view '$arg'")
                "type" -> arg.split(" ", limit = 2).let { (id, text) ->
                    (find(top, id) as? EditText)?.setText(text) ?: println("no field '$id'")
                }
                else -> println("commands: tap <id|text>, type <id> <text>, back, screen, verify <email>, google <email>, quit")
            }
            settle()
        }
        stub.stop()
    }

    private fun open(activity: Activity) {
        stack.addLast(activity)
        settle()
    }

    /** Runs the main looper, opens what the app started, drops finished screens, prints the top one. */
    private fun settle() {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        while (true) {
            AppRun.settle(3)
            val next: Intent = app.nextStartedActivity ?: break
            val cls = Class.forName(next.component!!.className).asSubclass(Activity::class.java)
            stack.addLast(Robolectric.buildActivity(cls, next).setup().get())
        }
        stack.removeAll { it.isFinishing || it.isDestroyed }
        stack.lastOrNull()?.let { print(it) } ?: println("(the app has no screen open)")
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
        } }
    }

    /** The screen's window, and over it the dialog it shows, if any. */
    private fun roots(activity: Activity): List<View> =
        listOfNotNull(activity.window.decorView, ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView)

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
