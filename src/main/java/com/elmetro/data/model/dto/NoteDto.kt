/*
 * Turns a note DTO holding an ISO-8601 date string into a domain note that keeps the raw string,
 * the parsed date-time and a formatted card label.
 */
package com.elmetro.data.model.dto

import com.elmetro.domain.model.Note
import com.elmetro.domain.util.AKTDateTimeUtil
import com.elmetro.domain.util.createTimeDateFromStringISO8601
import java.util.Locale

data class NoteDto(
    val id: String,
    val text: String,
    val date: String
){
     fun toNote(): Note {
         val utcWithZone = createTimeDateFromStringISO8601(date)
         // Keeps the offset parsed from the string and formats with the device's default locale.
         val formatter = AKTDateTimeUtil.DTF_NOTES_DATE_CARD.withOffsetParsed().withLocale(Locale.getDefault())
         val formattedDate = AKTDateTimeUtil.formatDateTime(utcWithZone, formatter)
         return Note(
             id,
             text,
             date,
             utcWithZone,
             formattedDate
         )
    }
}
