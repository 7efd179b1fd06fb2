package com.elmetro.domain.model.ebus

/**
 * A class with no state whose type alone carries meaning; it has no data-class equality.
 */
class EventTimeInTargetRangeExplanation
