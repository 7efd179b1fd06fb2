/*
 * Weekly insight states; each value string matches its constant name.
 */
package com.elmetro.domain.model.weeklyinsight

enum class AKTWeeklyInsightState(val value: String) {
    OK("OK"),
    NOT_READY_DATA("NOT_READY_DATA"),
    NOT_CONFIDENT("NOT_CONFIDENT"),
    ERROR("ERROR"),
    UNKNOWN("UNKNOWN")
}
