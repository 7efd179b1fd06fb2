/*
 * Converts optional country DTOs into a ListOfCountries.
 */
package com.elmetro.data.model.dto

import com.elmetro.domain.model.ListOfCountries

class ListOfCountriesDto {

    private var countries: ArrayList<CountryDto>? = null


    /**
     * A null list yields an empty result; otherwise each country is converted and appended in
     * order.
     */
    fun toListOfCounties(): ListOfCountries {
        val listOfCountries = ListOfCountries()
        if (countries != null) {
            for (countryDto in countries!!) {
                listOfCountries.countries.add(countryDto.toCountry())
            }
        }
        return listOfCountries
    }
}
