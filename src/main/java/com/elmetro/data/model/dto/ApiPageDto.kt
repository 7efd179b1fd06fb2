/*
 * Carries API pagination counts and copies them unchanged into an ApiPage.
 */
package com.elmetro.data.model.dto

import com.elmetro.domain.model.ApiPage

/**
 * Pagination metadata.
 */
data class ApiPageDto(
    val totalPages: Int = 0,
    val currentPage: Int = 0,
    val totalItems: Int = 0,
    val pageSize: Int = 0
) {
    /**
     * Unset counts stay zero and pass through as zero.
     */
    fun toApiPage(): ApiPage = ApiPage(
        totalPages = totalPages,
        currentPage = currentPage,
        totalItems = totalItems,
        pageSize = pageSize
    )
}
