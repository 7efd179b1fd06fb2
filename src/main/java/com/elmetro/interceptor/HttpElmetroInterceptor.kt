package com.elmetro.interceptor

import com.elmetro.ElmetroApplication
import com.elmetro.domain.exception.BraceletBlockedException
import com.elmetro.domain.exception.HttpUpgradeRequiredException
import com.elmetro.domain.model.ErrorMessage
import com.elmetro.domain.sharedPreference.SessionSharedPreference
import javax.inject.Inject
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Turns the server's "upgrade required" (426) and "locked" (423) answers into the domain failures
 * the screens handle. Both are IOExceptions, so they reach the caller of the Retrofit call.
 * On the dedicated client ([toBaseUrl]) it also sends each call to the data server the last login
 * named (ElmetroApplication.baseUrl): its scheme, host and port replace the ones the Retrofit was
 * built with.
 */
class HttpElmetroInterceptor @Inject constructor(
    private val sessionSharedPreference: SessionSharedPreference,
    private val elmetroApplication: ElmetroApplication
) : Interceptor {

    /** Set for the dedicated server's client; the resolver's calls keep the host they were built with. */
    var toBaseUrl = false

    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        val server = elmetroApplication.baseUrl?.takeIf { toBaseUrl }?.toHttpUrlOrNull()
        if (server != null) {
            request = request.newBuilder()
                .url(request.url.newBuilder().scheme(server.scheme).host(server.host).port(server.port).build()).build()
        }
        val response = chain.proceed(request)
        when (response.code) {
            HTTP_UPGRADE_REQUIRED -> throw HttpUpgradeRequiredException(errorMessage(response))
            HTTP_LOCKED -> throw BraceletBlockedException(errorMessage(response))
        }
        return response
    }

    private fun errorMessage(response: Response): ErrorMessage {
        val body = response.body.string()
        response.close()
        return ErrorMessage(response.code.toString(), body)
    }

    companion object {
        private const val HTTP_UPGRADE_REQUIRED = 426
        private const val HTTP_LOCKED = 423
    }
}
