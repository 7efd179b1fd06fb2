/*
 * Failure with no fields, so only its type tells callers what happened.
 */
package com.elmetro.domain.exception

class NetworkErrorException : Failure()
