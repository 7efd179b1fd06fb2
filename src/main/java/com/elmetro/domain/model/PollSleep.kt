/*
 * Pairs an immutable username hash with a mutable step count and last-presented time.
 */
package com.elmetro.domain.model

data class PollSleep constructor(
    val usernameHash: String,
    var step: Int,
    var lastPresentedDate: Long
)
