/*
 * Saves changes to the social info by handing the update request to the repository and returning
 * its ApiResult of Unit untouched.
 */
package com.elmetro.domain.interactor.social

import com.elmetro.domain.core.ApiResult
import com.elmetro.domain.interactor.UseCase
import com.elmetro.domain.model.social.RequestUpdateElmetroSocialInfo
import com.elmetro.domain.repository.Repository

import javax.inject.Inject

class UpdateElmetroSocialInfoInteractor @Inject constructor(var repository: Repository) :
    UseCase<ApiResult<Unit>, RequestUpdateElmetroSocialInfo>() {
    override suspend fun execute(params: RequestUpdateElmetroSocialInfo) =
        repository.updateElmetroSocialInfo(params)
}
