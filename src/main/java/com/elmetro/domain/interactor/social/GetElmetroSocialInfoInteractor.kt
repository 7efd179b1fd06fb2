/*
 * Reads the social info as an ApiResult straight from the repository.
 */
package com.elmetro.domain.interactor.social

import com.elmetro.domain.interactor.UseCase
import com.elmetro.domain.core.ApiResult
import com.elmetro.domain.model.social.ElmetroSocialInfo
import com.elmetro.domain.repository.Repository

import javax.inject.Inject

class GetElmetroSocialInfoInteractor @Inject constructor(var repository: Repository) :
    UseCase<ApiResult<ElmetroSocialInfo>, Any>() {
    /**
     * Params is typed Any and unused, so any value, such as Unit, works.
     */
    override suspend fun execute(params: Any) =
        repository.getElmetroSocialInfo()
}
