/*
 * Drives a calibrated user from the login screen to Home against the stubbed backend and checks
 * that Home opens on the insights tab and turns the sync schedule stored on the server into
 * alarms. AppRun.next hands back the activities the app starts, one after another.
 */
package com.elmetro

import android.widget.EditText
import com.elmetro.ui.home.HomeActivity
import com.elmetro.ui.home.insights.InsightsFragment
import com.elmetro.ui.login.LoginActivity
import com.elmetro.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager

@RunWith(RobolectricTestRunner::class)
class DashboardTest {
    @Test
    fun calibratedUserLandsOnTheInsightsTab() {
        val stub = AppRun.backend()
        stub.addUser("di@example.org", "Secret123!", true)
        stub.addInitialization("di@example.org", 121, 79, 64)
        stub.generateMeasurements("di@example.org", 14)
        // The schedule names two days, which is why two alarms are expected at the end.
        stub.setSyncSchedule("di@example.org", """{"monday":{"syncTime":"08:30"},"thursday":{"syncTime":"19:00"}}""")
        // Lets the app schedule exact alarms in this run.
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<EditText>(R.id.etEmail).setText("di@example.org")
        login.findViewById<EditText>(R.id.etPassword).setText("Secret123!")
        login.findViewById<android.view.View>(R.id.btnLogin).performClick()
        // Login goes through MainActivity before Home.
        assertEquals(MainActivity::class.java, AppRun.next(20).javaClass)
        val home = AppRun.next(20) as HomeActivity
        assertTrue(AppRun.settle(10) { home.supportFragmentManager.fragments.any { it is InsightsFragment } })
        // Seven seconds after the tab opens, the stored sync schedule becomes one alarm per day.
        val alarms = shadowOf(home.getSystemService(android.app.AlarmManager::class.java))
        assertTrue(AppRun.settle(10) { alarms.scheduledAlarms.size == 2 })
    }
}
