/*
 * Holds a growable list of Country entries, empty at construction, under a fixed reference.
 */
package com.elmetro.domain.model

class ListOfCountries {
    val countries = ArrayList<Country>()
}
