/*
 * Edits an existing note through the repository, reusing RequestCreateNote to carry the new
 * content.
 */
package com.elmetro.domain.interactor.notes

import com.elmetro.domain.core.ApiResult
import com.elmetro.domain.interactor.UseCase
import com.elmetro.domain.model.dto.RequestCreateNote
import com.elmetro.domain.repository.Repository

import javax.inject.Inject

class EditNoteInteractor @Inject constructor(var repository: Repository) :
    UseCase<ApiResult<Unit>, Pair<RequestCreateNote, String>>() {
    /**
     * The Pair is destructured with the request first and the note id second, so Pair(request,
     * "42") sends an edit for note "42".
     */
    override suspend fun execute(params: Pair<RequestCreateNote, String>): ApiResult<Unit> {
        val (request, noteId) = params
        return repository.editNoteRequest(request, noteId)
    }
}
