/*
 * Has no state, so every instance behaves identically except reference identity.
 */
package com.elmetro.domain.model.ebus.subscription

class EventShowSubscriptionDialog
