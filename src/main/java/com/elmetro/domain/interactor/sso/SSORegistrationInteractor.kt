/*
 * Registers a user through SSO by forwarding the request to the repository, and the result uses
 * the same ResponseLogin type as SSO login.
 */
package com.elmetro.domain.interactor.sso

import com.elmetro.domain.core.ApiResult
import com.elmetro.domain.interactor.UseCase
import com.elmetro.domain.model.dto.ResponseLogin
import com.elmetro.domain.model.dto.sso.RequestSSORegistration
import com.elmetro.domain.repository.Repository

import javax.inject.Inject

class SSORegistrationInteractor @Inject constructor(var repository: Repository) :
        UseCase<ApiResult<ResponseLogin>, RequestSSORegistration>() {

    override suspend fun execute(params: RequestSSORegistration) =
            repository.registerSSO(params)
}
