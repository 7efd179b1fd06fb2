package com.elmetro.data.model.dto

import com.elmetro.domain.model.G1TrialExpirationDate

/**
 * DTO representing G1 trial expiration information.
 *
 * @property expirationTime Trial expiration time, or null
 */
data class G1TrialExpirationDateDto(
    val expirationTime: Long?
) {
    /**
     * Converts this DTO to a [G1TrialExpirationDate] domain model.
     *
     * @param responseCode Response code to attach to the domain model
     */
    fun toG1TrialExpirationDate(responseCode: Int): G1TrialExpirationDate {
        // expiredCode comes from the caller's response code, not the payload. A null
        // expirationTime passes through unchanged.
        return G1TrialExpirationDate(
            expirationDate = expirationTime,
            responseCode = responseCode
        )
    }
}
