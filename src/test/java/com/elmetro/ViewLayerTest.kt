package com.elmetro

import com.airbnb.lottie.LottieCompositionFactory
import com.elmetro.translations.R
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * What the view layer reads at run time: the format strings take the values their callers pass, of those
 * types, and the Lottie animations the screens load by file name are there and parse.
 */
@RunWith(RobolectricTestRunner::class)
class ViewLayerTest {
    @Test
    fun formatStringsAndAnimationsMatchWhatTheCodeAsksFor() {
        val app = RuntimeEnvironment.getApplication()
        // Callers pass one Int (counts, days, percentages, ages, bpm, relative reading times).
        listOf(
            R.string.Timeformat_time_seconds_ago_singular, R.string.Timeformat_time_seconds_ago_plural,
            R.string.Timeformat_time_minutes_ago_singular, R.string.Timeformat_time_minutes_ago_plural,
            R.string.Timeformat_time_hours_ago_singular, R.string.Timeformat_time_hours_ago_plural,
            R.string.Timeformat_time_days_ago_singular, R.string.Timeformat_time_days_ago_plural,
            R.string.Timeformat_time_months_ago_singular, R.string.Timeformat_time_months_ago_plural,
            R.string.Common_number_of_measurements, R.string.chartCard_number_of_measurements,
            R.string.battery_percentage, R.string.banner_cuff_low_battery, R.string.banner_bracelet_low_battery,
            R.string.Initialization_days_left, R.string.Initialization_single_day_left, R.string.Initialization_days_overdue,
            R.string.Registration_verify_email_countdown_timer, R.string.profile_age_in_years,
            R.string.heartRate_bpm_measurement, R.string.timeTargetRange_title1, R.string.timeTargetRange_target_range_value,
            R.string.sleepSchedule_schedule_number, R.string.Device_bracelet_battery_low_alert_description,
            R.string.Device_bracelet_not_ready_for_init_instruction_1,
        ).forEach { assertTrue(app.resources.getResourceEntryName(it), app.getString(it, 42).contains("42")) }
        // Callers pass one String (dates, names, e-mail addresses, durations, levels).
        listOf(
            R.string.Dashboard_Today_Placeholder, R.string.Registration_verification_text1,
            R.string.Registration_verification_description, R.string.Registration_hello_first_name,
            R.string.Summary_total_duration, R.string.Initialization_due_by_date, R.string.Initialization_not_required_until,
            R.string.Subscription_Cancel_intro, R.string.Manage_Subscription_expiring, R.string.Home_heading,
            R.string.Insights_v0_welcome, R.string.SleepingSchedule_SleepTimeQuestion, R.string.SleepingSchedule_bedTimeQuestion,
            R.string.SleepingSchedule_wakeUpTimeQuestion, R.string.Measurement_Camera_result,
            R.string.BloodPressure_AllData_based_on_measurement, R.string.chartCard_average_of_measurements,
        ).forEach { assertTrue(app.resources.getResourceEntryName(it), app.getString(it, "7:30").contains("7:30")) }
        // Two values each.
        assertTrue(app.getString(R.string.Calibration_Gauge_progress, 3, 4).let { it.contains("3") && it.contains("4") })
        assertTrue(app.getString(R.string.onDemandMeasuring_reading_n_in_progress, "2", "1").let { it.contains("2") && it.contains("1") })
        // Animations: the saving modal's two, and the English ones of the calibration and initialization screens.
        listOf("spinner.json", "success_tick.json", "gaugeConfeti-en.json", "Hilo-start-transition-en.json", "Hilo-bracelet-check-en.json")
            .forEach { name -> LottieCompositionFactory.fromAssetSync(app, name).let { assertNotNull("$name ${it.exception}", it.value) } }
    }
}
