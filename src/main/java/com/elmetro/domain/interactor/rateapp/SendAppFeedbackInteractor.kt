/*
 * Sends a user's app feedback request through the repository and hands back its ApiResult of Unit
 * unchanged.
 */
package com.elmetro.domain.interactor.rateapp

import com.elmetro.domain.core.ApiResult
import com.elmetro.domain.interactor.UseCase
import com.elmetro.domain.model.rateapp.RequestAppFeedback
import com.elmetro.domain.repository.Repository

import javax.inject.Inject

class SendAppFeedbackInteractor @Inject constructor(var repository: Repository) :
    UseCase<ApiResult<Unit>, RequestAppFeedback>() {

    /**
     * The request object is passed on as is, with no checks here.
     */
    override suspend fun execute(params: RequestAppFeedback) =
        repository.sendAppFeedback(params)
}
