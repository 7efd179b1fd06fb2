package com.elmetro.interceptor

import com.elmetro.domain.sharedPreference.SessionSharedPreference
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends the stored access token ("bearer ...") as the Authorization header. Without a session or
 * token the request goes out unchanged.
 */
class HttpElmetroRequestInterceptor(private val sessionSharedPreference: SessionSharedPreference) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val token: String? = sessionSharedPreference.getSession()?.accessToken
        val request = chain.request().newBuilder()
        if (token != null) {
            request.header("Authorization", token)
        }
        return chain.proceed(request.build())
    }
}
