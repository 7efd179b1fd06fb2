/*
 * Wraps a read-only list of on-demand cuff readings as one value.
 */
package com.elmetro.domain.model

class CuffMeasurementsOnDemand(val measurements: List<CuffMeasurementOnDemand>)
