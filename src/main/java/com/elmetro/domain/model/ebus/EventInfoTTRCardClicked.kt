/*
 * Event payload with one mutable string parameter, empty unless set.
 */
package com.elmetro.domain.model.ebus

data class EventInfoTTRCardClicked(
    var param: String = ""
)
