/*
 * Mutable session state covering the user, tokens, paired cuff and pod details and granted
 * authorities; every field except authorities is nullable.
 */
package com.elmetro.domain.model

import com.elmetro.domain.constants.Constants

class Session(){
    var userId: Long? = null
    var user: User? = null
    var latestInitialization : Long? = null
    var classification: String? = null

    var accessToken: String? = null

    var refreshToken: String? = null

    var advertisingNameCuff: String? = null

    var macAddressCuff: String? = null
    var serialNumberCuff: String? = null
    var firmwareRevisionCuff: String? = null



    var advertisingNamePod: String? = null

    var macAddressPod: String? = null
    var serialNumberPod: String? = null
    var firmwareRevisionPod: String? = null
    var usernameHash: String? = null
    var firstMeasurement: Long? = null

    var serverUrl: String? = null


    /**
     * It starts as false but is typed nullable, so readers may also find null here.
     */
    var isPartial : Boolean? = false


    var authorities : ArrayList<String> = ArrayList()


    /**
     * Compares the role's enum name for an exact match in authorities, so an empty list grants no
     * role.
     */
    fun hasRole(role: Constants.Role): Boolean {
        return authorities.contains(role.name)
    }

}
