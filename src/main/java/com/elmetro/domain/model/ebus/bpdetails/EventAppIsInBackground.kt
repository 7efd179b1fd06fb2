/*
 * Stateless plain class, so distinct instances are unequal; only its type matters.
 */
package com.elmetro.domain.model.ebus.bpdetails

class EventAppIsInBackground
