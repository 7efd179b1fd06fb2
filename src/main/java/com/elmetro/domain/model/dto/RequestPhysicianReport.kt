package com.elmetro.domain.model.dto

/**
 * Report period, both dates formatted for the API (dd-MM-yyyy).
 */
data class RequestPhysicianReport(val from: String, val to: String)
