/*
 * Serializable holder for sign-up data; every property is mutable and starts null, so callers can
 * fill fields in any order.
 */
package com.elmetro.domain.model.dto

import java.io.Serializable
import org.joda.time.LocalDate

class RequestRegistration: Serializable {
    var firstName: String? = null
    var lastName: String? = null
    var username: String? = null
    var password: String? = null
    /**
     * Date only, without time of day.
     */
    var birthday: LocalDate? = null
    var gender: String? = null
    var height: Double? = null
    var weight: Double? = null
    var system: String? = null
    var country: String? = null
}
