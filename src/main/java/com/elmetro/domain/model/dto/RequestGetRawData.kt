package com.elmetro.domain.model.dto

/**
 * Data Transfer Object (DTO) for requesting raw data.
 *
 * @property usernameHash Hash of the username.
 */
class RequestGetRawData (val usernameHash: String)
