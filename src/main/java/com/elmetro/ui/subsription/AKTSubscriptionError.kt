/*
 * Pairs the title and message that describe one subscription error to the user.
 */
package com.elmetro.ui.subsription

data class AKTSubscriptionError(
    val title: String,
    val message: String
)
