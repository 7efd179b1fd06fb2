/*
 * Holds old and new passwords, each null until set; it is Serializable.
 */
package com.elmetro.domain.model.dto

import java.io.Serializable

class RequestChangePassword: Serializable{
    var oldPassword:String?=null
    var newPassword:String?=null
}
