package com.elmetro

import android.Manifest
import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.elmetro.domain.ble.PodPairingHelper
import com.elmetro.service.DfuService
import com.elmetro.stubs.backend.BleDeviceStub
import com.elmetro.stubs.backend.CuffStub
import com.elmetro.stubs.backend.PodStub
import com.elmetro.ui.firmware_update.FirmwareUpdateActivity
import com.elmetro.ui.home.HomeActivity
import com.elmetro.ui.home.device.DeviceFragment
import com.elmetro.ui.initialization.cuf_force_update.ForceUpdateCufActivity
import com.elmetro.ui.login.LoginActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ServiceController
import org.robolectric.Shadows.shadowOf

/** Firmware updates over Nordic DFU with the stand-in devices: the pod's after a sync, the cuff's from the device tab, the forced one. */
@RunWith(RobolectricTestRunner::class)
class FirmwareUpdateTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val stub get() = AppRun.backend()

    /** The firmware server offers [version] of [kind] while [body] runs. */
    private fun offering(kind: String, version: String, body: () -> Unit) {
        stub.offerFirmware(kind, version, BleDeviceStub.firmwareZip(version))
        try { body() } finally { stub.offerFirmware(kind, null, null) }
    }

    /** A user with the pod (and cuff) paired and initialized, permissions, Bluetooth and location on, logs in: Home. */
    private fun logIn(email: String, pod: PodStub, cuff: CuffStub? = null): Activity {
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.POST_NOTIFICATIONS)
        BleDeviceStub.phoneBluetoothOn(app)
        BleDeviceStub.phoneLocationOn(app)
        stub.addUser(email, "Secret123!", true)
        stub.pairDevice(email, "pod", pod.serial, pod.firmware, pod.name, pod.mac)
        cuff?.let { stub.pairDevice(email, "cuff", it.serial, it.firmware, it.name, it.mac) }
        stub.addInitialization(email, 121, 79, 64)
        pod.wear(2)
        pod.powerOn(app)
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<EditText>(R.id.etEmail).setText(email)
        login.findViewById<EditText>(R.id.etPassword).setText("Secret123!")
        login.findViewById<View>(R.id.btnLogin).performClick()
        AppRun.next(20)
        return AppRun.next(20).also { assertEquals(HomeActivity::class.java, it.javaClass) }
    }

    /** Runs the DFU service the app started, as the system would (its work runs on the service's own thread), to the end. */
    private fun runDfu(update: Activity) {
        var service: ServiceController<DfuService>? = null
        assertTrue(AppRun.settle(10) { service = AppRun.startDfu(); service != null })
        assertTrue(AppRun.settle(60) { update.isFinishing })
        service!!.destroy()
    }

    private fun versionReturned(update: Activity) = shadowOf(update).resultIntent?.getStringExtra("Firmware update version")

    @Test
    fun podFirmwareOfferedAfterTheSyncIsInstalledAndReadBack() = offering("pod", "B-3.2.0") {
        val pod = PodStub("P2401000071")
        val home = logIn("fwpod@example.org", pod) as HomeActivity
        val update = AppRun.next(30) as FirmwareUpdateActivity
        assertEquals(app.getString(com.elmetro.translations.R.string.Firmware_Update_text_pod),
            update.findViewById<TextView>(R.id.tvFirmwareUpdateText).text.toString())
        runDfu(update)
        assertEquals("100%", update.findViewById<TextView>(R.id.tvPercentage).text.toString())
        assertEquals("B-3.2.0", pod.firmware)
        assertTrue(versionReturned(update)!!.contains("3.2.0"))
        // Back on Home, its sync reports the version the pod runs; the device tab's next reload keeps it for the sheet.
        AppRun.close(); AppRun.settle(5)
        backFromProfileSettings(home)
        assertEquals("3.2.0", home.supportFragmentManager.fragments.filterIsInstance<DeviceFragment>().single().presenter.getBraceletDataForDialog().first)
    }

    /** The user opens the profile's settings and goes back: Home's device tab loads the devices from the server again. */
    private fun backFromProfileSettings(home: HomeActivity) {
        home.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.navigation_user_profile
        AppRun.settle(2)
        var item = AppRun.composeNodes().first { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() == "Profile settings" }
        while (item.config.getOrNull(SemanticsActions.OnClick) == null) item = item.parent!!
        item.config[SemanticsActions.OnClick].action!!.invoke()
        (AppRun.next() as ComponentActivity).onBackPressedDispatcher.onBackPressed()
        AppRun.close(); AppRun.settle(3)
    }

    /** Home's device tab connects the cuff; the cuff's own firmware check starts the update. */
    private fun connectCuffOnDeviceTab(home: Activity) {
        AppRun.settle(4) // the dashboard's own sync of the pod goes first
        home.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.navigation_device
        AppRun.settle(2)
        home.findViewById<View>(R.id.cuffCard).findViewById<View>(R.id.btnConnect).performClick()
    }

    @Test
    fun cuffFirmwareOfferedOnTheDeviceTabIsInstalledThroughItsBootloader() = offering("cuff", "I1-1.3") {
        val cuff = CuffStub("C2401000072")
        val home = logIn("fwcuff@example.org", PodStub("P2401000072"), cuff) as HomeActivity
        cuff.powerOn(app)
        connectCuffOnDeviceTab(home)
        val update = AppRun.next(30) as FirmwareUpdateActivity
        assertTrue(cuff.writes.any { it.second.contentEquals(byteArrayOf(0x55, 0xaa.toByte())) })
        runDfu(update)
        assertEquals("I1-1.3", cuff.firmware)
        assertEquals("I1-1.3", versionReturned(update))
        // Home takes the result; the cuff's firmware check after its next read reports the version it runs, which the
        // device tab's next reload keeps.
        AppRun.close(); AppRun.settle(5)
        backFromProfileSettings(home)
        assertEquals("1.3", home.supportFragmentManager.fragments.filterIsInstance<DeviceFragment>().single().presenter.getCuffDataForDialog().first)
    }

    @Test
    fun cuffFoundInItsBootloaderIsForcedToUpdate() = offering("cuff", "I1-1.3") {
        val cuff = CuffStub("C2401000073")
        val home = logIn("fwforce@example.org", PodStub("P2401000073"), cuff)
        cuff.enterDfuMode(app)
        connectCuffOnDeviceTab(home)
        val force = AppRun.next(20) as ForceUpdateCufActivity
        force.findViewById<View>(R.id.btnUpdate).performClick()
        val update = AppRun.next(30) as FirmwareUpdateActivity
        runDfu(update)
        assertEquals("I1-1.3", cuff.firmware)
        shadowOf(force).receiveResult(update.intent, Activity.RESULT_OK, shadowOf(update).resultIntent)
        assertTrue(force.isFinishing)
    }

    @Test
    fun firmwareVersionRules() {
        // Major 3 and up needs no OS bond; older or unreadable revisions leave it to the bond state.
        assertTrue(PodPairingHelper.isFwBondFree("B-3.1.2"))
        assertFalse(PodPairingHelper.isFwBondFree("B-2.9.9"))
        assertFalse(PodPairingHelper.isFwBondFree("3.1.2"))
        assertFalse(PodPairingHelper.isFwBondFree(null))
        // The server's empty answer for the version the pod already has opens no update.
        offering("pod", "B-3.1.2") {
            val pod = PodStub("P2401000074")
            logIn("fwsame@example.org", pod)
            assertTrue(AppRun.settle(20) { pod.bpFrames.isEmpty() && pod.ctxFrames.isEmpty() })
            AppRun.settle(3)
            assertTrue(generateSequence { shadowOf(app).nextStartedActivity }.none { it.component?.className == FirmwareUpdateActivity::class.java.name })
        }
    }
}
