/*
 * Central holder for a compile-time log tag constant.
 */
package com.elmetro.util

object LogTags {
    const val NPS_SURVEY_TAG = "SurveyNotification"
}
