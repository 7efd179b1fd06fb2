/*
 * Deletes a note through the repository as a UseCase.
 */
package com.elmetro.domain.interactor.notes

import com.elmetro.domain.core.ApiResult
import com.elmetro.domain.interactor.UseCase
import com.elmetro.domain.repository.Repository

import javax.inject.Inject

class DeleteNoteInteractor @Inject constructor(var repository: Repository) : UseCase<ApiResult<Unit>, String>() {
    /**
     * The String is passed unchanged to deleteNoteRequest, and no empty check is made here.
     */
    override suspend fun execute(params: String): ApiResult<Unit> {
        return repository.deleteNoteRequest(params)
    }
}
