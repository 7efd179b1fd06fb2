/*
 * Mutable holder for a user's email, first and last name, and SSO token.
 */
package com.elmetro.domain.model.dto.sso

data class SSOUserData(
    var email: String,
    var firstName: String,
    var lastName: String,
    var ssoToken: String
)
