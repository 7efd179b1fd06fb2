package com.elmetro.domain.model.dto

/**
 * Credentials for the password login. Both start null and are set by the caller.
 */
data class RequestLogin(
    var email: String? = null,
    var password: String? = null
)
