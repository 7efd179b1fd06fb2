/*
 * Schedules, fires and cancels medication reminders as exact wake-up alarm broadcasts back to this
 * receiver. setUpAlarms first cancels a range of earlier request codes, then registers one alarm
 * per TreatmentNotification, keyed by its list index. When an alarm fires, onReceive rebuilds the
 * reminder from the intent extras and re-arms it if it is repeatable. It then posts a
 * notification, but only if the reminder time is not more than ten seconds past and the
 * medications feature flag is on.
 */
package com.elmetro.service

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.elmetro.data.permissions.systemService.AlarmServicePermissionChecker
import com.elmetro.domain.model.TreatmentNotification
import com.elmetro.domain.permissions.PermissionStatus
import com.elmetro.domain.permissions.systemServicePermissions.SystemServicePermission
import com.elmetro.domain.sharedPreference.SessionSharedPreference
import com.elmetro.domain.util.AKTDateTimeUtil
import com.elmetro.featureflags.AKTFeatureFlag
import com.elmetro.featureflags.FeatureFlagManager
import com.elmetro.translations.R
import com.elmetro.ui.main.NotificationActivity
import com.elmetro.ui.util.toPrettyString
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.joda.time.DateTime
import org.joda.time.Period
import androidx.core.app.NotificationCompat

@AndroidEntryPoint
class MedicationsReminderService : Hilt_MedicationsReminderService() {

    @Inject
    lateinit var sessionSharedPreference: SessionSharedPreference

    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)
        val extras = intent!!.extras!!

        // These casts throw if an extra is missing or has another type. setUpAlarm writes every
        // key read here.
        val requestId = extras[BUNDLE_REQUEST_ID] as Int
        val medicationName = extras[MEDICATION_NAME] as String
        val dosage = extras[DOSAGE] as Double
        val hour = extras[HOUR] as Int
        val minute = extras[MINUTE] as Int
        val isRepeatable = extras[IS_REPEATABLE] as Boolean

        val treatmentNotification =
            TreatmentNotification(medicationName, dosage, hour, minute, isRepeatable, false)

        if (isRepeatable) {
            // Re-arming uses the same requestId, so the new PendingIntent replaces this alarm
            // rather than adding one.
            setUpAlarm(context, requestId, treatmentNotification)
        }

        // The reminder shows if today's hour:minute is no more than ten seconds in the past. For
        // example, an 08:00 reminder delivered at 08:00:09 is shown, but one delivered at 08:00:11
        // is dropped. A time later today also passes this check.
        val fewSecondsAgo = DateTime().minusSeconds(10)
        val reminderTime = DateTime().withHourOfDay(hour).withMinuteOfHour(minute)
            .withSecondOfMinute(0).withMillisOfSecond(0)
        if (!(reminderTime.isBefore(fewSecondsAgo)) && FeatureFlagManager.isFeatureEnabled(AKTFeatureFlag.MEDICATIONS) &&
            context != null
        ) {
            showMedicationTherapyReminderNotification(context, treatmentNotification)
        }
    }

    private fun showMedicationTherapyReminderNotification(
        context: Context,
        treatmentNotification: TreatmentNotification
    ) {

        // Request code 0 is shared by every reminder, so every notification opens the same
        // NotificationActivity intent.
        val resultIntent = Intent(context, NotificationActivity::class.java)
        val resultPendingIntent = PendingIntent.getActivity(
            context, 0, resultIntent,
            PendingIntent.FLAG_IMMUTABLE
        )

        // Generate text
        val time = DateTime().withHourOfDay(treatmentNotification.hour)
            .withMinuteOfHour(treatmentNotification.minute)
        // Only hour and minute come from the reminder, and the format follows the device's 12 or
        // 24 hour setting.
        val prettyTime = AKTDateTimeUtil.formatTimePicker(
            time, AKTDateTimeUtil.is24HourFormat(context)
        )

        val takeItAt = context.getString(R.string.Medications_take_it_at)
        val prettyDose: String = treatmentNotification.dosage.toPrettyString()
        // The text joins the medication name, the formatted dose with a fixed mg unit, and the
        // localized take-it-at phrase with the time.
        val text = treatmentNotification.medicationName +
                ", " + prettyDose + " mg - " +
                takeItAt + " " + prettyTime
        val title = context.getString(R.string.Medications_notificationTitle)

        // Generate notification
        val builder = NotificationCompat.Builder(context, "TREATMENT_NOTIFICATION").apply {
            setSmallIcon(com.elmetro.R.drawable.ic_notifications_hilo)
            setContentTitle(title)
            setContentText(text)
            setPriority(Notification.PRIORITY_DEFAULT)
            setStyle(NotificationCompat.BigTextStyle())
            setAutoCancel(true)
            setColor(context.getColor(com.elmetro.R.color.white))
            setContentIntent(resultPendingIntent)
        }


        // Show Notification
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The channel ID must match the one given to the builder. Creating an existing channel
        // again only updates its name and keeps the user's settings, so this is repeated on every
        // post.
        val channel = NotificationChannel(
            "TREATMENT_NOTIFICATION", context.resources.getString(R.string.Medications_Channel_Name),
            NotificationManager.IMPORTANCE_DEFAULT
        )
        notificationManager.createNotificationChannel(channel)
        // The ID comes from session preferences. Posting with an ID that is already shown replaces
        // that notification.
        notificationManager.notify(sessionSharedPreference.getNextMedicationNotificationId(), builder.build())
    }

    companion object {
        const val TAG = "MedicationReminder"
        const val BUNDLE_REQUEST_ID = "REQUEST_ID"
        const val MEDICATION_NAME = "MEDICATION_NAME"
        const val DOSAGE = "DOSAGE"
        const val HOUR = "HOUR"
        const val MINUTE = "MINUTE"
        const val IS_REPEATABLE = "IS_REPEATABLE"

        const val START_FROM_TODAY = "START_FROM_TODAY"

        /**
         * This is true only when the checker reports Granted; a failed check gives null from
         * getOrNull and counts as not granted.
         */
        private fun canScheduleExactAlarms(context: Context) =
            AlarmServicePermissionChecker(context).checkNow(SystemServicePermission.ScheduleExactAlarm())
                .getOrNull() == PermissionStatus.Granted

        /**
         * Registers one exact wake-up alarm whose broadcast carries every field onReceive needs to
         * rebuild the reminder.
         */
        private fun setUpAlarm(context: Context?, requestId: Int, treatmentNotification: TreatmentNotification) {
            val alarmManager = context!!.getSystemService(Context.ALARM_SERVICE) as AlarmManager

            val intent = Intent(context, MedicationsReminderService::class.java)
            intent.apply {
                putExtra(BUNDLE_REQUEST_ID, requestId)
                putExtra(MEDICATION_NAME, treatmentNotification.medicationName)
                putExtra(DOSAGE, treatmentNotification.dosage)
                putExtra(HOUR, treatmentNotification.hour)
                putExtra(MINUTE, treatmentNotification.minute)
                putExtra(IS_REPEATABLE, treatmentNotification.isRepeatable)
                putExtra(START_FROM_TODAY, treatmentNotification.startFromToday)
            }
            // A PendingIntent is matched by request code and intent, ignoring extras.
            // FLAG_CANCEL_CURRENT therefore drops any earlier one for this index, so rescheduling
            // index 2 replaces its old alarm.
            val pendingIntent = PendingIntent.getBroadcast(
                context,
                requestId,
                intent,
                PendingIntent.FLAG_CANCEL_CURRENT or
                        PendingIntent.FLAG_IMMUTABLE
            )

            // With startFromToday, the trigger is today's hour:minute even if that time has
            // passed. A past exact alarm fires at once, and onReceive's ten-second check then
            // suppresses the notification. Otherwise the trigger is the same time tomorrow: at
            // 21:00, an 08:00 reminder fires at 08:00 the next day.
            val timeToTrigger =
                if (treatmentNotification.startFromToday) {
                    DateTime().withHourOfDay(treatmentNotification.hour)
                        .withMinuteOfHour(treatmentNotification.minute).withSecondOfMinute(0).withMillisOfSecond(0)
                } else {
                    // Restart at the same time next day
                    val futureInstance = DateTime().plus(Period(Period().withDays(1)))
                    futureInstance.withHourOfDay(treatmentNotification.hour)
                        .withMinuteOfHour(treatmentNotification.minute).withSecondOfMinute(0).withMillisOfSecond(0)
                }
            // This fires once, even in Doze; any repetition comes only from onReceive re-arming
            // it.
            alarmManager.setExactAndAllowWhileIdle(
                AlarmManager.RTC_WAKEUP, timeToTrigger.millis,
                pendingIntent
            )
        }

        /**
         * Cancels request codes 0 through counter+1 inclusive; for example, counter 3 cancels
         * codes 0 to 4. Extras are not needed because matching ignores them. Callers that omit the
         * counter cover codes 0 to 101.
         */
        fun cancelAlarms(context: Context?, scheduledNotificationsCounter: Int = 100) {
            val alarmManager = context?.getSystemService(Context.ALARM_SERVICE) as? AlarmManager
            if (context != null && alarmManager != null) {
                val lastRequestId = scheduledNotificationsCounter + 1

                for (requestId in 0..lastRequestId) {
                    val intent = Intent(context, MedicationsReminderService::class.java)
                    val pendingIntent =
                        PendingIntent.getBroadcast(context, requestId, intent, PendingIntent.FLAG_IMMUTABLE)
                    alarmManager.cancel(pendingIntent)
                }
            }
        }

        /**
         * cancelAll removes every notification this app has posted, not only medication reminders.
         */
        fun deleteNotificationsFromStatusBar(context: Context) {
            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
            if (notificationManager != null) notificationManager.cancelAll()
        }

        fun setUpAlarms(context: Context?, times: List<TreatmentNotification>, scheduledNotificationsCounter: Int = 0) {
            if (context != null) {
                // delete existing alarms
                cancelAlarms(context, scheduledNotificationsCounter)
                // Cancelling happens before this check, so without exact-alarm permission the old
                // reminders are removed and no new ones are set. With the default counter 0, only
                // codes 0 and 1 are cancelled.
                if (!canScheduleExactAlarms(context)) return

                // set up alarms
                for (treatmentTime in times) {
                    // indexOf returns the first equal element, so entries equal by equals() share
                    // a request code, and the later one replaces the earlier alarm.
                    val requestId = times.indexOf(treatmentTime)
                    setUpAlarm(context, requestId, treatmentTime)
                }
            }
        }
    }
}
