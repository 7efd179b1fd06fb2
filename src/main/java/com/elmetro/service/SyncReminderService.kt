/*
 * Posts a weekly sync reminder notification and keeps it recurring through exact alarms.
 * setUpAlarms clears earlier alarms and then, if exact-alarm permission is granted, registers one
 * broadcast per SyncNotification, with its list index as request code and its day, hour and minute
 * as extras. When an alarm fires, onReceive rebuilds the SyncNotification from those extras. It
 * posts the notification if the SYNC feature flag is on, then calls setUpAlarm again with the same
 * request code so that next week's occurrence is booked. cancelAlarms removes alarms by request
 * code, so its counter has to reach the highest index that was used.
 */
package com.elmetro.service

import android.app.AlarmManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import com.elmetro.R
import com.elmetro.data.permissions.systemService.AlarmServicePermissionChecker
import com.elmetro.domain.model.SyncNotification
import com.elmetro.domain.permissions.PermissionStatus
import com.elmetro.domain.permissions.systemServicePermissions.SystemServicePermission
import com.elmetro.domain.sharedPreference.SessionSharedPreference
import com.elmetro.featureflags.AKTFeatureFlag
import com.elmetro.featureflags.FeatureFlagManager
import com.elmetro.ui.main.NotificationActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.joda.time.DateTime
import org.joda.time.DateTimeConstants
import org.joda.time.DateTimeZone
import org.joda.time.LocalDateTime

@AndroidEntryPoint
class SyncReminderService : Hilt_SyncReminderService() {

    /**
     * Filled by the Hilt-generated base class during super.onReceive, so it can only be read after
     * that call.
     */
    @Inject
    lateinit var sessionSharedPreference: SessionSharedPreference

    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)

        // These keys are the ones setUpAlarm writes, so each fired alarm carries the schedule it
        // was created from.
        val requestId = intent?.extras?.get(BUNDLE_REQUEST_ID) as Int
        val day = intent.extras?.get(DAY) as String
        val hour = intent.extras?.get(HOUR) as Int
        val minute = intent.extras?.get(MINUTE) as Int

        val syncNotification = SyncNotification(
            day = day,
            hour = hour,
            minute = minute
        )

        // The alarm is rebooked even when the flag is off or context is null, so the weekly chain
        // keeps running until cancelAlarms removes it.
        if (FeatureFlagManager.isFeatureEnabled(AKTFeatureFlag.SYNC) && context != null) {
            showSyncReminderNotification(context, syncNotification)
        }
        setUpAlarm(context, requestId, syncNotification)
    }

    private fun showSyncReminderNotification(
        context: Context,
        syncNotification: SyncNotification
    ) {
        val notificationIntent = Intent(context, NotificationActivity::class.java)

        val pendingNotificationIntent = PendingIntent.getActivity(
            context,
            0,
            notificationIntent,
            PendingIntent.FLAG_IMMUTABLE
        )

        // This channel ID must match the channel created below, or the notification is not shown
        // on Android 8 and later.
        val notificationBuilder = NotificationCompat.Builder(context, "DAILY_SYNC_NOTIFICATION")

        val syncString = context.getString(com.elmetro.translations.R.string.Notification_Sync_Title)
        val syncDescription = context.getString(com.elmetro.translations.R.string.Notification_Sync_Description)

        notificationBuilder
            .setSmallIcon(R.drawable.ic_notifications_hilo)
            .setContentTitle(syncString)
            .setContentText(syncDescription)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setStyle(NotificationCompat.BigTextStyle())
            .setAutoCancel(true)
            .setColor(context.getColor(R.color.white))
            .setContentIntent(pendingNotificationIntent)

        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val channel = NotificationChannel(
            "DAILY_SYNC_NOTIFICATION",
            "Sync reminder",
            NotificationManager.IMPORTANCE_DEFAULT
        )
        // Creating a channel that already exists under this ID does not change its importance, so
        // repeating this on every alarm leaves the channel as it was.
        notificationManager.createNotificationChannel(channel)

        val notificationId = sessionSharedPreference.getNextSyncReminderNotificationId()
        // A failure to post is caught, so onReceive still reaches setUpAlarm and next week's alarm
        // is booked.
        try {
            notificationManager.notify(notificationId, notificationBuilder.build())
        } catch (exception: Exception) {
            exception.message
        }
    }

    companion object {
        const val TAG = "SyncReminder"

        const val BUNDLE_REQUEST_ID = "Request ID"
        const val DAY = "DAY"
        const val HOUR = "HOUR"
        const val MINUTE = "MINUTE"

        /**
         * A failed permission check yields null from getOrNull and so counts as not granted.
         */
        private fun canScheduleExactAlarms(context: Context): Boolean {
            return AlarmServicePermissionChecker(context).checkNow(
                SystemServicePermission.ScheduleExactAlarm()
            ).getOrNull() == PermissionStatus.Granted
        }

        fun deleteNotificationsFromStatusBar(
            context: Context
        ) {

            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
                    ?: return

            notificationManager.cancelAll()
        }

        private fun setUpAlarm(
            context: Context?,
            requestId: Int,
            syncNotification: SyncNotification
        ) {
            val alarmManager = context?.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            val intent = Intent(context, SyncReminderService::class.java).apply {
                putExtra(BUNDLE_REQUEST_ID, requestId)
                putExtra(DAY, syncNotification.day)
                putExtra(HOUR, syncNotification.hour)
                putExtra(MINUTE, syncNotification.minute)
            }

            // FLAG_CANCEL_CURRENT cancels any existing pending intent with the same request code
            // and intent before the new one is created with the current extras.
            val alarmIntent = PendingIntent.getBroadcast(
                context,
                requestId,
                intent,
                PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )

            // Matching ignores case, and any other text falls back to Monday.
            val day = when (syncNotification.day.lowercase()) {
                "sunday" -> DateTimeConstants.SUNDAY
                "monday" -> DateTimeConstants.MONDAY
                "tuesday" -> DateTimeConstants.TUESDAY
                "wednesday" -> DateTimeConstants.WEDNESDAY
                "thursday" -> DateTimeConstants.THURSDAY
                "friday" -> DateTimeConstants.FRIDAY
                "saturday" -> DateTimeConstants.SATURDAY
                else -> DateTimeConstants.MONDAY
            }

            // Joda weeks start on Monday, so this picks the given day in the current
            // Monday-to-Sunday week. Example: if it is now Wednesday 10:00 and the target is
            // Monday 09:00, this gives this week's Monday, which is past, so the check below moves
            // it to next Monday. A Sunday 09:00 target stays on the coming Sunday.
            var time: DateTime = LocalDateTime.now()
                .withDayOfWeek(day)
                .withHourOfDay(syncNotification.hour)
                .withMinuteOfHour(syncNotification.minute)
                .withSecondOfMinute(0)
                .withMillisOfSecond(0)
                .toDateTime(DateTimeZone.getDefault())

            // When an alarm fires and rebooks itself, the computed time is the firing minute with
            // zero seconds, which is already past, so it lands one week later.
            if (time.isBeforeNow) {
                time = time.plusWeeks(1)
            }

            val log = time.toString()

            // This is a one-shot exact wake-up alarm that may fire during Doze, so recurrence
            // relies on onReceive calling this method again.
            alarmManager.setExactAndAllowWhileIdle(
                /* type = */
                AlarmManager.RTC_WAKEUP,
                /* triggerAtMillis = */
                time.millis,
                /* operation = */
                alarmIntent
            )
        }

        fun setUpAlarms(
            context: Context?,
            times: List<SyncNotification>,
            scheduledNotificationsCounter: Int = 0
        ) {
            if (context == null) return

            // Old alarms are cleared before the permission check, so a missing permission still
            // leaves none of the earlier alarms booked.
            cancelAlarms(context, scheduledNotificationsCounter)

            if (!canScheduleExactAlarms(context)) return

            times.forEach {
                // Request codes come from list positions, so three distinct entries get 0, 1 and
                // 2, and cancelAlarms reaches them with any counter of 1 or more.
                setUpAlarm(context, requestId = times.indexOf(it), it)
            }
        }

        /**
         * With the default of 100, request codes 0 through 101 are cancelled. setUpAlarms passes
         * its own counter, which defaults to 0 and so covers only codes 0 and 1.
         */
        fun cancelAlarms(context: Context?, scheduledNotificationsCounter: Int = 100) {

            val alarmManager = context?.getSystemService(Context.ALARM_SERVICE) as? AlarmManager ?: return

            // Request codes run from 0 up to one past the counter
            for (i in 0..scheduledNotificationsCounter + 1) {
                // The intent has no extras, but pending intents are matched by intent filter
                // fields and request code, not by extras, so this still finds the alarm booked by
                // setUpAlarm.
                val intentCancelAlarm = PendingIntent.getBroadcast(
                    context,
                    i,
                    Intent(context, SyncReminderService::class.java),
                    PendingIntent.FLAG_IMMUTABLE
                )

                alarmManager.cancel(intentCancelAlarm)
            }
        }
    }

}
