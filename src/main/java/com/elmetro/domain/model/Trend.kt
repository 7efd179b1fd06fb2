/*
 * Three-valued direction of change: FLAT, IMPROVED or WORSENED.
 */
package com.elmetro.domain.model

enum class Trend {
    FLAT, IMPROVED, WORSENED
}
