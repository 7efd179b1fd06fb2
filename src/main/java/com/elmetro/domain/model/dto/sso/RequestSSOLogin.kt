package com.elmetro.domain.model.dto.sso

/**
 * Used to proceed the authentication/connection into the server
 *
 * @property username the user name
 * @property ssoToken the sso token of the user
 * @property ssoProvider the sso provider, "google" by default
 */
data class RequestSSOLogin(
    val username: String,
    val ssoToken: String,
    val ssoProvider: String = "google"
)
