package com.elmetro.data.net

import com.elmetro.data.model.dto.aktiiamedia.ElmetroMediaItemDto
import com.elmetro.data.model.dto.aktiiamedia.ElmetroMediaItemsDto

import kotlin.Unit

import okhttp3.RequestBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Url

/**
 * These calls carry absolute URLs, so they ignore the base URL that the service is built with.
 */
interface ElmetroS3Api {
    @GET("https://public-media.storage.example/media/{id}/config.json")
    suspend fun getTipAndTrick(@Path(value = "id") id: String): Response<ElmetroMediaItemDto>

    @GET("https://public-media.storage.example/media/prod-eu-config.json")
    suspend fun getTipsAndTricks(): Response<ElmetroMediaItemsDto>

    @PUT
    suspend fun uploadRawDate(
        @Url url: String,
        @Body requestBody: RequestBody?,
    ): Response<Unit>
}
