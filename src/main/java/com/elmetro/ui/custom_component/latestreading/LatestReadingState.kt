package com.elmetro.ui.custom_component.latestreading

import com.elmetro.domain.model.alldata.bloodpressure.BPInfoMeasurement
import com.elmetro.ui.util.RelativeReadingTime
import com.elmetro.ui.util.toRelativeReadingTime

import org.joda.time.LocalDateTime

/**
 * UI state for the dashboard "LATEST READING" card. The card itself carries no business
 * logic — the host converts the raw latest measurement to one of these states and the card
 * renders it: a relative-time block when a reading exists, otherwise an empty state.
 */
sealed interface LatestReadingState {

    /**
     * A latest reading exists: systolic/diastolic highlighted values plus the relative time
     * of the reading.
     */
    data class Data(
        val sys: Int,
        val dia: Int,
        val time: RelativeReadingTime,
    ) : LatestReadingState

    /** No reading yet — renders the empty state. */
    data object Empty : LatestReadingState
}

/** Converts the raw latest measurement (or its absence) into a [LatestReadingState]. */
fun BPInfoMeasurement?.toLatestReadingState(
    now: LocalDateTime = LocalDateTime.now(),
): LatestReadingState {
    // A null measurement maps to the empty state rather than to a reading with zero values.
    if (this == null) return LatestReadingState.Empty
    // The relative time is computed against now, which defaults to the moment of this call.
    return LatestReadingState.Data(
        sys = sys,
        dia = dia,
        time = dateTime.toLocalDateTime().toRelativeReadingTime(now),
    )
}
