/*
 * Serializable navigation keys for the medication screens; Add and Edit carry a name argument,
 * while the other keys carry no data.
 */
package com.elmetro.uiCompose.navigation

import kotlinx.serialization.Serializable
import androidx.navigation3.runtime.NavKey

sealed interface MedicationsRoute : NavKey {
    @Serializable
    data object List : MedicationsRoute
    @Serializable
    data object Education : MedicationsRoute

    @Serializable
    data object Search : MedicationsRoute

    /**
     * A null medicationName, the default, opens Add with no name supplied.
     */
    @Serializable
    data class Add(val medicationName: String? = null) : MedicationsRoute

    @Serializable
    data class Edit(val treatmentName: String) : MedicationsRoute
}
