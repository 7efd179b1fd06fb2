/*
 * Groups four TtrLevel values under the names OPTIMAL, NORMAL, ELEVATED and HIGH.
 */
package com.elmetro.domain.model

data class TTRRange(
    val OPTIMAL: TtrLevel,
    val NORMAL: TtrLevel,
    val ELEVATED: TtrLevel,
    val HIGH: TtrLevel
)
