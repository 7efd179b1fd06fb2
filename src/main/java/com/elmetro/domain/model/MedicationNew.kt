/*
 * Pairs a medication name with an active ingredient that may be null.
 */
package com.elmetro.domain.model

data class MedicationNew (var name: String, var activeIngredient: String?)
