/*
 * Contract for a subscription backend: configure it with a context and API key, then log a user in
 * and get a Boolean and String back through a callback. The other two members default to doing
 * nothing.
 */
package com.elmetro.domain.subscription

import android.content.Context

interface ElmetroSubscription {

    fun configure(context: Context, apiKey: String)

    fun logIn(userId: String, callback: (Boolean, String) -> Unit)

    fun getActiveEntitlements()  { }

    fun logMessage(message: String) { }

    companion object {
        const val TAG = "ElmetroSubscription"
    }
}
