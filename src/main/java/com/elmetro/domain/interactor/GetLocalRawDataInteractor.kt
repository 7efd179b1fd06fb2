/*
 * Turns a RequestGetRawData into a repository raw-data lookup keyed only by its usernameHash
 * field, and returns the resulting list of RawData inside an ApiResult.
 */
package com.elmetro.domain.interactor

import com.elmetro.domain.core.ApiResult
import com.elmetro.domain.model.RawData
import com.elmetro.domain.model.dto.RequestGetRawData
import com.elmetro.domain.repository.Repository
import javax.inject.Inject

class GetLocalRawDataInteractor @Inject constructor(
        var repository: Repository) : UseCase<ApiResult<List<RawData>>, RequestGetRawData>() {
    override suspend fun execute(params: RequestGetRawData): ApiResult<List<RawData>> {
        return repository.getRawDataFor(params.usernameHash)
    }
}
