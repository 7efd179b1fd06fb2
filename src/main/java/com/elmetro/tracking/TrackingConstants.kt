/*
 * Holds more analytics strings, all lowercase snake_case except one. They name rating, login,
 * report, screen view and other actions, and add the keys user_id and timestamp. They are
 * top-level in the same package as SegmentTrackingConstants.kt, so each name must be unique across
 * both files.
 */
package com.elmetro.tracking

const val RATE_DISPLAY = "rate_display"
const val RATE_POS = "rate_pos"
const val RATE_STORE = "rate_store"
const val RATE_NEG = "rate_neg"
const val RATE_FEEDBACK = "rate_feedback"

const val USER_ID = "user_id"
const val TIMESTAMP = "timestamp"

// Program events
const val LOGIN_EVENT = "login"
const val LOGOUT_EVENT = "logout"

// Add-ons event
const val CLICK_RESTART_INIT = "click_restart_init"
const val CLICK_ACTIVATE_BUBBLE = "click_activate_bubble"
const val CLICK_MOVE_BUBBLE = "click_move_bubble"

// Requests
const val NETWORK_SOCKET_TIMEOUT_FAILED = "server_timeout" // socket exception on the service
/**
 * This is the one camelCase value in this file.
 */
const val API_REQUEST_INFO = "apiRequest" // contains all the api request info
const val CONNECTION_FAILED = "connection_failed" // network error failed to connect with server

// Report and sleep schedule
const val GENERATE_REPORT = "gen_report"
const val GENERATE_REPORT_ALL_DATA = "gen_report_all_data"
/**
 * The value shortens schedule to sched.
 */
const val SET_SLEEP_SCHEDULE = "set_sleep_sched"

// Rating scale
const val SLEEP_POLL_NO = "sleep_poll_no"
const val SLEEP_POLL_YES = "sleep_poll_yes"

const val ADD_MEDICATION = "add_medication"
const val SKIP_INIT_TUTORIAL = "skip_init_tutorial"

const val SWIPE_TO_SYNC = "swipe_to_sync"

const val SCAN_TIMEOUT = "scan_timeout"

/**
 * Each screen view name is the screen plus _screen_view, and the dashboard ones add day, week,
 * month or six_month.
 */
const val DEVICES_SCREEN_VIEW = "devices_screen_view"
const val DASHBOARD_DAY_SCREEN_VIEW = "dashboard_day_screen_view"
const val DASHBOARD_WEEK_SCREEN_VIEW = "dashboard_week_screen_view"
const val DASHBOARD_MONTH_SCREEN_VIEW = "dashboard_month_screen_view"
const val DASHBOARD_SIX_MONTH_SCREEN_VIEW = "dashboard_six_month_screen_view"
const val SETTINGS_SCREEN_VIEW = "settings_screen_view"
const val PROFILE_SCREEN_VIEW = "profile_screen_view"
const val PROFILE_EDIT_SCREEN_VIEW = "profile_edit_screen_view"
