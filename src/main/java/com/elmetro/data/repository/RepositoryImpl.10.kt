package com.elmetro.data.repository

import com.elmetro.data.model.dto.ResponseLoginDto
import com.elmetro.data.model.dto.SleepSummaryDto
import com.elmetro.data.model.dto.SleepingTimesDTO
import com.elmetro.data.net.ElmetroApi
import com.elmetro.data.net.ElmetroServerResolverApi
import com.elmetro.domain.core.ApiResult
import com.elmetro.domain.exception.NetworkErrorException
import com.elmetro.domain.model.SleepingTimes
import com.elmetro.domain.model.dto.RequestPair
import com.elmetro.domain.model.dto.RequestRefreshToken
import com.elmetro.domain.model.dto.RequestRegistration
import com.elmetro.domain.model.dto.ResponseLogin
import com.elmetro.domain.model.dto.sso.RequestSSOLogin
import com.elmetro.domain.model.dto.sso.RequestSSORegistration
import com.elmetro.domain.repository.Repository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RepositoryImpl : Repository {

    /**
     * Both APIs are field-injected. Reading either one before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var elmetroApi: ElmetroApi

    @Inject
    lateinit var elmetroServerResolverApi: ElmetroServerResolverApi

    override suspend fun login(
        email: String?,
        password: String?
    ): ApiResult<ResponseLogin> {
        // Every method checks connectivity first. When offline, no request is sent and the result
        // is always an Error wrapping NetworkErrorException.
        return when (networkHandler.isConnected) {
            // This is the OAuth2 "password" grant. The arguments are the content type, the grant
            // type, then the credentials, in the order the API method takes them. A null email or
            // password is passed on unchecked.
            true -> requestSuspendWithCode(
                apiCall = {
                    elmetroServerResolverApi.login(
                        "application/x-www-form-urlencoded",
                        "password",
                        email,
                        password
                    )
                },
                mapper = { it.toDomain() },
                localDto = ResponseLoginDto()
            )
            false -> ApiResult.Error(NetworkErrorException())
        }
    }

    override suspend fun loginSSO(requestSSOLogin: RequestSSOLogin): ApiResult<ResponseLogin> {
        return when (networkHandler.isConnected) {
            true -> requestSuspendWithCode(
                apiCall = { elmetroServerResolverApi.loginSSO(requestSSOLogin = requestSSOLogin) },
                mapper = { it.toDomain() },
                localDto = ResponseLoginDto()
            )
            false -> ApiResult.Error(NetworkErrorException())
        }
    }

    override suspend fun logout(): ApiResult<Unit> {
        return when (networkHandler.isConnected) {
            true -> requestSuspendWithCode(
                apiCall = { elmetroApi.logout() },
                mapper = { },
                localDto = Unit
            )
            false -> ApiResult.Error(NetworkErrorException())
        }
    }

    override suspend fun overrideSleepForDate(
        date: String,
        sleepingTimes: SleepingTimes
    ): ApiResult<Unit> {
        return when (networkHandler.isConnected) {
            // The server answers with a SleepSummaryDto, but the mapper discards it, so callers
            // only ever get Unit.
            true -> requestSuspendWithCode(
                apiCall = {
                    elmetroApi.overrideSleepForDate(
                        date,
                        SleepingTimesDTO(
                            sleepingTimes.start,
                            sleepingTimes.end
                        )
                    )
                },
                mapper = { _: SleepSummaryDto -> },
                localDto = SleepSummaryDto()
            )
            false -> ApiResult.Error(NetworkErrorException())
        }
    }

    override suspend fun pairCuff(requestPair: RequestPair): ApiResult<Unit> {
        return when (networkHandler.isConnected) {
            true -> requestSuspendWithCode(
                apiCall = { elmetroApi.pairCuff(requestPair) },
                mapper = { },
                localDto = Unit
            )
            false -> ApiResult.Error(NetworkErrorException())
        }
    }

    override suspend fun pairPod(requestPair: RequestPair): ApiResult<Unit> {
        return when (networkHandler.isConnected) {
            true -> requestSuspendWithCode(
                apiCall = { elmetroApi.pairPod(requestPair) },
                mapper = { },
                localDto = Unit
            )
            false -> ApiResult.Error(NetworkErrorException())
        }
    }

    override suspend fun refreshToken(requestRefreshToken: RequestRefreshToken): ApiResult<ResponseLogin> {
        return when (networkHandler.isConnected) {
            // Token refresh uses the OAuth2 "refresh_token" grant as a form-encoded body and goes
            // through elmetroApi, not the resolver API that login uses. The result maps to the same
            // ResponseLogin as a password login.
            true -> requestSuspendWithCode(
                apiCall = {
                    elmetroApi.refreshToken(
                        "application/x-www-form-urlencoded",
                        "refresh_token",
                        requestRefreshToken.refreshToken
                    )
                },
                mapper = { it.toDomain() },
                localDto = ResponseLoginDto()
            )
            false -> ApiResult.Error(NetworkErrorException())
        }
    }

    override suspend fun register(requestRegistration: RequestRegistration): ApiResult<Unit> {
        return when (networkHandler.isConnected) {
            true -> requestSuspendWithCode(
                apiCall = { elmetroServerResolverApi.register("application/json", requestRegistration) },
                mapper = { },
                localDto = Unit
            )
            false -> ApiResult.Error(NetworkErrorException())
        }
    }

    /**
     * Unlike plain register, SSO registration maps its response to ResponseLogin, so the caller
     * receives login tokens rather than Unit.
     */
    override suspend fun registerSSO(requestRegistration: RequestSSORegistration): ApiResult<ResponseLogin> {
        return when (networkHandler.isConnected) {
            true -> requestSuspendWithCode(
                apiCall = { elmetroServerResolverApi.registerSSO("application/json", requestRegistration) },
                mapper = { it.toDomain() },
                localDto = ResponseLoginDto()
            )
            false -> ApiResult.Error(NetworkErrorException())
        }
    }
}
