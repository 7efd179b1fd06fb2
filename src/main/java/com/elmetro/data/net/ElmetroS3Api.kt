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
 * The media calls resolve under the base URL (the public media host); the upload carries an
 * absolute URL, so it ignores the base URL.
 */
interface ElmetroS3Api {
    @GET("media/{id}/config.json")
    suspend fun getTipAndTrick(@Path(value = "id") id: String): Response<ElmetroMediaItemDto>

    @GET("media/prod-eu-config.json")
    suspend fun getTipsAndTricks(): Response<ElmetroMediaItemsDto>

    @PUT
    suspend fun uploadRawDate(
        @Url url: String,
        @Body requestBody: RequestBody?,
    ): Response<Unit>
}
