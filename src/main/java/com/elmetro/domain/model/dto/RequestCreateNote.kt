package com.elmetro.domain.model.dto

/**
 * Body of a note create or edit request; date is the ISO-8601 date-time of the note.
 */
data class RequestCreateNote(val text: String, val date: String)
