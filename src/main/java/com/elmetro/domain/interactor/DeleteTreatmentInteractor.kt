/*
 * Forwards a String to repository.deleteTreatment and returns the ApiResult<Unit>.
 */
package com.elmetro.domain.interactor

import com.elmetro.domain.core.ApiResult
import com.elmetro.domain.repository.Repository
import javax.inject.Inject

class DeleteTreatmentInteractor @Inject constructor(var repository: Repository) :
        UseCase<ApiResult<Unit>, String>() {

    /**
     * An empty or blank name is not rejected here and reaches the repository as given.
     */
    override suspend fun execute(name: String): ApiResult<Unit> {
        return repository.deleteTreatment(name)
    }
}
