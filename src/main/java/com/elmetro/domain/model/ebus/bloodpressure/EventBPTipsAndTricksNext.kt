/*
 * Same shape as the loading event: one reassignable string, optional when constructing.
 */
package com.elmetro.domain.model.ebus.bloodpressure

data class EventBPTipsAndTricksNext(
    var txt: String = ""
)
