/*
 * Three entitlement levels, each declared with a string identifier.
 */
package com.elmetro.domain.subscription

enum class ElmetroEntitlements(identifier: String) {
    UNDEFINED("undefined"),
    GUARDIAN("elmetro-gardian"),
    MASTER("elmetro-master")
}
