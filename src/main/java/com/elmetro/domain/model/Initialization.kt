/*
 * Immutable timestamp with systolic, diastolic and heart rate values.
 */
package com.elmetro.domain.model

data class Initialization(
    val dateTime: Long,
    val sys: Int,
    val dia: Int,
    val hr: Int
)
