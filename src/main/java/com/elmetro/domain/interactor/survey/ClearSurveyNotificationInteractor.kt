/*
 * Clears the saved survey notification through the repository.
 */
package com.elmetro.domain.interactor.survey

import com.elmetro.domain.repository.Repository

import javax.inject.Inject

class ClearSurveyNotificationInteractor @Inject constructor(
    private val repository: Repository
) {

    /**
     * This is not marked operator, so callers must write invoke() rather than call the object
     * directly.
     */
    fun invoke() {
        repository.clearSurveyNotification()
    }
}
