/*
 * Exposes the repository's G1 trial expiration date lookup as a suspending UseCase; no input is
 * needed, so the params value is ignored and any object works.
 */
package com.elmetro.domain.interactor

import com.elmetro.domain.core.ApiResult
import com.elmetro.domain.model.G1TrialExpirationDate
import com.elmetro.domain.repository.Repository
import javax.inject.Inject

class GetG1TrialExpirationDateInteractor @Inject constructor(
        var repository: Repository
) : UseCase<ApiResult<G1TrialExpirationDate>, Any>() {
    override suspend fun execute(params: Any): ApiResult<G1TrialExpirationDate> = repository.getG1TrialExpirationDate()
}
