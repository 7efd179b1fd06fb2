/*
 * Fetches a page of notes for a date range from the repository as a UseCase.
 */
package com.elmetro.domain.interactor.notes

import com.elmetro.domain.core.ApiResult
import com.elmetro.domain.interactor.UseCase
import com.elmetro.domain.model.Notes
import com.elmetro.domain.model.dto.RequestGetNotes
import com.elmetro.domain.repository.Repository

import javax.inject.Inject

class GetNotesInteractor @Inject constructor(var repository: Repository) :
    UseCase<ApiResult<Notes>, RequestGetNotes>() {
    /**
     * The fields are passed by position as fromDate, toDate, page and size. No paging defaults or
     * range checks are applied here, so the result is the repository's ApiResult of Notes.
     */
    override suspend fun execute(request: RequestGetNotes): ApiResult<Notes> {
        return repository.getNotes(
            request.fromDate,
            request.toDate,
            request.page,
            request.size
        )
    }
}
