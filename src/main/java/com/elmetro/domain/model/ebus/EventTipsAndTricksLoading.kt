/*
 * Carries one mutable string, empty by default, and two instances are equal when their strings
 * match.
 */
package com.elmetro.domain.model.ebus

data class EventTipsAndTricksLoading(var txt: String = "")
