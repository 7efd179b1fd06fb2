/*
 * Login outcome: a token with optional profile fields, or a message with an error category.
 */
package com.elmetro.tracking

sealed class GoogleAuthResult {
    data class Success(val email: String?, val firstName: String?, val lastName: String?, val token: String) : GoogleAuthResult()
    data class Error(val message: String, val type: SSOErrorType) : GoogleAuthResult()
}
