/*
 * Fetches the ListOfCountries through repository.getListOfCounties and returns its ApiResult.
 */
package com.elmetro.domain.interactor

import com.elmetro.domain.core.ApiResult
import com.elmetro.domain.model.ListOfCountries
import com.elmetro.domain.repository.Repository
import javax.inject.Inject

class GetCountriesInteractor @Inject constructor(private val repository: Repository) : UseCase<ApiResult<ListOfCountries>, Unit>() {

    /**
     * The parameter is typed Unit rather than Any, so callers pass Unit. The repository is a
     * private val and cannot be swapped after injection.
     */
    override suspend fun execute(params: Unit): ApiResult<ListOfCountries> {
        return repository.getListOfCounties()
    }
}
