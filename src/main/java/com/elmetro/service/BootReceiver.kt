/*
 * On each broadcast, this receiver reloads the saved treatment reminders, the saved sync reminders
 * and the stored counter for each. It then hands them to the two reminder services to re-register
 * their alarms. For medications, MedicationsReminderService.setUpAlarms uses the counter to choose
 * which earlier request codes it cancels before scheduling again.
 */
package com.elmetro.service

import android.content.Context
import android.content.Intent
import com.elmetro.domain.interactor.GetSavedTreatmentsNotificationsInteractor
import com.elmetro.domain.interactor.GetTreatmentsNotificationsCounterInteractor
import com.elmetro.domain.interactor.goals.syncreminder.local.GetSavedSyncNotificationsInteractor
import com.elmetro.domain.interactor.goals.syncreminder.local.GetSyncNotificationsCounterInteractor
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class BootReceiver : Hilt_BootReceiver() {
    @Inject
    lateinit var getSavedSyncNotificationsInteractor: GetSavedSyncNotificationsInteractor

    @Inject
    lateinit var getSavedTreatmentsNotificationsInteractor: GetSavedTreatmentsNotificationsInteractor

    @Inject
    lateinit var getTreatmentNotificationsCounterInteractor: GetTreatmentsNotificationsCounterInteractor

    @Inject
    lateinit var getSyncNotificationsCounterInteractor: GetSyncNotificationsCounterInteractor

    override fun onReceive(context: Context?, intent: Intent?) {
        // super.onReceive must run first, because the Hilt base class injects the lateinit fields
        // there. Reading the interactors before it would fail because they are not yet
        // initialized.
        super.onReceive(context, intent)
        val savedTreatmentNotifications = getSavedTreatmentsNotificationsInteractor.getSavedTreatmentNotifications()
        val treatmentNotificationCounter = getTreatmentNotificationsCounterInteractor.getNotificationCounter()

        val savedSyncNotifications = getSavedSyncNotificationsInteractor.getSavedSyncNotifications()
        val syncNotificationCounter = getSyncNotificationsCounterInteractor.notificationCounter

        // Context is nullable here; MedicationsReminderService.setUpAlarms does nothing when it is
        // null.
        MedicationsReminderService.setUpAlarms(context, savedTreatmentNotifications, treatmentNotificationCounter)
        SyncReminderService.setUpAlarms(context, savedSyncNotifications, syncNotificationCounter)
    }
}
