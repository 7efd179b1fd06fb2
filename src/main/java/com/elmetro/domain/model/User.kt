/*
 * Serializable holder of user profile fields, where text fields and birthday default to null and
 * weight and height default to 0.0.
 */
package com.elmetro.domain.model

import java.io.Serializable
import org.joda.time.LocalDate

class User : Serializable {
    var username: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var gender: String? = null
    var birthday: LocalDate? = null
    var country: String? = null
    var weight: Double = 0.0
    var height: Double = 0.0
    var system: String? = null
}
