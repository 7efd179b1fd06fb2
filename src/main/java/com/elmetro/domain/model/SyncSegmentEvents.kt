/*
 * Keeps two process-wide maps from id to segment event, a general one and a ctx one. Each add
 * stores a field-by-field copy, so later changes to the caller's object do not reach the stored
 * entry. Lookups return the stored entry or null, and removeAllEvents empties both maps.
 */
package com.elmetro.domain.model

object SyncSegmentEvents {
    private var events: HashMap<Long, SyncSegmentEvent> = HashMap()
    private var ctxEvents: HashMap<Long, SyncSegmentEvent> = HashMap()
    /**
     * Copies the four fields into a new instance before storing it; an existing entry under the
     * same id is replaced.
     */
    fun addOrUpdateEvent(id: Long, event: SyncSegmentEvent) {
        val localEvent = SyncSegmentEvent()
        localEvent.startTime = event.startTime
        localEvent.trigger = event.trigger
        localEvent.duration = event.duration
        localEvent.totalFrames = event.totalFrames
        events[id] = localEvent
    }

    /**
     * Uses the same copy-and-replace as addOrUpdateEvent, but writes to the separate ctx map.
     */
    fun addOrUpdateCtxEvent(id: Long, event: SyncSegmentEvent) {
        val localEvent = SyncSegmentEvent()
        localEvent.startTime = event.startTime
        localEvent.trigger = event.trigger
        localEvent.duration = event.duration
        localEvent.totalFrames = event.totalFrames
        ctxEvents[id] = localEvent
    }

    fun getCtxEvent(id: Long): SyncSegmentEvent? {
        return ctxEvents[id]
    }

    fun getEvent(id: Long): SyncSegmentEvent? {
        return events[id]
    }

    fun removeAllEvents() {
        events.clear()
        ctxEvents.clear()
    }

    fun removeCtxEvent(id: Long) {
        ctxEvents.remove(id)
    }

    fun removeEvent(id: Long) {
        events.remove(id)
    }

}
