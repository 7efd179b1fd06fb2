/*
 * Same three values as Trend plus a fourth, UNKNOWN, as a separate enum.
 */
package com.elmetro.domain.model

enum class TrendStatus {
    FLAT, IMPROVED, WORSENED, UNKNOWN
}
