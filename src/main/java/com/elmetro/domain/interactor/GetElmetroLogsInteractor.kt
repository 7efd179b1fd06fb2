/*
 * Unpacks a Params value into the log type list and the Joda DateTime that
 * repository.getElmetroLogs takes, and returns the resulting ApiResult of List<ElmetroLog>.
 */
package com.elmetro.domain.interactor

import com.elmetro.domain.core.ApiResult
import com.elmetro.domain.model.ElmetroLog
import com.elmetro.domain.repository.Repository
import javax.inject.Inject
import org.joda.time.DateTime

class GetElmetroLogsInteractor @Inject constructor(val repository: Repository) :
    UseCase<ApiResult<List<ElmetroLog>>, GetElmetroLogsInteractor.Params>() {

    override suspend fun execute(params: Params): ApiResult<List<ElmetroLog>> {
        return repository.getElmetroLogs(params.logTypes, params.fromTime)
    }

    /**
     * Bundles both repository arguments into one value, because UseCase takes a single parameter
     * type. As a data class it has value equality. An empty logTypes list is passed on as is.
     */
    data class Params(val logTypes: List<String>, val fromTime: DateTime)
}
