/*
 * A class with no state, so only its type carries meaning, and any two instances are unequal
 * because it is not a data class.
 */
package com.elmetro.domain.model.ebus

class EventCuffTurnConnectionError
