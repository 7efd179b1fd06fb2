/*
 * Stateless type kept apart from EventAppIsInBackground, so both are distinguishable by class.
 */
package com.elmetro.domain.model.ebus.bpdetails

class EventAppIsInBackgroundBPDetails
