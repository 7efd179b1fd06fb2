/*
 * Failure that keeps a source label and the original Throwable as its own fields.
 */
package com.elmetro.domain.exception

class UnexpectedErrorException(
    val source: String = "",
    val originalException: Throwable? = null
) : Failure()
