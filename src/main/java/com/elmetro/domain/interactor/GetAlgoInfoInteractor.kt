/*
 * Fetches AlgoInfo by calling repository.getAlgoInfo with no arguments and returning its
 * ApiResult.
 */
package com.elmetro.domain.interactor

import com.elmetro.domain.core.ApiResult
import com.elmetro.domain.model.AlgoInfo
import com.elmetro.domain.repository.Repository
import javax.inject.Inject

class GetAlgoInfoInteractor @Inject constructor(var repository: Repository):UseCase<ApiResult<AlgoInfo>, Any>(){

    /**
     * params is typed Any and ignored.
     */
    override suspend fun execute(params: Any): ApiResult<AlgoInfo> {
        return repository.getAlgoInfo()
    }

}
