/*
 * Holds one mutable string that defaults to empty, and is kept apart from the Next and Loading
 * types by its class.
 */
package com.elmetro.domain.model.ebus

data class EventTipsAndTricksPrevious(var txt: String = "")
