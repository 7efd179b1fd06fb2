/*
 * One mutable string field; equality compares that text, not the instance.
 */
package com.elmetro.domain.model.ebus.bloodpressure

data class EventBPTipsAndTricksPrevious(
    var txt: String = ""
)
