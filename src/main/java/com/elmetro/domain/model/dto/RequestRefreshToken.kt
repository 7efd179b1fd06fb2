/*
 * Holds one refresh token string, with data class value equality.
 */
package com.elmetro.domain.model.dto

data class RequestRefreshToken(val refreshToken: String)
