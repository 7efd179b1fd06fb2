/*
 * Saves a survey form URL and a survey type through the repository.
 */
package com.elmetro.domain.interactor.survey

import com.elmetro.domain.repository.Repository

import javax.inject.Inject

class SaveSurveyNotificationInteractor @Inject constructor(
    private val repository: Repository
) {

    /**
     * Either value may be null and is passed on without checks.
     */
    fun saveSurveyNotification(formUrl: String?, surveyType: String?) {
        repository.saveSurveyNotification(formUrl, surveyType)
    }
}
