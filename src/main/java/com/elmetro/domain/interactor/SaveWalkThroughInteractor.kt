/*
 * Inserts a WalkThrough record through the repository and returns its Unit-typed ApiResult.
 */
package com.elmetro.domain.interactor

import com.elmetro.domain.core.ApiResult
import com.elmetro.domain.model.WalkThrough
import com.elmetro.domain.repository.Repository

import javax.inject.Inject

class SaveWalkThroughInteractor @Inject constructor(var repository: Repository) : UseCase<ApiResult<Unit>, WalkThrough>() {
    override suspend fun execute(params: WalkThrough): ApiResult<Unit> {
        return repository.insertWalkThrough(params)
    }

}
