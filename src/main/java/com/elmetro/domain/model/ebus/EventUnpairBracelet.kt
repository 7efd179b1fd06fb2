package com.elmetro.domain.model.ebus

/**
 * Model class for [EventBus] to notify that a Bracelet has been Unpaired
 */
class EventUnpairBracelet
