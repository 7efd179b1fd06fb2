/*
 * Holds an initialization reading; conversion passes dateTime first, then sys, dia and hr.
 */
package com.elmetro.data.model.dto

import com.elmetro.domain.model.Initialization

class InitializationDto {
    var sys: Int = 0

    var dia: Int =0

    var hr: Int = 0

    var dateTime: Long = 0

    fun toInitialization(): Initialization {
        return Initialization(dateTime, sys, dia, hr)
    }
}
