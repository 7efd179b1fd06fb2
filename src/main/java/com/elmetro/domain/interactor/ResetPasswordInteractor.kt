/*
 * Submits a password-reset request to the repository and returns the repository's Unit ApiResult
 * without changes.
 */
package com.elmetro.domain.interactor

import com.elmetro.domain.core.ApiResult
import com.elmetro.domain.model.dto.RequestResetPassword
import com.elmetro.domain.repository.Repository

import javax.inject.Inject

class ResetPasswordInteractor @Inject constructor(var repository: Repository) :
    UseCase<ApiResult<Unit>, RequestResetPassword>() {
    
    override suspend fun execute(params: RequestResetPassword): ApiResult<Unit> {
        return repository.resetPassword(params)
    }
}
