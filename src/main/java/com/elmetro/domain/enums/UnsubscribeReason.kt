/*
 * Enumerates the reasons that can be given for unsubscribing, with OTHER last.
 */
package com.elmetro.domain.enums

enum class UnsubscribeReason {
    NOT_USED_ENOUGH,
    CONCERNS,
    NOT_USING_ANYMORE,
    TOO_EXPENSIVE,
    ACCIDENTLY_CHECKED,
    OTHER
}
