/*
 * Lets the user edit one night's bed and wake-up times and save them as an override for a selected
 * date. setView must run first, since it binds the view and reads the clock format.
 * loadSleepTimesForDate fills bedTime and wakeUpTime with defaults, then replaces them with times
 * from the sleep summary. The picker methods change those same two fields and push the formatted
 * text to the view. saveSleepingSchedule sends both times with selectedDate; on success it records
 * a finished confirmation step and then advances the view, and on failure it hides the saving
 * modal.
 */
package com.elmetro.ui.sleeping_schedule_edit

import android.content.Context

import com.elmetro.domain.core.ApiResult
import com.elmetro.domain.enums.AKTSleepConfirmationStep
import com.elmetro.domain.enums.AKTSleepingSchedulePickerType
import com.elmetro.domain.exception.Failure
import com.elmetro.domain.exception.HttpErrorException
import com.elmetro.domain.interactor.GetSleepSummaryInteractor
import com.elmetro.domain.interactor.OverrideSleepForDateInteractor
import com.elmetro.domain.interactor.SavePollSleepInteractor
import com.elmetro.domain.model.OverrideSleepRequest
import com.elmetro.domain.model.PollSleep
import com.elmetro.domain.model.SleepingTimes
import com.elmetro.domain.util.AKTDateTimeUtil
import com.elmetro.ui.base.BasePresenter
import com.elmetro.ui.base.BaseView
import com.elmetro.ui.util.formatDateForSendingToAPI
import com.elmetro.ui.util.showRoundedDialog

import javax.inject.Inject

import kotlinx.coroutines.launch

import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

import androidx.appcompat.app.AlertDialog

class EditSleepingSchedulePresenter @Inject constructor(
    private val overrideSleepForDateInteractor: OverrideSleepForDateInteractor,
    private val savePollSleepInteractor: SavePollSleepInteractor,
    private val getSleepSummaryInteractor: GetSleepSummaryInteractor
) : BasePresenter() {

    /**
     * This is lateinit, so any method that touches the view before setView throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var view: EditSleepingScheduleView
    private var selectedDate = DateTime.now()
    private var dialog: AlertDialog? = null
    private val apiDateFormatter = DateTimeFormat.forPattern("dd-MM-yyyy")
    private val dateDisplayFormatter = DateTimeFormat.forPattern("EEE, d MMM")
    /**
     * The pattern has no zone offset, so the times are sent as wall-clock values; a bed time of
     * 22:30 prints with the time part T22:30:00.
     */
    private val localDateTimeFormatter = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss")
    /**
     * These are set only by loadSleepTimesForDate or setTime; refreshTime, updateDate, updateTime
     * or saveSleepingSchedule throw if called before either one.
     */
    lateinit var bedTime: DateTime
    lateinit var wakeUpTime: DateTime

    private fun formatDate(dateTime: DateTime): String {
        return dateDisplayFormatter.print(dateTime)
    }

    /**
     * Base failure handling and hiding the modal happen for every failure, but only an
     * HttpErrorException shows a dialog, and that dialog carries the server's error message.
     */
    private fun handleFailureSaveSleepingSchedule(failure: Failure) {
        super.handleFailure(failure)
        view.hideSavingModal()

        if (failure is HttpErrorException) {
            // The dialog is kept in a field so that the dismiss lambda passed below can close it.
            dialog = showRoundedDialog(
                context.getString(com.elmetro.translations.R.string.Common_something_went_wrong),
                failure.body.errorBodyMessage,
                "",
                "",
                context as EditSleepingScheduleActivity,
                { dialog?.dismiss() },
                null,
                false,
                context.getString(com.elmetro.translations.R.string.Common_ok_got_it)
            )
        }
    }

    /**
     * The response is unused; the poll save is awaited inside the coroutine, so the second step is
     * shown only after it returns.
     */
    private fun handleSaveSchedulesSuccess(response: Unit) {
        presenterScope.launch {
            saveSleepConfirmationFinished()
            view.showSavingSecondStep()
        }
    }

    private suspend fun saveSleepConfirmationFinished() {
        // Records the FINISHED confirmation step with the current time in millis; a null session
        // makes the username string "null".
        val pollSleep = PollSleep(
            session?.usernameHash.toString(),
            AKTSleepConfirmationStep.FINISHED.value,
            DateTime().millis
        )

        // The result is ignored, so the second saving step is shown even when this save fails.
        savePollSleepInteractor.invoke(pollSleep)
    }

    /**
     * This only updates the flag and does not redraw anything; the caller has to call refreshTime
     * for the new format to appear.
     */
    fun checkForTimeFormatUpdate() {
        if (is24HourFormat != AKTDateTimeUtil.is24HourFormat(context)) {
            is24HourFormat = AKTDateTimeUtil.is24HourFormat(context)
        }
    }

    fun loadSleepTimesForDate(date: DateTime) {
        // Default times: 8pm the day before and 8am on the given date
        bedTime = date.minusDays(1).withTime(20, 0, 0, 0)
        wakeUpTime = date.withTime(8, 0, 0, 0)

        // The defaults are shown at once so the fields are filled while the summary request is
        // still running.
        view.setBedTime(AKTDateTimeUtil.formatTime(bedTime, is24HourFormat))
        view.setBedDate(formatDate(bedTime))
        view.setWakeUpTime(AKTDateTimeUtil.formatTime(wakeUpTime, is24HourFormat))
        view.setWakeUpDate(formatDate(wakeUpTime))

        presenterScope.launch {
            // The summary is requested by local date in day-month-year form.
            val dateStr = apiDateFormatter.print(date.toLocalDate())
            when (val result = getSleepSummaryInteractor.invoke(dateStr)) {
                is ApiResult.Success -> {
                    // Episodes that lack either a start or an end are dropped, so a partial
                    // episode cannot supply either time.
                    val validEpisodes = result.data.episodes
                        .filter { it.start != null && it.end != null }

                    if (validEpisodes.isNotEmpty()) {
                        // The bed time comes from the first episode's start and the wake time from
                        // the last episode's end, in list order. For example, episodes 23:00–02:00
                        // and 02:30–07:00 give 23:00 to 07:00. DateTime.parse throws on a
                        // malformed string.
                        val bedTimeMillis = validEpisodes
                            .mapNotNull { it.start }
                            .map { DateTime.parse(it).millis }
                            .firstOrNull()
                        if (bedTimeMillis != null) {
                            bedTime = DateTime(bedTimeMillis)
                            view.setBedTime(AKTDateTimeUtil.formatTime(bedTime, is24HourFormat))
                            view.setBedDate(formatDate(bedTime))
                        }
                        val wakeTimeMillis = validEpisodes
                            .mapNotNull { it.end }
                            .map { DateTime.parse(it).millis }
                            .lastOrNull()
                        if (wakeTimeMillis != null) {
                            wakeUpTime = DateTime(wakeTimeMillis)
                            view.setWakeUpTime(AKTDateTimeUtil.formatTime(wakeUpTime, is24HourFormat))
                            view.setWakeUpDate(formatDate(wakeUpTime))
                        }
                    }
                }
                is ApiResult.Error -> {
                    // Use default times set above
                }
            }
        }
    }

    /**
     * Redraws one field from its stored value, for example after checkForTimeFormatUpdate changes
     * the format.
     */
    fun refreshTime(timeType: AKTSleepingSchedulePickerType) {
        if (timeType == AKTSleepingSchedulePickerType.BED_TIME) {
            view.setBedTime(AKTDateTimeUtil.formatTime(bedTime, is24HourFormat))
            view.setBedDate(formatDate(bedTime))
        }

        if (timeType == AKTSleepingSchedulePickerType.WAKE_UP_TIME) {
            view.setWakeUpTime(AKTDateTimeUtil.formatTime(wakeUpTime, is24HourFormat))
            view.setWakeUpDate(formatDate(wakeUpTime))
        }
    }

    fun saveSleepingSchedule() {
        view.showSavingFirstStep()

        presenterScope.launch {
            // selectedDate is the construction time unless setSelectedDate was called; it is used
            // only here, not by loadSleepTimesForDate.
            val formattedSelectedDate = selectedDate.formatDateForSendingToAPI(context)

            val sleepingTimes = SleepingTimes(
                localDateTimeFormatter.print(bedTime),
                localDateTimeFormatter.print(wakeUpTime)
            )

            val overrideSleepRequest = OverrideSleepRequest(
                formattedSelectedDate,
                sleepingTimes
            )

            when (val result = overrideSleepForDateInteractor.invoke(overrideSleepRequest)) {
                is ApiResult.Success -> {
                    handleSaveSchedulesSuccess(result.data)
                }
                is ApiResult.Error -> {
                    handleFailureSaveSleepingSchedule(result.failure)
                }
            }
        }
    }

    /**
     * Only the override request reads this date; the bed and wake times keep their own dates.
     */
    fun setSelectedDate(date: DateTime) {
        this.selectedDate = date
    }

    fun setTime(timeType: AKTSleepingSchedulePickerType, time: String) {
        if (timeType == AKTSleepingSchedulePickerType.BED_TIME) {
            // The whole DateTime is replaced, so its date part is whatever createTime returns, not
            // the date previously shown.
            bedTime = AKTDateTimeUtil.createTime(time)
            view.setBedTime(AKTDateTimeUtil.formatTime(bedTime, is24HourFormat))
            view.setBedDate(formatDate(bedTime))
        }

        if (timeType == AKTSleepingSchedulePickerType.WAKE_UP_TIME) {
            wakeUpTime = AKTDateTimeUtil.createTime(time)
            view.setWakeUpTime(AKTDateTimeUtil.formatTime(wakeUpTime, is24HourFormat))
            view.setWakeUpDate(formatDate(wakeUpTime))
        }
    }

    /**
     * Must run before any other method; it binds the view and seeds the clock format from the
     * system setting.
     */
    override fun setView(view: BaseView, context: Context) {
        super.setView(view, context)
        this.view = view as EditSleepingScheduleView
        this.is24HourFormat = AKTDateTimeUtil.is24HourFormat(context)
    }

    /**
     * Joda's withDate takes a 1-based month and throws IllegalFieldValueException for an
     * out-of-range value such as month 0. Only the date part changes, so the time of day is kept.
     */
    fun updateDate(timeType: AKTSleepingSchedulePickerType, year: Int, month: Int, day: Int) {
        when (timeType) {
            AKTSleepingSchedulePickerType.WAKE_UP_TIME -> {
                wakeUpTime = wakeUpTime.withDate(year, month, day)
                view.setWakeUpDate(formatDate(wakeUpTime))
            }
            AKTSleepingSchedulePickerType.BED_TIME -> {
                bedTime = bedTime.withDate(year, month, day)
                view.setBedDate(formatDate(bedTime))
            }
        }
    }

    /**
     * Seconds and millis are set to zero and the date is left as it is, so setting a wake time
     * earlier than the bed time on the same date is not prevented here.
     */
    fun updateTime(timeType: AKTSleepingSchedulePickerType, hour: Int, minutes: Int) {
        when (timeType) {
            AKTSleepingSchedulePickerType.WAKE_UP_TIME -> {
                wakeUpTime = wakeUpTime.withTime(hour, minutes, 0, 0)
                view.setWakeUpTime(AKTDateTimeUtil.formatTime(wakeUpTime, is24HourFormat))
            }
            AKTSleepingSchedulePickerType.BED_TIME -> {
                bedTime = bedTime.withTime(hour, minutes, 0, 0)
                view.setBedTime(AKTDateTimeUtil.formatTime(bedTime, is24HourFormat))
            }
        }
    }
}
