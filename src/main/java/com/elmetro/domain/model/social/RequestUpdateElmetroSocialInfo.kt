/*
 * Immutable request value holding one joined flag, compared by value as a data class.
 */
package com.elmetro.domain.model.social

data class RequestUpdateElmetroSocialInfo(
    val joined: Boolean
)
