/*
 * Builds a support email with diagnostics: it checks a numeric ticket, fetches the last 24 hours
 * of BLE logs, writes them to a file, zips the folder and hands the subject, body and optional
 * attachment URI to the view. After the fetch, control moves through listener callbacks:
 * createLogFile leads to onLogFileCreated, writeToLogFile leads to onLogFileWritten, and zipFolder
 * leads to onZipFileCreated. The callbacks share state set earlier: body, subject, bleLog and the
 * file names. Empty logs, a failed fetch or a file error all send the email without an attachment.
 * setView must run first, because view is lateinit.
 */
package com.elmetro.ui.help

import android.content.Context
import android.net.Uri
import android.os.Build

import com.elmetro.ElmetroApplication
import com.elmetro.domain.ble.CuffBle
import com.elmetro.domain.ble.PodBle
import com.elmetro.domain.core.ApiResult
import com.elmetro.domain.exception.Failure
import com.elmetro.domain.interactor.GetElmetroLogsInteractor
import com.elmetro.domain.model.ElmetroLog
import com.elmetro.domain.model.Session
import com.elmetro.domain.model.User
import com.elmetro.domain.util.logs.ElmetroBleFileLog
import com.elmetro.domain.util.logs.ElmetroFileLogListener
import com.elmetro.domain.util.logs.ElmetroZipFileListener
import com.elmetro.domain.util.logs.ElmetroZipManager
import com.elmetro.translations.R
import com.elmetro.ui.base.BasePresenter
import com.elmetro.ui.base.BaseView
import com.elmetro.ui.util.formatTimeForSegment

import java.io.IOException

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

import org.joda.time.DateTime

class HelpPresenter @Inject constructor(
    var podBle: PodBle,
    var cuffBle: CuffBle,
    val getElmetroLogsInteractor: GetElmetroLogsInteractor
) :
    BasePresenter(),
    ElmetroFileLogListener,
    ElmetroZipFileListener {

    /**
     * Assigned only in setView; any use before that throws.
     */
    private lateinit var view: HelpView

    /**
     * Holds the joined log text; an empty value means the email is sent without an attachment.
     */
    private var bleLog: String = ""
    private val email = "support@vendor.example"

    /**
     * Replaced with a usernameHash-based name when the session has a hash.
     */
    private var logFileName = "elmetro_ble_log.txt"

    private var zipFileName = "elmetroLogs.zip"
    /**
     * Assigned in both fetch handlers before any file step starts, so the file callbacks can read
     * it.
     */
    private lateinit var body: String
    private lateinit var subject: String
    /**
     * Stored as the typed digit string, so leading zeros are kept; stays empty until a ticket
     * passes validation.
     */
    private var ticketNumber = ""
    var user: User? = null

    private lateinit var aktiaBleFileLog: ElmetroBleFileLog
    private lateinit var aktiaZipManager: ElmetroZipManager

    override fun setView(view: BaseView, context: Context) {
        super.setView(view, context)
        this.view = view as HelpView
    }

    /**
     * Shows the name only when the session has a user and that user has a first name.
     */
    fun showUserDetails() {

        val session = sessionSharedPreference.getSession()
        this.user = session?.user
        this.user?.let {
            it.firstName?.let {
                view.showUserName(it)
            }
        }
    }

    private fun getAppId(): String {
        return "com.elmetro.android.production"
    }

    private fun getAppVersion(): String {
        return "2.9.0(509)"
    }

    /**
     * On any exception, prints the stack trace and returns an empty string.
     */
    private fun getAndroidVersion(): String {
        return try {
            Build.VERSION.RELEASE.toString()
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    private fun getDeviceModel(): String {
        return Build.MANUFACTURER + " " + Build.MODEL
    }

    /**
     * For example, ticket "1234" gives the label followed by ": 1234".
     */
    private fun getTicketId() =
        context.getString(R.string.emailLogs_body_label) + ": " + ticketNumber

    /**
     * Entries are joined with "\n", so the "\n\n\n" entry puts five line breaks after the issue
     * prompt, which leaves four empty lines before the ticket line.
     */
    private fun getEmailBody(): String {
        val lines = mutableListOf<String>()

        val ticketId = getTicketId()
        val appId = getAppId()
        val appV = getAppVersion()
        val androidVersion = getAndroidVersion()
        val deviceModel = getDeviceModel()

        val podDeviceInfo = podBle.getPodDeviceInfo()
        val cuffDeviceInfo = cuffBle.getCufDeviceInfo()

        lines.add(context.getString(R.string.emailLogs_body_describe_issue))
        lines.add("\n\n\n")
        lines.add(ticketId)
        lines.add(context.getString(R.string.emailLogs_body_appid) + ": " + appId)
        lines.add(context.getString(R.string.emailLogs_body_app_version) + ": " + appV)
        lines.add(context.getString(R.string.emailLogs_body_os_version) + ": " + androidVersion)
        lines.add(context.getString(R.string.emailLogs_body_device_model) + ": " + deviceModel)
        // Firmware and bracelet serial lines appear only when pod info is available.
        podDeviceInfo?.let { deviceInfo ->
            lines.add(context.getString(R.string.emailLogs_body_fw_version) + ": " + deviceInfo.firmwareRevision)
            lines.add(context.getString(R.string.emailLogs_body_bracelet_serial) + ": " + deviceInfo.serialNumber)
        }

        // The cuff serial line appears only when cuff info is available.
        cuffDeviceInfo?.let { deviceInfo ->
            lines.add(context.getString(R.string.emailLogs_body_cuff_serial) + ": " + deviceInfo.serialNumber)
        }

        return lines.joinToString(separator = "\n") {
            it
        }
    }

    fun getBleLogs() {

        // Sends an analytics event on every call, before the fetch starts.
        ElmetroApplication.instance.analytics
            .track("Email Diagnostics",
                buildJsonObject {
                    put("time", formatTimeForSegment())
                }
            )

        // Logs of the last 24 hours from both BLE sources
        val request = GetElmetroLogsInteractor.Params(listOf("BLE LIB", "BLE CUSTOM"), DateTime.now().minusHours(24))
        // Runs the fetch in presenterScope and passes the result to the success or the failure
        // handler.
        presenterScope.launch {
            when (val result = getElmetroLogsInteractor.invoke(request)) {
                is ApiResult.Success -> handleGetBleLogsSuccess(result.data)
                is ApiResult.Error -> handleGetBleLogsFailure(result.failure)
            }
        }
    }

    private fun handleGetBleLogsSuccess(logs: List<ElmetroLog>?) {
        // For example, hash "ab12" gives "ab12-logs.txt" and "ab12-logs.zip".
        session?.usernameHash?.let {
            logFileName = it + "-logs.txt"
            zipFileName = it + "-logs.zip"
        }

        // When logs is non-null, bleLog is reset and rebuilt with one toString line per entry,
        // each ending in a newline.
        logs?.let {
            bleLog = ""
            if (it.isNotEmpty()) {
                var str = StringBuilder()
                for (log in it) {
                    str.append(log.toString()).append("\n")
                }
                bleLog = str.toString()
            }
        }

        body = getEmailBody()

        subject = context.resources.getString(R.string.emailLogs_subject)

        // When there are logs, the email is sent later from onZipFileCreated or onLogFileError
        // instead of here.
        if (bleLog.isNotEmpty()) {
            aktiaBleFileLog = ElmetroBleFileLog(context, logFileName, "com.elmetro.android.production.provider", this)
            aktiaBleFileLog.createLogFile()
        } else
            view.sendEmail(subject, body, email)
    }

    /**
     * The failure itself is ignored, and the email is still sent, without an attachment.
     */
    private fun handleGetBleLogsFailure(failure: Failure) {
        body = getEmailBody()
        subject = context.resources.getString(R.string.emailLogs_subject)
        view.sendEmail(subject, body, email)
    }

    /**
     * Second step of the file chain: writes bleLog into the file just created.
     */
    override fun onLogFileCreated() {
        aktiaBleFileLog.writeToLogFile(bleLog)
    }

    /**
     * Third step: zips the folder that holds the log file, and the result arrives in
     * onZipFileCreated.
     */
    @Throws(IOException::class)
    override fun onLogFileWritten() {
        val folder = aktiaBleFileLog.elmetroLogsFolder
        aktiaZipManager = ElmetroZipManager(context, zipFileName, folder, "com.elmetro.android.production.provider", this)
        aktiaZipManager.zipFolder()
    }

    /**
     * Last step: sends the email with the zip URI attached.
     */
    override fun onZipFileCreated() {
        val uri: Uri = aktiaZipManager.getUriForZipFile()
        view.sendEmail(subject, body, email, uri)
    }

    /**
     * Any error in the file chain falls back to a plain email; msg is not used.
     */
    override fun onLogFileError(msg: String) {
        view.sendEmail(subject, body, email)
    }

    /**
     * For example, "0123" is accepted and stored as "0123", while "000", "12a" and "" show the
     * error dialog. The ticket dialog is hidden first in every case.
     */
    fun validateDiagnosticsTicket(ticket: String) {
        var isNumberString: Boolean = true

        for (i in ticket.indices) {
            if (!Character.isDigit(ticket[i])) {
                isNumberString = false
                break
            }
        }

        view.hideTicketDialog()
        if (isNumberString && ticket.isNotEmpty()) {
            // Digit strings too long for an Int are treated as invalid
            val ticketNumber = ticket.toIntOrNull() ?: 0
            if (ticketNumber > 0) {
                this.ticketNumber = ticket
                this.getBleLogs()
            } else
                view.showTicketErrorDialog()
        } else
            view.showTicketErrorDialog()
    }

    fun deleteLogFiles() {
        // The isInitialized checks are needed because both objects exist only after a file chain
        // has started; before that, the call does nothing.
        if (this::aktiaBleFileLog.isInitialized) {
            aktiaBleFileLog.deleteLogFile()
        }

        if (this::aktiaZipManager.isInitialized) {
            aktiaZipManager.deleteZipFile()
        }
    }
}
