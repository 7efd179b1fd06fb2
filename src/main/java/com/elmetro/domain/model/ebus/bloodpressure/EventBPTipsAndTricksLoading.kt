/*
 * Data class with one text field that can be reassigned after construction.
 */
package com.elmetro.domain.model.ebus.bloodpressure

data class EventBPTipsAndTricksLoading(
    var txt: String = ""
)
