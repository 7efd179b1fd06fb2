/*
 * Forwards a RequestEditUser unchanged to repository.editUser and returns its ApiResult<Unit>.
 */
package com.elmetro.domain.interactor

import com.elmetro.domain.core.ApiResult
import com.elmetro.domain.model.dto.RequestEditUser
import com.elmetro.domain.repository.Repository
import javax.inject.Inject

class EditUserInteractor @Inject constructor(var repository: Repository) :
        UseCase<ApiResult<Unit>, RequestEditUser>() {

    /**
     * No fields are checked or merged here; the whole request object is handed on.
     */
    override suspend fun execute(requestEditUser: RequestEditUser): ApiResult<Unit> {
        return repository.editUser(requestEditUser)
    }
}
