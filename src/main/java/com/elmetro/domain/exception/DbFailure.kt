/*
 * Database Failure that keeps the failed operation name and its cause, and prints both with the
 * message in toString.
 */
package com.elmetro.domain.exception

class DbFailure(
    val operation: String? = null,
    val causeException: Throwable? = null,
    override val message: String = causeException?.localizedMessage ?: "Database operation failed"
) : Failure() {

    override fun toString(): String {
        return buildString {
            append("DbFailure(")
            append("operation=").append(operation).append(", ")
            append("message=").append(message).append(", ")
            append("cause=").append(causeException).append(")")
        }
    }
}
