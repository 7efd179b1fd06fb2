/*
 * Notes query with optional date bounds, defaulting to page 0, size 20.
 */
package com.elmetro.domain.model.dto

class RequestGetNotes(
    val fromDate: String? = null,
    val toDate: String? = null,
    val page: Int = 0,
    val size: Int = 20
)
