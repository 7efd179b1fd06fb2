/*
 * Failure shaped like SSLHandShakeErrorException, with a single optional, mutable requestInfo
 * string.
 */
package com.elmetro.domain.exception

class SocketErrorException(var requestInfo: String = "") : Failure()
