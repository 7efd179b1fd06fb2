/*
 * Wraps a single Double percentage in an immutable data-class value.
 */
package com.elmetro.domain.model

data class TtrLevel(val percentage: Double)
