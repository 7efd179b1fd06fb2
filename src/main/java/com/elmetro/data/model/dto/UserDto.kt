/*
 * Holds a user's profile fields as mutable properties, and toUser copies each one onto a newly
 * created domain User.
 */
package com.elmetro.data.model.dto

import com.elmetro.domain.model.User
import org.joda.time.LocalDate

class UserDto {
    var username: String?= null
    var firstName: String?= null
    var lastName: String?= null
    var country: String?= null
    var system: String?= null
    /**
     * Height and weight default to 0.0 rather than null, so unless they are set they reach User as
     * zero.
     */
    var height: Double = 0.toDouble()
    var weight: Double = 0.toDouble()
    var gender: String?= null
    var birthday: LocalDate? = null

    fun toUser() : User {
        val user = User()
        user.username = this.username
        user.firstName = this.firstName
        user.lastName = this.lastName
        user.country = this.country
        user.system = this.system
        user.height = this.height
        user.weight = this.weight
        user.gender = this.gender
        user.birthday = this.birthday
        return user
    }


}
