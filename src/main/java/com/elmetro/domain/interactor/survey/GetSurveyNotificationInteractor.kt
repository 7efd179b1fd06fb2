/*
 * Rebuilds a survey notification from two separate repository values, the form URL and the survey
 * type, and returns it only when both are present.
 */
package com.elmetro.domain.interactor.survey

import com.elmetro.domain.model.dto.SurveyNotification
import com.elmetro.domain.repository.Repository

import javax.inject.Inject

class GetSurveyNotificationInteractor @Inject constructor(
    private val repository: Repository
) {

    operator fun invoke(): SurveyNotification? {
        val formUrl = repository.getSurveyNotificationFormUrl()
        val surveyType = repository.getSurveyNotificationSurveyType()

        // If either value is null or empty, the result is null, so a saved URL paired with an
        // empty type gives null.
        return if (!formUrl.isNullOrEmpty() && !surveyType.isNullOrEmpty()) {
            SurveyNotification().apply {
                this.formUrl = formUrl
                this.surveyType = surveyType
            }
        } else {
            null
        }
    }
}
