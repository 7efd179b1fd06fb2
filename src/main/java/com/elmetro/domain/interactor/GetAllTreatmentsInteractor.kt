/*
 * Loads a List<Treatment> through repository.getAllTreatments and returns that ApiResult. params
 * is typed Any and ignored, so callers may pass any value.
 */
package com.elmetro.domain.interactor

import com.elmetro.domain.core.ApiResult
import com.elmetro.domain.model.Treatment
import com.elmetro.domain.repository.Repository
import javax.inject.Inject

class GetAllTreatmentsInteractor @Inject constructor(var repository: Repository):UseCase<ApiResult<List<Treatment>>, Any>(){

    override suspend fun execute(params: Any): ApiResult<List<Treatment>> {
        return repository.getAllTreatments()
    }

}
