/*
 * Builds the week and month date ranges a user can pick for a physician report, from the first
 * measurement up to the current week or month, then downloads the report for the chosen range into
 * app-private storage. Init raises the education flag once and loads both range lists. onAction
 * sends UI taps to handlers that swap between weekItems and monthItems and update
 * selectedDateRange. Generating a report deletes older report files, requests the chosen range,
 * streams the body to a file and emits a preview event. periodOption, the two lists and
 * selectedDateRange must stay in step with the indices held in ReportTimeframeState.
 */
package com.elmetro.uiCompose.screens.reports

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.elmetro.chart.model.BPChartClassification
import com.elmetro.domain.core.ApiResult
import com.elmetro.domain.interactor.DownloadPhysicianReportInteractor
import com.elmetro.domain.interactor.GetFirstMeasurementInteractor
import com.elmetro.domain.model.dto.RequestPhysicianReport
import com.elmetro.domain.sharedPreference.FeatureFlagsSharedPreference
import com.elmetro.domain.sharedPreference.SessionSharedPreference
import com.elmetro.tracking.FirebaseTrackingManager
import com.elmetro.ui.util.formatDateForSendingToAPI
import com.elmetro.ui.util.getLocale
import com.elmetro.ui.util.getPhysicianReportTitle
import com.elmetro.uiCompose.base.BaseViewModel
import com.elmetro.uiCompose.base.UiEvent
import com.elmetro.translations.R
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import org.joda.time.DateTime
import com.elmetro.domain.sharedPreference.session

/**
 * Keeps the range lists and the selection in private fields and exposes only labels and indices
 * through ReportTimeframeState, so the report request always reads the fields.
 */
@HiltViewModel
class ReportTimeframeViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val getFirstMeasurementInteractor: GetFirstMeasurementInteractor,
    private val downloadPhysicianReportInteractor: DownloadPhysicianReportInteractor,
    private val firebaseTrackingManager: FirebaseTrackingManager,
    sessionSharedPreference: SessionSharedPreference,
    featureFlagsSharedPreference: FeatureFlagsSharedPreference,
) : BaseViewModel<ReportTimeframeState>(
    sessionSharedPreference,
    featureFlagsSharedPreference,
    ReportTimeframeState(),
) {

    /**
     * Empty until the first-measurement request succeeds. Until then a duration tap publishes
     * empty label lists with selectedDateRangeIndex -1.
     */
    private var weekItems: List<ReportDateRange> = emptyList()
    private var monthItems: List<ReportDateRange> = emptyList()
    private var periodOption: ReportPeriodOption = ReportPeriodOption.MONTH
    /**
     * Until the ranges load, the selection starts and ends at construction time with empty labels.
     * downloadReport does not check isLoading, so this is the range sent if Generate is tapped
     * that early.
     */
    private var selectedDateRange: ReportDateRange = ReportDateRange(
        Date(),
        Date(),
        "",
        ""
    )

    /**
     * The education check runs first, so its state update lands before isLoading is set.
     */
    init {
        checkFirstTimeVisit()
        loadDateRanges()
    }

    /**
     * The preference is saved before the flag is raised, so the education screen opens only on the
     * first visit. EducationNavigated later clears the flag.
     */
    private fun checkFirstTimeVisit() {
        if (sessionSharedPreference.getReportIsFirstTime()) {
            sessionSharedPreference.saveReportFirstTime()
            updateState { copy(navigateToEducation = true) }
        }
    }

    fun onAction(action: ReportTimeframeActions) {
        when (action) {
            is ReportTimeframeActions.DurationSelected -> onDurationSelected(action.index)
            is ReportTimeframeActions.DateRangeSelected -> onDateRangeSelected(action.index)
            ReportTimeframeActions.GenerateReportsClicked -> downloadReport()
            ReportTimeframeActions.ErrorDismissed -> updateState { copy(error = null) }
            ReportTimeframeActions.EducationNavigated -> updateState { copy(navigateToEducation = false) }
        }
    }

    /**
     * On success both lists are rebuilt and the newest month is preselected. On error the lists
     * stay empty and the failure is shown.
     */
    private fun loadDateRanges() {
        updateState { copy(isLoading = true) }
        viewModelScope.launch {
            when (val result = getFirstMeasurementInteractor.invoke(0)) {
                is ApiResult.Success -> {
                    // The date may be null. Joda's DateTime(null) means now, so the lists then
                    // cover only the current week and month.
                    val minDate = result.data.date
                    weekItems = buildWeekItems(minDate)
                    monthItems = buildMonthItems(minDate)
                    periodOption = ReportPeriodOption.MONTH
                    selectedDateRange = monthItems.last()
                    // A selectedDatePosition of 1 maps to MONTH in onDurationSelected, which
                    // matches periodOption, set back here after a Week tap made while the ranges loaded.
                    updateState {
                        copy(
                            isLoading = false,
                            dateRangeItems = monthItems.map { it.dateRangeLong },
                            dateRangeFieldItems = monthItems.map { it.dateRangeShort },
                            selectedDateRangeIndex = monthItems.lastIndex,
                            selectedDurationIndex = 1,
                        )
                    }
                }

                is ApiResult.Error -> updateState {
                    copy(isLoading = false, error = handleFailure(result.failure))
                }
            }
        }
    }

    /**
     * Ranges run Monday to Sunday, from the week holding minDate through the current week. For the
     * usStandard classification they run Sunday to Saturday instead.
     */
    private fun buildWeekItems(minDate: Long?): List<ReportDateRange> {
        val list = mutableListOf<ReportDateRange>()
        val classification = sessionSharedPreference.session?.classification
        // Midnight, moved back to the ISO Monday of minDate's week.
        var startDate = DateTime(minDate)
            .withHourOfDay(0)
            .withMinuteOfHour(0)
            .withSecondOfMinute(0)
            .withMillisOfSecond(0)
            .dayOfWeek()
            .withMinimumValue()

        // The last millisecond of the current ISO week's Sunday.
        var endDate = DateTime()
            .withHourOfDay(23)
            .withMinuteOfHour(59)
            .withSecondOfMinute(59)
            .withMillisOfSecond(999)
            .dayOfWeek()
            .withMaximumValue()

        // Both bounds move back a day. If today is Sunday, the shifted end is the Saturday already
        // past, so one week is added to keep the current week in the list.
        if (classification.equals(BPChartClassification.usStandard)) {
            startDate = startDate.minusDays(1)
            endDate = endDate.minusDays(1)
            if (endDate.isBeforeNow) endDate = endDate.plusWeeks(1)
        }

        // Each pass emits one 7-day range ending at 23:59:59.999 on its sixth day after the start.
        // The loop stops once a start reaches endDate.
        while (startDate.isBefore(endDate)) {
            val realEndDate = startDate.plusDays(6)
                .withHourOfDay(23)
                .withMinuteOfHour(59)
                .withSecondOfMinute(59)
                .withMillisOfSecond(999)
            
            val locale = getLocale(context)

            // Date part of the period; the end month is only shown when it differs from the start month
            val monthFormat = SimpleDateFormat("MMM", locale)
            val startMonth = monthFormat.format(Date(startDate.millis))
            val endMonth = monthFormat.format(Date(realEndDate.millis))
            // A week inside one month reads "MMM dd - dd". One crossing a month boundary reads
            // "MMM dd - MMM dd".
            val formattedEndMonth = if (endMonth == startMonth) "" else "$endMonth "

            // The week number comes from Calendar with the device's default locale rules, not from
            // getLocale(context), and is taken at the range's start day.
            val calendar = Calendar.getInstance()
            calendar.time = startDate.toDate()
            val year = calendar.get(Calendar.YEAR).toString()
            val weekOfYear = calendar.get(Calendar.WEEK_OF_YEAR).toString()

            val datePart = "$startMonth ${startDate.toString("dd")} - $formattedEndMonth${realEndDate.toString("dd")}"
            // When the week spans New Year, each end gets its own year. Otherwise the year appears
            // once, after datePart.
            val subtitle = if (startDate.year != realEndDate.year) {
                "${context.getString(R.string.Dashboard_Week)} $weekOfYear: $startMonth ${startDate.toString("dd")} ${startDate.year} - $formattedEndMonth${realEndDate.toString("dd")} ${realEndDate.year}"
            } else {
                "${context.getString(R.string.Dashboard_Week)} $weekOfYear: $datePart $year"
            }

            list.add(
                ReportDateRange(
                    startDate.toDate(),
                    realEndDate.toDate(),
                    datePart,
                    subtitle
                )
            )

            // DateTime is immutable, so the copy is only a new reference. The step keeps every
            // start on the same weekday.
            startDate = DateTime(startDate).plusDays(7)
        }

        return list
    }

    /**
     * Full calendar months run from the month of minDate through the current month. The long and
     * short labels are both "MonthName year".
     */
    private fun buildMonthItems(minDate: Long?): List<ReportDateRange> {
        val list = mutableListOf<ReportDateRange>()
        var startDate = DateTime(minDate)
            .withHourOfDay(0)
            .withMinuteOfHour(0)
            .withSecondOfMinute(0)
            .withMillisOfSecond(0)
            .withDayOfMonth(1)

        val endDate = DateTime()
            .withHourOfDay(23)
            .withMinuteOfHour(59)
            .withSecondOfMinute(59)
            .withMillisOfSecond(999)
            .dayOfMonth()
            .withMaximumValue()

        while (startDate.isBefore(endDate)) {
            // dayOfMonth().withMaximumValue() gives the month's real last day, whether 28, 29, 30
            // or 31.
            val realEndDate = startDate.withHourOfDay(23)
                .withMinuteOfHour(59)
                .withSecondOfMinute(59)
                .withMillisOfSecond(999)
                .dayOfMonth()
                .withMaximumValue()
            
            val locale = getLocale(context)
            val monthFormat = SimpleDateFormat("MMMM", locale)
            val monthName = monthFormat.format(startDate.toDate())
            val year = Calendar.getInstance().apply { time = startDate.toDate() }.get(Calendar.YEAR).toString()
            val displayTitle = "$monthName $year"

            list.add(
                ReportDateRange(
                    startDate.toDate(),
                    realEndDate.toDate(),
                    displayTitle,
                    displayTitle
                )
            )

            // Starting from day 1, plusMonths never clamps, so each start stays on the first of
            // its month.
            startDate = startDate.plusMonths(1)
        }

        return list
    }

    private fun onDurationSelected(index: Int) {
        // Index 0 is Week. Any other index is treated as Month.
        val newPeriod = if (index == 0) {
            ReportPeriodOption.WEEK
        } else {
            ReportPeriodOption.MONTH
        }

        // Re-tapping the active duration returns early and keeps the current range selection.
        if (newPeriod == periodOption) return
        periodOption = newPeriod
        val items = when (periodOption) {
            ReportPeriodOption.WEEK -> weekItems
            else -> monthItems
        }
        // Switching resets the selection to the newest range of the new list. An empty list keeps
        // the previous selection.
        selectedDateRange = items.lastOrNull() ?: selectedDateRange
        updateState {
            copy(
                selectedDurationIndex = index,
                dateRangeItems = items.map { it.dateRangeLong },
                dateRangeFieldItems = items.map { it.dateRangeShort },
                selectedDateRangeIndex = items.lastIndex,
            )
        }
    }

    private fun onDateRangeSelected(index: Int) {
        val items = when (periodOption) {
            ReportPeriodOption.WEEK -> weekItems
            else -> monthItems
        }
        // Out-of-range indices are ignored, which also covers every index while the lists are
        // empty.
        if (index !in items.indices) return
        selectedDateRange = items[index]
        updateState { copy(selectedDateRangeIndex = index) }
    }

    private fun downloadReport() {
        firebaseTrackingManager.trackEvent("gen_report")
        updateState { copy(isGenerating = true) }
        // Old reports are removed before the request. Any file in filesDir whose name contains the
        // localized Report_ELMETRO string is deleted, even if the download then fails.
        deleteAllPreviousReports()
        // The request is built before launch, so it uses the range selected at tap time.
        val requestPhysicianReport = RequestPhysicianReport(
            selectedDateRange.dateStart.formatDateForSendingToAPI(context),
            selectedDateRange.dateEnd.formatDateForSendingToAPI(context)
        )
        viewModelScope.launch {
            when (val result = downloadPhysicianReportInteractor.invoke(requestPhysicianReport)) {
                is ApiResult.Success -> handleDownloadSuccess(result.data)
                is ApiResult.Error -> updateState {
                    copy(
                        isGenerating = false,
                        error = handleFailure(result.failure)
                    )
                }
            }
        }
    }

    /**
     * isGenerating is cleared first on every path. A zero-length body closes and returns with no
     * error and no navigation. An unknown length (-1) still goes on to the copy.
     */
    private suspend fun handleDownloadSuccess(responseBody: ResponseBody) {
        updateState { copy(isGenerating = false) }
        if (responseBody.contentLength() == 0L) {
            responseBody.close()
            return
        }

        val bufferSize = 4096L
        val buffer = ByteArray(bufferSize.toInt())
        val inputStream = responseBody.byteStream()
        val firstName = sessionSharedPreference.session?.user?.firstName
        val lastName = sessionSharedPreference.session?.user?.lastName
        val physicianReportTitle = getPhysicianReportTitle(context.getString(R.string.Report_ELMETRO),
            selectedDateRange.dateStart.time,
            selectedDateRange.dateEnd.time,
            getLocale(context),
            firstName,
            lastName
        )
        // The file lives in filesDir, the folder deleteAllPreviousReports scans. FileOutputStream
        // replaces any file with the same name.
        val file = File(context.filesDir, physicianReportTitle)

        try {
            // The copy runs on the IO dispatcher. responseBody.use closes the body and its byte
            // stream even if writing throws.
            withContext(Dispatchers.IO) {
                responseBody.use {
                    FileOutputStream(file).use { outputStream ->
                        while (true) {
                            val read = inputStream.read(buffer)
                            if (read == -1) {
                                break
                            }
                            outputStream.write(buffer, 0, read)
                        }
                        outputStream.flush()
                    }
                }
            }

            // Navigation needs a non-empty file on disk. The event carries the file name and the
            // long label of the range.
            if (file.exists() && file.length() > 0) {
                emitEvent(
                    ReportTimeframeEvent.NavigateToPreview(
                        physicianReportTitle,
                        selectedDateRange.dateRangeLong,
                    )
                )
            } else {
                showReportSaveError()
            }
        } catch (exception: IOException) {
            exception.printStackTrace()
            showReportSaveError()
        }
    }

    /**
     * This runs on the caller's thread before the request starts. listFiles() returns null if
     * filesDir can't be read, and the let skips it. deleteRecursively also removes matching
     * directories.
     */
    private fun deleteAllPreviousReports() {
        val filesInInternalStorage =
            File(context.filesDir.toString()).listFiles()
        filesInInternalStorage?.let { files ->
            if (files.isNotEmpty()) {
                filesInInternalStorage.forEach { file ->
                    file.name
                    if (file.name.contains(context.getString(R.string.Report_ELMETRO))) {
                        file.deleteRecursively()
                    }
                }
            }
        }
    }

    /**
     * Sets a generic localized error. isGenerating was already cleared by the caller.
     */
    private fun showReportSaveError() {
        updateState {
            copy(
                error = UiEvent.CommonError.ShowHttpError(
                    context.getString(R.string.Common_something_went_wrong)
                ),
            )
        }
    }
}
