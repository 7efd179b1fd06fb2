/*
 * Gets the Diary for a date String through repository.getDailyDiary and returns its ApiResult.
 */
package com.elmetro.domain.interactor

import com.elmetro.domain.core.ApiResult
import com.elmetro.domain.model.Diary
import com.elmetro.domain.repository.Repository
import javax.inject.Inject

class GetDailyDiaryInteractor @Inject constructor(var repository: Repository):UseCase<ApiResult<Diary>, String>(){

    /**
     * The date is not parsed or checked here; the string goes to the repository as given.
     */
    override suspend fun execute(date: String): ApiResult<Diary> {
        return repository.getDailyDiary(date)
    }

}
