/*
 * Appends log entries to a JSON Lines file in the app's files directory, with one JSON object per
 * line, and turns that active file into timestamped closed files that can be read back and
 * deleted. Each call to log builds an entry from the session user, device details and caller data.
 * It appends the entry, then rotates once the active file reaches the size limit and prunes the
 * oldest closed files. The reading, deleting and rotating methods synchronize on this same
 * instance as log does, so they never interleave with an append. rotateCurrentFile can be called
 * first so the latest entries appear among the closed files.
 */
package com.elmetro.logger

import com.elmetro.ElmetroApplication
import com.elmetro.data.model.dto.MobileLogEntry
import com.elmetro.domain.logger.MobileLogTag
import com.elmetro.domain.model.MobileLogLevel
import com.elmetro.domain.provider.DeviceInfoProvider
import com.elmetro.domain.sharedPreference.SessionSharedPreference
import com.elmetro.domain.util.CorrelationIdManager
import com.google.gson.GsonBuilder
import java.io.File
import java.io.IOException
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton
import com.elmetro.domain.sharedPreference.session

@Singleton
class MobileLogWriter @Inject constructor(
    private val elmetroApplication: ElmetroApplication,
    private val sessionSharedPreference: SessionSharedPreference,
    private val deviceInfoProvider: DeviceInfoProvider,
) {
    /**
     * The JSON shape of each line comes from MobileLogEntry.Serializer, not from Gson's default
     * reflection over fields.
     */
    private val gson =
        GsonBuilder()
            .registerTypeAdapter(MobileLogEntry::class.java, MobileLogEntry.Serializer())
            .create()

    /**
     * The directory is created on first access only; if it already exists, mkdirs does nothing.
     */
    private val logDir: File by lazy { File(elmetroApplication.filesDir, LOG_DIR).also { it.mkdirs() } }
    /**
     * A getter returns a fresh path each time, so after a rename it points at a file that does not
     * exist yet, and the next append creates it.
     */
    private val activeFile get() = File(logDir, ACTIVE_FILE)

    fun debug(
        message: String,
        tag: MobileLogTag? = null,
        correlationId: String? = null,
        metadata: Map<String, String> = emptyMap(),
    ) = log(MobileLogLevel.DEBUG, message, tag, correlationId, metadata)

    fun info(
        message: String,
        tag: MobileLogTag? = null,
        correlationId: String? = null,
        metadata: Map<String, String> = emptyMap(),
    ) = log(MobileLogLevel.INFO, message, tag, correlationId, metadata)

    fun warn(
        message: String,
        tag: MobileLogTag? = null,
        correlationId: String? = null,
        metadata: Map<String, String> = emptyMap(),
    ) = log(MobileLogLevel.WARN, message, tag, correlationId, metadata)

    fun error(
        message: String,
        tag: MobileLogTag? = null,
        correlationId: String? = null,
        metadata: Map<String, String> = emptyMap(),
    ) = log(MobileLogLevel.ERROR, message, tag, correlationId, metadata)

    @Synchronized
    fun log(
        level: MobileLogLevel,
        message: String,
        tag: MobileLogTag? = null,
        correlationId: String? = null,
        metadata: Map<String, String> = emptyMap(),
    ) {
        try {
            // Without a session or a user id the entry is dropped before anything is written.
            val session = sessionSharedPreference.session ?: return
            val userId = session.userId?.toString() ?: return

            // Device fields go first and caller metadata is added with +, so a caller key wins on
            // a clash: passing "locale" to "x" replaces the device language.
            val autoMetadata =
                deviceInfoProvider.get().let { deviceInfo ->
                    mapOf(
                        "appVersion" to deviceInfo.appVersion,
                        "appBuild" to deviceInfo.appBuild.toString(),
                        "osVersion" to deviceInfo.osVersion,
                        "deviceModel" to deviceInfo.deviceModel,
                        "locale" to Locale.getDefault().language,
                    )
                }

            val entry =
                MobileLogEntry(
                    timestamp = nowIso8601(),
                    level = level.name,
                    userId = userId,
                    correlationId = correlationId ?: CorrelationIdManager.newId(),
                    tag = tag?.value,
                    message = message,
                    metadata = autoMetadata + metadata,
                )

            // The trailing newline ends each record; Gson escapes newlines inside strings, so one
            // entry stays on one line.
            val json = gson.toJson(entry) + "\n"
            activeFile.appendText(json, Charsets.UTF_8)
            // The check runs after the append, so a closed file can exceed the limit by the size
            // of its last entry.
            rotateIfNeeded()
        } catch (_: Exception) {
            // Never let logging crash the app
        }
    }

    /**
     * Skips the active file, other extensions and empty files, and returns the oldest first; a
     * null from listFiles gives an empty list.
     */
    @Synchronized
    fun getClosedLogFiles(): List<File> = logDir
        .listFiles()
        ?.filter { it.name != ACTIVE_FILE && it.extension == "jsonl" && it.length() > 0 }
        ?.sortedBy { it.lastModified() }
        ?: emptyList()

    @Synchronized
    @Throws(IOException::class)
    fun readFileLines(file: File): List<String> {
        // A missing file gives an empty list, but other read errors surface as IOException.
        if (!file.exists()) return emptyList()
        // useLines closes the reader once the lines are collected; blank lines are then dropped.
        return file
            .useLines { lines ->
                lines.toList()
            }.filter { it.isNotBlank() }
    }

    @Synchronized
    fun deleteFile(file: File) {
        file.delete()
    }

    @Synchronized
    fun deleteAllLogs() {
        // Removes every file in the directory, including the active one; the directory itself
        // stays.
        logDir.listFiles()?.forEach { it.delete() }
    }

    @Synchronized
    fun rotateCurrentFile() {
        // A missing or empty active file is left alone, so no empty closed file is made.
        if (!activeFile.exists() || activeFile.length() <= 0) return
        val dest = File(logDir, "mobile_log_${System.currentTimeMillis()}.jsonl")
        // If the rename fails, the active file is deleted and its entries are gone, so later
        // appends still start a fresh file.
        if (!activeFile.renameTo(dest)) activeFile.delete()
    }

    private fun rotateIfNeeded() {
        // For example, a 1,048,000-byte file plus a 700-byte entry reaches 1,048,700, which is at
        // least 1,048,576, so it rotates.
        if (activeFile.exists() && activeFile.length() >= MAX_FILE_SIZE) {
            val dest = File(logDir, "mobile_log_${System.currentTimeMillis()}.jsonl")
            if (!activeFile.renameTo(dest)) activeFile.delete()
            cleanupOldFiles()
        }
    }

    /**
     * Keeps the newest MAX_CLOSED_FILES closed files: with 12 of them, the 2 oldest by
     * modification time are deleted. Empty files count here too.
     */
    private fun cleanupOldFiles() {
        logDir
            .listFiles()
            ?.filter { it.name != ACTIVE_FILE && it.extension == "jsonl" }
            ?.sortedBy { it.lastModified() }
            ?.let { files -> if (files.size > MAX_CLOSED_FILES) files.take(files.size - MAX_CLOSED_FILES).forEach { it.delete() } }
    }

    /**
     * The result is UTC time with millisecond precision and a literal Z, built with a new
     * formatter on each call.
     */
    private fun nowIso8601(): String {
        val sdf = java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
        sdf.timeZone = java.util.TimeZone.getTimeZone("UTC")
        return sdf.format(Date())
    }

    companion object {
        private const val LOG_DIR = "mobile_logs"
        private const val ACTIVE_FILE = "active.jsonl"
        private const val MAX_FILE_SIZE = 1_048_576L // 1 MB
        private const val MAX_CLOSED_FILES = 10
    }
}
