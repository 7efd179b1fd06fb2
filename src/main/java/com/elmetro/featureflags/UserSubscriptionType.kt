/*
 * The four combinations of new or old user and subscribed or not.
 */
package com.elmetro.featureflags

enum class UserSubscriptionType {
    OLD_UNSUBSCRIBED,
    OLD_SUBSCRIBED,
    NEW_UNSUBSCRIBED,
    NEW_SUBSCRIBED
}
