/*
 * Logs in through SSO by sending the request directly to the repository and returning its
 * ApiResult of ResponseLogin with no mapping here.
 */
package com.elmetro.domain.interactor.sso

import com.elmetro.domain.core.ApiResult
import com.elmetro.domain.interactor.UseCase
import com.elmetro.domain.model.dto.ResponseLogin
import com.elmetro.domain.model.dto.sso.RequestSSOLogin
import com.elmetro.domain.repository.Repository

import javax.inject.Inject

class SSOLoginInteractor @Inject constructor(var repository: Repository) :
        UseCase<ApiResult<ResponseLogin>, RequestSSOLogin>() {

    override suspend fun execute(params: RequestSSOLogin) =
            repository.loginSSO(params)
}
