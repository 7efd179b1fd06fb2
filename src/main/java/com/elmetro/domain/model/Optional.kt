/*
 * Wraps a value that may be null; hasValue is true only when it is non-null.
 */
package com.elmetro.domain.model

class Optional<T>(val value: T? = null) {

    fun hasValue(): Boolean = (value != null)

    companion object {

        fun <T> of(value: T?): Optional<T> = Optional(value)

        fun <T> empty(): Optional<T> = Optional<T>()
    }

}
