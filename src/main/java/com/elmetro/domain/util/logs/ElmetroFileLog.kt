/*
 * Manages one UTF-8 log file in an elmetroLogs folder under the app's private files directory, and
 * reports each outcome to the listener. Call createLogFile first: it makes the folder and leaves
 * an empty file, replacing any old one. writeToLogFile then overwrites the file's contents, and
 * deleteLogFile removes it.
 */
package com.elmetro.domain.util.logs

import android.content.Context
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.nio.charset.Charset

/**
 * Log file kept at filesDir/elmetroLogs/<fileName>. The path is fixed when the object is built.
 */
abstract class ElmetroFileLog(
    val context: Context,
    val fileName: String,
    val authority: String,
    val logFileLogListener: ElmetroFileLogListener
) {
    val elmetroLogsFolder: File = File(context.filesDir, "elmetroLogs")
    private var file: File = File(elmetroLogsFolder, fileName)

    fun createLogFile() {
        try {
            if (!elmetroLogsFolder.exists()) {
                elmetroLogsFolder.mkdir()
            }
        } catch (ioException: IOException) {
            logFileLogListener.onLogFileError("Logs folder creation failed")
            return
        }
        if (!file.exists()) {
            try {
                file.createNewFile()
                logFileLogListener.onLogFileCreated()
            } catch (ioException: IOException) {
                logFileLogListener.onLogFileError("$fileName file creation failed")
            }
        } else {
            // Replace an existing file with a fresh, empty one
            file.delete()
            // The recursive call takes the create branch once the file is gone, so an existing log
            // ends up as an empty new file and onLogFileCreated fires.
            createLogFile()
        }
    }


    fun deleteLogFile() {
        if (file.exists()) file.delete()
    }

    fun writeToLogFile(content: String) {
        val charset = Charset.forName("UTF-8")
        try {
            // A stream opened without append mode truncates the file, so each call replaces
            // everything written before. If the folder is missing, this throws and is reported as
            // a write error.
            FileOutputStream(file).use { it.write(content.toByteArray(charset)) }
            logFileLogListener.onLogFileWritten()
        } catch (exception: Exception) {
            logFileLogListener.onLogFileError("Write to file failed")
        }
    }
}
