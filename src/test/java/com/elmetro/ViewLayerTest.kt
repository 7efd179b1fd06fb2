package com.elmetro

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieCompositionFactory
import com.elmetro.translations.R
import com.elmetro.ui.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * What the view layer reads at run time: the format strings take the values their callers pass, of those
 * types, the Lottie animations the screens load by file name are there and parse, and the screens' layouts give
 * what they bind a place inside a phone-sized window.
 */
@RunWith(RobolectricTestRunner::class)
class ViewLayerTest {
    @Test
    fun formatStringsAndAnimationsMatchWhatTheCodeAsksFor() {
        // The application context serves both the string resources and the assets Lottie reads
        // from.
        val app = RuntimeEnvironment.getApplication()
        // Callers pass one Int (counts, days, percentages, ages, bpm, relative reading times).
        listOf(
            R.string.Timeformat_time_seconds_ago_singular, R.string.Timeformat_time_seconds_ago_plural,
            R.string.Timeformat_time_minutes_ago_singular, R.string.Timeformat_time_minutes_ago_plural,
            R.string.Timeformat_time_hours_ago_singular, R.string.Timeformat_time_hours_ago_plural,
            R.string.Timeformat_time_days_ago_singular, R.string.Timeformat_time_days_ago_plural,
            R.string.Timeformat_time_months_ago_singular, R.string.Timeformat_time_months_ago_plural,
            R.string.Common_number_of_measurements, R.string.chartCard_number_of_measurements,
            R.string.battery_percentage, R.string.banner_cuff_low_battery, R.string.banner_bracelet_low_battery,
            R.string.Initialization_days_left, R.string.Initialization_single_day_left, R.string.Initialization_days_overdue,
            R.string.Registration_verify_email_countdown_timer, R.string.profile_age_in_years,
            R.string.heartRate_bpm_measurement, R.string.timeTargetRange_title1, R.string.timeTargetRange_target_range_value,
            R.string.sleepSchedule_schedule_number, R.string.Device_bracelet_battery_low_alert_description,
            R.string.Device_bracelet_not_ready_for_init_instruction_1,
        ).forEach { assertTrue(app.resources.getResourceEntryName(it), app.getString(it, 42).contains("42")) }
        // Callers pass one String (dates, names, e-mail addresses, durations, levels).
        listOf(
            R.string.Dashboard_Today_Placeholder, R.string.Registration_verification_text1,
            R.string.Registration_verification_description, R.string.Registration_hello_first_name,
            R.string.Summary_total_duration, R.string.Initialization_due_by_date, R.string.Initialization_not_required_until,
            R.string.Subscription_Cancel_intro, R.string.Manage_Subscription_expiring, R.string.Home_heading,
            R.string.Insights_v0_welcome, R.string.SleepingSchedule_SleepTimeQuestion, R.string.SleepingSchedule_bedTimeQuestion,
            R.string.SleepingSchedule_wakeUpTimeQuestion, R.string.Measurement_Camera_result,
            R.string.BloodPressure_AllData_based_on_measurement, R.string.chartCard_average_of_measurements,
        ).forEach { assertTrue(app.resources.getResourceEntryName(it), app.getString(it, "7:30").contains("7:30")) }
        // Two values each.
        assertTrue(app.getString(R.string.Calibration_Gauge_progress, 3, 4).let { it.contains("3") && it.contains("4") })
        // Unlike the gauge's two Ints, this string is given two Strings, and each must show up in
        // the formatted text.
        assertTrue(app.getString(R.string.onDemandMeasuring_reading_n_in_progress, "2", "1").let { it.contains("2") && it.contains("1") })
        // Animations: the saving modal's two, and the English ones of the calibration and initialization screens.
        listOf("spinner.json", "success_tick.json", "gaugeConfeti-en.json", "Hilo-start-transition-en.json", "Hilo-bracelet-check-en.json")
            .forEach { name -> LottieCompositionFactory.fromAssetSync(app, name).let { assertNotNull("$name ${it.exception}", it.value) } }
    }

    /** [v] is shown with a height, and some of it lies inside the window of [a] once scrolled to, as a user would. */
    private fun seen(a: Activity, v: View) {
        // With immediate set to true, any scrolling ancestor jumps rather than animates to bring
        // the whole view on screen; settling afterwards lets that scroll be laid out before the
        // position is read.
        v.requestRectangleOnScreen(android.graphics.Rect(0, 0, v.width, v.height), true)
        AppRun.settle(1)
        // The position is in window coordinates, so y can be compared directly with the decor
        // view's height.
        val at = IntArray(2).also { v.getLocationInWindow(it) }
        // RecyclerView rows carry no id, so the failure message calls them a row.
        val name = if (v.id == View.NO_ID) "a row" else a.resources.getResourceEntryName(v.id)
        // For example, in a 780 px window a 48 px field at y=760 passes, since 760 < 780 and 808 >
        // 0, but at y=780 it fails.
        assertTrue("$name ${v.height} px at y=${at[1]}", v.isShown && v.height > 0 && at[1] < a.window.decorView.height && at[1] + v.height > 0)
    }

    /**
     * Depth-first search that returns the first match in child order. isShown also needs every
     * ancestor to be visible, so a copy of the id inside a hidden container is never returned.
     */
    private fun shown(v: View, id: Int): View? = if (v.isShown && v.id == id) v else
        (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { shown(g.getChildAt(it), id) } }

    /**
     * At mdpi one dp is one pixel, so the window is 400 by 780 px.
     */
    @Test
    @Config(qualifiers = "w400dp-h780dp-mdpi")
    fun loginFieldsDashboardCardsAndAllDataRowsShowInsideTheWindow() {
        // The account gets an initialization, a finished onboarding and measurements, so home and
        // the all-data list have content to lay out.
        val stub = AppRun.backend()
        stub.addUser("layout@example.org", "Secret123!", true)
        stub.addInitialization("layout@example.org", 121, 79, 64)
        stub.setOnboarding("layout@example.org", 10, "FINISHED")
        stub.generateMeasurements("layout@example.org", 2)
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get().also { AppRun.settle(1) }
        listOf(R.id.etEmail, R.id.etPassword, R.id.btnLogin, R.id.tvForgotPassword).forEach { seen(login, login.findViewById(it)) }
        login.findViewById<EditText>(R.id.etEmail).setText("layout@example.org")
        login.findViewById<EditText>(R.id.etPassword).setText("Secret123!")
        login.findViewById<View>(R.id.btnLogin).performClick()
        // The first screen reached after login is passed over; the second is the home screen.
        AppRun.next(20)
        val home = AppRun.next(20).also { AppRun.settle(6) }
        seen(home, home.findViewById(R.id.avgBpCard))
        val nav = home.findViewById<View>(R.id.bottomNavigation)
        // The navigation bar's bottom edge must land exactly on the window's bottom edge, so it is
        // docked rather than cut off or floating.
        assertEquals(home.window.decorView.height, IntArray(2).also { nav.getLocationInWindow(it) }[1] + nav.height)
        home.findViewById<View>(R.id.avgBpCard).performClick()
        val bp = AppRun.next().also { AppRun.settle(4) }
        // If no visible view has this id, !! throws and the test fails there.
        shown(bp.window.decorView, R.id.tvSeeAllMeasurements)!!.performClick()
        val all = AppRun.next().also { AppRun.settle(4) }
        // The cast fails the test if the visible view with this id is not a RecyclerView.
        val rows = shown(all.window.decorView, R.id.rvMeasurements) as RecyclerView
        seen(all, rows)
        // childCount counts only rows already laid out, so a positive count means at least one row
        // was bound; the first of them must lie inside the window.
        assertTrue(rows.childCount > 0)
        seen(all, rows.getChildAt(0))
    }
}
