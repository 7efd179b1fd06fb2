/*
 * Serializable pair of systolic and diastolic values; the no-argument constructor leaves both at
 * 0.
 */
package com.elmetro.domain.model

import java.io.Serializable

class PressureMeasurement : Serializable {

     var diastolic: Int = 0

     var systolic: Int = 0

    constructor(systolic: Int, diastolic: Int) {
        this.diastolic = diastolic
        this.systolic = systolic
    }
    constructor()
}
