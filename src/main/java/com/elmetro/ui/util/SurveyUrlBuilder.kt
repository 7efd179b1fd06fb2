/*
 * Builds a survey link by appending analytics query parameters to a base URL. buildUrl collects
 * parameter names and values from the constructor fields, the package manager, the device model
 * and the clock into a map, then appends each through Uri.Builder. Missing optional values such as
 * user id, app version and model are left out rather than sent empty. Age group and blood-pressure
 * range are added only for the NPS_D21 survey type. Nothing is cached, so each call reads the time
 * and version again.
 */
package com.elmetro.ui.util

import android.content.Context
import android.net.Uri
import android.os.Build
import com.elmetro.calibrationonboarding.OnboardingStep
import com.elmetro.chart.model.BPChartClassification
import com.elmetro.chart.model.BPLevel
import com.elmetro.chart.model.classifyBloodPressure
import com.elmetro.domain.enums.SurveyType
import com.elmetro.domain.model.calibrationonboarding.OnboardingStepState
import com.elmetro.domain.model.calibrationonboarding.StepStatus
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import org.joda.time.LocalDate
import org.joda.time.Years

/**
 * Builder class for constructing survey URLs with analytics parameters
 */
class SurveyUrlBuilder(
    private val surveyType: SurveyType,
    private val userId: String?,
    private val isSubscribed: Boolean,
    private val onboardingStatus: OnboardingStepState?,
    private val birthday: LocalDate? = null,
    private val averageSys: Int? = null,
    private val averageDia: Int? = null,
    private val context: Context
) {

    /**
     * The key constants are query parameter names, and the rest are values sent for platform and
     * cohort.
     */
    companion object {
        const val USER_ID = "user_id"
        const val SURVEY_TYPE = "survey_type"
        const val PLATFORM = "platform"
        const val APP_VERSION = "app_version"
        const val COHORT = "cohort"
        const val TIMESTAMP = "timestamp"
        const val ENVIRONMENT = "environment"
        const val DEVICE_TYPE = "device_type"
        const val AGE_GROUP = "age_group"
        const val BP_RANGE = "bp_range"

        const val PLATFORM_ANDROID = "Android"

        const val COHORT_FREE = "free"
        const val COHORT_PREMIUM = "premium"
        const val COHORT_CALIBRATED = "calibrated"
        const val COHORT_NOT_CALIBRATED = "not_calibrated"
    }

    /**
     * Build complete URL with parameters
     */
    fun buildUrl(baseUrl: String): String {
        val parameters = buildParameters()
        return buildUrlWithParams(baseUrl, parameters)
    }

    private fun buildParameters(): Map<String, String> {
        // mutableMapOf keeps insertion order, so parameters appear in the URL in the order they
        // are added below.
        val parameters = mutableMapOf<String, String>()

        userId?.let { parameters[USER_ID] = it }

        parameters[SURVEY_TYPE] = surveyType.value

        parameters[PLATFORM] = PLATFORM_ANDROID

        getAppVersion()?.let { parameters[APP_VERSION] = it }

        parameters[COHORT] = buildCohort()

        parameters[TIMESTAMP] = getCurrentUTCTimestamp()

        parameters[ENVIRONMENT] = getEnvironment()

        getDeviceModel()?.let { parameters[DEVICE_TYPE] = it }

        // For other survey types the age and blood-pressure values are never computed or sent.
        if (surveyType == SurveyType.NPS_D21) {
            getAgeGroup()?.let { parameters[AGE_GROUP] = it }
            getBPRange()?.let { parameters[BP_RANGE] = it }
        }

        return parameters
    }

    private fun buildCohort(): String {
        val subscriptionCohort = if (isSubscribed) COHORT_PREMIUM else COHORT_FREE
        val calibrationCohort =
            if (isCalibrated()) COHORT_CALIBRATED else COHORT_NOT_CALIBRATED

        // The two cohorts are joined by a comma and space, for example "premium, not_calibrated",
        // and Uri.Builder encodes both characters when appending.
        return "$subscriptionCohort, $calibrationCohort"
    }

    private fun getAgeGroup(): String? {
        val birthdayValue = birthday ?: return null

        val age = calculateAge(birthdayValue)

        // Only ages from 21 to 85 get a bucket, so an age of 20 or 86 gives null and the parameter
        // is omitted.
        return when (age) {
            in 21..30 -> "21-30"
            in 31..40 -> "31-40"
            in 41..50 -> "41-50"
            in 51..60 -> "51-60"
            in 61..70 -> "61-70"
            in 71..85 -> "71-85"
            else -> null
        }
    }

    private fun getBPRange(): String? {
        val sys = averageSys ?: return null
        val dia = averageDia ?: return null

        // Non-positive averages count as no data, so no range is sent.
        if (sys <= 0 || dia <= 0) return null

        val level = classifyBloodPressure(sys, dia, BPChartClassification.EU)

        // This when has no else, so it must cover every BPLevel, and a new level stops compiling
        // until it is mapped here.
        return when (level) {
            BPLevel.OPTIMAL -> "optimal"
            BPLevel.NORMAL -> "normal"
            BPLevel.ELEVATED -> "elevated"
            // The three stage levels collapse into one "high" bucket.
            BPLevel.STAGE_1, BPLevel.STAGE_2, BPLevel.STAGE_3 -> "high"
        }
    }

    private fun isCalibrated(): Boolean {
        // Missing onboarding state counts as not calibrated.
        val status = onboardingStatus ?: return false
        val currentStep = status.currentStep
        val stepNumber = OnboardingStep.STEP4.stepNumber

        // Calibrated means the STEP4 step number is current and FINISHED, or a later step is
        // current. At the STEP4 number with any other status the result is false.
        return if (currentStep == stepNumber) {
            status.status == StepStatus.FINISHED
        } else {
            currentStep > OnboardingStep.STEP4.stepNumber
        }
    }

    private fun getAppVersion(): String? {
        return try {
            // Any exception from the package lookup yields null, so the version parameter is
            // skipped.
            val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            packageInfo.versionName
        } catch (e: Exception) {
            null
        }
    }

    private fun getEnvironment(): String {
        return "PRODUCTION"
    }

    private fun getDeviceModel(): String? {
        return try {
            Build.MODEL
        } catch (e: Exception) {
            null
        }
    }

    private fun getCurrentUTCTimestamp(): String {
        val locale = Locale.getDefault()
        
        // The device locale is tried first. Locale.US is used only if formatting throws or the
        // output lacks the T or Z literal or contains characters other than ASCII digits and separators.
        try {
            val dateFormatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", locale)
            // 'T' and 'Z' are quoted literals, not zone patterns, so the formatter must be set to
            // UTC for the trailing Z to be true.
            dateFormatter.timeZone = TimeZone.getTimeZone("UTC")
            val result = dateFormatter.format(Date())
            if (result.contains("T") && result.contains("Z") && result.all { it in '0'..'9' || it in "-:TZ" }) {
                return result
            }
        } catch (e: Exception) {
            // Fallback
        }
        
        return formatWithUSLocale("yyyy-MM-dd'T'HH:mm:ss'Z'")
    }

    private fun formatWithUSLocale(formatPattern: String): String {
        // A new formatter per call means no SimpleDateFormat instance is shared between threads,
        // and Locale.US gives ASCII digits.
        val formatter = SimpleDateFormat(formatPattern, Locale.US)
        formatter.timeZone = TimeZone.getTimeZone("UTC")
        return formatter.format(Date())
    }

    private fun calculateAge(birthday: LocalDate): Int {
        val now = LocalDate.now()
        // Joda counts completed years, so someone whose birthday falls later this year is one year
        // younger than the difference in calendar years.
        return Years.yearsBetween(birthday, now).years
    }

    private fun buildUrlWithParams(baseUrl: String, parameters: Map<String, String>): String {
        // buildUpon keeps any query already in baseUrl, and appendQueryParameter encodes each key
        // and value and adds it after the existing ones.
        val uri = Uri.parse(baseUrl).buildUpon()
        parameters.forEach { (key, value) ->
            uri.appendQueryParameter(key, value)
        }
        return uri.build().toString()
    }
}
