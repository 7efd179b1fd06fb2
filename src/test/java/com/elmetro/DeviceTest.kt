package com.elmetro

import android.Manifest
import android.app.Activity
import android.content.Context
import android.location.LocationManager
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.elmetro.stubs.backend.BleDeviceStub
import com.elmetro.stubs.backend.CuffStub
import com.elmetro.stubs.backend.PodStub
import com.elmetro.ui.initialization.pairing_pod.PairingPodActivity
import com.elmetro.ui.initialization.tutorial.TutorialPairingCuffActivity
import com.elmetro.ui.initialization.tutorial.TutorialPairingPodActivity
import com.elmetro.ui.login.LoginActivity
import com.elmetro.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The device jobs with a stand-in pod and cuff: pairing, the device tab, initialization, cuff measurement, sync. */
@RunWith(RobolectricTestRunner::class)
class DeviceTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /** The user has granted the permissions and switched Bluetooth and location on, then logs in. */
    private fun logIn(email: String): Activity {
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.POST_NOTIFICATIONS)
        BleDeviceStub.phoneBluetoothOn(app)
        val lm = shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        lm.setLocationEnabled(true)
        lm.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        lm.setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
        AppRun.backend().addUser(email, "Secret123!", true)
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<EditText>(R.id.etEmail).setText(email)
        login.findViewById<EditText>(R.id.etPassword).setText("Secret123!")
        login.findViewById<View>(R.id.btnLogin).performClick()
        assertEquals(MainActivity::class.java, AppRun.next(20).javaClass)
        return AppRun.next(20)
    }

    private fun shown(a: Activity, id: Int) = a.findViewById<View>(id).let { it.isShown }

    private fun pairPod(email: String, pod: PodStub): PairingPodActivity {
        val tutorial = logIn(email)
        assertEquals(TutorialPairingPodActivity::class.java, tutorial.javaClass)
        pod.powerOn(app)
        tutorial.findViewById<View>(R.id.rlStartPairing).performClick()
        return AppRun.next() as PairingPodActivity
    }

    @Test
    fun podPairsFromTheTutorialAndIsRegisteredWithTheServer() {
        val pod = PodStub()
        val pairing = pairPod("pia@example.org", pod)
        assertTrue(AppRun.settle(20) { shown(pairing, R.id.rlPairingSuccess) })
        assertEquals(pod.serial, pairing.findViewById<TextView>(R.id.tvSerialNumber).text.toString())
        assertEquals("87%", pairing.findViewById<TextView>(R.id.tvBatteryStatus).text.toString())
        assertTrue(AppRun.backend().state("pia@example.org").contains(pod.serial))
        assertEquals(1, pod.connections)
        assertTrue(pod.userHash!!.isNotEmpty())
        pairing.findViewById<View>(R.id.ivContinue).performClick()
        assertEquals(TutorialPairingCuffActivity::class.java, AppRun.next().javaClass)
    }
}
