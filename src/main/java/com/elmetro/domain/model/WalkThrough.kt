/*
 * Four mutable walkthrough flags kept beside an immutable usernameHash.
 */
package com.elmetro.domain.model

class WalkThrough(
    val usernameHash: String,
    var walkThroughSync: Boolean,
    var walkThroughColors: Boolean,
    var walkThroughSwipeNavigation: Boolean,
    var walkThroughFingerNavigation: Boolean
)
