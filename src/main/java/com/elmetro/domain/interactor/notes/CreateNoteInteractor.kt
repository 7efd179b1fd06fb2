/*
 * Submits a new note through the repository as a UseCase that takes a RequestCreateNote.
 */
package com.elmetro.domain.interactor.notes

import com.elmetro.domain.core.ApiResult
import com.elmetro.domain.interactor.UseCase
import com.elmetro.domain.model.dto.RequestCreateNote
import com.elmetro.domain.repository.Repository

import javax.inject.Inject

class CreateNoteInteractor @Inject constructor(var repository: Repository) : UseCase<ApiResult<Unit>, RequestCreateNote>() {
    /**
     * The request goes to sendCreateNoteRequest unchanged. EditNoteInteractor reuses the same
     * request type for edits.
     */
    override suspend fun execute(params: RequestCreateNote): ApiResult<Unit> {
        return repository.sendCreateNoteRequest(params)
    }

}
