package com.elmetro.domain.model.dto.sso

import java.io.Serializable
import org.joda.time.LocalDate

/**
 * Used to proceed the registration into the server
 *
 * @property username the user name
 * @property ssoToken the sso token of the user
 * @property ssoProvider the sso provider, "google" by default
 * @property firstName the user's firstname
 * @property lastName the user's lastname
 * @property country user's country
 * @property system the client system
 * @property height user's height
 * @property weight user's weight
 * @property gender user's gender
 * @property birthday User's birthday
 */
data class RequestSSORegistration(
    val username: String,
    var ssoToken: String,
    var ssoProvider: String = "google",
    val firstName: String,
    val lastName: String,
    val country: String,
    val system: String,
    val height: Double? = null,
    val weight: Double? = null,
    val gender: String? = null,
    val birthday: LocalDate? = null
) : Serializable
