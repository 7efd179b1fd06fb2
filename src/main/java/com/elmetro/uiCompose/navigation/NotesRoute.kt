/*
 * Navigation keys for the notes screens, each a serializable NavKey whose fields carry screen
 * arguments, with times passed as Long values.
 */
package com.elmetro.uiCompose.navigation

import kotlinx.serialization.Serializable
import androidx.navigation3.runtime.NavKey

/**
 * Routes pour les notes
 */
sealed interface NotesRoute : NavKey {

    /**
     * All three filters default to null, so List() needs no arguments.
     */
    @Serializable
    data class List(
        val period: String? = null,
        val startDateLong: Long? = null,
        val endDateLong: Long? = null
    ) : NotesRoute

    @Serializable
    data class Create(
        val noteTimeLong: Long? = null
    ) : NotesRoute

    /**
     * Unlike the other routes, every Edit field is required.
     */
    @Serializable
    data class Edit(
        val noteId: String,
        val noteText: String,
        val noteDateTimeLong: Long
    ) : NotesRoute
}
