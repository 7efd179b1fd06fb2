/*
 * Uploads one stored raw-data record to the server and reports the result as an UploadOutcome.
 * startUpload first asks for an upload URL built from the record's device metadata, then either
 * sends the file to that URL or classifies the URL failure. The database row, the data file and
 * its ".meta.json" sidecar are removed together after a successful upload, a 409 or 406 URL
 * response, or when the file is already missing. Every other failure leaves all three in place so
 * the upload can be tried again.
 */
package com.elmetro.upload

import com.elmetro.domain.core.ApiResult
import com.elmetro.domain.exception.Failure
import com.elmetro.domain.exception.HttpErrorException
import com.elmetro.domain.exception.HttpUpgradeRequiredException
import com.elmetro.domain.interactor.DeleteRawDataInteractor
import com.elmetro.domain.interactor.GetSyncUploadUrlInteractor
import com.elmetro.domain.interactor.UploadRawDataInteractor
import com.elmetro.domain.model.RawData
import com.elmetro.domain.model.dto.RequestSyncUploadUrl
import com.elmetro.domain.model.dto.RequestUploadRawData
import java.io.File
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * DbUploadUnit assumes the RawData accessed to upload is due to be uploaded,
 * it thus will try getting an upload URL and upload the file.
 */
class DbUploadUnit @Inject constructor(
    var deleteRawDataInteractor: DeleteRawDataInteractor,
    var getSyncUploadUrlInteractor: GetSyncUploadUrlInteractor,
    var uploadRawDataInteractor: UploadRawDataInteractor,
) {
    companion object {
        private const val TAG = "DbUploadUnit"
        private const val SYNC_FLOW_TAG = "SYNC_FLOW"
    }

    /**
     * Identifies the sync to the server by device serial, firmware revision, manufacturer, sync
     * timestamp and data type, all taken from the record.
     */
    private suspend fun getSyncUploadUrl(rawData: RawData): ApiResult<String> {
        return  getSyncUploadUrlInteractor(
            RequestSyncUploadUrl(
                serialNumber = rawData.serialNumber,
                firmwareRevision = rawData.firmwareRevision,
                manufacturerName = rawData.manufacturerName,
                syncTime = rawData.syncTimestamp,
                type = rawData.type
            )
        )
    }

    /**
     * Wraps the file as an OkHttp body that reads from disk when the request is written, so the
     * file must still exist at send time.
     */
    private fun makeFile(rawDataPath: String): RequestBody {
        val file = File(rawDataPath)
        return file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
    }

    /**
     * Only the URL-request step can discard data on failure. A 409 or 406 status deletes the
     * record locally, and every other failure keeps it.
     */
    private suspend fun handleSyncUploadUrlFailure(
        rawData: RawData,
        failure: Failure,
    ): UploadOutcome {
        val file = File(rawData.rawDataPath)
        return when (failure) {
            is HttpErrorException -> {
                when (failure.statusCode) {
                    // 409 reports ALREADY_UPLOADED, so the local row, file and sidecar are dropped
                    // rather than sent again.
                    409 -> {
                        deleteRawDataInteractor(rawData.id.toLong())
                        if (file.exists()) {
                            file.delete()
                        }
                        deleteSidecar(rawData.rawDataPath)
                        UploadOutcome.ALREADY_UPLOADED
                    }
                    // 406 also deletes everything locally and reports REJECTED, so a rejected
                    // record is never retried.
                    406 -> {
                        deleteRawDataInteractor(rawData.id.toLong())
                        if (file.exists()) {
                            file.delete()
                        }
                        deleteSidecar(rawData.rawDataPath)
                        UploadOutcome.REJECTED
                    }
                    else -> {
                        // Any other HTTP status, such as 500, keeps the data and defers to a later
                        // attempt.
                        UploadOutcome.RETRY_LATER
                    }
                }
            }
            is HttpUpgradeRequiredException -> {
                // The data is kept, so it can still be uploaded after the app is upgraded.
                UploadOutcome.UPGRADE_REQUIRED
            }
            else -> {
                UploadOutcome.RETRY_LATER
            }
        }
    }

    /**
     * This will get the result from the get Upload URL call, and then handle the actual upload request
     * to the server so the file is uploaded
     * returns the outcome of the upload
     */
    private suspend fun handleUpload(rawData: RawData, url: String): UploadOutcome {
        // The upload body points at the same file that startUpload confirmed exists, and the file
        // is read when the request is sent.
        val requestUploadRawData = RequestUploadRawData(url, makeFile(rawData.rawDataPath))
        return when (val result = uploadRawDataInteractor(requestUploadRawData)) {
            is ApiResult.Success -> {
                val fileToDelete = File(rawData.rawDataPath)
                // Cleanup happens only after the server accepted the file. It runs in this order:
                // row, data file, then sidecar.
                deleteRawDataInteractor(rawData.id.toLong())

                if (fileToDelete.exists()) {
                    fileToDelete.delete()
                }

                deleteSidecar(rawData.rawDataPath)

                UploadOutcome.SUCCESS
            }
            is ApiResult.Error -> {
                // Unlike the URL step, a failed upload never deletes local data, whatever the
                // status.
                val failure = result.failure
                if (failure is HttpUpgradeRequiredException) {
                    UploadOutcome.UPGRADE_REQUIRED
                } else {
                    UploadOutcome.RETRY_LATER
                }
            }
        }
    }

    /**
     * Entry point for one record. It returns SUCCESS without any network call when the file is
     * already gone.
     */
    suspend fun startUpload(rawData: RawData): UploadOutcome {
        val file = File(rawData.rawDataPath)
        if (!file.exists()) {
            // Nothing left to upload: drop the row and its sidecar
            deleteRawDataInteractor(rawData.id.toLong())
            deleteSidecar(rawData.rawDataPath)
            return UploadOutcome.SUCCESS
        }

        val fileSize = file.length()

        // The branch taken depends only on whether the URL request succeeded. The URL string
        // returned goes straight into the upload request.
        return when (val getSyncUrlResult = getSyncUploadUrl(rawData)) {
            is ApiResult.Success -> handleUpload(rawData, getSyncUrlResult.data)
            is ApiResult.Error -> handleSyncUploadUrlFailure(rawData, getSyncUrlResult.failure)
        }
    }

    /**
     * The sidecar lives beside the data file: "/data/x.bin" maps to "/data/x.bin.meta.json". Its
     * absence is not an error.
     */
    private fun deleteSidecar(rawDataPath: String) {
        val sidecar = File("$rawDataPath.meta.json")
        if (sidecar.exists()) sidecar.delete()
    }
}
