/*
 * Copies the sys, dia and hr averages one-to-one into the domain PreviousAvg model.
 */
package com.elmetro.data.model.dto

import com.elmetro.domain.model.PreviousAvg

data class PreviousAvgDto (
    val sys: Double,
    val dia: Double,
    val hr: Double
){
    fun toPreviousAvg() : PreviousAvg {
        return PreviousAvg(
            sys = sys,
            dia = dia,
            hr = hr
        )
    }
}
