/*
 * Login result holding tokens, a server URL and account details; every parameter has a default, so
 * a no-argument constructor also exists.
 */
package com.elmetro.domain.model.dto

import java.util.ArrayList

data class ResponseLogin(
    var accessToken: String? = null,
    var refreshToken: String? = null,
    var serverUrl: String? = null,
    var classification: String? = null,
    var usernameHash: String? = null,
    var group: String? = null,
    var authorities: ArrayList<String> = ArrayList(),
    var featureFlags: ArrayList<String> = ArrayList(),
    var isNewOneAppUser: Boolean = false,
    var id: Long? = null
)
