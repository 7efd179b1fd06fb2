/*
 * Exchanges a refresh-token request for a new login response through the repository.
 */
package com.elmetro.domain.interactor

import com.elmetro.domain.core.ApiResult
import com.elmetro.domain.model.dto.RequestRefreshToken
import com.elmetro.domain.model.dto.ResponseLogin
import com.elmetro.domain.repository.Repository

import javax.inject.Inject

/**
 * Unlike the other interactors, this one holds its repository as private and immutable.
 */
class RefreshTokenInteractor @Inject constructor(private val repository: Repository) : UseCase<ApiResult<ResponseLogin>, RequestRefreshToken>() {
    override suspend fun execute(params: RequestRefreshToken): ApiResult<ResponseLogin> {
        return this.repository.refreshToken(params)
    }


}
