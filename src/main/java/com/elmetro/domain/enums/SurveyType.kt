/*
 * Gives each survey type a string code equal to its own name.
 */
package com.elmetro.domain.enums

enum class SurveyType(val value: String) {
    NPS_D21("NPS_D21"),
    NPS_D40("NPS_D40"),
    CSAT_D10("CSAT_D10"),
    PROFILE_FEEDBACK("PROFILE_FEEDBACK");

    companion object {
        /**
         * Matches the exact string, case included, so null or unknown input gives null.
         */
        fun fromString(value: String?): SurveyType? = entries.find { it.value == value }
    }
}
