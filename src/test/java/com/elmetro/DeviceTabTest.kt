package com.elmetro

import android.Manifest
import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.elmetro.stubs.backend.BleDeviceStub
import com.elmetro.stubs.backend.CuffStub
import com.elmetro.stubs.backend.PodStub
import com.elmetro.translations.R.string as S
import com.elmetro.ui.custom_component.SyncComponentState
import com.elmetro.ui.custom_component.SyncComponentView
import com.elmetro.ui.home.HomeActivity
import com.elmetro.ui.home.device.DeviceFragment
import com.elmetro.ui.home.device.InitializationEducationActivity
import com.elmetro.ui.home.onDemandCuffMeasurement.OnDemandCuffMeasurementActivity
import com.elmetro.ui.home.whatisinitialization.WhatIsInitializationActivity
import com.elmetro.ui.initialization.device.InitializationDeviceActivity
import com.elmetro.ui.initialization.tutorial.BandPositionGuideActivity
import com.elmetro.ui.login.LoginActivity
import com.elmetro.ui.ondemandhistory.OnDemandCuffHistoryActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The device tab with a stand-in pod and cuff: the cards, the settings sheets, unpairing, a cuff measurement, re-initialization. */
@RunWith(RobolectricTestRunner::class)
class DeviceTabTest {
    /**
     * A getter, so each access reads the running test's application.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Taken once per test instance and shared by home() and the assertions, so both see the same
     * server state.
     */
    private val stub = AppRun.backend()

    /** A user whose pod and cuff are paired (both switched on), initialized [initDaysAgo] days ago, logs in. */
    private fun home(email: String, pod: PodStub, cuff: CuffStub, initDaysAgo: Long = 0, more: () -> Unit = {}): HomeActivity {
        // Scan, connect, location and notification permissions are granted up front so no
        // permission screen breaks into the login path.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.POST_NOTIFICATIONS)
        BleDeviceStub.phoneBluetoothOn(app)
        BleDeviceStub.phoneLocationOn(app)
        stub.addUser(email, "Secret123!", true)
        stub.pairDevice(email, "pod", pod.serial, pod.firmware, pod.name, pod.mac)
        stub.pairDevice(email, "cuff", cuff.serial, cuff.firmware, cuff.name, cuff.mac)
        // initDaysAgo days are taken off now at 86,400,000 ms a day; with 29 that is 2,505,600,000
        // ms back.
        stub.addInitialization(email, 121, 79, 64, System.currentTimeMillis() - initDaysAgo * 86_400_000)
        stub.setOnboarding(email, 10, "FINISHED")
        // Runs after the server is seeded but before the devices power on and the login, so
        // whatever it adds is there when the app first loads.
        more()
        pod.powerOn(app); cuff.powerOn(app)
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<EditText>(R.id.etEmail).setText(email)
        login.findViewById<EditText>(R.id.etPassword).setText("Secret123!")
        login.findViewById<View>(R.id.btnLogin).performClick()
        // The first screen after login is passed over; the second must be Home, or the cast fails.
        AppRun.next(20)
        return (AppRun.next(20) as HomeActivity).also { AppRun.settle(4) }
    }

    /** Opens the device tab and taps the cuff's "Connect" (the dashboard's sync has already connected the pod). */
    private fun deviceTab(home: HomeActivity): DeviceFragment {
        // Setting selectedItemId goes through the navigation listener, as a tap would.
        home.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.navigation_device
        AppRun.settle(2)
        // single() fails unless exactly one DeviceFragment is attached.
        val tab = home.supportFragmentManager.fragments.filterIsInstance<DeviceFragment>().single()
        // binding!! throws if the fragment's view has already been torn down.
        tab.binding!!.cuffCard.findViewById<View>(R.id.btnConnect).performClick()
        return tab
    }

    /**
     * Reads the text of the TextView with that id inside the given view as a String.
     */
    private fun text(v: View, id: Int) = v.findViewById<TextView>(id).text.toString()

    /** Opens a card's settings sheet, checks its firmware and serial, and unpairs the device through it. */
    private fun unpairThroughSheet(home: HomeActivity, card: View, tag: String, firmware: String, serial: String) {
        card.performClick()
        AppRun.settle(1)
        // The sheet is found by its fragment tag; !! fails the test if the tap opened no sheet
        // under that tag.
        val sheet = home.supportFragmentManager.findFragmentByTag(tag)!!.requireView()
        // Firmware and serial are compared as one pair, so a failure shows both.
        assertEquals(firmware to serial, text(sheet, R.id.tvSoftwareVersion) to text(sheet, R.id.tvSerialNumber))
        sheet.findViewById<View>(R.id.btnUnpair).performClick()
        AppRun.settle(1)
        // The confirmation is the latest dialog shown, and its label must be the common Unpair
        // string.
        val confirm = ShadowDialog.getLatestDialog()
        assertEquals(home.getString(S.Common_unpair), (confirm.findViewById<TextView>(R.id.tvConfirm)).text.toString())
        confirm.findViewById<View>(R.id.rlButtonConfirm).performClick()
    }

    @Test
    fun deviceTabShowsBothDevicesAndUnpairsThem() {
        val e = "tab1@example.org"
        // The pod's battery is set to 42 so the bracelet card's percentage can be told apart from
        // the cuff card's, which must read 64.
        val pod = PodStub("P2402008110", "C0:FF:EE:02:00:01").apply { battery = 42 }
        val cuff = CuffStub("C2402008110", "C0:FF:EE:12:00:01")
        val home = home(e, pod, cuff)
        val cards = deviceTab(home).binding!!
        val podOn = cards.braceletCard.findViewById<View>(R.id.clConnected)
        val cuffOn = cards.cuffCard.findViewById<View>(R.id.llConnected)
        // Both connected views must be on screen before the card checks below.
        assertTrue(AppRun.settle(20) { podOn.isShown && cuffOn.isShown })
        // Once connected, neither card may still show Connect or Connecting.
        assertTrue(listOf(cards.braceletCard, cards.cuffCard).none { it.findViewById<View>(R.id.tvConnect).isShown || it.findViewById<View>(R.id.tvConnecting).isShown })
        assertEquals(home.getString(S.battery_percentage, 42), text(cards.braceletCard, R.id.tvBatteryStatus))
        assertEquals(home.getString(S.battery_percentage, 64), text(cards.cuffCard, R.id.tvBatteryStatus))
        // The application's own both-connected check must agree with the cards.
        assertTrue(ElmetroApplication.instance.isBothElmetroDevicesConnected())

        unpairThroughSheet(home, podOn, "BraceletSettingsDialog", "3.1.2", pod.serial)
        assertTrue(AppRun.settle(10) { cards.braceletCard.findViewById<View>(R.id.clBraceletNotPaired).isShown })
        // After unpairing, the server's state for the user no longer mentions the pod's serial.
        assertTrue(!stub.state(e).contains(pod.serial))
        // With the pod gone, the app no longer counts both devices as connected.
        assertTrue(!ElmetroApplication.instance.isBothElmetroDevicesConnected())
        unpairThroughSheet(home, cuffOn, "CuffSettingsDialog", "1.2", cuff.serial)
        assertTrue(AppRun.settle(10) { cards.cuffCard.findViewById<View>(R.id.clCuffNotPaired).isShown })
        assertTrue(!stub.state(e).contains(cuff.serial))
    }

    @Test
    fun onDemandCuffMeasurementIsStoredAndListedInTheHistory() {
        val e = "tab2@example.org"
        // The cuff stub will report 131/86 with heart rate 71, values distinct from the seeded
        // readings.
        val cuff = CuffStub("C2402008210", "C0:FF:EE:12:00:02").apply { sys = 131; dia = 86; hr = 71 }
        val earlier = System.currentTimeMillis() - 3_600_000
        val home = home(e, PodStub("P2402008210", "C0:FF:EE:02:00:02"), cuff) {
            // Three earlier cuff readings one, two and three minutes after a point an hour ago,
            // with systolic 121, 122 and 123.
            for (i in 1..3) stub.addMeasurement(e, earlier + i * 60_000, 120 + i, 80, 60, "CUFF", false)
        }
        val cuffCard = deviceTab(home).binding!!.cuffCard
        assertTrue(AppRun.settle(20) { cuffCard.findViewById<View>(R.id.llConnected).isShown })
        val take = cuffCard.findViewById<View>(R.id.tvTakeCuffMeasurementConnected)
        take.performClick()
        // Two guide screens come before the measurement, each left with Next.
        var guide = AppRun.next()
        guide.findViewById<View>(R.id.btnNext).performClick()
        guide = AppRun.next()
        guide.findViewById<View>(R.id.btnNext).performClick()
        val measuring = AppRun.next() as OnDemandCuffMeasurementActivity
        val result = measuring.findViewById<View>(R.id.layoutOnDemandSuccess)
        // The reading gets a longer wait than the connection checks in this file.
        assertTrue(AppRun.settle(40) { result.isShown })
        assertEquals(listOf("131", "86", "71"), listOf(R.id.tvSysValue, R.id.tvDiaValue, R.id.tvHrValue).map { text(result, it) })
        assertTrue(AppRun.settle(10) { stub.state(e).contains("\"measurementCount\":5") }) // initialization + 3 earlier + this one

        result.findViewById<View>(R.id.btnContinue).performClick()
        val dashboard = AppRun.next(20).also { AppRun.settle(6) }
        dashboard.findViewById<View>(R.id.llShowAll).performClick()
        val history = AppRun.next() as OnDemandCuffHistoryActivity
        // The history counts 4, the three seeded cuff readings plus the new one, while the
        // server's count of 5 also includes the initialization.
        assertEquals("4 " + history.getString(S.onDemandCard_measurements_number), text(history.window.decorView, R.id.tvCollapsablePivotTitle))
        // The new 131 reading comes before the seeded 121 to 123, so the list is newest first.
        assertEquals(131, history.presenter.measurementList.first().sys)
    }

    @Test
    fun anInitializationTwentyNineDaysOldIsPromptedOnTheDashboardAndTheDeviceTab() {
        val e = "tab3@example.org"
        val home = home(e, PodStub("P2402008310", "C0:FF:EE:02:00:03"), CuffStub("C2402008310", "C0:FF:EE:12:00:03"), initDaysAgo = 29) {
            // This user gets the INITIALIZATION flag along with G1_MONITOR, and three pod readings
            // one, two and three hours old.
            stub.setFeatureFlags(e, listOf("G1_MONITOR", "INITIALIZATION"))
            for (i in 1..3) stub.addMeasurement(e, System.currentTimeMillis() - i * 3_600_000L, 130, 85, 70, "POD", true)
        }
        val banner = home.findViewById<SyncComponentView>(R.id.reInitInSyncComponentView)
        // An initialization 29 days old must put the banner in the re-initialization-needed state.
        assertEquals(SyncComponentState.REINIT_IS_NEEDED, banner.state)
        // The trend card's prompt opens the explanation screen, while the banner's action opens
        // device initialization.
        home.findViewById<View>(R.id.trendCardReInit).performClick()
        assertTrue(AppRun.next() is WhatIsInitializationActivity)
        banner.findViewById<View>(R.id.tvAction).performClick() // the pod has synced, the cuff is not connected yet
        assertTrue(AppRun.next() is InitializationDeviceActivity)

        val tab = deviceTab(home).binding!!
        val card = tab.initializationCard
        assertTrue(AppRun.settle(20) { card.isShown && listOf(tab.braceletCard.findViewById<View>(R.id.clConnected), tab.cuffCard.findViewById<View>(R.id.llConnected)).all { it.isShown } })
        // With 29 days gone, the card must read one day left.
        assertEquals(home.getString(S.Initialization_single_day_left, 1), text(card, R.id.tvDateSecondPart))
        card.findViewById<View>(R.id.initializationCardView).performClick()
        // Tapping the card itself opens the education screen; its Initialize now button goes on to
        // the band guide.
        assertTrue(AppRun.next() is InitializationEducationActivity)
        card.findViewById<View>(R.id.btnInitializeNow).performClick()
        assertTrue(AppRun.next() is BandPositionGuideActivity) // both connected, not the first initialization
    }
}
