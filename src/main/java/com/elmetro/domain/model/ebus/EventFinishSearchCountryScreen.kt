/*
 * A class with no fields whose type alone is the signal; equality falls back to identity.
 */
package com.elmetro.domain.model.ebus

class EventFinishSearchCountryScreen
