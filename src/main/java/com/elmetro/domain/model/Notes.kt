/*
 * Groups a mutable list of notes with an ApiPage value.
 */
package com.elmetro.domain.model

data class Notes(
        val notes: MutableList<Note>,
        val page: ApiPage
)
