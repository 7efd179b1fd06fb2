/*
 * Three subscription states that decide which subscription buttons the view shows.
 */
package com.elmetro.ui.subsription.manage

enum class ElmetroSubscriptionStatus {
    ACTIVE_SUBSCRIPTION,
    NO_ACTIVE_SUBSCRIPTION,
    NO_RENEW_SUBSCRIPTION
}
