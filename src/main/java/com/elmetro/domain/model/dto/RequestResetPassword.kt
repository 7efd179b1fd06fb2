package com.elmetro.domain.model.dto

/**
 * The username (email) whose password is reset.
 */
data class RequestResetPassword(var username: String? = null)
