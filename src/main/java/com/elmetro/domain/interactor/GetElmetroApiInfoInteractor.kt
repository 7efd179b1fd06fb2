/*
 * Fetches ElmetroApiInfo through repository.getElmetroApiInfo with no arguments and returns its
 * ApiResult. params is typed Any and ignored.
 */
package com.elmetro.domain.interactor

import com.elmetro.domain.core.ApiResult
import com.elmetro.domain.model.ElmetroApiInfo
import com.elmetro.domain.repository.Repository
import javax.inject.Inject

class GetElmetroApiInfoInteractor @Inject constructor(var repository: Repository):UseCase<ApiResult<ElmetroApiInfo>, Any>(){

    override suspend fun execute(params: Any): ApiResult<ElmetroApiInfo> {
        return repository.getElmetroApiInfo()
    }

}
