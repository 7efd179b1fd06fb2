/*
 * Event payload carrying a single string parameter that defaults to empty.
 */
package com.elmetro.domain.model.ebus

data class EventInfoHRCardClicked(
    var param: String = ""
)
