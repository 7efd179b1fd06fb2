/*
 * Tests the Profile tab's screens under Robolectric by finding Compose semantics nodes in every
 * attached window and invoking their click and set-text actions directly. profileTab prepares an
 * account on the backend double, logs in and selects the tab. open taps a row and returns the
 * screen that row starts. find, tap, type, pick and waitFor locate nodes by the text they show,
 * polling through AppRun.settle. Results are checked against the JSON that state reads from the
 * double, so the assertions depend on what the screens actually sent.
 */
package com.elmetro

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.elmetro.ui.home.HomeActivity
import com.elmetro.ui.login.LoginActivity
import com.elmetro.uiCompose.screens.notes.NotesActivity
import com.elmetro.ui.goals.syncreminders.edit.SyncReminderEditActivity
import com.elmetro.ui.help.HelpActivity
import com.elmetro.ui.home.user_profile.edit.EditUserProfileActivity
import com.elmetro.uiCompose.screens.community.CommunityActivity
import com.elmetro.uiCompose.screens.reports.ReportsActivity
import com.elmetro.uiCompose.screens.settings.main.SettingsActivity
import android.content.Intent
import org.json.JSONObject
import com.elmetro.data.db.ElmetroDatabase
import com.elmetro.data.db.entity.ElmetroLogEntity
import kotlinx.coroutines.runBlocking
import org.joda.time.DateTime
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlarmManager
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProfileTest {

    // ---- the app's Compose screens, read and tapped through their semantics (what the ui-test rule does)

    private fun roots(): List<View> {
        // roots reads the private mViews list of WindowManagerGlobal by reflection to reach every
        // window's root view, dialog windows included; the list is copied, so windows opening or
        // closing while the caller iterates cannot change it.
        val g = Class.forName("android.view.WindowManagerGlobal")
        val inst = g.getMethod("getInstance").invoke(null)
        val f = g.getDeclaredField("mViews").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        return ArrayList(f.get(inst) as List<View>)
    }

    /**
     * Walks the view tree depth first and collects every view that is a Compose root, so a screen
     * that mixes classic views with Compose content still yields its Compose nodes.
     */
    private fun composeRoots(v: View): List<ViewRootForTest> =
        (if (v is ViewRootForTest) listOf(v) else emptyList()) +
            ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { composeRoots(g.getChildAt(it)) } } ?: emptyList())

    /** The topmost window's nodes come first. */
    private fun nodes(): List<SemanticsNode> = roots().filter { it.isAttachedToWindow }.reversed().flatMap(::composeRoots)
        .flatMap { it.semanticsOwner.getAllSemanticsNodes(false) }

    /**
     * A node's text is its Text entries joined by ", " followed directly by any editable text, so
     * a field's label and its content form one string: label "Name" with value "Anna" gives
     * "NameAnna".
     */
    private fun SemanticsNode.text(): String =
        (config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text } ?: "") +
            (config.getOrNull(SemanticsProperties.EditableText)?.text ?: "")

    /**
     * Nodes without text are dropped, so the lists printed in failure messages hold only strings
     * that could be matched.
     */
    private fun texts(): List<String> = nodes().map { it.text() }.filter { it.isNotEmpty() }

    private fun find(text: String): SemanticsNode {
        // The result of this wait is ignored; if the text never appears, the lookup below fails
        // and lists the texts that were on screen.
        AppRun.settle(10) { nodes().any { it.text().contains(text) } }
        val all = nodes()
        // An exact match wins over a partial one, so "Took a walk" is not confused with a longer
        // row that contains it; nodes() lists the topmost window first, so a dialog's node wins
        // over one behind it.
        return all.firstOrNull { it.text() == text } ?: all.firstOrNull { it.text().contains(text) } ?: error("no '$text' among ${texts()}")
    }

    private fun tap(text: String) {
        var n: SemanticsNode? = find(text)
        // The matched node is often a text inside a clickable row, so the loop climbs through
        // parents until one has OnClick; if none has it, n ends as null and the next line throws.
        while (n != null && n.config.getOrNull(SemanticsActions.OnClick) == null) n = n.parent
        n!!.config[SemanticsActions.OnClick].action!!.invoke()
        // A short settle after each tap lets the action's effects run before the next lookup.
        AppRun.settle(1)
    }

    /** Types into the text field labelled [label] (or holding that text), or the n-th field of the screen. */
    private fun type(label: String?, text: String, index: Int = 0) {
        // With a label, the labelled node is found and then climbed to the field that owns
        // SetText.
        var n: SemanticsNode? = label?.let { find(it) }
        while (n != null && n.config.getOrNull(SemanticsActions.SetText) == null) n = n.parent
        // Without a label, the code waits until at least index+1 fields exist and takes the one at
        // index in nodes() order, topmost window first; for example, index 2 is the third field.
        if (label == null) {
            AppRun.settle(10) { nodes().count { it.config.getOrNull(SemanticsActions.SetText) != null } > index }
            n = nodes().filter { it.config.getOrNull(SemanticsActions.SetText) != null }[index]
        }
        // SetText replaces the whole content of the field, not just appending to it.
        n!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        AppRun.settle(1)
    }

    /** Taps the row that shows exactly [row] (a picker's option or a wheel's value) once it is there. */
    private fun pick(row: String) {
        // The wait demands an exact text, unlike find, so a wheel value "81" is not satisfied by
        // "181"; tap then also prefers the exact match.
        assertTrue("no '$row' among ${texts()}", AppRun.settle(10) { row in texts() })
        tap(row)
    }

    /**
     * Accepts a partial match and asserts, printing what was shown if the text never appeared.
     */
    private fun waitFor(text: String) = assertTrue("no '$text' among ${texts()}", AppRun.settle(15) { texts().any { it.contains(text) } })

    /** Logs a calibrated paid user in and opens the Profile tab of the home screen. */
    private fun profileTab(email: String, vararg flags: String): HomeActivity {
        val stub = AppRun.backend()
        // The hasUser check lets a test create the user first, as the sync reminder test does to
        // pair a device, without adding it twice.
        if (!stub.hasUser(email)) stub.addUser(email, "Secret123!", true)
        stub.setPaid(email, true)
        // The account's current feature flags are read back from the double's JSON state and the
        // extra flags appended, so existing flags are kept: ["X"] plus "SYNC" gives ["X", "SYNC"].
        stub.setFeatureFlags(email, JSONObject(stub.state(email)).getJSONArray("feature_flags").let { a -> (0 until a.length()).map(a::getString) } + flags)
        stub.addInitialization(email, 121, 79, 64)
        stub.generateMeasurements(email, 14)
        stub.setOnboarding(email, 10, "FINISHED")
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<EditText>(R.id.etEmail).setText(email)
        login.findViewById<EditText>(R.id.etPassword).setText("Secret123!")
        login.findViewById<View>(R.id.btnLogin).performClick()
        // The first screen started after login is skipped; the second must be Home, or the cast
        // throws.
        AppRun.next(20)
        val home = AppRun.next(20) as HomeActivity
        // Setting selectedItemId switches the tab the same way a tap on the bar does; waiting for
        // the account name confirms the Profile tab has rendered.
        home.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.navigation_user_profile
        waitFor("Test User")
        return home
    }

    /** Taps a row and follows the screen it opens (earlier system requests, e.g. to turn Bluetooth on, are passed over). */
    private fun open(row: String): Activity {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // Drains intents started earlier, so whatever is left afterwards comes from this tap.
        while (app.nextStartedActivity != null) continue
        tap(row)
        AppRun.settle(3)
        var i: Intent? = app.peekNextStartedActivity()
        // Intents with no component, such as system requests, are consumed until one that names an
        // activity is at the head; AppRun.next supplies the screen for it.
        while (i != null && i.component == null) { app.nextStartedActivity; i = app.peekNextStartedActivity() }
        return AppRun.next()
    }

    private fun state(email: String) = JSONObject(AppRun.backend().state(email))

    @Test
    fun notesAreCreatedEditedAndDeletedFromTheProfileTab() {
        profileTab("pt@example.org")
        assertTrue(texts().toString(), texts().any { it.startsWith("180 cm") })
        assertEquals(NotesActivity::class.java, open("Profile all notes").javaClass)
        tap("Note button add note")
        type(null, "Took a walk")
        tap("Common save")
        // The editor is known to be closed once its title leaves the screen; only then is the note
        // looked for in the list and in the double.
        assertTrue(AppRun.settle(15) { "Note add note title" !in texts() })
        waitFor("Took a walk")
        // The note is checked in the double's state as well as on screen, so the save must have
        // reached the backend; the only note sits at index 0.
        assertEquals("Took a walk", state("pt@example.org").getJSONArray("notes").getJSONObject(0).getString("text"))
        tap("Took a walk")
        // Tapping the note opens it for editing; the delete button shows that the edit form is up,
        // and the field is then overwritten through type.
        waitFor("Note delete button")
        type(null, "Took a long walk")
        tap("Common save")
        assertTrue(AppRun.settle(15) { "Note edit note title" !in texts() })
        waitFor("Took a long walk")
        assertEquals("Took a long walk", state("pt@example.org").getJSONArray("notes").getJSONObject(0).getString("text"))
        tap("Took a long walk")
        tap("Note delete button")
        tap("Common button confirm")
        // Deletion goes through a confirmation, and the test waits until the notes array in the
        // double is empty.
        assertTrue(AppRun.settle(10) { state("pt@example.org").getJSONArray("notes").length() == 0 })
    }

    @Test
    fun settingsShowVersionsAndChangePasswordRefusesAWrongOldOne() {
        profileTab("cp@example.org")
        assertEquals(SettingsActivity::class.java, open("Profile settings").javaClass)
        waitFor("stub-1.0")
        tap("Settings change password")
        // The three password fields are filled by position, in this order: old password, new
        // password, repeated new password.
        type(null, "Wrong123!", 0)
        type(null, "Better123!", 1)
        type(null, "Better123!", 2)
        tap("Common save")
        // A wrong old password must produce a validation message; only field 0 is then corrected,
        // while the new and repeated values stay, and the second save must succeed.
        waitFor("Validation password incorrect")
        type(null, "Secret123!", 0)
        tap("Common save")
        waitFor("Confirmation password saved")
        // hasPassword confirms that the double now accepts the new password for this account.
        assertTrue(AppRun.backend().hasPassword("cp@example.org", "Better123!"))
    }

    @Test
    fun profileIsEditedThroughItsPickers() {
        profileTab("ep@example.org")
        assertEquals(EditUserProfileActivity::class.java, open("Profile edit profile").javaClass)
        // The first field of the edit screen is the first name, as the firstName check below
        // confirms.
        type(null, "Anna", 0)
        // Each value opens its picker; a neighbouring row of a wheel is tapped, then the picker is confirmed.
        tap("Male")
        listOf("Common female", "Common done").forEach(::pick)
        tap("01/01/1980")
        // The date wheels are set as day, month, year; the result is checked below as "02-02-1981"
        // in the account and "02/02/1981" on screen.
        listOf("02", "Feb", "1981", "Common done").forEach(::pick)
        tap("80.0 kg")
        listOf("81", "Common done").forEach(::pick)
        tap("180 cm")
        listOf("181", "Common done").forEach(::pick)
        tap("Common save")
        // The save is awaited through the first name; the other fields are read only after it has
        // arrived in the double.
        assertTrue(AppRun.settle(10) { state("ep@example.org").getJSONObject("profile").optString("firstName") == "Anna" })
        val profile = state("ep@example.org").getJSONObject("profile")
        assertEquals("female", profile.getString("gender"))
        assertEquals("02-02-1981", profile.getString("birthday"))
        // Height and weight are stored as plain numbers, 181 and 81, and compared with zero
        // tolerance.
        assertEquals(181.0, profile.getDouble("height"), 0.0)
        assertEquals(81.0, profile.getDouble("weight"), 0.0)
        // Opened again, the screen shows what the account now holds.
        val again = open("Profile edit profile")
        // Only the reopened screen's own window is searched, so texts left in windows behind it
        // cannot satisfy the check.
        val shown = { composeRoots(again.window.decorView).flatMap { it.semanticsOwner.getAllSemanticsNodes(false) }.map { it.text() } }
        assertTrue(shown().toString(), AppRun.settle(10) {
            listOf("Anna", "Common female", "02/02/1981", "81.0 kg", "181 cm").all { v -> shown().any { it.contains(v) } }
        })
    }

    @Test
    fun unitsAreSwitchedToImperial() {
        profileTab("un@example.org")
        open("Profile settings")
        tap("Settings units of measurement")
        tap("Change units ft in")
        tap("Change units lbs")
        tap("Common save")
        // Switching both the length and weight units must store "imperial" as the profile's
        // system.
        assertTrue(AppRun.settle(10) { state("un@example.org").getJSONObject("profile").optString("system") == "imperial" })
    }

    @Test
    fun unitsStayImperialOnATurkishPhone() {
        profileTab("tr@example.org")
        // The default locale is saved here so the finally block can restore it for later tests.
        val locale = Locale.getDefault()
        try {
            // Turkish has its own upper- and lower-case rules for the letter i, which changes the
            // result of case conversions that depend on the default locale.
            Locale.setDefault(Locale("tr", "TR"))
            open("Profile settings")
            tap("Settings units of measurement")
            tap("Change units ft in")
            tap("Change units lbs")
            tap("Common save")
            assertTrue(AppRun.settle(10) { state("tr@example.org").getJSONObject("profile").optString("system") == "imperial" })
            // Screens above Home are finished and closed one at a time, so the next open starts
            // again from the Profile tab.
            while (AppRun.top() !is HomeActivity) { AppRun.top()!!.finish(); AppRun.close() }
            // A plain save of the edit screen keeps the imperial system it loaded.
            open("Profile edit profile")
            type(null, "Ayla", 0)
            tap("Common save")
            assertTrue(AppRun.settle(10) { state("tr@example.org").getJSONObject("profile").optString("firstName") == "Ayla" })
            // A plain save of the edit screen must not reset the unit system chosen earlier.
            assertEquals("imperial", state("tr@example.org").getJSONObject("profile").optString("system"))
        } finally {
            Locale.setDefault(locale)
        }
    }

    @Test
    fun helpEmailCarriesTheLogs() {
        profileTab("hp@example.org")
        // A log line is written straight into the app's database before Help is opened, so the
        // diagnostics archive has known content to check.
        runBlocking {
            ElmetroDatabase.getDatabase(RuntimeEnvironment.getApplication()).elmetroLogDao()
                .insertLog(ElmetroLogEntity("BLE LIB", "connected to ELMETRO P 42", DateTime.now()))
        }
        assertEquals(HelpActivity::class.java, open("Profile help and guides").javaClass)
        tap("Help email diagnostics")
        type(null, "123")
        tap("Email logs ticket popup submit")
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var chooser: Intent? = null
        // Each poll consumes one started intent until a non-null one appears; that intent is the
        // chooser, whose extra carries the send intent.
        AppRun.settle(10) { chooser = app.nextStartedActivity; chooser != null }
        val send = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        // The number typed into the popup must appear in the mail body.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.contains("123"))
        val zip = send.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM)!!
        // The attachment is a zip read back through the content resolver; at least one entry must
        // contain the device name that was written into the log.
        val entries = java.util.zip.ZipInputStream(RuntimeEnvironment.getApplication().contentResolver.openInputStream(zip))
        // Each entry's bytes are read right after nextEntry moves to that entry; the sequence ends
        // when nextEntry returns null.
        assertTrue(generateSequence { entries.nextEntry }.any { entries.readBytes().decodeToString().contains("ELMETRO P 42") })
    }

    @Test
    fun userJoinsTheCommunity() {
        profileTab("cm@example.org")
        assertEquals(CommunityActivity::class.java, open("Profile elmetro community").javaClass)
        tap("Common join now")
        waitFor("Community welcome to community title")
        // After the join, the account's state in the double must have joined set to true.
        assertTrue(state("cm@example.org").getBoolean("joined"))
    }

    @Test
    fun medicationIsFoundAddedWithAReminderTimeAndDeleted() {
        // The shadow AlarmManager is told that exact alarms may be scheduled before the medication
        // and its reminder time are saved.
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        profileTab("md@example.org")
        open("Profile medications")
        // The medications screen may first show an info dialog; the wait accepts either that
        // dialog or the add button, and the dialog is dismissed if it is present.
        AppRun.settle(15) { texts().any { it == "Medications add" || it == "Common ok got it" } }
        if (texts().contains("Common ok got it")) tap("Common ok got it")
        tap("Medications add")
        type(null, "Amlo")
        // The search text "Amlo" is completed by tapping the suggestion with the full name.
        tap("Amlodipine")
        // Field 0 takes the dose; the "5" entered here shows up in the list as "5 mg".
        type(null, "5", 0)
        tap("Medications add time slot")
        tap("Common done")
        tap("Common save")
        tap("Common save")
        tap("Common confirm")
        assertTrue(AppRun.settle(10) { state("md@example.org").getJSONArray("treatments").length() == 1 })
        assertEquals("Amlodipine", state("md@example.org").getJSONArray("treatments").getJSONObject(0).getString("medicationName"))
        waitFor("5 mg")
        tap("Amlodipine")
        tap("Medications remove medication")
        tap("Common remove")
        assertTrue(AppRun.settle(10) { state("md@example.org").getJSONArray("treatments").length() == 0 })
    }

    @Test
    fun customMedicationNameWithSymbolsIsRefused() {
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        profileTab("mx@example.org")
        open("Profile medications")
        AppRun.settle(15) { texts().any { it == "Medications add" || it == "Common ok got it" } }
        if (texts().contains("Common ok got it")) tap("Common ok got it")
        tap("Medications add")
        tap("Common new")
        // A name containing angle-bracket markup must be refused with a validation error before
        // any confirmation step appears.
        type(null, "<b>Aspirin", 0)
        type(null, "5", 1)
        tap("Medications add time slot")
        tap("Common done")
        tap("Common save")
        waitFor("Medications validation error medication")
        assertTrue(texts().toString(), texts().none { it.contains("Medications confirm add medication") })
        // A refused name must leave the double's treatments empty.
        assertEquals(0, state("mx@example.org").getJSONArray("treatments").length())
    }

    @Test
    fun syncReminderScheduleIsSaved() {
        AppRun.backend().addUser("sr@example.org", "Secret123!", true)
        // The user and its paired device are created before profileTab, which then finds the user
        // present and does not add it again.
        AppRun.backend().pairDevice("sr@example.org", "pod", "P0042", "B-3.1.2", "ELMETRO PP0042", "AA:BB:CC:00:00:42")
        // The "SYNC" flag is appended to whatever flags the account already has.
        profileTab("sr@example.org", "SYNC")
        assertEquals(SyncReminderEditActivity::class.java, open("Profile sync reminder").javaClass)
        waitFor("Sleep schedule add another schedule")
        // Exact alarms are allowed only once the edit screen is up, just before saving.
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        tap("Common save")
        // The save must leave syncSchedule in the double's state non-null.
        assertTrue(texts().toString(), AppRun.settle(10) { !state("sr@example.org").isNull("syncSchedule") })
    }
}
