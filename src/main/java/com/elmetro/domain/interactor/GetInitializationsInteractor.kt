/*
 * Loads a list of initializations from the repository for an Int argument passed through
 * unchanged; the repository is a private val, so it cannot be swapped after injection.
 */
package com.elmetro.domain.interactor

import com.elmetro.domain.core.ApiResult
import com.elmetro.domain.model.Initialization
import com.elmetro.domain.repository.Repository
import javax.inject.Inject

class GetInitializationsInteractor @Inject constructor(private val repository: Repository) : UseCase<ApiResult<List<Initialization>>, Int>() {

    override suspend fun execute(params: Int): ApiResult<List<Initialization>> =
            repository.getInitializations(params)


}
