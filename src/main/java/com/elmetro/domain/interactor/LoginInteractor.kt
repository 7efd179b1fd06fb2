/*
 * Logs a user in by unpacking the request's email and password into separate repository arguments
 * and returning the login response.
 */
package com.elmetro.domain.interactor

import com.elmetro.domain.core.ApiResult
import com.elmetro.domain.model.dto.RequestLogin
import com.elmetro.domain.model.dto.ResponseLogin
import com.elmetro.domain.repository.Repository

import javax.inject.Inject

class LoginInteractor @Inject constructor(var repository: Repository) : UseCase<ApiResult<ResponseLogin>, RequestLogin>() {
    override suspend fun execute(params: RequestLogin): ApiResult<ResponseLogin> {
        // The request object itself is not passed on.
        return repository.login(params.email, params.password)
    }

}
