package com.elmetro.domain.model.social

/**
 * Same single field as RequestUpdateElmetroSocialInfo, but kept as a separate type.
 */
data class ElmetroSocialInfo(
    val joined: Boolean
)
