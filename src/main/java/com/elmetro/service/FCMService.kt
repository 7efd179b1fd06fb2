/*
 * Handles incoming Firebase Cloud Messaging pushes and token refreshes for the app. Braze pushes
 * are filtered out first. Any other data payload is checked key by key, and each key present runs
 * its own handler. Sync-completion keys close pending analytics timers and post refresh events on
 * EventBus. Treatment and sync-reminder schedules are parsed with Gson, saved on a background
 * scope and turned into alarms, survey links are stored, and reinit or onboarding keys show system
 * notifications that open PermissionActivity. A new token resets an upload flag and restarts the
 * upload scheduler.
 */
package com.elmetro.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import com.elmetro.ElmetroApplication
import com.elmetro.data.model.dto.SyncReminderWeekScheduleDto
import com.elmetro.domain.enums.FcmNotificationType
import com.elmetro.domain.interactor.GetTreatmentsNotificationsCounterInteractor
import com.elmetro.domain.interactor.SaveTreatmentsNotificationsInteractor
import com.elmetro.domain.interactor.goals.syncreminder.local.GetSyncNotificationsCounterInteractor
import com.elmetro.domain.interactor.goals.syncreminder.local.SaveSyncNotificationsInteractor
import com.elmetro.domain.interactor.survey.SaveSurveyNotificationInteractor
import com.elmetro.domain.model.FCMRefreshDataNotification
import com.elmetro.domain.model.SurveyNotificationReceivedEvent
import com.elmetro.domain.model.SyncSegmentEvents
import com.elmetro.domain.model.TreatmentsNotifications
import com.elmetro.domain.model.dto.AlgoNotificationDTO
import com.elmetro.notifications.DismissNotificationReciever
import com.elmetro.sharedPreference.putBoolean
import com.elmetro.tracking.BrazeManager
import com.elmetro.ui.initialization.permission.PermissionActivity
import com.elmetro.ui.util.formatTimeForSegment
import com.elmetro.upload.FcmUploadManager
import com.appsflyer.AppsFlyerLib
import com.braze.push.BrazeFirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import org.greenrobot.eventbus.EventBus
import com.google.gson.Gson

@AndroidEntryPoint
class FCMService : Hilt_FCMService() {

    private val TAG = "fcm"

    @ApplicationContext
    @Inject
    lateinit var context: Context

    @Inject
    lateinit var elmetroApplication: ElmetroApplication

    @Inject
    lateinit var saveSyncReminderNotificationsInteractor: SaveSyncNotificationsInteractor

    @Inject
    lateinit var getSyncNotificationsCounterInteractor: GetSyncNotificationsCounterInteractor

    @Inject
    lateinit var saveTreatmentsNotificationsInteractor: SaveTreatmentsNotificationsInteractor

    @Inject
    lateinit var getTreatmentNotificationsCounterInteractor: GetTreatmentsNotificationsCounterInteractor

    @Inject
    lateinit var saveSurveyNotificationInteractor: SaveSurveyNotificationInteractor

    @Inject
    lateinit var fcmUploadManager: FcmUploadManager

    /**
     * Runs the reminder saves on the IO dispatcher. The SupervisorJob keeps one failing save from
     * cancelling the others. Cancelling in onDestroy stops any saves still in progress.
     */
    private val serviceScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    override fun onDestroy() {
        super.onDestroy()
        serviceScope.cancel()
    }

    /**
     * One message can carry several of the keys below. Each key present runs its handler, in this
     * fixed order, so a single payload may both refresh sync data and schedule reminders.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {

        // Logged-in users get Braze pushes handled by Braze; otherwise Braze payloads are ignored.
        val handledAsBraze = if (BrazeManager.isUserLoggedIn()) {
            BrazeFirebaseMessagingService.handleBrazeRemoteMessage(this, remoteMessage)
        } else {
            isBrazeNotification(remoteMessage)
        }
        if (handledAsBraze) {
            return
        }

        // Check if message contains a data payload.
        if (remoteMessage.data.isNotEmpty()) {

            // The two sync handlers parse without a try/catch, so a Gson failure here leaves this
            // method before any of the later keys are checked.
            val algoNotificationRemote = remoteMessage.data[FcmNotificationType.ALGO_SYNC_NOTIFICATION.value]
            if (algoNotificationRemote != null) {
                handleAlgoNotification(algoNotificationRemote)
            }

            val contextNotificationRemote = remoteMessage.data[FcmNotificationType.CONTEXT_DATA_SYNC_NOTIFICATION.value]
            if (contextNotificationRemote != null) {
                handleContextDataNotification(contextNotificationRemote)
            }

            // Only the key's presence matters; its value is never read.
            val reinitNotification = remoteMessage.data[FcmNotificationType.REINIT.value]
            if (reinitNotification != null) {
                sendReinitNotification()
            }

            if (remoteMessage.data[FcmNotificationType.TREATMENT_NOTIFICATION.value] != null) {
                handleMedicationReminderNotification(remoteMessage)
            }

            if (remoteMessage.data[FcmNotificationType.DAILY_SYNC_NOTIFICATION.value] != null) {
                handleSyncReminderNotification(remoteMessage)
            }

            if (remoteMessage.data[FcmNotificationType.SURVEY_NOTIFICATION.value] != null) {
                handleSurveyNotification(remoteMessage)
            }
            
            if (remoteMessage.data[FcmNotificationType.ONBOARDING_REMINDER_NOTIFICATION.value] != null) {
                handleOnboardingReminderNotification(remoteMessage)
            }
        }
    }

    /**
     * Registers the refreshed token with AppsFlyer and Braze and schedules its upload to the backend.
     */
    override fun onNewToken(token: String) {
        // Gives AppsFlyer the new token so it can track uninstalls.
        AppsFlyerLib.getInstance().updateServerUninstallToken(applicationContext, token)

        BrazeManager.registerPushToken(token)

        // The flag is cleared before the scheduler starts, so anything reading it then sees the
        // new token as not yet uploaded.
        putBoolean("FCM_TOKEN_UPLOADED", false, context)

        fcmUploadManager.startScheduler()

    }

    /**
     * Detects Braze payloads by their keys. The onMessageReceived caller uses this only when no
     * user is logged in, so such pushes are dropped instead of being shown. For example, data
     * {"ab_c": "1"} matches through the prefix test. Note that "ab_uri" would also match that
     * prefix test on its own.
     */
    private fun isBrazeNotification(remoteMessage: RemoteMessage): Boolean {
        val data: Map<String, String> = remoteMessage.data
        return (data.containsKey("braze")
                || data.containsKey("ab")
                || data.containsKey("ab_uri")
                || data.containsKey("cid")
                || data.keys.any { key -> key.startsWith("ab_") }
                )
    }

    private fun handleOnboardingReminderNotification(remoteMessage: RemoteMessage) {
        // Each text falls back from the data field, to the notification block, to a localized
        // string. For example, if there is no data "title" but the notification title is "Hi", the
        // result is "Hi".
        val title = remoteMessage.data["title"] ?: remoteMessage.notification?.title ?: getString(com.elmetro.translations.R.string.Onboarding_Reminders_title)
        val body = remoteMessage.data["body"] ?: remoteMessage.notification?.body ?: getString(com.elmetro.translations.R.string.Onboarding_Reminders_text)
        
        sendOnboardingReminderNotification(title, body)
    }

    /**
     * Both values must be present; if formUrl is missing, nothing is saved or posted. Any
     * exception is swallowed.
     */
    private fun handleSurveyNotification(remoteMessage: RemoteMessage) {
        try {
            val formUrl = remoteMessage.data["formUrl"]
            val surveyNotification = remoteMessage.data[FcmNotificationType.SURVEY_NOTIFICATION.value]
            
            if (formUrl != null && surveyNotification != null) {
                saveSurveyNotificationInteractor.saveSurveyNotification(formUrl, surveyNotification)
                // The live event is posted only while the app is started; otherwise only the saved
                // copy records the survey.
                if (elmetroApplication.isAppStarted) {
                    EventBus.getDefault().post(SurveyNotificationReceivedEvent())
                }
            }
        } catch (e: Exception) {
            // Malformed survey payloads are ignored.
        }
    }

    /**
     * The caller runs this only when the treatment key is present, so the JSON handed to Gson
     * comes from that key.
     */
    private fun handleMedicationReminderNotification(remoteMessage: RemoteMessage) {
        val notificationData = remoteMessage.data[FcmNotificationType.TREATMENT_NOTIFICATION.value]


        try {
            val notifications = Gson()
                .fromJson(notificationData, TreatmentsNotifications::class.java)
                .createNotificationList()

            // The counter is read synchronously, before the new list is launched for saving, and
            // is handed to the alarm setup along with the list.
            val numberOfCounter = getTreatmentNotificationsCounterInteractor.getNotificationCounter()

            // The save runs in the background while alarms are set right away, so their order
            // isn't fixed. Exceptions thrown inside the coroutine go to the scope, not to this
            // catch.
            serviceScope.launch {
                saveTreatmentsNotificationsInteractor.invoke(notifications)
            }

            MedicationsReminderService.setUpAlarms(context, notifications, numberOfCounter)

        } catch (e: Exception) {
            // Malformed treatment payloads are ignored.
        }
    }

    /**
     * Follows the same path as the treatment handler: parse the weekly schedule DTO, map it to
     * sync notifications, read the counter, save in the background, then set alarms.
     */
    private fun handleSyncReminderNotification(remoteMessage: RemoteMessage) {
        val dailySyncReminder = remoteMessage.data[FcmNotificationType.DAILY_SYNC_NOTIFICATION.value]

        try {
            val notifications = Gson().fromJson(dailySyncReminder, SyncReminderWeekScheduleDto::class.java)
                .mapToSyncNotifications()

            val numberOfCounter = getSyncNotificationsCounterInteractor.notificationCounter

            serviceScope.launch {
                saveSyncReminderNotificationsInteractor.invoke(notifications)
            }
            SyncReminderService.setUpAlarms(context, notifications, numberOfCounter)
        } catch (e: Exception) {
            // Malformed sync reminder payloads are ignored.
        }

    }

    /**
     * deviceSyncTime is the key used to look up a pending sync analytics event.
     */
    private fun handleAlgoNotification(algoNotificationJson: String) {
        val algoNotification = Gson().fromJson(algoNotificationJson, AlgoNotificationDTO::class.java)
        val notificationDate = algoNotification.deviceSyncTime

        // A non-positive time skips the analytics step, but the refresh event below is still
        // posted.
        if (notificationDate > 0) {
            val syncSegmentEvent = SyncSegmentEvents.getEvent(notificationDate)
            if (syncSegmentEvent != null) {
                // Turns elapsed milliseconds into seconds; for example, 45,000 ms elapsed gives
                // 45.
                syncSegmentEvent.duration = (System.currentTimeMillis() - syncSegmentEvent.startTime) / 1_000
                elmetroApplication.analytics.track(
                    "Sync Successful", buildJsonObject {
                        put("trigger", syncSegmentEvent.trigger)
                        put("duration", syncSegmentEvent.duration)
                        put("total_frames", syncSegmentEvent.totalFrames)
                        put("time", formatTimeForSegment())
                    })
                // Removing the entry means a repeated push for the same sync time tracks nothing.
                SyncSegmentEvents.removeEvent(notificationDate)
            }
        }

        // Posted whether or not an analytics event was found, so EventBus listeners always
        // refresh.
        EventBus.getDefault().post(
            FCMRefreshDataNotification(
                notificationDate,
                FcmNotificationType.ALGO_SYNC_NOTIFICATION
            )
        )
    }

    /**
     * Same flow as handleAlgoNotification, but it uses the context event store, its own analytics
     * event name and the context refresh type.
     */
    private fun handleContextDataNotification(algoNotificationJson: String) {
        val algoNotification = Gson().fromJson(algoNotificationJson, AlgoNotificationDTO::class.java)
        val notificationDate = algoNotification.deviceSyncTime

        if (notificationDate > 0) {
            val syncSegmentEvent = SyncSegmentEvents.getCtxEvent(notificationDate)
            if (syncSegmentEvent != null) {
                syncSegmentEvent.duration = (System.currentTimeMillis() - syncSegmentEvent.startTime) / 1_000
                elmetroApplication.analytics.track(
                    "Contextualization Sync Successful", buildJsonObject {
                        put("trigger", syncSegmentEvent.trigger)
                        put("duration", syncSegmentEvent.duration)
                        put("total_frames", syncSegmentEvent.totalFrames)
                        put("time", formatTimeForSegment())
                    })
                SyncSegmentEvents.removeCtxEvent(notificationDate)
            }
        }

        EventBus.getDefault().post(
            FCMRefreshDataNotification(
                notificationDate,
                FcmNotificationType.CONTEXT_DATA_SYNC_NOTIFICATION
            )
        )
    }

    private fun sendOnboardingReminderNotification(title: String, body: String) {
        val notificationType = FcmNotificationType.ONBOARDING_REMINDER_NOTIFICATION
        val permActivity = Intent(this, PermissionActivity::class.java)
        // The type's notificationId doubles as the request code. FLAG_UPDATE_CURRENT replaces any
        // existing intent with the same code. Android 12+ requires a mutability flag, which
        // FLAG_IMMUTABLE supplies.
        val pendingIntent = PendingIntent.getActivity(
            this,
            notificationType.notificationId,
            permActivity,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        
        val notBuilder = NotificationCompat.Builder(this, "ONBOARDING_REMINDER_NOTIFICATION")
            .setSmallIcon(com.elmetro.R.drawable.ic_notification_hilo_white)
            .setContentTitle(title)
            .setContentText(body)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setStyle(NotificationCompat.BigTextStyle().bigText(body))
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
            .setColor(getColor(com.elmetro.resources.R.color.color_global_white))

        val notificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // The channel ID must match the builder's. Creating a channel whose ID already exists does
        // not duplicate it, so calling this on every push is harmless.
        val channel = NotificationChannel(
            "ONBOARDING_REMINDER_NOTIFICATION", "Onboarding Reminders",
            NotificationManager.IMPORTANCE_DEFAULT
        )
        notificationManager.createNotificationChannel(channel)
        // A fixed ID makes each new reminder replace the previous one instead of stacking.
        notificationManager.notify(notificationType.notificationId, notBuilder.build())
    }

    private fun sendReinitNotification() {
        val permActivity = Intent(this, PermissionActivity::class.java)
        // Request codes 1 and 2 keep the activity and broadcast PendingIntents distinct.
        val reinitIntent = PendingIntent.getActivity(
            this,
            1,
            permActivity,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        // Tapping the dismiss action sends a broadcast to DismissNotificationReciever.
        val dismissIntent = Intent(this, DismissNotificationReciever::class.java)
        val dismissPendingIntent = PendingIntent.getBroadcast(this, 2, dismissIntent, PendingIntent.FLAG_IMMUTABLE)
        // An icon of 0 gives the action no icon; the labels are uppercased using the device
        // locale.
        val actionReinit = NotificationCompat.Action.Builder(
            0,
            getString(com.elmetro.translations.R.string.Reinitialization_Reinit_Action).uppercase(Locale.getDefault()),
            reinitIntent
        ).build()
        val actionDismiss = NotificationCompat.Action.Builder(
            0,
            getString(com.elmetro.translations.R.string.Reinitialization_Dismiss_Action).uppercase(Locale.getDefault()),
            dismissPendingIntent
        ).build()
        val notBuilder = NotificationCompat.Builder(this, "REINIT")
            .setSmallIcon(com.elmetro.R.drawable.ic_notification_hilo_white)
            .setContentTitle(getString(com.elmetro.translations.R.string.Reinitialization_Notification_Title))
            .setContentText(getString(com.elmetro.translations.R.string.Reinitialization_Notification_Text))
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setStyle(NotificationCompat.BigTextStyle())
            .setAutoCancel(true)
            .setContentIntent(reinitIntent)
            .addAction(actionReinit)
            .addAction(actionDismiss)
            .setColor(getColor(com.elmetro.resources.R.color.color_global_white))

        val notificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        val channel = NotificationChannel(
            "REINIT", getString(com.elmetro.translations.R.string.Reinitialization_Reinit_Channel_Name),
            NotificationManager.IMPORTANCE_DEFAULT
        )
        notificationManager.createNotificationChannel(channel)
        // The fixed REINIT ID means a repeated reinit push updates the existing notification.
        notificationManager.notify(FcmNotificationType.REINIT.notificationId, notBuilder.build())
    }

}
