/*
 * Shared base of the domain error types, built on an IOException with no message or cause.
 */
package com.elmetro.domain.exception

import java.io.IOException

open class Failure : IOException()
