/*
 * Models an outcome as Success with data and an HTTP code, or Error with a Failure and an optional
 * code.
 */
package com.elmetro.domain.core

import com.elmetro.domain.exception.Failure

sealed class ApiResult<out T> {
    data class Success<out T>(val data: T, val httpCode: Int) : ApiResult<T>()
    data class Error(val failure: Failure, val httpCode: Int? = null) : ApiResult<Nothing>()
}
