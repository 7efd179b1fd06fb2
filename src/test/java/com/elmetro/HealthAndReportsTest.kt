/*
 * Robolectric tests that log a user in through LoginActivity and then drive several screens:
 * Health Connect export, the physician report download and share, medication intake and reminder
 * times, and PeriodsDialog after a saved-state rebuild. home() has to come first in each flow. It
 * seeds the backend from AppRun.backend() with the user, paid flag, initialization and onboarding,
 * plus whatever its lambda adds, before the login screen is built. openFromProfile() then switches
 * to the Profile tab and builds whichever activity the tapped row starts. Compose screens are read
 * and tapped through semantics nodes gathered from every attached window. Each result is checked
 * either on screen text or in the backend's JSON state for the user.
 */
package com.elmetro

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.health.connect.datatypes.BloodPressureRecord
import android.health.connect.datatypes.HeartRateRecord
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.recyclerview.widget.RecyclerView
import com.elmetro.stubs.backend.HealthConnectStandIn
import com.elmetro.ui.bloodPressure.main.BloodPressureMainActivity
import com.elmetro.ui.bloodPressure.periods.day.BPDayFragment
import com.elmetro.ui.healthconnect.manage.HealthConnectManageActivity
import com.elmetro.ui.home.HomeActivity
import com.elmetro.ui.home.physician_report.OnPeriodRangedSelected
import com.elmetro.ui.home.physician_report.PeriodsDialog
import com.elmetro.ui.home.physician_report.ReportDateRange
import com.elmetro.ui.login.LoginActivity
import com.elmetro.ui.main.MainActivity
import com.elmetro.uiCompose.screens.reports.ReportsActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale

/** Health Connect export, the physician report's preview, and medication intake and reminder times. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HealthAndReportsTest {

    // ---- Compose screens read and tapped through their semantics (as in ProfileTest)
    private fun composeRoots(v: View): List<ViewRootForTest> = (if (v is ViewRootForTest) listOf(v) else emptyList()) +
        ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { composeRoots(g.getChildAt(it)) } } ?: emptyList())

    /**
     * Reads the private mViews list of the WindowManagerGlobal singleton by reflection and copies
     * it into an ArrayList, so windows opening or closing while the nodes are collected don't
     * change the list being walked.
     */
    private fun nodes(): List<SemanticsNode> {
        val g = Class.forName("android.view.WindowManagerGlobal")
        @Suppress("UNCHECKED_CAST")
        val views = ArrayList(g.getDeclaredField("mViews").apply { isAccessible = true }.get(g.getMethod("getInstance").invoke(null)) as List<View>)
        // Only attached windows are searched, and the list is reversed so later-added windows are
        // searched first and win in firstOrNull. getAllSemanticsNodes(false) returns the unmerged
        // tree, so a label usually sits on a child of the clickable node.
        return views.filter { it.isAttachedToWindow }.reversed().flatMap(::composeRoots).flatMap { it.semanticsOwner.getAllSemanticsNodes(false) }
    }

    /**
     * A node with several Text entries yields them joined with the default ", " separator. A node
     * without Text yields "", which texts() then drops.
     */
    private fun SemanticsNode.text() = config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text } ?: ""
    private fun texts() = nodes().map { it.text() }.filter { it.isNotEmpty() }
    /**
     * On failure the assertion message lists every text visible at that moment, which shows what
     * the screen held instead.
     */
    private fun waitFor(text: String) = assertTrue("no '$text' among ${texts()}", AppRun.settle(15) { texts().any { it.contains(text) } })

    private fun click(node: SemanticsNode?) {
        var n = node
        // Climbs from the matched text node to the nearest ancestor that has an OnClick action. A
        // node with no such ancestor leaves n null, and the next line then fails with a
        // NullPointerException.
        while (n != null && n.config.getOrNull(SemanticsActions.OnClick) == null) n = n.parent
        // Calls the semantics click action directly rather than dispatching a touch, then gives
        // the app one settle step to react.
        n!!.config[SemanticsActions.OnClick].action!!.invoke()
        AppRun.settle(1)
    }

    private fun tap(text: String) {
        waitFor(text)
        // An exact text match is preferred. Only if none exists is the first node containing the
        // text used, so "Common save" never hits a longer label while an exact one is present.
        click(nodes().let { all -> all.firstOrNull { it.text() == text } ?: all.first { it.text().contains(text) } })
    }

    /** Logs a calibrated paid user in and lands on the Insights tab of the home screen. */
    private fun home(email: String, more: () -> Unit = {}): HomeActivity {
        val stub = AppRun.backend()
        stub.addUser(email, "Secret123!", true)
        stub.setPaid(email, true)
        stub.addInitialization(email, 121, 79, 64)
        stub.setOnboarding(email, 10, "FINISHED")
        // The extra seeding runs after the base user setup and before login, so everything it adds
        // already exists when the app first loads the account.
        more()
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<EditText>(R.id.etEmail).setText(email)
        login.findViewById<EditText>(R.id.etPassword).setText("Secret123!")
        login.findViewById<View>(R.id.btnLogin).performClick()
        // The first screen started after login is skipped. The second is cast to HomeActivity, so
        // any other screen order fails the cast.
        AppRun.next(20)
        return AppRun.next(20) as HomeActivity
    }

    /** From the Profile tab, taps a row and follows the screen it opens. */
    private fun openFromProfile(home: HomeActivity, row: String): ActivityController<out Activity> {
        // Switching the bottom navigation to the Profile tab is what puts the row labels into the
        // semantics tree for tap().
        home.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.navigation_user_profile
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // Drains activities already queued by login and navigation, so the checks below only see
        // what the row tap starts.
        while (app.nextStartedActivity != null) continue
        tap(row)
        AppRun.settle(3) { app.peekNextStartedActivity()?.component != null }
        // Intents without a component, such as implicit ones, are dropped until an explicit one
        // heads the queue. That one is then consumed on the next line.
        while (app.peekNextStartedActivity()?.component == null) app.nextStartedActivity
        val intent = app.nextStartedActivity
        // The target class is loaded from the intent's component name and built with that same
        // intent, so its extras reach the screen. setup() takes it through create, start and
        // resume.
        return Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup()
    }

    /**
     * Parses the backend's stored state for the user, which the medication test reads for its
     * diary and treatments entries.
     */
    private fun state(email: String) = JSONObject(AppRun.backend().state(email))

    @Test
    fun healthConnectIsConnectedExportsTheMeasurementsAndIsDisconnected() {
        // HealthConnectStandIn is installed before home() builds any screen, so the app finds it
        // from its first start.
        HealthConnectStandIn.install()
        val home = home("hc@example.org") { AppRun.backend().generateMeasurements("hc@example.org", 14) }
        val controller = openFromProfile(home, "Common health connect")
        val screen = controller.get()
        assertEquals(HealthConnectManageActivity::class.java, screen.javaClass)
        // Tapping connect should make the screen request permissions. The settle below waits until
        // the shadow activity records that request.
        tap("Connect health connect CTA")
        AppRun.settle(5) { shadowOf(screen).lastRequestedPermission != null }
        // Exactly the two write permissions are requested, blood pressure and heart rate, and no
        // read permission.
        assertEquals(setOf("android.permission.health.WRITE_BLOOD_PRESSURE", "android.permission.health.WRITE_HEART_RATE"),
            shadowOf(screen).lastRequestedPermission.requestedPermissions.toSet())
        // Grants the requested permissions, after which the screen switches to its manage state.
        HealthConnectStandIn.allow(screen)
        waitFor("Manage health connect sync")
        // The first toggleable node on the screen is the sync switch. Clicking it starts the
        // export.
        click(nodes().first { it.config.getOrNull(SemanticsProperties.ToggleableState) != null })
        // The last 30 whole days (today excluded) of the stand-in's readings are written, blood pressure and heart rate.
        assertTrue(AppRun.settle(15) { HealthConnectStandIn.records.size == 26 })
        val bp = HealthConnectStandIn.records.filterIsInstance<BloodPressureRecord>()
        assertEquals(13, bp.size)
        assertEquals(13, HealthConnectStandIn.records.filterIsInstance<HeartRateRecord>().size)
        // Every exported systolic value lies between 100 and 140 mmHg, and every record time is in
        // the past.
        assertTrue(bp.all { it.systolic.inMillimetersOfMercury in 100.0..140.0 && it.time.isBefore(java.time.Instant.now()) })
        // At the next start the app writes the window again, replacing what it wrote before.
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // Both counts at 26 show that each earlier record was deleted and written again, rather
        // than added a second time.
        assertTrue(AppRun.settle(15) { HealthConnectStandIn.deleted.size == 26 && HealthConnectStandIn.records.size == 26 })
        // Managing opens Health Connect's settings; the access removed there shows the screen unconnected again.
        val app = shadowOf(RuntimeEnvironment.getApplication())
        tap("Manage health connect CTA")
        AppRun.settle(3)
        // generateSequence drains started intents until none remain. any() stops at the first one
        // carrying the Health Connect settings action.
        assertTrue(generateSequence { app.nextStartedActivity }.any { it.action == "android.health.connect.action.HEALTH_HOME_SETTINGS" })
        HealthConnectStandIn.revokeAll()
        // Pausing and resuming makes the screen check its access again after
        // HealthConnectStandIn.revokeAll(), so the connect button should return.
        controller.pause().resume()
        waitFor("Connect health connect CTA")
    }

    @Test
    fun withoutHealthConnectTheScreenOffersItsStorePage() {
        // HealthConnectStandIn.install() is not called here. That is the condition under which the
        // screen offers the install button tapped below.
        val controller = openFromProfile(home("nh@example.org"), "Common health connect")
        tap("Connect health connect CTA")
        tap("Connect health connect install CTA")
        // The store intent is read from the Health Connect screen's own shadow, because that
        // activity is the one that started it.
        val store = shadowOf(controller.get()).nextStartedActivity
        assertEquals("com.android.vending", store.`package`)
        assertEquals("https://play.google.com/store/apps/details?id=com.google.android.apps.healthdata", store.dataString)
    }

    @Test
    fun reportOfTheShownMonthIsDownloadedAndPreviewed() {
        val email = "rp@example.org"
        // Forty-five days of readings are seeded, so the current month has data to report on.
        val home = home(email) { AppRun.backend().generateMeasurements(email, 45) }
        assertEquals(ReportsActivity::class.java, openFromProfile(home, "Common health report").get().javaClass)
        // Dismisses the intro prompt the report screen shows before its month view.
        tap("Common ok got it")
        val month = LocalDate.now().withDayOfMonth(1)
        // The title is formatted with the default locale, matching the month name the screen
        // renders, e.g. "March 2024" in an English locale.
        val title = month.format(DateTimeFormatter.ofPattern("MMMM yyyy", Locale.getDefault()))
        waitFor(title)
        tap("Common generate report")
        waitFor("Common share")
        assertTrue(texts().contains(title))
        assertFalse(texts().contains("Common something went wrong"))
        // single() fails if no file name, or more than one, contains "Report ELMETRO", so exactly
        // one report must have been written.
        val report = RuntimeEnvironment.getApplication().filesDir.listFiles()!!.single { it.name.contains("Report ELMETRO") }
        // ISO-8859-1 maps every byte to one character, so the binary PDF reads without decoding
        // errors. The period line starts at the month's first day, e.g. 01-03-2024.
        assertTrue(report.readText(Charsets.ISO_8859_1).contains("Period: " + month.format(DateTimeFormatter.ofPattern("dd-MM-yyyy"))))
        tap("Common share")
        // Share should start an ACTION_SEND intent typed application/pdf, which the next two
        // asserts check.
        val send = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("application/pdf", send.type)
    }

    @Test
    fun doseIsConfirmedFromTheDashboardAndReminderTimeAddedOnTheEditScreen() {
        val email = "mi@example.org"
        val home = home(email) {
            AppRun.backend().generateMeasurements(email, 14)
            // One treatment with a 5.0 dose and a single 08:00 slot, so the dashboard list has one
            // card with one time.
            AppRun.backend().addTreatment(email, "Amlodipine", 5.0, listOf("08:00"))
        }
        val rv = home.findViewById<RecyclerView>(R.id.rvMedications)
        // The failure message carries visibility, item count and height, the three things that
        // keep the first card from being bound.
        assertTrue("${rv.isShown} ${rv.adapter?.itemCount} ${rv.height}", AppRun.settle(15) { rv.isShown && rv.findViewHolderForAdapterPosition(0) != null })
        val card = rv.findViewHolderForAdapterPosition(0)!!.itemView
        // A dose of 5.0 is shown without its decimal, as "5 mg".
        assertEquals("5 mg", card.findViewById<android.widget.TextView>(R.id.tvMedicamentDose).text.toString())
        // Clicking the first time slot records today's intake, which the backend stores under
        // diary, then the date, then the medication name.
        card.findViewById<View>(R.id.llFirstTherapyTime).performClick()
        // LocalDate.toString() gives ISO yyyy-MM-dd, the form of the diary's date keys.
        val today = LocalDate.now().toString()
        assertTrue(AppRun.settle(10) {
            state(email).getJSONObject("diary").optJSONObject(today)?.optJSONArray("Amlodipine")?.toString() == "[\"08:00\"]"
        })
        // The day view of blood pressure shows the dose taken.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
        home.findViewById<View>(R.id.avgBpCard).performClick()
        // The day page is the first BPDayFragment in the blood pressure screen. requireView()
        // fails if its view hasn't been created.
        val day = (AppRun.next() as BloodPressureMainActivity).supportFragmentManager.fragments.first { it is BPDayFragment }.requireView()
        val dayList = day.findViewById<RecyclerView>(R.id.rvMedications)
        assertTrue(AppRun.settle(15) { dayList.findViewHolderForAdapterPosition(0) != null })
        // The first slot's checkbox on the day page is checked, reflecting the intake confirmed on
        // the dashboard.
        assertTrue(dayList.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.widget.CheckBox>(R.id.cbFirstTherapyTime).isChecked)
        openFromProfile(home, "Profile medications")
        // The medications screen shows either the list or a one-time prompt first. The prompt is
        // dismissed only when it appears.
        AppRun.settle(15) { texts().any { it == "Amlodipine" || it == "Common ok got it" } }
        if (texts().contains("Common ok got it")) tap("Common ok got it")
        tap("Amlodipine")
        // Adds a second time slot, closes its picker with done, then saves twice and confirms, in
        // the order the screens ask.
        tap("Medications add time slot")
        tap("Common done")
        tap("Common save")
        tap("Common save")
        tap("Common confirm")
        assertTrue(AppRun.settle(10) {
            // timesOfDay grows from one entry to two once the edit reaches the backend.
            state(email).getJSONArray("treatments").getJSONObject(0).getJSONArray("timesOfDay").length() == 2
        })
        // The original 08:00 slot stays first, so the added time comes after it.
        assertEquals("08:00", state(email).getJSONArray("treatments").getJSONObject(0).getJSONArray("timesOfDay").getString(0))
    }

    @Test
    fun reportDatesSheetRebuiltAfterARotationCloses() {
        // The range's dates only need to exist. One range is enough to give the dialog a list and
        // a selection.
        val range = ReportDateRange(Date(0), Date(1), "Jan", "January")
        val saved = Bundle()
        Robolectric.buildActivity(AppCompatActivity::class.java).setup().also {
            PeriodsDialog().apply {
                setPeriods(arrayListOf(range)); setsSelectedPeriod(range)
                setOnActionCompleteListener(object : OnPeriodRangedSelected { override fun onDoneComplete(selectedDateRange: ReportDateRange) {} })
            }.show(it.get().supportFragmentManager, PeriodsDialog.TAG)
            // One settle lets the dialog's show transaction run, so the dialog is in the fragment
            // manager before state is saved.
            AppRun.settle(1)
        }.pause().saveInstanceState(saved).stop().destroy()
        // Rebuilt as after a rotation, without the list, selection and listener only the report screen had.
        val again = Robolectric.buildActivity(AppCompatActivity::class.java).setup(saved).get()
        // One settle lets any restored fragments be re-added before the lookup.
        AppRun.settle(1)
        // No PeriodsDialog is found under its tag after the rebuild.
        assertNull(again.supportFragmentManager.findFragmentByTag(PeriodsDialog.TAG))
    }
}
