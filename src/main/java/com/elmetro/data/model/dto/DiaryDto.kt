package com.elmetro.data.model.dto

import com.elmetro.domain.model.Diary

/**
 * DTO representing a user's medication diary.
 *
 * @property medication Daily treatments of the diary
 */
data class DiaryDto(
    var medication: TreatmentsDailyDto
) {
    /** Converts this DTO to a [Diary] domain model. */
    fun toDiary(): Diary {
        // Only medication maps, converted through TreatmentsDailyDto's own mapper.
        return Diary(
            medication = medication.toTreatmentsDashboard()
        )
    }
}
