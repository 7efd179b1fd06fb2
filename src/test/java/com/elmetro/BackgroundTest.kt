/*
 * Drives the app's screenless paths under Robolectric: permission grants before pairing, push
 * messages, exact alarms, the boot broadcast, and background uploads of raw data, logs and the
 * push token. Most tests seed an account on the backend from AppRun.backend(), log in through the
 * real login screen with logIn, then call AppRun.settle until a condition on the backend or on
 * local files holds. Pushes go straight to a freshly created FCMService. Notifications and alarms
 * are read back from Robolectric's shadows of NotificationManager and AlarmManager. Some tests
 * push or open screens with no user logged in.
 */
package com.elmetro

import android.Manifest
import android.app.Activity
import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.View
import android.widget.EditText
import com.elmetro.service.FCMService
import com.elmetro.ui.home.HomeActivity
import com.elmetro.ui.initialization.permission.PermissionActivity
import com.elmetro.ui.initialization.tutorial.TutorialPairingPodActivity
import com.elmetro.ui.login.LoginActivity
import com.elmetro.ui.main.MainActivity
import com.elmetro.upload.SyncUploadManager
import com.google.firebase.FirebaseApp
import com.polidea.rxandroidble2.internal.RxBleLog
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import java.io.File
import java.time.LocalTime
import java.util.Locale

/** What runs without a screen: permissions before pairing, pushes, alarms, boot, WorkManager uploads. */
@RunWith(RobolectricTestRunner::class)
class BackgroundTest {
    /**
     * These are getters, not stored values, so each read goes to the application of the test now
     * running.
     */
    private val app get() = RuntimeEnvironment.getApplication() as ElmetroApplication
    /**
     * Every notification posted so far, read again on each access.
     */
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
    /**
     * The AlarmManager shadow lists scheduled alarms and can fire one as if its time had come.
     */
    private val alarms get() = shadowOf(app.getSystemService(AlarmManager::class.java))

    /** Logs [email] in from the login screen; [afterLogin] runs once the session is stored. Returns the screen after MainActivity. */
    private fun logIn(email: String, afterLogin: () -> Unit = {}): Activity {
        // The login screen is built directly; AppRun adopts it from the lifecycle monitor when
        // next() runs, so it joins the task below MainActivity.
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<EditText>(R.id.etEmail).setText(email)
        // Every test registers its user with this same password in addUser, so the backend accepts
        // it.
        login.findViewById<EditText>(R.id.etPassword).setText("Secret123!")
        login.findViewById<View>(R.id.btnLogin).performClick()
        // afterLogin runs after MainActivity opens but before the screen it routes to.
        // AppRun.next(20) waits up to 20 seconds for each screen.
        assertEquals(MainActivity::class.java, AppRun.next(20).javaClass)
        afterLogin()
        // Returns the screen MainActivity opens next, such as HomeActivity for the fully set-up
        // account in orphanedRawDataIsUploadedInTheBackgroundWhenHomeStarts.
        return AppRun.next(20)
    }

    /** A push as Firebase hands it to the app's messaging service. */
    private fun push(vararg data: Pair<String, String>) =
        Robolectric.buildService(FCMService::class.java).create().get()
            .onMessageReceived(RemoteMessage.Builder("0@fcm.googleapis.com").setData(mapOf(*data)).build())

    /**
     * If the extra is missing, toString() on the null value gives the text "null" instead of
     * throwing.
     */
    private fun Notification.title() = extras.getCharSequence(Notification.EXTRA_TITLE).toString()
    private fun Notification.text() = extras.getCharSequence(Notification.EXTRA_TEXT).toString()

    @Test
    fun grantingBluetoothLeadsOnToPodPairing() {
        val screen = Robolectric.buildActivity(PermissionActivity::class.java).setup().get()
        val continueButton = screen.findViewById<View>(R.id.ivContinue)
        // Until Bluetooth is both allowed and on, the continue button must not be clickable.
        AppRun.settle(1)
        assertFalse(continueButton.isClickable)
        // Tapping the turn-on row makes the screen request the Bluetooth runtime permissions.
        screen.findViewById<View>(R.id.tvPermissionBleTurnOn).performClick()
        AppRun.settle(2)
        // The system asks for the Bluetooth permissions; the user allows them.
        val asked = shadowOf(screen).lastRequestedPermission
        assertTrue(asked.requestedPermissions.contains(Manifest.permission.BLUETOOTH_SCAN))
        // The grant is recorded on the shadow application first, so the screen's later permission
        // checks pass. onRequestPermissionsResult then delivers it as the system dialog would.
        shadowOf(app).grantPermissions(*asked.requestedPermissions)
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
            IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        AppRun.settle(2)
        // Then it asks to switch Bluetooth on; the user agrees.
        val enable = shadowOf(screen).nextStartedActivityForResult
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, enable.intent.action)
        // The adapter is switched on before the result arrives, so the screen finds Bluetooth
        // enabled when it handles RESULT_OK.
        shadowOf(app.getSystemService(BluetoothManager::class.java).adapter).setEnabled(true)
        shadowOf(screen).receiveResult(enable.intent, Activity.RESULT_OK, null)
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.ivPermissionBleCheckbox).visibility)
        assertTrue(continueButton.isClickable)
        // The screen then starts the pairing tutorial, which AppRun.next() picks up from the
        // started activities.
        continueButton.performClick()
        assertEquals(TutorialPairingPodActivity::class.java, AppRun.next().javaClass)
    }

    @Test
    fun orphanedRawDataIsUploadedInTheBackgroundWhenHomeStarts() {
        val stub = AppRun.backend()
        // With the initialization and a paired pod added, login leads through to HomeActivity, as
        // asserted below.
        stub.addUser("bu@example.org", "Secret123!", true)
        stub.addInitialization("bu@example.org", 120, 80, 60)
        stub.pairDevice("bu@example.org", "pod", "P0001", "B-3.1.2", "ELMETRO PP0001", "AA:BB:CC:00:00:01")
        // The backend object is shared by every test in the run, so only uploads beyond this
        // starting count are counted.
        val uploads = stub.uploadCount()
        // lateinit, because the file is made inside afterLogin, once a session and its username
        // hash exist.
        lateinit var raw: File
        val home = logIn("bu@example.org") {
            // A sync of an earlier run saved its file and sidecar but not the database row.
            val hash = app.sessionSharedPreference.getSession()!!.usernameHash
            // The sidecar shares the raw file's name plus SIDECAR_SUFFIX. Its usernameHash is the
            // logged-in session's own.
            raw = File(app.filesDir, SyncUploadManager.RAW_DATA_FILE_PREFIX + "1").apply { writeBytes(byteArrayOf(1, 2, 3)) }
            File(raw.path + SyncUploadManager.SIDECAR_SUFFIX).writeText(
                """{"usernameHash":"$hash","serialNumber":"P0001","firmwareRevision":"B-3.0.0","manufacturerName":"M","syncTimestamp":1700000000000}""")
        }
        assertEquals(HomeActivity::class.java, home.javaClass)
        // Passes only when exactly one new upload reaches the backend and the raw file is gone.
        // settle checks this after each round of looper frames, for up to 30 seconds.
        assertTrue(AppRun.settle(30) { stub.uploadCount() == uploads + 1 && !raw.exists() })
    }

    @Test
    fun aNewPushTokenReachesTheBackend() {
        val stub = AppRun.backend()
        stub.addUser("fc@example.org", "Secret123!", true)
        logIn("fc@example.org")
        // Firebase keeps the token it was given, then tells the app's service about it.
        giveFcmToken("tok-fc-1")
        // onNewToken is called directly on a created service, as Firebase reports a new token.
        Robolectric.buildService(FCMService::class.java).create().get().onNewToken("tok-fc-1")
        // The token is sent by background work, so settle polls the backend for up to 20 seconds.
        assertTrue(AppRun.settle(20) { stub.fcmToken("fc@example.org") == "tok-fc-1" })
    }

    @Test
    fun mobileLogsAreUploadedAndDeleted() {
        val stub = AppRun.backend()
        stub.addUser("lg@example.org", "Secret123!", true)
        logIn("lg@example.org")
        RxBleLog.i("ScanResult ELMETRO P0042") // the BLE library logs a pod it saw
        // Forces the log upload now instead of waiting for its schedule.
        app.logUploadScheduler.uploadNow()
        // Both must hold: the logged line is on the backend, and the log directory is empty.
        // listFiles() gives null for a missing directory, hence orEmpty().
        val dir = File(app.filesDir, "mobile_logs")
        assertTrue(AppRun.settle(20) { stub.logs().any { "ELMETRO P0042" in it } && dir.listFiles().orEmpty().isEmpty() })
    }

    @Test
    fun medicationAndSyncRemindersRingAndSurviveAReboot() {
        val stub = AppRun.backend()
        stub.addUser("md@example.org", "Secret123!", true)
        // A paid account gets the reminder notification. The unpaid one in
        // medicationRemindersNeedExactAlarmsAndTheMedicationsFeature does not.
        stub.setPaid("md@example.org", true)
        logIn("md@example.org")
        // Without this, no medication alarm is set, as
        // medicationRemindersNeedExactAlarmsAndTheMedicationsFeature shows.
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        // This keeps the dose time still ahead today. Example: at 10:15:42 it becomes 10:17:00,
        // printed as "10:17", and substring keeps HH:mm.
        val at = LocalTime.now().plusMinutes(2).withSecond(0).withNano(0).toString().substring(0, 5)
        push("TREATMENT_NOTIFICATION" to """{"overrideToday":[],"repeat":[{"medicationName":"Ramipril","timesOfDay":["$at"],"dosage":5.0}]}""")
        AppRun.settle(2)
        // single() also asserts that the schedule produced exactly one alarm.
        val alarm = alarms.scheduledAlarms.single()
        alarms.fireAlarm(alarm)
        AppRun.settle(1)
        // A dosage of 5.0 is shown as "5 mg"; the text after the dash is not checked.
        assertTrue(notifications.any { it.text().startsWith("Ramipril, 5 mg - ") })
        // A reboot drops every alarm; the boot broadcast sets them again.
        ShadowAlarmManager.reset()
        // Exact alarms are allowed again after the reset, as they were before the first push.
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        AppRun.settle(1)
        // Exactly one alarm again: the boot broadcast restored the medication reminder.
        assertEquals(1, alarms.scheduledAlarms.size)
        push("DAILY_SYNC_NOTIFICATION" to """{"monday":{"syncTime":"08:30"}}""")
        AppRun.settle(2)
        // The sync alarm is told apart from the medication one by its PendingIntent.
        val sync = alarms.scheduledAlarms.first { it.operation != alarm.operation }
        alarms.fireAlarm(sync)
        AppRun.settle(1)
        assertTrue(notifications.any { it.title() == app.getString(com.elmetro.translations.R.string.Notification_Sync_Title) })
    }

    @Test
    fun reinitialisationAndOnboardingPushesShowTheirNotifications() {
        // Runs with no user logged in.
        push("REINITIALIZATION_NOTIFICATION" to "true")
        val reinit = notifications.single()
        assertEquals(app.getString(com.elmetro.translations.R.string.Reinitialization_Notification_Title), reinit.title())
        // savedIntent is the intent wrapped in the notification's tap PendingIntent.
        assertEquals(PermissionActivity::class.java.name, shadowOf(reinit.contentIntent).savedIntent.component!!.className)
        // Sending the second action's PendingIntent must leave no notification behind.
        reinit.actions[1].actionIntent.send()
        AppRun.settle(1)
        assertTrue(notifications.isEmpty())
        // Here the title and body come from the push data itself.
        push("ONBOARDING_REMINDER_NOTIFICATION" to "true", "title" to "Finish setting up", "body" to "Pair your pod")
        val reminder = notifications.single()
        assertEquals("Finish setting up", reminder.title())
        // Sending the tap intent starts the activity, which AppRun.next() finds among the started
        // activities.
        reminder.contentIntent.send()
        assertEquals(PermissionActivity::class.java, AppRun.next().javaClass)
    }

    @Test
    fun aSurveyPushIsOpenedOnTheDashboardLater() {
        val stub = AppRun.backend()
        stub.addUser("sv@example.org", "Secret123!", true)
        stub.addInitialization("sv@example.org", 120, 80, 60)
        // The push arrives before login. The survey must be opened only once the user has logged
        // in and reached the dashboard.
        push("SURVEY_NOTIFICATION" to "NPS_D40", "formUrl" to "https://forms.example/nps")
        logIn("sv@example.org")
        val opened = shadowOf(app).let { a ->
            var i: Intent? = null
            // nextStartedActivity consumes each intent, so started screens are skipped until an
            // ACTION_VIEW one appears.
            AppRun.settle(15) { i = a.nextStartedActivity?.takeIf { it.action == Intent.ACTION_VIEW }; i != null }
            i
        }
        // The push's form URL is opened with query parameters appended, survey_type carrying the
        // push value.
        assertTrue(opened!!.dataString!!.startsWith("https://forms.example/nps?"))
        assertTrue(opened.dataString!!.contains("survey_type=NPS_D40"))
    }

    @Test
    fun aSurveyLinkCarriesALatinTimestampOnAPersianPhone() {
        val stub = AppRun.backend()
        stub.addUser("svfa@example.org", "Secret123!", true)
        stub.addInitialization("svfa@example.org", 120, 80, 60)
        push("SURVEY_NOTIFICATION" to "NPS_D40", "formUrl" to "https://forms.example/nps")
        val locale = Locale.getDefault()
        try {
            // Under the Persian default locale, number formatting can use non-Latin digits. The
            // timestamp must still come out with ASCII digits.
            Locale.setDefault(Locale("fa"))
            logIn("svfa@example.org")
            var opened: Intent? = null
            AppRun.settle(15) { opened = shadowOf(app).nextStartedActivity?.takeIf { it.action == Intent.ACTION_VIEW }; opened != null }
            val ts = Uri.parse(opened!!.dataString).getQueryParameter("timestamp")!!
            // Four-digit year, two-digit fields and a trailing Z. The timestamp itself is the
            // failure message.
            assertTrue(ts, Regex("[0-9]{4}-[0-9]{2}-[0-9]{2}T[0-9]{2}:[0-9]{2}:[0-9]{2}Z").matches(ts))
        } finally {
            // Restored in finally so later tests in the same JVM keep the original locale.
            Locale.setDefault(locale)
        }
    }

    @Test
    fun pushesTheAppCannotReadAreDropped() {
        // Exact alarms are allowed, so an empty alarm list shows the schedule was rejected rather
        // than blocked by the alarm setting.
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        push("TREATMENT_NOTIFICATION" to "not a schedule")
        push("SURVEY_NOTIFICATION" to "NPS_D21") // no form to open
        assertTrue(notifications.isEmpty())
        assertTrue(alarms.scheduledAlarms.isEmpty())
        // Nothing is kept for a later survey either.
        assertFalse(app.sessionSharedPreference.hasPendingSurveyNotification())
    }

    @Test
    fun medicationRemindersNeedExactAlarmsAndTheMedicationsFeature() {
        // Seconds are not zeroed here; substring still keeps only HH:mm. Example: 10:17:42.123
        // gives "10:17".
        val at = LocalTime.now().plusMinutes(2).toString().substring(0, 5)
        val schedule = """{"overrideToday":[],"repeat":[{"medicationName":"Ramipril","timesOfDay":["$at"],"dosage":5.0}]}"""
        push("TREATMENT_NOTIFICATION" to schedule)
        // Exact alarms are not yet allowed, so the first push sets no alarm.
        assertTrue(alarms.scheduledAlarms.isEmpty())
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        push("TREATMENT_NOTIFICATION" to schedule)
        alarms.fireAlarm(alarms.scheduledAlarms.single())
        AppRun.settle(1)
        // An unpaid user has no MEDICATIONS feature: the alarm rings silently but is set for tomorrow.
        assertTrue(notifications.isEmpty())
        // The single alarm left is the one set again after firing.
        assertEquals(1, alarms.scheduledAlarms.size)
    }

    @Test
    fun rawDataTheBackendHasOrRefusesIsDroppedLocally() {
        val stub = AppRun.backend()
        stub.addUser("rf@example.org", "Secret123!", true)
        stub.addInitialization("rf@example.org", 120, 80, 60)
        stub.pairDevice("rf@example.org", "pod", "P0002", "B-3.1.2", "ELMETRO PP0002", "AA:BB:CC:00:00:01")
        // This count is taken before login, so only uploads caused by these three files count.
        val uploads = stub.uploadCount()
        val files = mutableListOf<File>()
        logIn("rf@example.org") {
            val hash = app.sessionSharedPreference.getSession()!!.usernameHash
            // The same sync stored twice (the second is already uploaded: 409), and one from a pod of another account (406).
            for ((name, serial) in listOf("a" to "P0002", "b" to "P0002", "c" to "P9999")) {
                files += File(app.filesDir, SyncUploadManager.RAW_DATA_FILE_PREFIX + name).apply { writeBytes(byteArrayOf(7)) }
                File(files.last().path + SyncUploadManager.SIDECAR_SUFFIX).writeText(
                    """{"usernameHash":"$hash","serialNumber":"$serial","firmwareRevision":"B-3.0.0","manufacturerName":"M","syncTimestamp":1700000000000}""")
            }
        }
        // All three files must be deleted within 60 seconds, including the duplicate and the
        // foreign pod's file, which the backend does not accept.
        assertTrue(AppRun.settle(60) { files.none { it.exists() } })
        // Only the first copy of the duplicated sync counts as an upload.
        assertEquals(uploads + 1, stub.uploadCount())
    }

    /** Stores [token] where Firebase Messaging keeps the token its server issued (no server is reachable here). */
    private fun giveFcmToken(token: String) {
        // Private Firebase Messaging members are reached by name through reflection. A library
        // build without them fails with NoSuchMethodException or ClassNotFoundException.
        val fm = FirebaseMessaging.getInstance()
        // getStore is static, hence invoke with a null receiver and the application as its
        // argument.
        val store = FirebaseMessaging::class.java.getDeclaredMethod("getStore", Context::class.java)
            .apply { isAccessible = true }.invoke(null, app)
        val subtype = FirebaseMessaging::class.java.getDeclaredMethod("getSubtype").apply { isAccessible = true }.invoke(fm)
        val metadata = Class.forName("com.google.firebase.messaging.Metadata")
        // The default sender ID is taken from the default FirebaseApp, through the library's own
        // Metadata helper.
        val sender = metadata.getDeclaredMethod("getDefaultSenderId", FirebaseApp::class.java)
            .apply { isAccessible = true }.invoke(null, FirebaseApp.getInstance())
        val version = metadata.getDeclaredConstructor(Context::class.java).apply { isAccessible = true }.newInstance(app)
            .let { m -> metadata.getDeclaredMethod("getAppVersionCode").apply { isAccessible = true }.invoke(m) }
        // The token is stored with the subtype, sender ID and app version code read above, in that
        // argument order.
        store.javaClass.getDeclaredMethod("saveToken", String::class.java, String::class.java, String::class.java, String::class.java)
            .apply { isAccessible = true }.invoke(store, subtype, sender, token, version)
    }
}
