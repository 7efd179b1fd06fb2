/*
 * Immutable value holding exactly one ElmetroMediaItem, with generated equality and copy.
 */
package com.elmetro.domain.model.ebus.bloodpressure

import com.elmetro.domain.model.aktiiamedia.ElmetroMediaItem

data class EventBPTipsAndTricksFetched(
    val tipAndTrick: ElmetroMediaItem
)
