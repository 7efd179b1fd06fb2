package com.elmetro.domain.interactor

import com.elmetro.domain.repository.Repository
import javax.inject.Inject

class GetG1TrialExpirationDateInteractor @Inject constructor(
        var repository: Repository
) : UseCase<String, Any>() {
    /**
     * Params are ignored; the expiration date is returned as an unparsed String.
     */
    override suspend fun execute(params: Any): String = repository.getG1TrialExpirationDate()
}
