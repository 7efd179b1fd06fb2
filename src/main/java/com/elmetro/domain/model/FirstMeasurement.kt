/*
 * Holds one nullable timestamp that stays null until assigned.
 */
package com.elmetro.domain.model

class FirstMeasurement {
    var date: Long? = null
}
