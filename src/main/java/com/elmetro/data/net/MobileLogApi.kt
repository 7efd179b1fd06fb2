package com.elmetro.data.net

import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Upload of the app's log files, one JSON body per file.
 */
interface MobileLogApi {
    @POST("logs")
    suspend fun uploadLogs(@Body body: RequestBody): Response<Unit>
}
