/*
 * Unpacks the from and to fields of a RequestPhysicianReport into the two arguments of
 * repository.downloadPhysicianReport and returns the raw OkHttp ResponseBody inside an ApiResult.
 */
package com.elmetro.domain.interactor

import com.elmetro.domain.core.ApiResult
import com.elmetro.domain.model.dto.RequestPhysicianReport
import com.elmetro.domain.repository.Repository
import javax.inject.Inject
import okhttp3.ResponseBody

class DownloadPhysicianReportInteractor @Inject constructor(var repository: Repository) :
    UseCase<ApiResult<ResponseBody>, RequestPhysicianReport>() {

    /**
     * The body is neither read nor closed here, so whoever consumes it must close it, as OkHttp
     * requires for every ResponseBody.
     */
    override suspend fun execute(params: RequestPhysicianReport): ApiResult<ResponseBody> {
        return repository.downloadPhysicianReport(params.from, params.to)
    }
}
