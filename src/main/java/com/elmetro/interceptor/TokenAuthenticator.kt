package com.elmetro.interceptor

import com.elmetro.data.net.ElmetroApi
import com.elmetro.domain.sharedPreference.SessionSharedPreference
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

/**
 * Answers a 401 by refreshing the token pair with the stored refresh token and retrying the request
 * with the new access token. Returns null (no retry) when there is nothing to refresh with, when the
 * refresh fails, or when the retried request was rejected again.
 */
class TokenAuthenticator @Inject constructor(
    private val elmetroApi: ElmetroApi,
    private val sessionSharedPreference: SessionSharedPreference
) : Authenticator {

    @Synchronized
    override fun authenticate(route: Route?, response: Response): Request? {
        if (response.priorResponse != null) return null
        val session = sessionSharedPreference.getSession() ?: return null
        // Another request refreshed the token meanwhile: retry with the stored one.
        val sentToken = response.request.header("Authorization")
        if (session.accessToken != null && sentToken != null && session.accessToken != sentToken) {
            return response.request.newBuilder().header("Authorization", session.accessToken!!).build()
        }
        val refreshToken = session.refreshToken ?: return null
        val refreshResponse = runBlocking {
            elmetroApi.refreshToken("application/x-www-form-urlencoded", "refresh_token", refreshToken)
        }
        val body = refreshResponse.body()
        if (!refreshResponse.isSuccessful || body?.accessToken == null) return null
        val accessToken = sessionSharedPreference.updateAccessAndRefreshToken(body.accessToken, body.refreshToken)
            ?.accessToken ?: return null
        return response.request.newBuilder().header("Authorization", accessToken).build()
    }
}
