package com.elmetro

import android.Manifest
import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.elmetro.stubs.backend.BleDeviceStub
import com.elmetro.stubs.backend.CuffStub
import com.elmetro.stubs.backend.PodStub
import com.elmetro.ui.custom_component.SyncComponentState
import androidx.appcompat.app.AppCompatActivity
import com.elmetro.ui.goals.firstmeasurement.FirstMeasurementDoneActivity
import com.elmetro.ui.home.HomeActivity
import com.elmetro.ui.initialization.initialization_process.InitializationActivity
import com.elmetro.ui.initialization.pairing_cuff.PairingCuffActivity
import com.elmetro.ui.initialization.pairing_pod.PairingPodActivity
import com.elmetro.ui.initialization.tutorial.SettingUpBraceletActivity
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
import org.robolectric.shadows.ShadowDialog

/** The device jobs with a stand-in pod and cuff: pairing, the device tab, initialization, cuff measurement, sync. */
@RunWith(RobolectricTestRunner::class)
class DeviceTest {
    /**
     * A getter, read afresh on each use.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** The user has granted the permissions and switched Bluetooth and location on, then logs in. */
    private fun logIn(email: String): Activity {
        val stub = AppRun.backend()
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.POST_NOTIFICATIONS)
        BleDeviceStub.phoneBluetoothOn(app)
        BleDeviceStub.phoneLocationOn(app)
        // A test that seeds the user before logging in keeps that account; creating it again is
        // skipped.
        if (!stub.hasUser(email)) stub.addUser(email, "Secret123!", true)
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<EditText>(R.id.etEmail).setText(email)
        login.findViewById<EditText>(R.id.etPassword).setText("Secret123!")
        login.findViewById<View>(R.id.btnLogin).performClick()
        // Login passes MainActivity first; what follows depends on the user's server state, such
        // as the pod tutorial for a bare account or Home for an initialized one.
        assertEquals(MainActivity::class.java, AppRun.next(20).javaClass)
        return AppRun.next(20)
    }

    private fun dialogTexts(): List<String> {
        val out = mutableListOf<String>()
        // Depth-first walk that collects the text of every visible TextView, nested groups
        // included.
        fun walk(v: View) { if (v is TextView && v.isShown) out.add(v.text.toString()); if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i)) }
        // If no dialog has been shown, the null chain leaves the list empty instead of failing.
        ShadowDialog.getLatestDialog()?.window?.decorView?.let { walk(it) }
        return out
    }

    /**
     * isShown is true only when the view and all its ancestors are visible and it is attached to a
     * window.
     */
    private fun shown(a: Activity, id: Int) = a.findViewById<View>(id).let { it.isShown }

    private fun pairPod(email: String, pod: PodStub): PairingPodActivity {
        val tutorial = logIn(email)
        // A user with nothing paired lands on the pod tutorial.
        assertEquals(TutorialPairingPodActivity::class.java, tutorial.javaClass)
        // The pod is powered on before pairing starts so the scan can find it.
        pod.powerOn(app)
        tutorial.findViewById<View>(R.id.rlStartPairing).performClick()
        return AppRun.next() as PairingPodActivity
    }

    @Test
    fun podPairsFromTheTutorialAndIsRegisteredWithTheServer() {
        val pod = PodStub("P2401000001")
        val pairing = pairPod("pia@example.org", pod)
        assertTrue(AppRun.settle(20) { shown(pairing, R.id.rlPairingSuccess) })
        assertEquals(pod.serial, pairing.findViewById<TextView>(R.id.tvSerialNumber).text.toString())
        // The pod stub's battery is left as built, and the screen must show 87%.
        assertEquals("87%", pairing.findViewById<TextView>(R.id.tvBatteryStatus).text.toString())
        assertTrue(AppRun.backend().state("pia@example.org").contains(pod.serial))
        // Pairing connects to the pod exactly once.
        assertEquals(1, pod.connections)
        // The app must have written a non-empty user hash to the pod while pairing.
        assertTrue(pod.userHash!!.isNotEmpty())
        pairing.findViewById<View>(R.id.ivContinue).performClick()
        assertEquals(TutorialPairingCuffActivity::class.java, AppRun.next().javaClass)
    }

    @Test
    fun podPairedWithAnotherAccountIsRefused() {
        val pod = PodStub("P2401000002")
        AppRun.backend().addUser("other@example.org", "Secret123!", true)
        // The pod's serial is registered to another account before this user tries it.
        AppRun.backend().pairDevice("other@example.org", "pod", pod.serial, pod.firmware, pod.name, pod.mac)
        val pairing = pairPod("quinn@example.org", pod)
        assertTrue(AppRun.settle(20) { shown(pairing, R.id.rlPairingFailedError) })
        // The refusal leaves the server's records as they were: the other account keeps the serial
        // and this user gets none.
        assertTrue(AppRun.backend().state("other@example.org").contains(pod.serial))
        assertTrue(!AppRun.backend().state("quinn@example.org").contains(pod.serial))
        // The visible texts of the error dialog must include the reason.
        assertTrue(dialogTexts().any { it.contains("paired with another account") })
    }

    /** Pairs the pod, then the cuff from the cuff tutorial; returns the screen the cuff's continue opens. */
    private fun pairBoth(email: String, pod: PodStub, cuff: CuffStub): Pair<PairingCuffActivity, Activity> {
        val podPairing = pairPod(email, pod)
        assertTrue(AppRun.settle(20) { shown(podPairing, R.id.rlPairingSuccess) })
        podPairing.findViewById<View>(R.id.ivContinue).performClick()
        // Continue from pod pairing opens the cuff tutorial; the cuff is powered on there before
        // its pairing starts.
        val tutorial = AppRun.next()
        cuff.powerOn(app)
        tutorial.findViewById<View>(R.id.btnStartPairing).performClick()
        val pairing = AppRun.next() as PairingCuffActivity
        assertTrue(AppRun.settle(20) { shown(pairing, R.id.rlPairingSuccess) })
        pairing.findViewById<View>(R.id.btnContinue).performClick()
        // Returns the pairing screen, for its details, and the screen its Continue opened.
        return pairing to AppRun.next()
    }

    @Test
    fun cuffPairsAfterThePodAndLeadsToTheBraceletSetUp() {
        val cuff = CuffStub("C2401000003")
        val (pairing, next) = pairBoth("ravi@example.org", PodStub("P2401000003"), cuff)
        assertEquals(cuff.serial, pairing.findViewById<TextView>(R.id.tvSerialNumber).text.toString())
        // The cuff screen must show 64% and firmware 1.2 from the cuff stub.
        assertEquals("64%", pairing.findViewById<TextView>(R.id.tvBatteryStatus).text.toString())
        assertTrue(pairing.findViewById<TextView>(R.id.tvSoftwareNumber).text.contains("1.2"))
        assertTrue(AppRun.backend().state("ravi@example.org").contains(cuff.serial))
        // Pairing both devices leads to the bracelet set-up.
        assertEquals(SettingUpBraceletActivity::class.java, next.javaClass)
    }

    /** From the bracelet set-up screen through the guides to the initialization screen. */
    private fun startInitialization(setUp: Activity): InitializationActivity {
        assertEquals(SettingUpBraceletActivity::class.java, setUp.javaClass)
        setUp.findViewById<View>(R.id.btnGetStarted).performClick()
        AppRun.settle(1)
        // Get started shows a dialog fragment tagged CalibrationImportantDialog; its primary
        // button moves on, and !! fails the test if the dialog is missing.
        val dialog = (setUp as AppCompatActivity).supportFragmentManager.findFragmentByTag("CalibrationImportantDialog")!!
        dialog.requireView().findViewById<View>(R.id.rlButtonPrimary).performClick()
        val tips = AppRun.next()
        // On the tips screen, the relaxed choice leads to the guides.
        tips.findViewById<View>(R.id.btnRelaxed).performClick()
        var guide = AppRun.next()
        // Three guide screens are passed with Next; the screen after the third must be
        // InitializationActivity.
        for (i in 0 until 3) {
            guide.findViewById<View>(R.id.btnNext).performClick()
            guide = AppRun.next()
        }
        return guide as InitializationActivity
    }

    @Test
    fun initializationWithPodAndCuffCompletesWithTheCuffReading() {
        val cuff = CuffStub("C2401000004")
        val pod = PodStub("P2401000004")
        val (_, setUp) = pairBoth("sam@example.org", pod, cuff)
        val init = startInitialization(setUp)
        val result = init.findViewById<View>(R.id.viewInitSuccess)
        // Initialization gets the longest wait in these tests.
        assertTrue(AppRun.settle(60) { result.isShown })
        assertEquals("126", result.findViewById<TextView>(R.id.tvSysValue).text.toString())
        assertEquals("82", result.findViewById<TextView>(R.id.tvDiaValue).text.toString())
        // Initialization takes three cuff readings, and the 126/82 shown is also what reaches the
        // server.
        assertEquals(3, cuff.measurements)
        assertTrue(AppRun.backend().state("sam@example.org").contains("\"sys\":126"))
    }

    @Test
    fun userWithoutAMotivationGoalGoesOnToTheGoalScreenAfterInitialization() {
        val (_, setUp) = pairBoth("noa@example.org", PodStub("P2401000007"), CuffStub("C2401000007"))
        val init = startInitialization(setUp)
        val result = init.findViewById<View>(R.id.viewInitSuccess)
        assertTrue(AppRun.settle(60) { result.isShown })
        result.findViewById<View>(R.id.btnContinue).performClick()
        // After the result, the same activity shows a next-steps step and then a notifications
        // step before the goal screen.
        assertTrue(AppRun.settle(5) { shown(init, R.id.btnContinueNextSteps) })
        init.findViewById<View>(R.id.btnContinueNextSteps).performClick()
        assertTrue(AppRun.settle(5) { shown(init, R.id.btnNotificationsSkip) })
        init.findViewById<View>(R.id.btnNotificationsSkip).performClick()
        assertEquals(FirstMeasurementDoneActivity::class.java, AppRun.next(20).javaClass)
    }

    @Test
    fun looselyWornPodFailsTheQualityCheck() {
        // A loosely worn pod stub must end initialization on the generic error view, with no
        // reading carrying a sys value on the server.
        val pod = PodStub("P2401000005").apply { loose = true }
        val (_, setUp) = pairBoth("tia@example.org", pod, CuffStub("C2401000005"))
        val init = startInitialization(setUp)
        assertTrue(AppRun.settle(20) { shown(init, R.id.viewErrorGeneric3) })
        assertTrue(!AppRun.backend().state("tia@example.org").contains("\"sys\""))
    }

    @Test
    fun openingTheDashboardSyncsThePodAndUploadsItsRawData() {
        // wear(6) gives the pod frames to sync; bp is the text the server should receive, each
        // frame as lower-case hex followed by a newline.
        val pod = PodStub("P2401000006").apply { wear(6) }
        val bp = pod.bpFrames.joinToString("") { f -> f.joinToString("") { "%02x".format(it) } + "\n" }
        val stub = AppRun.backend()
        stub.addUser("uma@example.org", "Secret123!", true)
        stub.pairDevice("uma@example.org", "pod", pod.serial, pod.firmware, pod.name, pod.mac)
        stub.addInitialization("uma@example.org", 121, 79, 64)
        pod.powerOn(app)
        // Counted before login, so exactly two new uploads from the sync are expected.
        val before = stub.uploadCount()
        assertEquals(HomeActivity::class.java, logIn("uma@example.org").javaClass)
        assertTrue(AppRun.settle(30) { stub.uploadCount() == before + 2 })
        // One of those uploads must equal the blood-pressure frames as text.
        assertTrue(stub.uploads().any { String(it) == bp })
        // Once synced, both the blood-pressure and the context frame queues of the pod are empty.
        assertTrue(AppRun.settle(10) { pod.bpFrames.isEmpty() && pod.ctxFrames.isEmpty() })
    }

    @Test
    fun setupCompleteSheetRebuiltAfterARotationStillContinues() {
        logIn("ivy@example.org")
        // Rebuilt from its saved state, as after a rotation: the sheet comes back through its no-argument constructor.
        val saved = Bundle()
        // Shows the sheet in a first instance, then runs pause, saving state into saved, stop and
        // destroy in that order, as the system does on a rotation.
        Robolectric.buildActivity(InitializationActivity::class.java).setup()
            .also { it.get().showSetupCompleteBottomSheet {}; AppRun.settle(1) }.pause().saveInstanceState(saved).stop().destroy()
        // A second instance is restored from that bundle.
        val init = Robolectric.buildActivity(InitializationActivity::class.java).setup(saved).get()
        AppRun.settle(1)
        // Activities started so far are cleared, so the next one read is the one the sheet's
        // button starts.
        shadowOf(app).clearNextStartedActivities()
        // The restored sheet is found by its tag, and its button must still lead to the
        // first-measurement screen.
        init.supportFragmentManager.findFragmentByTag("setup_complete")!!.requireView().findViewById<View>(R.id.btnGetStarted).performClick()
        assertEquals(FirstMeasurementDoneActivity::class.java, AppRun.next(10).javaClass)
    }

    @Test
    fun aSyncInAPartialInitializationsFirstWeekShowsThePartialReinitState() {
        val pod = PodStub("P2401000008") // nothing worn, battery 87%: the sync ends up to date
        val stub = AppRun.backend()
        stub.addUser("upa@example.org", "Secret123!", true)
        stub.pairDevice("upa@example.org", "pod", pod.serial, pod.firmware, pod.name, pod.mac)
        stub.addInitialization("upa@example.org", 121, 79, 64)
        stub.setLatestInitializationPartial("upa@example.org") // today's initialization was a partial one
        pod.powerOn(app)
        assertEquals(HomeActivity::class.java, logIn("upa@example.org").javaClass)
        val elmetro = app as ElmetroApplication
        // The sync must leave the app-wide sync state at REINIT_PARTIAL.
        assertTrue(AppRun.settle(30) { elmetro.currentSyncComponentState == SyncComponentState.REINIT_PARTIAL })
    }
}
