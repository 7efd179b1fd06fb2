/*
 * Robolectric tests that check the dashboard cards, and the detail and history screens they open,
 * against readings, sleep and steps seeded in the backend for one user per test. home() seeds a
 * fixed week, logs in and returns the dashboard. open() clicks a view and returns the activity it
 * starts, and recreated() rebuilds a screen from its saved state. Each test uses its own email, so
 * the backend data of one test never feeds another. Most values are checked as worked averages of
 * the seeded numbers, read from TextViews by id or from a walk of the visible views.
 */
package com.elmetro

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.elmetro.chart.BPLineChartView
import com.elmetro.domain.enums.ElmetroPeriod
import com.elmetro.domain.model.view.MetricsViewDescriptor
import com.elmetro.ui.bloodPressure.alldata.main.BloodPressureAllDataMainActivity
import com.elmetro.ui.bloodPressure.main.BloodPressureMainActivity
import com.elmetro.ui.bloodPressure.periods.day.BPDayFragment
import com.elmetro.ui.bloodPressure.periods.month.BPMonthFragment
import com.elmetro.ui.bloodPressure.periods.week.BPWeekFragment
import com.elmetro.ui.custom_component.LockableScrollView
import com.elmetro.ui.custom_component.calibrationcounter.CalibrationCounterView
import com.elmetro.ui.custom_component.metricscard.MetricsCard
import com.elmetro.ui.heart_rate.main.DetailsHeartRateActivity
import com.elmetro.ui.heart_rate.periods.week.HeartRateDetailsWeekFragment
import com.elmetro.ui.home.HomeActivity
import com.elmetro.ui.login.LoginActivity
import com.elmetro.ui.ondemandhistory.OnDemandCuffHistoryActivity
import com.elmetro.uiCompose.screens.reports.ReportsActivity
import com.elmetro.ui.sleep.main.SleepDetailsActivity
import com.elmetro.ui.sleep.periods.week.SleepDetailsWeekFragment
import com.elmetro.ui.sleeping_schedule_edit.EditSleepingScheduleActivity
import com.elmetro.ui.steps.main.StepsDetailsActivity
import com.elmetro.ui.time_in_target.main.TTRActivity
import com.elmetro.ui.tips.TipAndTrickActivity
import com.elmetro.uiCompose.screens.education.bloodPressure.BloodPressureGuidelinesActivity
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.time.LocalDate
import java.time.ZoneId
import java.util.Date

/** The dashboard cards and the history screens they open, read against what the stand-in stores for the user. */
@RunWith(RobolectricTestRunner::class)
class InsightsScreensTest {
    /**
     * All tests share this backend, and it is the same one AppRun.backend() returns to the app.
     */
    private val stub = AppRun.backend()
    /**
     * Captured once per test instance, so seeded dates and the expected "today" always agree.
     */
    private val today: LocalDate = LocalDate.now()
    /**
     * Turns a local date and clock time into an Instant in the system time zone, the form the
     * backend's seeding calls take.
     */
    private fun at(day: LocalDate, hour: Int, min: Int = 0) = day.atTime(hour, min).atZone(ZoneId.systemDefault()).toInstant()

    /**
     * A calibrated user (onboarding done) with readings 140/90 yesterday, 120/80 and 126/82 today (none without
     * [readings]), a week of 23:00-6:30 nights and 5000 + 1000 * daysAgo steps a day, logged in and on the dashboard.
     */
    private fun home(email: String, paid: Boolean = true, readings: Boolean = true, more: () -> Unit = {}): HomeActivity {
        stub.addUser(email, "Secret123!", true)
        stub.addInitialization(email, 121, 79, 64)
        stub.setOnboarding(email, 10, "FINISHED")
        if (readings) {
            // The third value is what the heart-rate screen averages: (80 + 60 + 70) / 3 = 70, as
            // checked further down.
            stub.addMeasurement(email, at(today.minusDays(1), 10).toEpochMilli(), 140, 90, 80)
            stub.addMeasurement(email, at(today, 1).toEpochMilli(), 120, 80, 60)
            stub.addMeasurement(email, at(today, 3).toEpochMilli(), 126, 82, 70)
        }
        for (i in 0..6) {
            val d = today.minusDays(i.toLong())
            // Each night runs from 23:00 the day before to 6:30, which is 7 h 30 m.
            stub.addSleep(email, d, at(d.minusDays(1), 23), at(d, 6, 30), 80.0)
            // Steps go from 5000 today up to 11000 six days ago. Their week average is (5000 +
            // 6000 + ... + 11000) / 7 = 56000 / 7 = 8000.
            stub.addSteps(email, d, 5000 + 1000 * i)
        }
        if (paid) stub.setPaid(email, true)
        more()
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<EditText>(R.id.etEmail).setText(email)
        login.findViewById<EditText>(R.id.etPassword).setText("Secret123!")
        login.findViewById<View>(R.id.btnLogin).performClick()
        AppRun.next(20)
        // A settle after the dashboard opens lets its cards load before tests read them.
        return (AppRun.next(20) as HomeActivity).also { AppRun.settle(6) }
    }

    /** Taps [id] on [from] (or inside [inside]) and returns the screen the app opens. */
    private fun open(from: Activity, id: Int, inside: View = from.window.decorView): Activity {
        // Clears earlier started activities, so AppRun.next() returns the screen this click opens
        // and not an older one.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
        inside.findViewById<View>(id).performClick()
        return AppRun.next().also { AppRun.settle(4) }
    }

    /**
     * Picks the first fragment of type F. requireView() fails if that page's view hasn't been
     * created yet.
     */
    private inline fun <reified F : Fragment> page(a: FragmentActivity): View =
        a.supportFragmentManager.fragments.first { it is F }.requireView()

    private fun text(v: View, id: Int) = v.findViewById<TextView>(id).text.toString()

    /** [a]'s screen rebuilt from its saved state, as after a rotation: the pages come back through their no-argument constructors. */
    private fun recreated(a: Activity): FragmentActivity {
        val saved = Bundle()
        // The passed activity itself is left alone. A fresh one of the same class and intent is
        // built, saved into the bundle and destroyed, and a second one is then built from that
        // bundle.
        Robolectric.buildActivity(a.javaClass, a.intent).setup().also { AppRun.settle(4) }.pause().saveInstanceState(saved).stop().destroy()
        return (Robolectric.buildActivity(a.javaClass, a.intent).setup(saved).get() as FragmentActivity).also { AppRun.settle(4) }
    }

    /** Taps the week chart's last bar (today's) through its swipe overlay. */
    private fun tapLastWeekBar(overlay: View) {
        // With seven equal bars, bar i has its center at (2i + 1) / 14 of the width. For the last
        // bar, i = 6, that is 13/14.
        val x = overlay.width * 13f / 14; val y = overlay.height / 2f
        val t = SystemClock.uptimeMillis()
        overlay.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        // The down and up events share one point and are 50 ms apart, which makes a tap rather
        // than a swipe.
        overlay.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
    }

    private fun texts(v: View): List<String> {
        val out = mutableListOf<String>()
        fun walk(x: View) {
            // A hidden view ends the walk for its whole subtree, so only text the user could see
            // is collected, in depth-first order.
            if (!x.isShown) return
            if (x is TextView && x.text.isNotBlank()) out += x.text.toString()
            if (x is ViewGroup) for (i in 0 until x.childCount) walk(x.getChildAt(i))
        }
        walk(v)
        return out
    }

    @Test
    fun dashboardCardsShowTheLatestReadingAndTheWeekAverages() {
        val home = home("ins1@example.org")
        val avg = home.findViewById<View>(R.id.avgBpCard)
        // 386 / 3 = 128.67 is shown as 128. 252 / 3 = 84.
        assertEquals("128" to "84", text(avg, R.id.tvSysValue) to text(avg, R.id.tvDiaValue)) // (140+120+126)/3, (90+80+82)/3
        val latest = home.findViewById<View>(R.id.latestReadingCard)
        assertEquals("126" to "82", text(latest, R.id.tvSysValue) to text(latest, R.id.tvDiaValue))
        assertTrue(latest.findViewById<View>(R.id.tvSysValue).isShown && !latest.findViewById<View>(R.id.tvEmptyTitle).isShown)
        // 2 / 3 = 66.67 is shown as 66 here, while the time-in-target screen shows the same share
        // as 67.
        assertEquals("66", text(home.findViewById(R.id.ttr_card), R.id.tv_ttr_percentage_value)) // 2 of 3 in range
        assertTrue(home.findViewById<View>(R.id.iv_ttr_unlock_button).isShown) // paid: TTR details unlocked
        assertEquals("7h 30m", text(home.findViewById(R.id.sleepDataCard), R.id.value))
        // Today's 5000 steps are shown with a grouping separator.
        assertEquals("5,000", text(home.findViewById(R.id.steps_data_card), R.id.value))
    }

    @Test
    fun theLatestReadingCardIsEmptyBeforeTheFirstReading() {
        // Without readings the card shows its empty title in place of the systolic value.
        val latest = home("ins0@example.org", readings = false).findViewById<View>(R.id.latestReadingCard)
        assertTrue(latest.findViewById<View>(R.id.tvEmptyTitle).isShown && !latest.findViewById<View>(R.id.tvSysValue).isShown)
    }

    @Test
    fun bloodPressureDayWeekAndMonthShowTheStoredReadings() {
        val bp = open(home("ins2@example.org"), R.id.avgBpCard) as BloodPressureMainActivity
        val day = page<BPDayFragment>(bp)
        // Today's two readings give (120 + 126) / 2 = 123 and (80 + 82) / 2 = 81, with a systolic
        // range of 120 to 126.
        assertEquals(listOf("123", "81", "120-126"), listOf(text(day, R.id.tvSysAvgValue), text(day, R.id.tvDiaAvgValue), text(day, R.id.tvSysValueMinAndMax)))
        day.findViewById<View>(R.id.btnPrevious).performClick(); AppRun.settle(4)
        // Yesterday holds only the 140/90 reading.
        assertEquals("140", text(day, R.id.tvSysAvgValue))
        day.findViewById<View>(R.id.btnPrevious).performClick(); AppRun.settle(4) // two days ago: no readings
        assertEquals(bp.getString(R.string.chartCard_average_of_measurements, "0"), text(day, R.id.tvAvgOfMeasurements))
        assertEquals(bp.getString(R.string.Common_no_data), text(day, R.id.tvSysValueMinAndMax))
        val tabs = bp.findViewById<TabLayout>(R.id.tabLayoutDashboard)
        tabs.getTabAt(1)!!.select(); AppRun.settle(4)
        val week = page<BPWeekFragment>(bp)
        // The week holds all three readings, so it matches the dashboard's 128/84, with a systolic
        // range of 120 to 140.
        assertEquals(listOf("128", "84", "120-140"), listOf(text(week, R.id.tvSysAvgValue), text(week, R.id.tvDiaAvgValue), text(week, R.id.tvSysValueMinAndMax)))
        tabs.getTabAt(2)!!.select(); AppRun.settle(4)
        assertEquals(bp.getString(R.string.chartCard_average_of_measurements, "3"), text(page<BPMonthFragment>(bp), R.id.tvAvgOfMeasurements))
    }

    @Test
    fun allDataListsTheReadingsOfTheDay() {
        val bp = open(home("ins3@example.org"), R.id.avgBpCard) as BloodPressureMainActivity
        // The day page's view is passed as the search root, so the see-all id is looked up inside
        // that page.
        val all = open(bp, R.id.tvSeeAllMeasurements, page<BPDayFragment>(bp))
        assertTrue(all is BloodPressureAllDataMainActivity)
        // today's two pod readings and the calibration reading
        assertTrue(texts(all.window.decorView).toString(), all.getString(R.string.chartCard_number_of_measurements, 3) in texts(all.window.decorView))
    }

    @Test
    fun timeInTargetShowsTheShareOfEachClass() {
        val ttr = open(home("ins4@example.org"), R.id.ttr_card)
        assertTrue(ttr is TTRActivity)
        val shares = mutableListOf<String>()
        fun walk(x: View) {
            // Collects visible tvPercentage texts in tree order, which the assertion reads as
            // optimal, normal, elevated, high.
            if (x.isShown && x.id == R.id.tvPercentage) shares += (x as TextView).text.toString()
            if (x is ViewGroup) for (i in 0 until x.childCount) walk(x.getChildAt(i))
        }
        walk(ttr.window.decorView)
        // 120/80 and 126/82 fall in normal: 2 of 3 is 67. 140/90 falls in high: 1 of 3 is 33.
        assertEquals(listOf("0", "67", "0", "33"), shares.take(4)) // optimal, normal, elevated, high
    }

    @Test
    fun heartRateShowsTheWeekAverage() {
        val hr = open(home("ins5@example.org"), R.id.avgHrCard)
        assertTrue(hr is DetailsHeartRateActivity)
        assertEquals("70", text(hr.window.decorView, R.id.tvPercentNumber)) // (80+60+70)/3
    }

    @Test
    fun sleepShowsTheNightAndEditingTheScheduleSendsIt() {
        val sleep = open(home("ins6@example.org"), R.id.sleepDataCard)
        assertTrue(sleep is SleepDetailsActivity)
        // A 23:00 to 6:30 night is 7 h 30 m.
        assertEquals("7h 30m", text(sleep.window.decorView, R.id.tvPercentNumber))
        val edit = open(sleep, R.id.btnSleepEdit)
        assertTrue(edit is EditSleepingScheduleActivity)
        // The seeded bedtime and wake time are shown in 12-hour form.
        assertEquals("11:00pm" to "6:30am", text(edit.window.decorView, R.id.tvBedTime) to text(edit.window.decorView, R.id.tvWakeUpTime))
        edit.findViewById<View>(R.id.btnSave).performClick()
        // Saving without changes still sends the schedule, and today's sleep source then reads
        // "USER".
        assertTrue(AppRun.settle(5) { stub.sleepSource("ins6@example.org", today) == "USER" })
    }

    @Test
    fun stepsShowTheDailyCounts() {
        val steps = open(home("ins7@example.org"), R.id.steps_data_card)
        assertTrue(steps is StepsDetailsActivity)
        // The any() check only needs one visible text that contains "8,000".
        assertTrue(texts(steps.window.decorView).toString(), texts(steps.window.decorView).any { "8,000" in it }) // week average
    }

    @Test
    fun educationScreensOpenFromTheirLinks() {
        val home = home("ins8@example.org")
        val tip = open(home, R.id.tipDayCard)
        assertTrue(tip is TipAndTrickActivity)
        assertTrue(texts(tip.window.decorView).toString(), "Wear the band snugly" in texts(tip.window.decorView))
        val bp = open(home, R.id.avgBpCard)
        // The guidelines screen opens from the classification icon on the blood pressure screen.
        assertTrue(open(bp, R.id.ivOpenClassificationScreen) is BloodPressureGuidelinesActivity)
    }

    @Test
    fun bloodPressureGuidelinesShowTheCategoriesChart() {
        val guide = open(open(home("ins15@example.org"), R.id.avgBpCard), R.id.ivOpenClassificationScreen)
        // Finds the first semantics node with a Text entry exactly equal to the given string.
        fun node(text: String) = AppRun.composeNodes().first { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }
        val description = node("Help bp categories eu description")
        // The chart stands between the categories' description and the next section.
        val gap = node("Help what is high bp title").positionInRoot.y - (description.positionInRoot.y + description.size.height)
        // The gap is compared in pixels, so the 300 dp bound is scaled by the screen density.
        assertTrue("gap $gap px", gap > 300 * guide.resources.displayMetrics.density)
    }

    @Test
    fun onDemandHistoryListsTheCuffReadings() {
        val e = "ins9@example.org"
        // Four extra readings at 00:01 to 00:04 today, systolic 131 to 134, are added by the
        // lambda after home()'s base seeding.
        val home = home(e) { for (i in 1..4) stub.addMeasurement(e, at(today, 0, i).toEpochMilli(), 130 + i, 85, 70, "CUFF", false) }
        val history = open(home, R.id.llShowAll)
        assertTrue(history is OnDemandCuffHistoryActivity)
        // The pivot title is the count, a space, then the localized label, e.g. "4 " followed by
        // the label text.
        assertEquals("4 " + history.getString(R.string.onDemandCard_measurements_number), text(history.window.decorView, R.id.tvCollapsablePivotTitle))
    }

    @Test
    fun unpaidUserSeesTheTimeInTargetCardLocked() {
        val unpaid = home("ins10@example.org", paid = false).findViewById<View>(R.id.ttr_card)
        // Without the paid flag the card shows its lock icon and hides the unlock one.
        assertTrue(unpaid.findViewById<View>(R.id.iv_ttr_lock_button).isShown)
        assertTrue(!unpaid.findViewById<View>(R.id.iv_ttr_unlock_button).isShown)
    }

    @Test
    fun calibrationStepBannerOpensItsScreenAndGoesAway() {
        val e = "ins11@example.org"
        // From step 5 on the dashboard completes the step it opens on: 7 becomes 8, the report step.
        val home = home(e) { stub.setOnboarding(e, 7, "INPROGRESS") }
        val report = home.findViewById<View>(R.id.calibrationBannerReport)
        assertTrue(report.isShown)
        // Only the banner for the current step is visible. The notes banner stays hidden.
        assertTrue(!home.findViewById<View>(R.id.calibrationBannerNotes).isShown)
        val app = shadowOf(RuntimeEnvironment.getApplication())
        app.clearNextStartedActivities()
        // The click goes to the button nested inside the banner's own button layout.
        report.findViewById<View>(R.id.bannerButton).findViewById<View>(R.id.button).performClick()
        assertEquals(ReportsActivity::class.java.name, app.nextStartedActivity.component!!.className)
        // After the click the report banner hides at once, while the report screen is starting.
        assertTrue(!report.isShown)
    }

    @Test
    fun timeInTargetWeekSendsARevokedSessionToLogin() {
        val e = "ins12@example.org"
        // A reading two weeks back, so the previous week isn't locked by the first measurement.
        val ttr = open(home(e) { stub.addMeasurement(e, at(today.minusDays(14), 10).toEpochMilli(), 130, 85, 70) }, R.id.ttr_card)
        // The tokens are revoked after the screen has loaded, so only the previous-week request
        // made next meets the revoked session.
        stub.revokeTokens(e)
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
        ttr.findViewById<View>(R.id.btnPrevious).performClick()
        // The failed request sends the app to LoginActivity within ten steps.
        assertEquals(LoginActivity::class.java, AppRun.next(10).javaClass)
    }

    @Test
    fun allDataMonthPageKeepsLastYearsMonthWhenTheDayPageStepsBack() {
        val e = "ins13@example.org"
        val lastYear = today.minusYears(1).withDayOfMonth(2) // stepping back a day stays in this month of last year
        // The single old reading sits on the day before lastYear, which the day page reaches with
        // one step back.
        home(e) { stub.addMeasurement(e, at(lastYear.minusDays(1), 10).toEpochMilli(), 130, 85, 70) }
        // The screen is opened on lastYear at noon in day mode, through the current_date and
        // selected_period extras.
        val all = AppRun.open(Intent(RuntimeEnvironment.getApplication(), BloodPressureAllDataMainActivity::class.java)
            .putExtra("current_date", Date.from(at(lastYear, 12))).putExtra("selected_period", "DAY")) as FragmentActivity
        AppRun.settle(4)
        // The fragment tagged f0 is the day page. Its previous button steps back one day, still
        // inside last year's month.
        all.supportFragmentManager.findFragmentByTag("f0")!!.requireView().findViewById<View>(R.id.btnPrevious).performClick()
        AppRun.settle(4)
        // The month page stays on last year's month (its one reading), not this month (today's readings).
        val month = all.supportFragmentManager.findFragmentByTag("f2")!!.requireView()
        // One reading shown on the month page means it kept last year's month rather than jumping
        // to this month.
        assertEquals(all.getString(R.string.chartCard_number_of_measurements, 1), text(month, R.id.tvAvgOfMeasurements))
    }

    @Test
    fun heartRateBarTapOpensDetailsAfterRecreate() {
        // The heart-rate screen is rebuilt from saved state before the tap, so the tap runs
        // against the rebuilt pages.
        val hr = recreated(open(home("ins14@example.org"), R.id.avgHrCard))
        tapLastWeekBar(page<HeartRateDetailsWeekFragment>(hr).findViewById(R.id.swipeOverlay))
        // The bar's details take the place of the week's.
        assertTrue(AppRun.settle(4) { hr.findViewById<View>(R.id.hrChartBarDetails).isShown && !hr.findViewById<View>(R.id.hrChartDetails).isShown })
    }

    @Test
    fun sleepWeekBarTapOpensDetailsAfterRecreate() {
        val sleep = recreated(open(home("ins16@example.org"), R.id.sleepDataCard))
        // Tab 1 is the week page, the one whose bars tapLastWeekBar targets.
        sleep.findViewById<TabLayout>(R.id.tabLayoutDashboard).getTabAt(1)!!.select(); AppRun.settle(4)
        tapLastWeekBar(page<SleepDetailsWeekFragment>(sleep).findViewById(R.id.swipeOverlay))
        assertTrue(AppRun.settle(4) { sleep.findViewById<View>(R.id.sleepChartBarDetails).isShown && !sleep.findViewById<View>(R.id.sleepChartDetails).isShown })
    }

    @Test
    fun calibrationCounterInCircleModeHidesTheButton() {
        // Builds the view with justCircle set to true through an attribute set.
        val attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.justCircle, "true").build()
        val counter = CalibrationCounterView(RuntimeEnvironment.getApplication(), attrs)
        // In circle mode the action button is GONE, taking up no space.
        assertEquals(View.GONE, counter.findViewById<View>(R.id.actionButton).visibility)
    }

    @Test
    fun metricsCardSetUpForADayAfterAWeekShowsTheDayLabels() {
        val app = RuntimeEnvironment.getApplication()
        val week = MetricsCard(app).apply { setUpCard(MetricsViewDescriptor(periodType = ElmetroPeriod.WEEK)) }
        // A card set up for a week and then for a day must show the same day label as a card only
        // ever set up for a day.
        week.setUpCard(MetricsViewDescriptor(periodType = ElmetroPeriod.DAY))
        val day = MetricsCard(app).apply { setUpCard(MetricsViewDescriptor(periodType = ElmetroPeriod.DAY)) }
        assertEquals(text(day, R.id.tvDayAvgLabel), text(week, R.id.tvDayAvgLabel))
    }

    @Test
    fun bloodPressurePagesScrollAgainAfterASlowOrHeldChartDrag() {
        val bp = open(home("ins17@example.org"), R.id.avgBpCard) as BloodPressureMainActivity
        // Pairs each tab index with the scroll view id of the page it shows.
        for ((tab, scroll) in listOf(0 to R.id.scrollViewDay, 1 to R.id.scrollViewWeek, 2 to R.id.scrollViewMonth)) {
            bp.findViewById<TabLayout>(R.id.tabLayoutDashboard).getTabAt(tab)!!.select(); AppRun.settle(4)
            val page = when (tab) { 0 -> page<BPDayFragment>(bp); 1 -> page<BPWeekFragment>(bp); else -> page<BPMonthFragment>(bp) }
            val chart = page.findViewById<BPLineChartView>(R.id.bloodPressureChart)
            // Touches land at the chart's vertical middle, so they stay on the chart while moving
            // sideways.
            val y = chart.chart.height / 2f
            for (hold in listOf(0L, 200L)) { // a slow drag, then a hold (the chart's press) and a drag, both ending without a fling
                val t = SystemClock.uptimeMillis()
                chart.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100f, y, 0))
                // Advancing the looper clock by the hold lets a press timer fire during the 200 ms
                // case. The 0 ms case skips it.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(hold))
                // A 100 px move spread over one second is slow enough that no fling follows.
                chart.dispatchTouchEvent(MotionEvent.obtain(t, t + hold + 1000, MotionEvent.ACTION_MOVE, 200f, y, 0))
                chart.dispatchTouchEvent(MotionEvent.obtain(t, t + hold + 2000, MotionEvent.ACTION_UP, 200f, y, 0))
                // After each gesture ends, the page's scroll view must report itself scrollable
                // again.
                assertTrue("tab $tab, hold $hold", page.findViewById<LockableScrollView>(scroll).isScrollable())
            }
        }
    }
}
