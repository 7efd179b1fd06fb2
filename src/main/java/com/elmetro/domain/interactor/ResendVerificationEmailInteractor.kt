/*
 * Asks the repository to resend a verification email for the given request and returns an
 * ApiResult that carries no payload.
 */
package com.elmetro.domain.interactor

import com.elmetro.domain.core.ApiResult
import com.elmetro.domain.model.dto.RequestResendVerificationEmail
import com.elmetro.domain.repository.Repository

import javax.inject.Inject

class ResendVerificationEmailInteractor @Inject constructor(var repository: Repository) :
    UseCase<ApiResult<Unit>, RequestResendVerificationEmail>() {

    override suspend fun execute(params: RequestResendVerificationEmail): ApiResult<Unit> {
        return repository.resendVerificationEmail(params)
    }

}
