/*
 * Passes the Joda DateTime untouched to repository.deleteElmetroLogs and returns the
 * ApiResult<Unit>.
 */
package com.elmetro.domain.interactor

import com.elmetro.domain.core.ApiResult
import com.elmetro.domain.repository.Repository
import javax.inject.Inject
import org.joda.time.DateTime

/**
 * Unlike most sibling interactors, the repository here is a read-only val.
 */
class DeleteElmetroLogsInteractor @Inject constructor(val repository: Repository) :
    UseCase<ApiResult<Unit>, DateTime>() {

    override suspend fun execute(fromTime: DateTime): ApiResult<Unit> {
        return repository.deleteElmetroLogs(fromTime)
    }
}
