/*
 * Registers a new account by passing the registration request to the repository and returning a
 * Unit-typed ApiResult.
 */
package com.elmetro.domain.interactor

import com.elmetro.domain.core.ApiResult
import com.elmetro.domain.model.dto.RequestRegistration
import com.elmetro.domain.repository.Repository

import javax.inject.Inject

class RegistrationInteractor @Inject constructor(var repository: Repository) :
    UseCase<ApiResult<Unit>, RequestRegistration>() {
    
    override suspend fun execute(params: RequestRegistration): ApiResult<Unit> {
        return repository.register(params)
    }

}
