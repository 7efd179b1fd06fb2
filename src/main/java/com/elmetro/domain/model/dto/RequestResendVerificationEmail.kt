package com.elmetro.domain.model.dto

/**
 * The username (email) whose verification email is sent again.
 */
data class RequestResendVerificationEmail(var username: String? = null)
