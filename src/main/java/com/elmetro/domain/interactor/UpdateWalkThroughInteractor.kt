/*
 * Forwards a WalkThrough to the repository for updating and returns its ApiResult carrying no
 * payload, adding no validation or transformation of its own.
 */
package com.elmetro.domain.interactor

import com.elmetro.domain.core.ApiResult
import com.elmetro.domain.model.WalkThrough
import com.elmetro.domain.repository.Repository
import javax.inject.Inject

class UpdateWalkThroughInteractor @Inject constructor(
    var repository: Repository
) : UseCase<ApiResult<Unit>, WalkThrough>() {
    override suspend fun execute(params: WalkThrough): ApiResult<Unit> {
        return repository.updateWalkThrough(params)
    }
}
