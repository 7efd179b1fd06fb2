/*
 * Empty plain class; equality is by identity, since no data members exist.
 */
package com.elmetro.domain.model.ebus.calibrationsteps

class EventNewCalibrationsStepState
