package com.elmetro.logger

import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.elmetro.data.net.MobileLogApi
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import androidx.hilt.work.HiltWorker
import com.google.gson.JsonParser
import com.google.gson.JsonArray

/**
 * WorkManager worker that reads closed log files from MobileLogWriter,
 * parses each line as JSON and uploads them to the API.
 * Successfully uploaded files are deleted.
 */
@HiltWorker
class LogUploadWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted workerParams: WorkerParameters,
    private val mobileLogWriter: MobileLogWriter,
    private val mobileLogApi: MobileLogApi
) : CoroutineWorker(appContext, workerParams) {

    /**
     * This always returns success, so WorkManager never retries a run. Files that failed stay on
     * disk for the next run.
     */
    override suspend fun doWork(): Result {
        // Close current file so all logs are available for upload
        mobileLogWriter.rotateCurrentFile()

        val closedFiles = mobileLogWriter.getClosedLogFiles()
        if (closedFiles.isEmpty()) {
            return Result.success()
        }

        // Each file is sent in its own request, so one failing file does not stop the rest.
        for (file in closedFiles) {
            // Any exception for this file, from reading, parsing setup, the request or deletion,
            // is only logged. The file stays for a later upload.
            try {
                // Collect the parsed lines into the request body
                val logs = JsonArray()
                val lines = mobileLogWriter.readFileLines(file)
                for (line in lines) {
                    try {
                        // Bad lines are dropped one by one, and the rest of the file is still
                        // sent.
                        logs.add(JsonParser.parseString(line))

                    } catch (e: Exception) {
                        // Skip lines that can't be parsed
                    }
                }

                // Deleting a file with no parseable lines stops every run from reading it again.
                if (logs.isEmpty()) {
                    // File had no parseable lines, delete it
                    mobileLogWriter.deleteFile(file)
                    continue
                }

                val body = logs.toString().toRequestBody(JSON_MEDIA_TYPE)

                val response = mobileLogApi.uploadLogs(body)

                // Only responses outside 2xx and 4xx keep the file.
                if (response.isSuccessful) {
                    mobileLogWriter.deleteFile(file)
                } else if (response.code() in 400..499) {
                    // Client error — delete instead of uploading it again
                    mobileLogWriter.deleteFile(file)
                } else {
                    // Other failure — keep the file for a later upload
                    Log.w(TAG, "Upload failed for ${file.name}: HTTP ${response.code()}, will retry")
                }
            } catch (e: Exception) {
                // Keep the file for a later upload
                Log.e(TAG, "Error uploading ${file.name}", e)
            }
        }

        return Result.success()
    }

    companion object {
        private const val TAG = "LogUploadWorker"
        private val JSON_MEDIA_TYPE = "application/json".toMediaType()
    }
}
