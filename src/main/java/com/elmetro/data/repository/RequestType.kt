package com.elmetro.data.repository

/**
 * Names the request whose response a ResultToRequestResultMapper converts.
 */
enum class RequestType {
    GET_SLEEP_SUMMARY,
    GET_STEPS_DETAILS,
    GET_SYNC_REMINDER_DATES_AND_TIMES,
    CREATE_AKT_SCHEDULE_FOR_SYNC_REMINDER,
    GET_SYNC_UPLOAD_URL,
    GET_MEASUREMENTS,
    GET_TIP_AND_TRICK,
    GET_TIPS_AND_TRICKS,
    GET_TREATMENT_NOTIFICATION
}
