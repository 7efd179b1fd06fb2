package com.elmetro.domain.model.dto

/**
 * The password confirms the account deletion. It starts null and is set by the caller.
 */
data class RequestDeactivateAccount(var password: String? = null)
