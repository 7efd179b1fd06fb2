/*
 * Gets the TTR by forwarding a date String to repository.getDailyTTR and returning its ApiResult.
 */
package com.elmetro.domain.interactor

import com.elmetro.domain.core.ApiResult
import com.elmetro.domain.model.TTR
import com.elmetro.domain.repository.Repository
import javax.inject.Inject

class GetDailyTTRInteractor @Inject constructor(var repository: Repository):UseCase<ApiResult<TTR>, String>(){

    /**
     * The date string is passed through unparsed.
     */
    override suspend fun execute(date: String): ApiResult<TTR> {
        return repository.getDailyTTR(date)
    }

}
