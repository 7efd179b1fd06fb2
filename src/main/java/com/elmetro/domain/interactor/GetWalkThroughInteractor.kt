/*
 * Looks up a walk-through record by a string key, which goes straight to the repository.
 */
package com.elmetro.domain.interactor

import com.elmetro.domain.core.ApiResult
import com.elmetro.domain.model.WalkThrough
import com.elmetro.domain.repository.Repository

import javax.inject.Inject

class GetWalkThroughInteractor @Inject constructor(var repository: Repository) : UseCase<ApiResult<WalkThrough>, String>() {
    override suspend fun execute(params: String): ApiResult<WalkThrough> {
        // Empty or blank keys are not filtered here.
        return repository.getWalkThroughFor(params)
    }

}
