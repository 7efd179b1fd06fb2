/*
 * Drives the sync reminder editing screen. It loads the stored schedules through an interactor and
 * keeps them in a map keyed by position. Every add, remove and edit is mirrored into the view
 * through string tags made from those keys, and the whole map is sent back to save. A
 * BehaviorSubject holds the number of open schedules and also supplies the next key. setView must
 * run first, and network calls run in presenterScope, routing results to success or failure
 * handlers.
 */
package com.elmetro.ui.goals.syncreminders.edit

import android.content.Context
import android.view.View
import com.elmetro.domain.core.ApiResult
import com.elmetro.domain.enums.AKTWeekday
import com.elmetro.domain.exception.Failure
import com.elmetro.domain.exception.HttpErrorException
import com.elmetro.domain.interactor.goals.syncreminder.api.DeleteSyncSchedulersInteractor
import com.elmetro.domain.interactor.goals.syncreminder.api.GetSyncScheduleInteractor
import com.elmetro.domain.interactor.goals.syncreminder.api.SaveSyncScheduleInteractor
import com.elmetro.domain.model.AKTScheduleSortDaysHelper
import com.elmetro.domain.model.AKTSyncReminderSchedule
import com.elmetro.domain.util.AKTDateTimeUtil
import com.elmetro.translations.R
import com.elmetro.ui.base.BasePresenter
import com.elmetro.ui.base.BaseView
import com.elmetro.ui.util.showRoundedDialog
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import androidx.appcompat.app.AlertDialog
import kotlinx.coroutines.launch
import javax.inject.Inject
import kotlin.collections.HashMap

class SyncRemindersEditPresenter @Inject constructor(
    var syncSchedulersInteractor: GetSyncScheduleInteractor,
    var saveSyncScheduleInteractor: SaveSyncScheduleInteractor,
    var deleteSyncSchedulersInteractor: DeleteSyncSchedulersInteractor
) :
    BasePresenter() {
    private lateinit var view: SyncRemindersEditView
    /**
     * Count of schedules on screen, which is also the key the next added schedule receives; it
     * starts at 0 and replays its latest value to new subscribers.
     */
    private val numberOfOpenSchedules: BehaviorSubject<Int> = BehaviorSubject.createDefault(0)
    /**
     * Keys run contiguously from 0, and removeSleepingSchedule renumbers the map to keep that
     * true.
     */
    private var syncSchedules: HashMap<Int, AKTSyncReminderSchedule> =
        HashMap<Int, AKTSyncReminderSchedule>()
    /**
     * Kept so the OK button callback can dismiss the error dialog.
     */
    private var dialog: AlertDialog? = null

    /**
     * Set when loading the schedules failed with a 404, i.e. no schedule existed when the screen was opened.
     */
    var isSchedulerEmptyOnStart = false
        private set

    /**
     * Runs after the save request succeeds and moves the saving modal to its second step.
     */
    private fun handleSaveSchedulesSuccess(response: Unit) {
        // Start the completion progression process
        view.showSavingSecondStep()
    }

    /**
     * Hides the saving modal on any save failure; only a 400 response also shows a dialog carrying
     * the message from the error body.
     */
    private fun handleFailureSaveSleepingSchedule(failure: Failure) {
        super.handleFailure(failure)
        view.hideSavingModal()

        if (failure is HttpErrorException) {
            if (failure.statusCode == 400) {
                dialog = showRoundedDialog(
                    context.getString(R.string.Common_something_went_wrong),
                    failure.body.errorBodyMessage,
                    "",
                    "",
                    context as SyncReminderEditActivity,
                    {
                        dismissDialog(this, it)
                    },
                    null,
                    false,
                    context.getString(R.string.Common_ok_got_it),
                    false
                )
            }
        }
    }

    private fun dismissDialog(presenter: SyncRemindersEditPresenter, view: View) {
        presenter.dialog?.dismiss()
    }

    /**
     * Adds the loaded schedules in the order the helper's getNextDay values are found in them.
     * Each match is added, its weekdays are passed to updateDays and the next day is fetched, and
     * the loop ends once getNextDay returns null. An empty list instead adds one initial schedule.
     */
    private fun handleGetSchedulerDataSuccess(syncSchedules: List<AKTSyncReminderSchedule>) {
        if (syncSchedules.isNotEmpty()) {
            val scheduleSortDaysHelper = AKTScheduleSortDaysHelper()
            var nextDay = scheduleSortDaysHelper.getNextDay()
            while (nextDay != null) {
                for (syncSchedule in syncSchedules) {
                    if (syncSchedule.weekdays.contains(nextDay)) {
                        addSyncReminderSchedule(syncSchedule)

                        scheduleSortDaysHelper.updateDays(syncSchedule.weekdays)
                        nextDay = scheduleSortDaysHelper.getNextDay()
                    }
                }
            }
        } else addSyncReminderSchedule(
            AKTSyncReminderSchedule.initialSyncRemindersSchedule
        )
        view.hideLoading()
    }

    /**
     * A 404 from loading means no schedule exists yet, so the screen switches to the initial add
     * view and isSchedulerEmptyOnStart is set.
     */
    override fun handleFailure(failure: Failure) {
        super.handleFailure(failure)
        view.hideLoading()

        if (failure is HttpErrorException) {
            if (failure.statusCode == 404) {
                view.showInitialAddSchedulerView()
                view.hideAddSchedulerView()

                isSchedulerEmptyOnStart = true
            }
        }
    }

    /**
     * Uses the current count as the new key; for example, with two open schedules the new one gets
     * key 2 and tag "2", and the count becomes 3.
     */
    fun addSyncReminderSchedule(aktSyncReminderSchedule: AKTSyncReminderSchedule = AKTSyncReminderSchedule.newSleepingSchedule) {
        val newKey = numberOfOpenSchedules.value ?: 0
        syncSchedules[newKey] = aktSyncReminderSchedule
        view.addSyncSchedulerView(newKey.toString(), aktSyncReminderSchedule)

        numberOfOpenSchedules.onNext(newKey + 1)
    }

    /**
     * Updates the schedule's time, then formats it in 12- or 24-hour form as read in setView;
     * nothing reaches the view if the key has no schedule.
     */
    fun updateTime(key: Int, hour: Int, minutes: Int) {
        val scheduleForKey = getScheduleForKey(key)
        scheduleForKey?.updateSyncTime(hour, minutes)

        val syncTime = scheduleForKey?.syncTime
        val time: String? = syncTime?.let { AKTDateTimeUtil.formatTime(it, is24HourFormat) }
        if (time != null) {
            view.setSyncTime(time, key)
        }
    }

    /**
     * Keeps each weekday in at most one schedule: it is added to the schedule at key and removed
     * from every other one.
     */
    fun weekDaySelected(weekDaySelected: AKTWeekday, key: Int) {
        for (entry in syncSchedules.entries) {
            if (entry.key != key) {
                syncSchedules[entry.key]?.removeWeekday(weekDaySelected)
            } else {
                syncSchedules[entry.key]?.addWeekDay(weekDaySelected)
            }
        }
    }

    fun isSchedulerEmpty(): Boolean {
        return numberOfOpenSchedules.value?.equals(0) == true
    }

    /**
     * hide() exposes the count read-only, so only this presenter can push new values.
     */
    fun numberOfOpenSchedulesObservable(): Observable<Int> {
        return numberOfOpenSchedules.hide()
    }

    /**
     * The removed schedule's weekdays move to the schedule at key 0. Because the count drops, the
     * view with the last tag is removed, and the remaining schedules are re-keyed 0 to n-1 and
     * redrawn. For example, removing key 1 of keys 0, 1, 2 drops view "2" and updates views "0"
     * and "1".
     */
    fun removeSleepingSchedule(tag: String) {
        // Tags that are not integers are ignored.
        val key = tag.toIntOrNull() ?: return
        val firstScheduleWeekdays = syncSchedules[0]?.weekdays
        val removedWeekdays = syncSchedules[key]?.weekdays ?: ArrayList()
        firstScheduleWeekdays?.addAll(removedWeekdays)

        syncSchedules.remove(key)

        val schedulerCount: Int = (numberOfOpenSchedules.value ?: 0) - 1
        numberOfOpenSchedules.onNext(schedulerCount)

        view.removeSchedulerView(schedulerCount.toString())

        val listOfSchedulers = ArrayList(syncSchedules.values)
        syncSchedules.clear()
        listOfSchedulers.forEachIndexed { index, aktSleepingSchedule ->
            syncSchedules[index] = aktSleepingSchedule
        }
        for ((scheduleKey, schedule) in syncSchedules) {
            view.updateSchedulerView(scheduleKey.toString(), schedule)
        }
    }

    /**
     * Shows loading until the fetch ends in either handler, both of which hide it.
     */
    fun setUpData() {
        view.showLoading()

        presenterScope.launch {
            when (val result = syncSchedulersInteractor.invoke(Any())) {
                is ApiResult.Success -> handleGetSchedulerDataSuccess(result.data)
                is ApiResult.Error -> handleFailure(result.failure)
            }
        }
    }

    fun saveScheduler() {
        view.showSavingFirstStep()
        presenterScope.launch {
            // Sends the whole map, keys included, to the save interactor.
            when (val result = saveSyncScheduleInteractor.invoke(syncSchedules)) {
                is ApiResult.Success -> handleSaveSchedulesSuccess(result.data)
                is ApiResult.Error -> handleFailureSaveSleepingSchedule(result.failure)
            }
        }
    }

    fun getScheduleForKey(key: Int): AKTSyncReminderSchedule? {
        return syncSchedules[key]
    }

    /**
     * Must run before any other method, since view is lateinit and updateTime reads
     * is24HourFormat.
     */
    override fun setView(view: BaseView, context: Context) {
        super.setView(view, context)
        this.view = view as SyncRemindersEditView
        is24HourFormat = AKTDateTimeUtil.is24HourFormat(context)
    }

    /**
     * Calls the corresponding use case to delete all the sync schedules.
     */
    fun deleteSyncSchedulers() {
        // Reuses the saving modal steps for deletion; on error, the shared handleFailure runs
        // before the modal is hidden.
        view.showSavingFirstStep()
        presenterScope.launch {
            when (val result = deleteSyncSchedulersInteractor.invoke(0)) {
                is ApiResult.Success -> view.showSavingSecondStep()
                is ApiResult.Error -> {
                    handleFailure(result.failure)
                    view.hideSavingModal()
                }
            }
        }
    }
}
