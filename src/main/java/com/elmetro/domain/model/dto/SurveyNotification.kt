/*
 * Holds a survey type and form URL, both defaulting to empty strings rather than null.
 */
package com.elmetro.domain.model.dto

class SurveyNotification {
    var surveyType: String = ""
    var formUrl: String = ""
}
