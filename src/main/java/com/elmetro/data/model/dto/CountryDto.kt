/*
 * Maps a country entry into a Country by copying its four private string fields, each empty by
 * default.
 */
package com.elmetro.data.model.dto

import com.elmetro.domain.model.Country

class CountryDto {
    private var key: String = ""
    private var message: String = ""
    private var system: String = ""
    private var flagUrl: String = ""


    fun toCountry(): Country {
        val country = Country()
        country.key = key
        country.message = message
        country.system = system
        country.flagUrl = flagUrl

        return country
    }
}
