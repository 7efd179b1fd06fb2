/*
 * Declares the suspend Retrofit endpoints for password and SSO login, registration, verification
 * email resend, password reset and the country list. Each call returns the raw Response, so
 * callers read the status code and error body themselves.
 */
package com.elmetro.data.net

import com.elmetro.data.model.dto.ListOfCountriesDto
import com.elmetro.data.model.dto.ResponseLoginDto
import com.elmetro.domain.model.dto.RequestRegistration
import com.elmetro.domain.model.dto.RequestResendVerificationEmail
import com.elmetro.domain.model.dto.RequestResetPassword
import com.elmetro.domain.model.dto.sso.RequestSSOLogin
import com.elmetro.domain.model.dto.sso.RequestSSORegistration
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * Calls that go to the fixed resolver host: they run before a user session (and with it the
 * user's own server URL) exists.
 */
interface ElmetroServerResolverApi {

    /**
     * The body is form-encoded. Retrofit leaves a null username or password out of the form rather
     * than sending an empty field.
     */
    @FormUrlEncoded
    @POST("oauth/api/v1/token")
    suspend fun login(
        @Header("Content-Type") contentType: String,
        @Field("grant_type") grantType: String,
        @Field("username") username: String?,
        @Field("password") password: String?,
    ): Response<ResponseLoginDto>

    /**
     * This call has no Content-Type parameter, so the content type comes from the body converter.
     */
    @POST("oauth/api/v1/sso/login")
    suspend fun loginSSO(@Body requestSSOLogin: RequestSSOLogin): Response<ResponseLoginDto>

    /**
     * The body type is Unit, so success is read only from the status code.
     */
    @POST("oauth/api/v1/account/register")
    suspend fun register(
        @Header("Content-Type") contentType: String,
        @Body body: RequestRegistration
    ): Response<Unit>

    /**
     * It returns the same DTO as login, so a successful SSO registration also yields a login
     * response.
     */
    @POST("oauth/api/v1/sso/register")
    suspend fun registerSSO(
        @Header("Content-Type") contentType: String,
        @Body body: RequestSSORegistration
    ): Response<ResponseLoginDto>

    @POST("oauth/api/v1/account/resend-verification-email")
    suspend fun resendVerificationEmail(
        @Header("Content-Type") contentType: String,
        @Body body: RequestResendVerificationEmail
    ): Response<Unit>

    @POST("oauth/api/v1/account/reset-password")
    suspend fun resetPassword(
        @Header("Content-Type") contentType: String,
        @Body body: RequestResetPassword
    ): Response<Unit>

    /**
     * It takes no parameters or headers.
     */
    @GET("oauth/api/v1/countries")
    suspend fun getCountries(): Response<ListOfCountriesDto>
}
