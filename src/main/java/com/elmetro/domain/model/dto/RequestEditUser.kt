package com.elmetro.domain.model.dto

import com.elmetro.domain.model.User
import org.joda.time.LocalDate

/**
 * Data Transfer Object (DTO) for editing user information.
 *
 */
class RequestEditUser {

    var firstName: String? = null
    var lastName: String? = null
    var birthday: LocalDate? = null
    var gender: String? = null
    /**
     * Weight and height default to 0.0 rather than null, so an unset value looks the same as zero.
     */
    var weight: Double = 0.toDouble()
    var height: Double = 0.toDouble()
    var system: String? = null

    companion object {

        /**
         * Creates a RequestEditUser object from a given user.
         *
         * @param user The User object to create the RequestEditUser object from.
         * @return The RequestEditUser object.
         */
        fun fromUser(user: User): RequestEditUser {
            // Copies each editable field from user, so reassigning fields on the result leaves
            // user unchanged.
            val editUser = RequestEditUser()
            editUser.firstName = user.firstName
            editUser.lastName = user.lastName
            editUser.birthday = user.birthday
            editUser.gender = user.gender
            editUser.weight = user.weight
            editUser.height = user.height
            editUser.system = user.system
            return editUser
        }
    }
}
