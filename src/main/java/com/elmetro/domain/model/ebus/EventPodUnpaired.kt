/*
 * A class with no fields that is used only as a type; instances never compare equal to one
 * another.
 */
package com.elmetro.domain.model.ebus

class EventPodUnpaired
