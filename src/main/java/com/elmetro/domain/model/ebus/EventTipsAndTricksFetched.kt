package com.elmetro.domain.model.ebus

import com.elmetro.domain.model.aktiiamedia.ElmetroMediaItem

/**
 * Read-only wrapper; equals and hashCode follow those of the wrapped ElmetroMediaItem.
 */
data class EventTipsAndTricksFetched(val tipAndTrick: ElmetroMediaItem)
