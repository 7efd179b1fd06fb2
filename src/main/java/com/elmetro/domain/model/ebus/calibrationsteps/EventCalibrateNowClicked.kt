/*
 * Has no fields or methods; an instance conveys nothing beyond its type.
 */
package com.elmetro.domain.model.ebus.calibrationsteps

class EventCalibrateNowClicked
