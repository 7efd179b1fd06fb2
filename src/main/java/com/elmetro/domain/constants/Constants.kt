/*
 * Groups the app's fixed values into nested objects and enums, so domain and UI code share one set
 * of bundle keys, tags, limits and format patterns. Nearly all are compile-time string or integer
 * constants. A few plain vals and one var are read the same way. The only logic is the Period
 * lookup, which turns a period name into a tab index.
 */
package com.elmetro.domain.constants

object Constants {
    object ElmetroGeneral {
        /**
         * This is a plain val rather than const, so it is read through the object at runtime. Its
         * value of -1 lies below any count or index.
         */
        val NOT_DEFINED_NUMBER_VALUE = -1
    }

    enum class Role {
        ROLE_ONBOARDING,
        ROLE_EMAIL_USER,
        ROLE_GOOGLE_USER,
        ROLE_APPLE_USER
    }

    enum class PeriodScreenDataRefresh {
        DATA_REFRESH_ENABLED,
        DATA_REFRESH_ENABLED_OLD_DATE,
        DATA_REFRESH_DISABLED
    }

    enum class PeriodScreenSyncStatus {
        ALLOWED,
        NOT_ALLOWED
    }

    object Reinit {
        const val NO_DATA = 45
        const val DATA_INACCURATE = 30
        const val FIRST_REMINDER = 27
        const val REINIT_PARTIAL = 7
        const val DAY_INACCURATE_LIMIT = 0
        const val WEEK_INACCURATE_LIMIT = 2
        const val MONTH_INACCURATE_LIMIT = 6
    }

    object BLE {
        const val CUF_ADVERTISING_PREFIX_DFU_MODE = "OTA_"
        const val CUF_ADVERTISING_PREFIX_NORMAl_MODE = "ELMETRO C"
        const val POD_ADVERTISING_PREFIX_NORMAl_MODE = "ELMETRO P"
        const val CUF_FIRMWARE_REVISION_MIN_VERSION = "I1-1.2"
        const val RESCAN = "rescan"
    }

    object BUNDLE {
        const val SUBSCRIPTION_PRICE = "subscription_info"
        const val SUBSCRIPTION_NAME = "subscription_name"
        const val EXPIRATION_DATE = "expiration_date"
        const val REGISTRATION_METHOD = "registration_method"
        const val SELECTED_PERIOD = "selected_period"
        const val NOTE = "note"
        const val NOTE_TIME = "note time"
        const val OPEN_HOME_SCREEN = "openHomeScreen"
        const val PERIOD = "period"
        const val MEDICATION_NAME = "medicationName"
        const val START_DATE = "start_date"
        const val CURRENT_DATE = "current_date"
        const val HOME_SCREEN_SHOW_DEVICE = "showDeviceScreen"
        const val IS_LEARN_MORE_SELECTED = "is_learn_more_selected"
        const val INCOMPATIBLE_CONTRAINDICATIONS = "incompatible contraindications"
        const val EXISTING_TREATMENTS = "treatment"
        const val TREATMENT = "treatment"
        const val END_DATE = "end_date"
        const val IS_SYNC_SCHEDULE_SELECTED = "is_sync_schedule_selected"
        const val IS_MEDICATION_SELECTED = "is_medication_selected"
        const val IS_FOR_EDITING = "is_for_editing"
        const val IS_FROM_MAIN_TREATMENT_SCREEN = "isFromMainTreatmentScreen"
        const val CUFF_MEASUREMENTS = "CUFF_MEASUREMENTS"
        const val CUFF_MEASUREMENTS_LIST = "CUFF_MEASUREMENTS_LIST"
        const val CUFF_MEASUREMENTS_DATE = "DATE"
        const val TIP_AND_TRICK = "tip_and_trick"
        const val IS_FROM_ONBOARDING = "is_from_onboarding"
        const val HIDE_BACK_BUTTON = "hide_back_button"
    }

    object Market {
        const val HILO_CORE = "HILO_CORE"
        const val GLOBAL = "GLOBAL"
    }

    object Country {
        val USA = "usa"
        val USA_COUNTRY_NAME = "United States"
    }

    object Period {
        const val DAY = "DAY"
        const val WEEK = "WEEK"
        const val MONTH = "MONTH"

        /**
         * The when compares exact, case-sensitive strings. "WEEK" gives 1 and "MONTH" gives 2. Any
         * other string, such as lowercase "week", falls to the else branch and gives 0, the same
         * as DAY, so an unrecognised period quietly selects the first tab.
         */
        fun getPositionInTab(periodName: String): Int = when (periodName) {
            DAY -> 0
            WEEK -> 1
            MONTH -> 2
            else -> 0
        }
    }

    object FeatureFlags {
        const val G1_MONITOR = "G1_MONITOR"
    }

    object LogType {
        const val GENERAL = "GENERAL"
        const val BLE_LIB_LOG = "BLE LIB"
        const val BLE_CUSTOM = "BLE CUSTOM"
    }

    object DateFormat {
        /**
         * The patterns use the standard date-format letters: MM is a two-digit month, dd a
         * two-digit day and yyyy a four-digit year. US therefore puts the month first and GLOBAL
         * puts the day first.
         */
        const val US = "MM/dd/yyyy"
        const val GLOBAL = "dd/MM/yyyy"
    }

    object Restrictions {
        const val MIN_AGE = 21
        const val MAX_AGE = 85
    }

    object DayNight {
        const val DAY_TAG = "DAY"
        const val NIGHT_TAG = "NIGHT"
    }

    object AVGComparators {
        const val EQUAL = "EQUAL"
        const val UP = "UP"
        const val DOWN = "DOWN"
        const val NOT_DEFINED = "NOT_DEFINED"
    }

    object AppRatingStatus {
        const val DELAYED = "DELAYED"
        const val FINISHED = "FINISHED"
    }

    object MeasurementType {
        const val CUFF = "CUFF"
        const val POD = "POD"
        const val INIT = "INIT"
    }

    object OnDemandMeasurement {
        /**
         * This is a var, not a const, so it can be reassigned at runtime, and every later read
         * sees the new value. The default of 5 * 60 is 300 seconds.
         */
        var REST_TIME_PERIOD_SECONDS = 5 * 60
    }

    enum class RegistrationMethod {
        EMAIL,
        GOOGLE
    }

    object MEDICATION {
        /**
         * The default quantity of 1 equals MIN_THERAPY_QUANTITY, so a new entry starts at the
         * lower end of the 1 to 3 therapy range.
         */
        const val MEDICATION_DEFAULT_QUANTITY = 1
        const val MAX_THERAPY_QUANTITY = 3
        const val MIN_THERAPY_QUANTITY = 1

        const val MIN_SEARCH_LENGTH = 3

        /**
         * The default dosage is the Double 0.0, so Double-typed dosage fields can take it without
         * conversion.
         */
        const val MEDICATION_DEFAULT_DOSAGE = 0.0
        const val MIN_MEDICATION_NAME_LENGTH = 3
        const val MIN_MEDICATION_GENERIC_NAME_LENGTH = 3
    }

    object FCM {
        const val SURVEY_TYPE_KEY = "surveyType"
        const val FORM_URL_KEY = "formUrl"
    }

    object FileNames {
        const val ELMETRO_LOGS_ZIP_FILE_NAME = "elmetroLogs.zip"
        const val ELMETRO_BLE_LOG_FIlE_NAME = "elmetro_ble_log.txt"
        const val ELMETRO_LOGS_DIR_NAME = "elmetroLogs"
    }

    const val UDI_NUMBER = "(01)17649998849064"
}
