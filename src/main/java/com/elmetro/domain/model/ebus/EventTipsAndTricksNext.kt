/*
 * Has the same shape as EventTipsAndTricksLoading but a distinct type, so equal strings across the
 * two types never make them equal.
 */
package com.elmetro.domain.model.ebus

data class EventTipsAndTricksNext(var txt: String = "")
