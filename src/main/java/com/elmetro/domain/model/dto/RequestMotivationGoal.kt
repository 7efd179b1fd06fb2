package com.elmetro.domain.model.dto

/**
 * name is the fixed goal key, label its localized text.
 */
data class RequestMotivationGoal(val name: String, val label: String)
