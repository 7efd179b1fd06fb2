/*
 * Holds five integers, one per named range plus time without measurements, each defaulting to
 * zero.
 */
package com.elmetro.domain.model

data class TTR(val timeInOptimalRange: Int=0,
          val timeInSatisfactoryRange: Int=0,
          val timeInSuboptimalRange: Int=0,
          val timeInInadequateRange: Int=0,
          val timeWithoutMeasurements: Int =0)
