/*
 * Loads the user's sync reminder schedules as soon as the view model is created, lets the screen
 * edit them, and then saves or deletes them on the server. Each change goes through updateState
 * with a pure apply function that copies the state it is given. The screen sends every change
 * through onAction. When saving, the savingStep field moves from SAVING to SAVED on success or
 * back to IDLE on failure, and SavingModalFinished then navigates back. HTTP 400 and 404 responses
 * are handled locally, RedirectToLogin errors are emitted as events, and any other error is stored
 * in state.
 */
package com.elmetro.uiCompose.screens.syncreminders.edit

import androidx.lifecycle.viewModelScope
import com.elmetro.domain.core.ApiResult
import com.elmetro.domain.enums.AKTWeekday
import com.elmetro.domain.exception.Failure
import com.elmetro.domain.exception.HttpErrorException
import com.elmetro.domain.interactor.goals.syncreminder.api.DeleteSyncSchedulersInteractor
import com.elmetro.domain.interactor.goals.syncreminder.api.GetSyncScheduleInteractor
import com.elmetro.domain.interactor.goals.syncreminder.api.SaveSyncScheduleInteractor
import com.elmetro.domain.model.AKTSyncReminderSchedule
import com.elmetro.domain.sharedPreference.FeatureFlagsSharedPreference
import com.elmetro.domain.sharedPreference.SessionSharedPreference
import com.elmetro.uiCompose.base.BaseViewModel
import com.elmetro.uiCompose.base.UiEvent
import com.elmetro.uiCompose.components.universalComponents.modals.savingModal.SavingStep
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class SyncReminderEditViewModel @Inject constructor(
    private val getSyncScheduleInteractor: GetSyncScheduleInteractor,
    private val saveSyncScheduleInteractor: SaveSyncScheduleInteractor,
    private val deleteSyncSchedulersInteractor: DeleteSyncSchedulersInteractor,
    sessionSharedPreference: SessionSharedPreference,
    featureFlagsSharedPreference: FeatureFlagsSharedPreference
) : BaseViewModel<SyncReminderEditState>(
    sessionSharedPreference,
    featureFlagsSharedPreference,
    SyncReminderEditState()
) {

    init {
        // Loading starts at construction and runs only once, so a failed load is not tried again
        // here.
        loadSyncSchedule()
    }

    // region Actions

    fun onAction(action: SyncReminderEditActions) {
        // The when has no else branch, so adding a new SyncReminderEditActions subtype forces a
        // matching branch here.
        when (action) {
            SyncReminderEditActions.AddSchedule -> addSchedule()
            is SyncReminderEditActions.DayClicked -> dayClicked(action.scheduleIndex, action.weekday)
            is SyncReminderEditActions.TimePickerOpened -> updateState { applyTimePickerOpened(action.scheduleIndex, this) }
            is SyncReminderEditActions.TimeSet -> setTime(action.scheduleIndex, action.hour, action.minute)
            SyncReminderEditActions.TimePickerDismissed -> updateState { applyTimePickerDismissed(this) }
            is SyncReminderEditActions.ScheduleRemoved -> removeSchedule(action.scheduleIndex)
            SyncReminderEditActions.SaveClicked -> save()
            // This action is only expected after a save or delete has set savingStep to SAVED, so
            // leaving the screen follows a finished write.
            SyncReminderEditActions.SavingModalFinished -> emitEvent(SyncReminderEditEvent.NavigateBack)
            SyncReminderEditActions.ShowAlarmPermissionDialog -> updateState { applyAlarmPermissionDialogShown(this) }
            is SyncReminderEditActions.AlarmPermissionResult -> handleAlarmPermissionResult(action.granted)
            SyncReminderEditActions.AlarmPermissionDialogDismissed -> updateState { applyAlarmPermissionDialogDismissed(this) }
            SyncReminderEditActions.ErrorDialogDismissed -> updateState { applyErrorDialogDismissed(this) }
            SyncReminderEditActions.ErrorDismissed -> updateState { applyErrorCleared(this) }
        }
    }

    // endregion

    // region Add

    private fun addSchedule() {
        val currentSchedules = state.value.schedules
        // Adding stops at seven schedules, and any further AddSchedule is silently ignored.
        if (currentSchedules.size >= 7) return
        // The first schedule starts from initialSyncRemindersSchedule, and each later one starts
        // from newSleepingSchedule. Their weekdays and syncTime are copied as they stand.
        val baseSchedule = if (currentSchedules.isEmpty()) {
            AKTSyncReminderSchedule.initialSyncRemindersSchedule
        } else {
            AKTSyncReminderSchedule.newSleepingSchedule
        }
        updateState { applyAddSchedule(currentSchedules, baseSchedule, this) }
    }

    /**
     * The new list is built from the currentSchedules read before updateState, not from the
     * schedules inside the state passed in.
     */
    private fun applyAddSchedule(currentSchedules: List<SyncReminderScheduleUiState>, baseSchedule: AKTSyncReminderSchedule, state: SyncReminderEditState): SyncReminderEditState {
        val newSchedule = SyncReminderScheduleUiState(
            weekdays = baseSchedule.weekdays.toSet(),
            syncTime = baseSchedule.syncTime
        )
        return state.copy(schedules = currentSchedules + newSchedule)
    }

    // endregion

    // region Day Selection

    private fun dayClicked(scheduleIndex: Int, weekday: AKTWeekday) {
        val currentSchedules = state.value.schedules
        // An index outside the list is ignored.
        val schedule = currentSchedules.getOrNull(scheduleIndex) ?: return

        // Clicking a day the schedule already has does nothing. A day is never removed by clicking
        // it, only by clicking it in another schedule.
        if (schedule.weekdays.contains(weekday)) return

        // A weekday belongs to one schedule only: move it from the others to the clicked one
        val newSchedules = currentSchedules.mapIndexed { index, uiState ->
            if (index == scheduleIndex) {
                uiState.copy(weekdays = uiState.weekdays + weekday)
            } else {
                uiState.copy(weekdays = uiState.weekdays - weekday)
            }
        }
        updateState { applyDayClicked(newSchedules, this) }
    }

    private fun applyDayClicked(newSchedules: List<SyncReminderScheduleUiState>, state: SyncReminderEditState) = state.copy(schedules = newSchedules)

    // endregion

    // region Delete

    private fun removeSchedule(scheduleIndex: Int) {
        val schedules = state.value.schedules.toMutableList()
        // An index outside the list leaves the state unchanged.
        if (scheduleIndex < 0 || scheduleIndex >= schedules.size) return

        val removedDays = schedules.removeAt(scheduleIndex).weekdays

        // The removed schedule's weekdays go to the first remaining schedule
        if (schedules.isNotEmpty()) {
            val first = schedules[0]
            schedules[0] = first.copy(weekdays = first.weekdays + removedDays)
        }
        updateState { applyRemoveSchedule(schedules, this) }
    }

    private fun applyRemoveSchedule(schedules: MutableList<SyncReminderScheduleUiState>, state: SyncReminderEditState) = state.copy(schedules = schedules)

    // endregion

    // region Save

    private fun save() {
        val currentState = state.value
        val schedules = currentState.schedules
        // An empty list means one of two things. If the load found nothing stored (a 404), there
        // is nothing to persist, so the screen just navigates back. Otherwise every stored
        // scheduler is deleted.
        if (schedules.isEmpty()) {
            if (currentState.isInitiallyEmpty) {
                emitEvent(SyncReminderEditEvent.NavigateBack)
                return
            } else {
                deleteSchedulers()
                return
            }
        }

        // SAVING is set before the request starts, so the saving modal shows while the call runs.
        updateState { applySaving(this) }

        // Keys are list positions, so two schedules give keys 0 and 1. The order of weekdays in
        // each ArrayList follows the set's iteration order.
        val saveMap = HashMap<Int, AKTSyncReminderSchedule>()
        schedules.forEachIndexed { index, uiState ->
            saveMap[index] = AKTSyncReminderSchedule(
                weekdays = ArrayList(uiState.weekdays),
                syncTime = uiState.syncTime
            )
        }

        viewModelScope.launch {
            when (val result = saveSyncScheduleInteractor(saveMap)) {
                is ApiResult.Success -> {
                    updateState { applySaved(this) }
                }

                is ApiResult.Error -> {
                    // savingStep is reset to IDLE before the error is reported, so the saving
                    // modal closes and Save can be pressed again.
                    updateState { applyIdle(this) }
                    handleSaveFailure(result.failure)
                }
            }
        }
    }

    private fun applySaving(state: SyncReminderEditState) = state.copy(savingStep = SavingStep.SAVING)

    private fun applySaved(state: SyncReminderEditState) = state.copy(savingStep = SavingStep.SAVED)

    private fun applyIdle(state: SyncReminderEditState) = state.copy(savingStep = SavingStep.IDLE)

    private fun deleteSchedulers() {
        updateState { applySavingStep(this) }

        viewModelScope.launch {
            // A successful delete also sets SAVED, so SavingModalFinished navigates back exactly
            // as it does after a save.
            when (val result = deleteSyncSchedulersInteractor(Any())) {
                is ApiResult.Success -> {
                    updateState { applySaved(this) }
                }

                is ApiResult.Error -> {
                    updateState { applyIdle(this) }
                    // When handleFailure returns null, nothing is shown. A login redirect becomes
                    // an event, and any other error goes into state.
                    handleFailure(result.failure)?.let {
                        if (it is UiEvent.CommonError.RedirectToLogin) emitEvent(it)
                        else updateState { applySaveError(it, this) }
                    }
                }
            }
        }
    }

    private fun applySavingStep(state: SyncReminderEditState) = state.copy(savingStep = SavingStep.SAVING)

    private fun handleSaveFailure(failure: Failure) {
        // Only a 400 response opens the error dialog with the server's message. Every other
        // failure goes through handleFailure, just as load errors do.
        if (failure is HttpErrorException && failure.statusCode == 400) {
            updateState { applySaveFailure(failure, this) }
        } else {
            handleFailure(failure)?.let {
                if (it is UiEvent.CommonError.RedirectToLogin) emitEvent(it)
                else updateState { applyLoadError(it, this) }
            }
        }
    }

    private fun applyLoadError(error: UiEvent.CommonError, state: SyncReminderEditState) = state.copy(error = error)

    /**
     * The cast depends on handleSaveFailure having already checked that failure is an
     * HttpErrorException.
     */
    private fun applySaveFailure(failure: Failure, state: SyncReminderEditState) = state.copy(
        showErrorDialog = true,
        errorMessage = (failure as HttpErrorException).body.errorBodyMessage
    )

    private fun applySaveError(error: UiEvent.CommonError, state: SyncReminderEditState) = state.copy(error = error)

    // endregion

    // region Time Picker

    private fun setTime(scheduleIndex: Int, hour: Int, minute: Int) {
        val currentSchedules = state.value.schedules.toMutableList()
        val schedule = currentSchedules.getOrNull(scheduleIndex) ?: return
        // The existing syncTime value is kept, with only hour and minute replaced and zeros passed
        // for the last two arguments of withTime.
        val newTime = schedule.syncTime.withTime(hour, minute, 0, 0)

        currentSchedules[scheduleIndex] = schedule.copy(syncTime = newTime)
        updateState { applySetTime(currentSchedules, this) }
    }

    /**
     * Setting a time also closes the picker, so no separate TimePickerDismissed action is needed
     * afterwards.
     */
    private fun applySetTime(currentSchedules: MutableList<SyncReminderScheduleUiState>, state: SyncReminderEditState) = state.copy(
        schedules = currentSchedules,
        activeTimePickerIndex = null
    )

    private fun applyTimePickerOpened(scheduleIndex: Int, state: SyncReminderEditState) = state.copy(activeTimePickerIndex = scheduleIndex)

    private fun applyTimePickerDismissed(state: SyncReminderEditState) = state.copy(activeTimePickerIndex = null)

    // endregion

    // region Load

    private fun loadSyncSchedule() {
        viewModelScope.launch {
            when (val result = getSyncScheduleInteractor(Any())) {
                is ApiResult.Success -> handleLoadSuccess(result.data)
                is ApiResult.Error -> handleLoadFailure(result.failure)
            }
        }
    }

    private fun handleLoadSuccess(data: List<AKTSyncReminderSchedule>) {
        // An empty successful response shows one default schedule. Unlike a 404, it does not set
        // isInitiallyEmpty, so removing that schedule and saving goes on to delete.
        val uiSchedules = if (data.isEmpty()) {
            val defaultSchedule = AKTSyncReminderSchedule.initialSyncRemindersSchedule
            listOf(SyncReminderScheduleUiState(
                weekdays = defaultSchedule.weekdays.toSet(),
                syncTime = defaultSchedule.syncTime
            ))
        } else {
            // Sorting happens only when loading. Schedules added or edited later keep their list
            // positions.
            sortSchedules(data).map { schedule ->
                SyncReminderScheduleUiState(
                    weekdays = schedule.weekdays.toSet(),
                    syncTime = schedule.syncTime
                )
            }
        }
        updateState { applyLoadedSchedules(uiSchedules, this) }
    }

    private fun applyLoadedSchedules(uiSchedules: List<SyncReminderScheduleUiState>, state: SyncReminderEditState) = state.copy(
        schedules = uiSchedules,
        isLoading = false
    )

    private fun handleLoadFailure(failure: Failure) {
        // Loading stops on every failure before the failure type is checked.
        updateState { applyLoadingStopped(this) }

        // No schedules stored yet
        if (failure is HttpErrorException && failure.statusCode == 404) {
            updateState { applyInitiallyEmpty(this) }
        } else {
            handleFailure(failure)?.let {
                if (it is UiEvent.CommonError.RedirectToLogin) emitEvent(it)
                else updateState { applyLoadError(it, this) }
            }
        }
    }

    private fun applyLoadingStopped(state: SyncReminderEditState) = state.copy(isLoading = false)

    private fun applyInitiallyEmpty(state: SyncReminderEditState) = state.copy(isInitiallyEmpty = true)

    // Orders schedules by their earliest weekday, Monday first; schedules without weekdays go last
    private fun sortSchedules(schedules: List<AKTSyncReminderSchedule>): List<AKTSyncReminderSchedule> {
        val weekdayOrder = listOf(
            AKTWeekday.MONDAY, AKTWeekday.TUESDAY, AKTWeekday.WEDNESDAY,
            AKTWeekday.THURSDAY, AKTWeekday.FRIDAY, AKTWeekday.SATURDAY,
            AKTWeekday.SUNDAY
        )

        // Example: {SAT,TUE} maps to index 1 and {SUN} to 6. A schedule with no days maps to
        // Int.MAX_VALUE, so it sorts after every schedule that has days.
        fun getDayIndex(schedule: AKTSyncReminderSchedule): Int {
            return weekdayOrder.indexOfFirst { schedule.weekdays.contains(it) }
                .takeIf { it >= 0 } ?: Int.MAX_VALUE
        }

        // sortedWith is stable, so schedules with the same earliest day keep the order the server
        // returned.
        return schedules.sortedWith { a, b -> getDayIndex(a).compareTo(getDayIndex(b)) }
    }

    // endregion

    // region Alarm Permission

    private fun handleAlarmPermissionResult(granted: Boolean) {
        // The dialog is closed whatever the result. Saving runs only when permission was granted,
        // and a denial just leaves the edits unsaved.
        updateState { applyAlarmPermissionResult(this) }
        if (granted) {
            save()
        }
    }

    private fun applyAlarmPermissionResult(state: SyncReminderEditState) = state.copy(showAlarmPermissionDialog = false)

    private fun applyAlarmPermissionDialogShown(state: SyncReminderEditState) = state.copy(showAlarmPermissionDialog = true)

    private fun applyAlarmPermissionDialogDismissed(state: SyncReminderEditState) = state.copy(showAlarmPermissionDialog = false)

    // endregion

    // region Error

    private fun applyErrorDialogDismissed(state: SyncReminderEditState) = state.copy(showErrorDialog = false)

    /**
     * This clears only the stored error. The 400 dialog has its own flag, which
     * ErrorDialogDismissed resets.
     */
    private fun applyErrorCleared(state: SyncReminderEditState) = state.copy(error = null)

    // endregion
}
