/*
 * Stores a RawData record by calling the repository's insert method and returning its ApiResult.
 */
package com.elmetro.domain.interactor

import com.elmetro.domain.core.ApiResult
import com.elmetro.domain.model.RawData
import com.elmetro.domain.repository.Repository

import javax.inject.Inject

class SaveRawDataInteractor @Inject constructor(var repository: Repository) : UseCase<ApiResult<Unit>, RawData>() {

    override suspend fun execute(params: RawData) : ApiResult<Unit>{
        return repository.insertRawData(params)
    }

}
