/*
 * Splits one medication's daily times into a checked list and an unchecked list.
 */
package com.elmetro.domain.model

import java.util.ArrayList

data class TreatmentConsumptionTimes(
    var checkedTimesOfDay: ArrayList<String>,
    var uncheckedTimesOfDay: ArrayList<String>
)
