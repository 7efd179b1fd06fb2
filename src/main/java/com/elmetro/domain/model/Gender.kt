/*
 * Gender values, each carrying a lowercase string form.
 */
package com.elmetro.domain.model

enum class Gender(val gender: String) {
    FEMALE("female"),
    MALE("male")
}
