/*
 * Holds paging metadata, with every field defaulting to zero when absent.
 */
package com.elmetro.domain.model

data class ApiPage(
    val totalPages: Int = 0,
    val currentPage: Int = 0,
    val totalItems: Int = 0,
    val pageSize: Int = 0
) {
    override fun toString(): String {
        return "ApiPage(totalPages=$totalPages, currentPage=$currentPage, totalItems=$totalItems, pageSize=$pageSize)"
    }
}
