/*
 * Stateless marker class with no constructor parameters and no data-class equality.
 */
package com.elmetro.domain.model.ebus.subscription

class EvenCloseScreenOnUnsubscribe
