/*
 * Failure holding a mutable HTTP status code together with its ErrorMessage body.
 */
package com.elmetro.domain.exception

import com.elmetro.domain.model.ErrorMessage

class HttpErrorException(var statusCode: Int, var body: ErrorMessage) : Failure()
