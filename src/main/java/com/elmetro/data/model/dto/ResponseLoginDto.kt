/*
 * Holds a login response read by Gson, with each property bound to a JSON key through
 * @SerializedName. It turns that response into the domain ResponseLogin in a single mapping step.
 */
package com.elmetro.data.model.dto

import com.elmetro.domain.model.dto.ResponseLogin
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor; a missing key
 * leaves null, and a missing new_one_app_user leaves false.
 */
data class ResponseLoginDto(
    @SerializedName("access_token")
    val accessToken: String? = null,
    @SerializedName("refresh_token")
    val refreshToken: String? = null,
    @SerializedName("serverURL")
    val serverUrl: String? = null,
    @SerializedName("classification")
    val classification: String? = null,
    @SerializedName("user_name_hash")
    val usernameHash: String? = null,
    @SerializedName("group")
    val group: String? = null,
    @SerializedName("authorities")
    val authorities: ArrayList<String>? = null,
    @SerializedName("feature_flags")
    val featureFlags: ArrayList<String>? = null,
    @SerializedName("new_one_app_user")
    val isNewOneAppUser: Boolean = false,
    @SerializedName("id")
    val id: Long? = null
) {
    /**
     * Null authorities and featureFlags become empty lists, so neither is null in the result;
     * every other field, id included, passes through unchanged.
     */
    fun toLoginResponse(): ResponseLogin {
        return ResponseLogin(
            accessToken = accessToken,
            refreshToken = refreshToken,
            serverUrl = serverUrl,
            classification = classification,
            usernameHash = usernameHash,
            group = group,
            authorities = authorities ?: arrayListOf(),
            featureFlags = featureFlags ?: arrayListOf(),
            isNewOneAppUser = isNewOneAppUser,
            id = id
        )
    }
}
