/*
 * Runs the help screen's email-diagnostics flow: a dialog collects a positive numeric reference,
 * then BLE logs from the last 24 hours are fetched, written to a text file, zipped and sent to the
 * UI as an email event. The view model passes itself as listener to ElmetroBleFileLog and
 * ElmetroZipManager, so the steps chain through callbacks: file created, then written, then
 * zipped. Subject and body are built before any file work starts, so every callback can emit an
 * event. With no logs, or when the log file fails, a plain email without attachment goes out
 * instead.
 */
package com.elmetro.uiCompose.screens.help

import android.content.Context
import android.os.Build
import android.util.Log
import androidx.lifecycle.viewModelScope
import com.elmetro.ElmetroApplication
import com.elmetro.domain.ble.CuffBle
import com.elmetro.domain.ble.PodBle
import com.elmetro.domain.core.ApiResult
import com.elmetro.domain.interactor.GetElmetroLogsInteractor
import com.elmetro.domain.model.ElmetroLog
import com.elmetro.domain.sharedPreference.FeatureFlagsSharedPreference
import com.elmetro.domain.sharedPreference.SessionSharedPreference
import com.elmetro.domain.util.logs.ElmetroBleFileLog
import com.elmetro.domain.util.logs.ElmetroFileLogListener
import com.elmetro.domain.util.logs.ElmetroZipFileListener
import com.elmetro.domain.util.logs.ElmetroZipManager
import com.elmetro.translations.R
import com.elmetro.ui.util.formatTimeForSegment
import com.elmetro.uiCompose.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import org.joda.time.DateTime

@HiltViewModel
class HelpViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    sessionSharedPreference: SessionSharedPreference,
    featureFlagsSharedPreference: FeatureFlagsSharedPreference,
    private val getElmetroLogsInteractor: GetElmetroLogsInteractor,
    private val podBle: PodBle,
    private val cuffBle: CuffBle
) : BaseViewModel<HelpState>(
    sessionSharedPreference = sessionSharedPreference,
    featureFlagsSharedPreference = featureFlagsSharedPreference,
    initialState = HelpState()
), ElmetroFileLogListener, ElmetroZipFileListener {

    /**
     * Both lateinit helpers are assigned only on the path where logs exist, which is why onCleared
     * checks isInitialized before touching them.
     */
    private lateinit var aktiaBleFileLog: ElmetroBleFileLog
    private lateinit var aktiaZipManager: ElmetroZipManager
    private lateinit var body: String
    private lateinit var subject: String

    private var bleLog = ""
    private val email = "support@company.example"
    /**
     * Default file names, replaced per user in handleGetBleLogsSuccess when a session hash exists;
     * otherwise the last names used stay in place.
     */
    private var logFileName = "elmetro_ble_log.txt"
    private var zipFileName = "elmetroLogs.zip"
    private var ticketNumber = ""

    /**
     * Builds the body one entry per line; a blank entry is followed by three extra newlines,
     * leaving room above the device details for the user's text.
     */
    private fun buildEmailBody(): String {
        val lines = buildList {
            add(context.getString(R.string.emailLogs_body_describe_issue))
            add("\n\n\n")
            add("${context.getString(R.string.emailLogs_body_label)}: $ticketNumber")
            add("${context.getString(R.string.emailLogs_body_appid)}: com.elmetro.android.production")
            add("${context.getString(R.string.emailLogs_body_app_version)}: 2.12.1(605)")
            // If reading the OS release throws, the line still appears, with an empty value.
            add("${context.getString(R.string.emailLogs_body_os_version)}: ${runCatching { Build.VERSION.RELEASE.toString() }.getOrElse { "" }}")
            add("${context.getString(R.string.emailLogs_body_device_model)}: ${Build.MANUFACTURER} ${Build.MODEL}")

            // Firmware and serial lines are added only when the device info is non-null, so the
            // body's length varies with what is paired.
            podBle.getPodDeviceInfo()?.let { deviceInfo ->
                add("${context.getString(R.string.emailLogs_body_fw_version)}: ${deviceInfo.firmwareRevision}")
                add("${context.getString(R.string.emailLogs_body_bracelet_serial)}: ${deviceInfo.serialNumber}")
            }

            cuffBle.getCufDeviceInfo()?.let { deviceInfo ->
                add("${context.getString(R.string.emailLogs_body_cuff_serial)}: ${deviceInfo.serialNumber}")
            }
        }

        return lines.joinToString(separator = "\n")
    }

    private fun getBleLogs() {
        ElmetroApplication.instance.analytics.track(
            "Email Diagnostics",
            buildJsonObject {
                put("time", formatTimeForSegment())
            }
        )

        // Asks for two log types only, from now minus 24 hours onward.
        val params = GetElmetroLogsInteractor.Params(
            logTypes = listOf("BLE LIB", "BLE CUSTOM"),
            fromTime = DateTime.now().minusHours(24)
        )
        // On error the email is sent at once, without logs.
        viewModelScope.launch {
            when (val result = getElmetroLogsInteractor(params)) {
                is ApiResult.Success -> handleGetBleLogsSuccess(result.data)
                is ApiResult.Error -> {
                    Log.d("HelpViewModel", "handleGetBleLogsFailure")
                    // A failed fetch is treated as an empty list, which makes
                    // handleGetBleLogsSuccess emit the plain email.
                    handleGetBleLogsSuccess(emptyList())
                }
            }
        }
    }

    private fun handleGetBleLogsSuccess(bleLogs: List<ElmetroLog>) {
        sessionSharedPreference.getSession()?.usernameHash?.let { usernameHash ->
            logFileName = "$usernameHash-logs.txt"
            zipFileName = "$usernameHash-logs.zip"
        }
        // Each log becomes one line via its toString; an empty list gives an empty string, which
        // picks the no-attachment branch below.
        bleLog = if (bleLogs.isNotEmpty()) {
            bleLogs.joinToString(separator = "\n") { it.toString() }
        } else ""

        // Body and subject must be set before createLogFile, because the file callbacks read both
        // lateinit fields.
        body = buildEmailBody()
        subject = context.getString(R.string.emailLogs_subject)

        if (bleLog.isNotEmpty()) {
            aktiaBleFileLog =
                ElmetroBleFileLog(
                    context,
                    logFileName,
                    "com.elmetro.android.production.provider",
                    this
                )
            // Returns before the email is sent; the flow continues in onLogFileCreated or
            // onLogFileError.
            aktiaBleFileLog.createLogFile()
        } else emitEvent(
            HelpEvent.SendEmail(
                subject = subject,
                content = body,
                email = email
            )
        )
    }

    fun onAction(action: HelpActions) {
        when (action) {
            HelpActions.EmailDiagnosticsClicked -> {
                // Opening the dialog always clears any reference typed earlier.
                updateState { copy(showDiagnosticDialog = true, diagnosticTicket = "") }
            }

            is HelpActions.DiagnosticTicketChanged -> {
                updateState { copy(diagnosticTicket = action.ticket) }
            }

            HelpActions.DiagnosticTicketSubmitted -> validateAndSubmitTicket()

            HelpActions.DiagnosticTicketDismissed -> {
                updateState { copy(showDiagnosticDialog = false) }
            }

            HelpActions.TicketErrorDismissed -> {
                updateState { copy(showTicketErrorDialog = false) }
            }
        }
    }

    private fun validateAndSubmitTicket() {
        val ticket = state.value.diagnosticTicket
        // Checking isNotEmpty is needed because all returns true on an empty string.
        val isValid = ticket.all { it.isDigit() } && ticket.isNotEmpty()
        // The dialog closes whether or not the input turns out valid.
        updateState { copy(showDiagnosticDialog = false) }

        // a number too large for an Int counts as invalid
        if (isValid && (ticket.toIntOrNull() ?: 0) > 0) {
            // The raw string is kept, so "0042" passes (42 > 0) and is written as "0042"; "0"
            // fails because 0 is not above 0, and "12345678901" fails because toIntOrNull gives
            // null, then 0.
            ticketNumber = ticket
            getBleLogs()
        } else {
            // ticket invalid -> show error
            updateState { copy(showTicketErrorDialog = true) }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Deletes the temporary files only if the flow got far enough to create them.
        if (::aktiaBleFileLog.isInitialized) {
            aktiaBleFileLog.deleteLogFile()
        }

        if (::aktiaZipManager.isInitialized) {
            aktiaZipManager.deleteZipFile()
        }
    }

    override fun onLogFileCreated() {
        // Writing begins only after creation is confirmed; success arrives as onLogFileWritten.
        aktiaBleFileLog.writeToLogFile(bleLog)
    }

    override fun onLogFileError(msg: String) {
        emitEvent(HelpEvent.SendEmail(subject = subject, content = body, email = email))
    }

    @Throws(IOException::class)
    override fun onLogFileWritten() {
        // The whole logs folder is zipped, not just the file just written, so anything else in it
        // is attached too.
        val logsFolder = aktiaBleFileLog.elmetroLogsFolder
        aktiaZipManager =
            ElmetroZipManager(context, zipFileName, logsFolder, "com.elmetro.android.production.provider", this)
        aktiaZipManager.zipFolder()
    }

    override fun onZipFileCreated() {
        // The zip is exposed as a URI through the same provider authority as the log file, so the
        // email app can read the attachment.
        val zipFileUri = aktiaZipManager.getUriForZipFile()
        emitEvent(
            HelpEvent.SendEmailWithAttachment(
                subject = subject,
                content = body,
                email = email,
                fileUri = zipFileUri
            )
        )
    }
}
