/*
 * Stores one ElmetroLog entry by handing it to the repository's saveLog call.
 */
package com.elmetro.domain.interactor

import com.elmetro.domain.core.ApiResult
import com.elmetro.domain.model.ElmetroLog
import com.elmetro.domain.repository.Repository

import javax.inject.Inject

class SaveElmetroLogInteractor @Inject constructor(var repository: Repository) :
    UseCase<ApiResult<Unit>, ElmetroLog>() {
    
    override suspend fun execute(log: ElmetroLog): ApiResult<Unit> {
        return repository.saveLog(log)
    }

}
