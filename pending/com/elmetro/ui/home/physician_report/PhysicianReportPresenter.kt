/*
 * Lets the user pick a week or month period and downloads a physician report for it into the app's
 * files directory. setView must run first. setDateRangesAndCheckForSleepingSchedule then fetches
 * the first measurement and builds the week and month range lists from that date up to the current
 * period. The week/month option and the picker items read those lists, so they only work after
 * that load. downloadPhysicianReport sends the selected range's start and end dates and streams
 * the returned body to a file. Failures from either request go through handleFailure, which hides
 * the loaders.
 */
package com.elmetro.ui.home.physician_report

import android.content.Context
import com.elmetro.ElmetroApplication
import com.elmetro.chart.model.BPChartClassification
import com.elmetro.domain.core.ApiResult
import com.elmetro.domain.exception.Failure
import com.elmetro.domain.exception.HttpErrorException
import com.elmetro.domain.interactor.DownloadPhysicianReportInteractor
import com.elmetro.domain.interactor.GetFirstMeasurementInteractor
import com.elmetro.domain.model.FirstMeasurement
import com.elmetro.domain.model.dto.RequestPhysicianReport
import com.elmetro.tracking.FirebaseTrackingManager
import com.elmetro.translations.R
import com.elmetro.ui.base.BasePresenter
import com.elmetro.ui.base.BaseView
import com.elmetro.ui.util.formatDateForSendingToAPI
import com.elmetro.ui.util.getLocale
import com.elmetro.ui.util.getPhysicianReportTitle
import com.elmetro.ui.util.showNonCancelableDialog
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import org.joda.time.DateTime
import com.elmetro.domain.sharedPreference.session

class PhysicianReportPresenter @Inject constructor(
        var firstMeasurementInteractor: GetFirstMeasurementInteractor,
        var downloadPhysicianReportInteractor: DownloadPhysicianReportInteractor,
        var firebaseTrackingManager: FirebaseTrackingManager): BasePresenter() {

    /**
     * Set only in setView through a cast, so a view that does not implement PhysicianReportView
     * makes setView throw ClassCastException.
     */
    private lateinit var view: PhysicianReportView

    /**
     * Filled only by handleGetFirstMeasurement; reading either list before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var weekItems: ArrayList<ReportDateRange>
    private lateinit var monthItems: ArrayList<ReportDateRange>

    /**
     * Placeholder range at creation time with empty titles, replaced once the range lists are
     * built.
     */
    private var selectedDateRange: ReportDateRange = ReportDateRange(Date(),Date(),"","")

    /**
     * Starts as MONTH, matching handleGetFirstMeasurement, which selects the latest month.
     */
    private var periodOption: ReportPeriodOption = ReportPeriodOption.MONTH

    override fun setView(view: BaseView, context: Context) {
        super.setView(view, context)
        this.view = view as PhysicianReportView
    }

    /**
     * The loader shown here is hidden by handleGetFirstMeasurement on success or by handleFailure
     * on error.
     */
    fun setDateRangesAndCheckForSleepingSchedule() {
        view.showLoader()
        presenterScope.launch {
            val result = firstMeasurementInteractor(0)

            when (result) {
                is ApiResult.Success -> handleGetFirstMeasurement(result.data)
                is ApiResult.Error -> handleFailure(result.failure)
            }
        }
    }

    /**
     * Switching option moves the selection to the newest range of the new list, the current week
     * or month. Repeating the same option returns early, so an already picked range is kept.
     */
    fun setPeriodOption (option: ReportPeriodOption) {
        if (periodOption == option) {
            return
        }
        periodOption = option
        selectedDateRange = when (option) {
            ReportPeriodOption.WEEK -> weekItems.last()
            ReportPeriodOption.MONTH -> monthItems.last()
        }
        view.setDateRangeText()
        view.setPeriodOptionText()
    }


    fun getPeriodOption () : ReportPeriodOption {
        return periodOption
    }

    fun getPeriodOptionTitle (): String {
        return if (periodOption == ReportPeriodOption.WEEK) {
            context.getString(R.string.Common_week)
        } else {
            context.getString(R.string.Common_month)
        }
    }

    /**
     * Returns a new array built from the list for the current option.
     */
    fun getDatesPickerItems () : Array<ReportDateRange> {

        return when (periodOption) {
            ReportPeriodOption.WEEK -> weekItems.toTypedArray()
            ReportPeriodOption.MONTH -> monthItems.toTypedArray()
        }

    }

    /**
     * weekPickerItems also sets selectedDateRange to the last week. The month selection on the
     * next lines overrides it, so the initial choice matches the MONTH default.
     */
    private fun handleGetFirstMeasurement(it: FirstMeasurement) {
        view.hideLoader()
        weekItems = weekPickerItems(it.date)
        monthItems = monthPickerItems(it.date)
        setSelectedDateRange(monthItems[monthItems.size-1])
        view.setUpGenerateReportButton()
    }

    fun setSelectedDateRange(value : ReportDateRange) {
        selectedDateRange = value
        view.setDateRangeText()
    }

    /**
     * Month ranges start on day 1 at midnight of the first measurement's month and run to the end
     * of the current month. Example: first measurement 15 March, today 10 May gives March, April
     * and May. Each range ends on its month's last day at 23:59:59.999. A null minDate makes Joda
     * use the current time, giving only the current month.
     */
    private fun monthPickerItems (minDate: Long?): ArrayList<ReportDateRange> {

        val dates: ArrayList<ReportDateRange> = arrayListOf()
        val dateStart = DateTime(minDate)
            .withHourOfDay(0)
            .withMinuteOfHour(0)
            .withSecondOfMinute(0)
            .withMillisOfSecond(0)
            .withDayOfMonth(1)
        var dateEnd = DateTime()
            .withHourOfDay(23)
            .withMinuteOfHour(59)
            .withSecondOfMinute(59)
            .withMillisOfSecond(999)
        // Keeps the 23:59:59.999 time and moves to the last day of the current month, so the
        // current month is always included.
        dateEnd = dateEnd.dayOfMonth().withMaximumValue()

        var currentMonth = dateStart
        while (currentMonth.isBefore(dateEnd)) {

            val date = currentMonth.withHourOfDay(23)
                .withMinuteOfHour(59)
                .withSecondOfMinute(59)
                .withMillisOfSecond(999)
            val currentMonthLast = date.dayOfMonth().withMaximumValue()

            val locale = getLocale(context)
            // Full month name in the app's locale. The year comes from Calendar in the default
            // time zone, so both titles read, for example, "March 2024".
            val month: String = SimpleDateFormat("MMMM", locale).format(currentMonth.toDate())

            val cal = Calendar.getInstance()
            cal.time = currentMonth.toDate()
            val year = cal.get(Calendar.YEAR)
            val shortTitle = "$month $year"
            val dateRange = ReportDateRange(
                    currentMonth.toDate(),
                    currentMonthLast.toDate(),
                    shortTitle,
                    shortTitle
            )

            dates.add(dateRange)

            // dateStart is day 1 at midnight, so adding a month always lands on the next month's
            // first day.
            val nextMonth = currentMonth.plusMonths(1)
            val monthEnd = nextMonth.minusMillis(1)
            val dateRangeText = "Month start date $currentMonth $monthEnd"
            System.out.println(dateRangeText)

            currentMonth = nextMonth
        }

        return dates
    }

    /**
     * Joda's dayOfWeek minimum is Monday and maximum is Sunday. Weeks therefore run Monday 00:00
     * to Sunday 23:59:59.999, from the first measurement's week to the current week.
     */
    private fun weekPickerItems (minDate: Long?): ArrayList<ReportDateRange> {

        val dates: ArrayList<ReportDateRange> = arrayListOf()
        val classification = sessionSharedPreference.session?.classification
        val dateStart = DateTime(minDate)
                .withHourOfDay(0)
                .withMinuteOfHour(0)
                .withSecondOfMinute(0)
                .withMillisOfSecond(0)
                .dayOfWeek().withMinimumValue()
        var dateEnd = DateTime()
                .withHourOfDay(23)
                .withMinuteOfHour(59)
                .withSecondOfMinute(59)
                .withMillisOfSecond(999)
                .dayOfWeek().withMaximumValue()

        var startTime: DateTime = dateStart
        var endTime: DateTime = dateEnd

        // US standard weeks start one day earlier
        if (classification.equals(BPChartClassification.usStandard, false)) {
            startTime = startTime.minusDays(1)
            endTime = endTime.minusDays(1)
            if (endTime.isBeforeNow) endTime = endTime.plusWeeks(1)
        }

        var dayIt = startTime
        // Each pass covers dayIt through dayIt plus six days at 23:59:59.999, then steps seven
        // days.
        while (dayIt.isBefore(endTime)) {

            val week = dayIt.plusDays(6).withHourOfDay(23)
                    .withMinuteOfHour(59)
                    .withSecondOfMinute(59)
                    .withMillisOfSecond(999)


            val locale = getLocale(context)
            val monthFormatter: DateFormat = SimpleDateFormat("MMM", locale)
            val startMonth: String = monthFormatter.format(Date(dayIt.millis))
            val endMonth: String = monthFormatter.format(Date(week.millis))
            // The end month is repeated only when the week crosses months, for example "Mar 30 -
            // Apr 05" versus "Mar 02 - 08".
            val month: String = if (endMonth != startMonth) "$endMonth " else ""

            val cal = Calendar.getInstance()
            cal.time = dayIt.toDate()
            val year = cal.get(Calendar.YEAR).toString()
            // The week number comes from Calendar's default locale week rules, applied to the
            // week's first day.
            val weekNumber = cal.get(Calendar.WEEK_OF_YEAR).toString()

            val shortTitle = "$startMonth ${dayIt.toString("dd")} - $month${week.toString("dd")}"
            val title = "${context.getString(R.string.Dashboard_Week)} $weekNumber: $startMonth ${dayIt.toString("dd")} - $month${week.toString("dd")} $year"

            // For a week spanning New Year, the long title names both years; otherwise the
            // single-year title is used.
            val introductionTwoYears = "${context.getString(R.string.Dashboard_Week)} $weekNumber: ${startMonth} ${dayIt.toString("dd")} ${dayIt.year} - ${month}${week.toString("dd")} ${week.year}"
            val dateRange = ReportDateRange(
                    dayIt.toDate(),
                    week.toDate(),
                    shortTitle,
                    if (dayIt.year != week.year) introductionTwoYears else title
            )
            dates.add(dateRange)
            dayIt = DateTime(dayIt).plusDays(7)
        }

        //we set it here so we don't download a week from a year +
        selectedDateRange = dates.last()

        return dates
    }

    fun getSelectedPeriodDuration () : ReportDateRange{
        return selectedDateRange
    }

    /**
     * Earlier report files are removed before the request, so only the newest download stays in
     * filesDir. The dates sent come from the current selection at call time.
     */
    fun downloadPhysicianReport () {
        firebaseTrackingManager.trackEvent("gen_report")

        view.showLoader()
        view.showButtonLoader()
        deleteAllPreviousReports()
        val selectedPeriodDuration = getSelectedPeriodDuration()

        val selectedOptions = RequestPhysicianReport(
                selectedPeriodDuration.dateStart.formatDateForSendingToAPI(context),
                selectedPeriodDuration.dateEnd.formatDateForSendingToAPI(context)
        )
        presenterScope.launch {
            val result = downloadPhysicianReportInteractor(selectedOptions)
            when (result) {
                is ApiResult.Success -> handleDownloadPhysicianReport(result.data)
                is ApiResult.Error -> handleFailure(result.failure)
            }
        }
    }

    /**
     * Any failure hides both loaders. Only HttpErrorException shows a dialog with the server's
     * message. That dialog needs the context to be a PhysicianReportActivity.
     */
    override fun handleFailure(failure: Failure) {
        super.handleFailure(failure)
        view.hideLoader()
        view.hideButtonLoader()

        when (failure) {
            is HttpErrorException -> {
                val errorMessage = failure.body.errorBodyMessage
                showNonCancelableDialog(errorMessage, context.getString(R.string.ok ), context as PhysicianReportActivity, null)
            }
        }
    }

    /**
     * A zero content length is treated as no report: the body is closed, no file is written and no
     * preview opens. An unknown length (-1) still goes on to stream.
     */
    private fun handleDownloadPhysicianReport (response: ResponseBody) {
        view.hideLoader()
        val physicianReportFileName: String
        if (response.contentLength() == 0L) {
            response.close()
            view.hideButtonLoader()
            return
        }
        val readBuffer = ByteArray(4096)
        val inputStream = response.byteStream()


        // The file name is built from the translated report title, the selected range's millis,
        // the locale and the session user's names; either name may be null.
        physicianReportFileName = getPhysicianReportTitle(context.getString(R.string.Report_ELMETRO),
                getSelectedPeriodDuration().dateStart.time, getSelectedPeriodDuration().dateEnd.time,
                getLocale(context),
            sessionSharedPreference.session?.user?.firstName, sessionSharedPreference.session?.user?.lastName)
        // This is the file location of report that we open to review
        val file = File(ElmetroApplication.instance.filesDir, physicianReportFileName)

        try {
            // response.use closes the body and the inner use closes the file stream, even when a
            // read or write throws. Bytes are copied in 4096-byte chunks until read returns -1.
            response.use {
                FileOutputStream(file).use { fileOutputStream ->
                    while (true) {
                        val readBytes = inputStream.read(readBuffer)
                        if (readBytes == -1) {
                            break
                        }
                        fileOutputStream.write(readBuffer, 0, readBytes)
                    }
                    fileOutputStream.flush()
                }
            }

        } catch (e: IOException) {
            e.printStackTrace()
            file.delete()
            view.hideButtonLoader()
            return
        }

        // Reached only when the report was written completely.
        view.openPhysicianReportPreviewScreen(physicianReportFileName)
    }

    /***
     * Delete all previous reports from the app's files directory.
     */
    private fun deleteAllPreviousReports() {
        val path = ElmetroApplication.instance.filesDir.toString()
        val directory = File(path)
        // listFiles returns null when the directory cannot be listed, which is handled like an
        // empty directory.
        val files = directory.listFiles()

        if (files == null || files.isEmpty()) {
            return
        }

        for (i in files.indices) {
            // We go over all files and delete those whose name contains the report title
            files[i].name
            val fileName = files[i].name
            // Matching is by substring on the report title translated in the current locale. Any
            // entry containing it is removed, directories included, through deleteRecursively.
            if (fileName.contains(context.getString(R.string.Report_ELMETRO))) {
                files[i].deleteRecursively()
            }
        }
    }
}
