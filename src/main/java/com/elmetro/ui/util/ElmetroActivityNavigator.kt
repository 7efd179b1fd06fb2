/*
 * Top-level helpers that start the app's activities from a FragmentActivity. Each builds an
 * explicit Intent, attaches any string-keyed extras and calls startActivity. Some set flags that
 * clear the whole task or finish the caller, which makes the new screen the root of the task.
 * startInitializationProcess is the entry point for setup: it checks permissions, then device
 * connection, then calls openDeviceScreenForInitialization, which routes by pod bonding and the
 * stored cuff address. Receiving screens must read the same extra keys used here, such as
 * "current_date" and "is_from_onboarding".
 */
package com.elmetro.ui.util

import android.content.Intent

import androidx.fragment.app.FragmentActivity

import com.elmetro.ElmetroApplication
import com.elmetro.R
import com.elmetro.ble.pod.isBonded
import com.elmetro.domain.ble.PodPairingHelper
import com.elmetro.domain.model.Session
import com.elmetro.ui.bloodPressure.alldata.main.BloodPressureAllDataMainActivity
import com.elmetro.ui.bloodPressure.gapreasons.BandSignaReasonActivity
import com.elmetro.ui.bloodPressure.gapreasons.ExerciseReasonActivity
import com.elmetro.ui.bloodPressure.main.BloodPressureMainActivity
import com.elmetro.ui.education.EducationalActivity
import com.elmetro.ui.goals.firstmeasurement.FirstMeasurementDoneActivity
import com.elmetro.ui.goals.learn.LearnGoalActivity
import com.elmetro.ui.goals.syncreminders.edit.SyncReminderEditActivity
import com.elmetro.ui.healthconnect.manage.HealthConnectManageActivity
import com.elmetro.ui.heart_rate.main.DetailsHeartRateActivity
import com.elmetro.ui.home.HomeActivity
import com.elmetro.ui.initialization.device.InitializationDeviceActivity
import com.elmetro.ui.initialization.permission.PermissionActivity
import com.elmetro.ui.initialization.tutorial.InitializationSetupActivity
import com.elmetro.ui.initialization.tutorial.TutorialPairingCuffActivity
import com.elmetro.ui.initialization.tutorial.TutorialPairingPodActivity
import com.elmetro.ui.onboarding.getstarted.GetStartedActivity
import com.elmetro.ui.onboarding.intro.OnboardingIntroActivity
import com.elmetro.ui.onboarding.unsupportedcamera.OnboardingUnsupportedCameraActivity
import com.elmetro.ui.onboarding.welcome.OnBoardingWelcomeActivity
import com.elmetro.ui.registration.registrationmethod.RegistrationMethodActivity
import com.elmetro.ui.sleep.main.SleepDetailsActivity
import com.elmetro.ui.steps.main.StepsDetailsActivity
import com.elmetro.ui.subsription.cancelation.info.SubscriptionCancellationInfoActivity
import com.elmetro.ui.subsription.cancelation.reason.SubscriptionCancellationReasonActivity
import com.elmetro.ui.subsription.manage.ManageSubscriptionActivity
import com.elmetro.ui.time_in_target.main.TTRActivity
import com.elmetro.ui.util.permission.shouldShowPermissionScreen
import com.elmetro.uiCompose.screens.education.bloodPressure.BloodPressureGuidelinesActivity

import java.util.Date

// --- 1. Health & Dashboard Detail Screens ---

fun openBloodPressureScreen(activity: FragmentActivity, currentDate: Date = Date()) {
    // The five detail screens below all follow this pattern: one "current_date" Date extra, passed
    // as a Serializable, which defaults to the moment of the call.
    val intent = Intent(activity, BloodPressureMainActivity::class.java)
    intent.putExtra("current_date", currentDate)
    activity.startActivity(intent)
}

fun openTTRDetailedScreen(activity: FragmentActivity, currentDate: Date = Date()) {
    val intent = Intent(activity, TTRActivity::class.java)
    intent.putExtra("current_date", currentDate)
    activity.startActivity(intent)
}

fun openDetailsHeartRateScreen(activity: FragmentActivity, currentDate: Date = Date()) {
    val intent = Intent(activity, DetailsHeartRateActivity::class.java)
    intent.putExtra("current_date", currentDate)
    activity.startActivity(intent)
}

fun openSleepDetailsScreen(activity: FragmentActivity, currentDate: Date = Date()) {
    val intent = Intent(activity, SleepDetailsActivity::class.java)
    intent.putExtra("current_date", currentDate)
    activity.startActivity(intent)
}

fun openStepsDetailsScreen(activity: FragmentActivity, currentDate: Date = Date()) {
    val intent = Intent(activity, StepsDetailsActivity::class.java)
    intent.putExtra("current_date", currentDate)
    activity.startActivity(intent)
}

fun openHealthConnectScreen(activity: FragmentActivity?) {
    val intent = Intent(activity, HealthConnectManageActivity::class.java)
    activity?.startActivity(intent)
}

fun openHomeScreen(activity: FragmentActivity?, batteryLevelCuf: Int? = -1, overrideTransition: Boolean = true) {
    val intent = Intent(activity, HomeActivity::class.java)
    // NEW_TASK together with CLEAR_TASK drops every activity in the target task, so Home starts as
    // its only activity and Back cannot return to the earlier screens.
    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
    // This is -1 unless the caller passes a cuff battery level.
    intent.putExtra("INTENT_BATTERY_LEVEL_CUFF", batteryLevelCuf)
    activity?.startActivity(intent)
    // finishAffinity also finishes the caller and the activities below it that share its affinity.
    activity?.finishAffinity()
    // This call follows startActivity and finishAffinity so that the given enter and exit
    // animations replace the default ones for this switch.
    if (overrideTransition) {
        activity?.overridePendingTransition(R.anim.hold, R.anim.right_slide_out)
    }
}

// --- 2. Onboarding & Pairing Screens ---

fun openWelcomeScreen(activity: FragmentActivity?, finishPrevious: Boolean = false) {
    // With finishPrevious the welcome screen replaces the whole task and the caller is finished;
    // without it the screen is pushed on top and Back returns to the caller.
    if (finishPrevious) {
        val intent = Intent(activity, OnBoardingWelcomeActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        activity?.startActivity(intent)
        activity?.finish()
    } else {
        val intent = Intent(activity, OnBoardingWelcomeActivity::class.java)
        activity?.startActivity(intent)
    }
}

fun openOnboardingIntroScreen(activity: FragmentActivity?) {
    val intent = Intent(activity, OnboardingIntroActivity::class.java)
    activity?.startActivity(intent)
}

fun openLegalTermsActivity(activity: FragmentActivity?) {
    val intent = Intent(activity, RegistrationMethodActivity::class.java)
    activity?.startActivity(intent)
}

fun openGetStartedScreen(activity: FragmentActivity?) {
    val intent = Intent(activity, GetStartedActivity::class.java)
    activity?.startActivity(intent)
}

fun openUnSupportedCameraScreen(activity: FragmentActivity?) {
    val intent = Intent(activity, OnboardingUnsupportedCameraActivity::class.java)
    activity?.startActivity(intent)
}

/**
 * is_from_onboarding defaults to true; the battery extra and task clearing apply only when
 * clearStack is true.
 */
fun openFirstMeasurementDoneActivity(activity: FragmentActivity?, isFromOnboarding: Boolean = true, clearStack: Boolean = false, batteryLevelCuf: Int? = -1) {
    val intent = Intent(activity, FirstMeasurementDoneActivity::class.java).apply {
        putExtra("is_from_onboarding", isFromOnboarding)
        if (clearStack) {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            putExtra("INTENT_BATTERY_LEVEL_CUFF", batteryLevelCuf)
            // The start happens inside apply so that the flags and the battery extra are already
            // on this intent.
            activity?.startActivity(this)
            activity?.finishAffinity()
            // apply is inline, so this returns from openFirstMeasurementDoneActivity itself and
            // the plain start below does not run a second time.
            return
        }
    }
    activity?.startActivity(intent)
}

// --- 3. Initialization Navigation Logic ---

fun startInitializationProcess(activity: FragmentActivity, session: Session) {
    // baseContext is the context the activity wraps; it is used only for the permission check.
    val context = activity.baseContext
    // Order matters: missing permissions take priority even when both devices are connected, and
    // the tutorial path runs only when permissions are fine and both devices report connected.
    if (shouldShowPermissionScreen(context)) {
        openPermissionScreen(activity)
    } else if (ElmetroApplication.instance.isBothElmetroDevicesConnected()) {
        openTutorialInitializationScreen(activity)
    } else {
        openDeviceScreenForInitialization(activity, session)
    }
}

fun openPermissionScreen(activity: FragmentActivity, finishCurrentActivity: Boolean = false) {
    activity.startActivity(Intent(activity, PermissionActivity::class.java))
    if (finishCurrentActivity) activity.finish()
}

/**
 * Called only from startInitializationProcess; it clears the task and also finishes the caller.
 */
private fun openTutorialInitializationScreen(activity: FragmentActivity) {
    val intent = Intent(activity, InitializationSetupActivity::class.java)
    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
    activity.startActivity(intent)
    activity.finish()
}

fun openInitializationDeviceScreen(activity: FragmentActivity, finishCurrentActivity: Boolean = false) {
    activity.startActivity(Intent(activity, InitializationDeviceActivity::class.java))
    if (finishCurrentActivity) activity.finish()
}

/**
 * finishCurrentActivity is passed on to whichever screen is chosen.
 */
fun openDeviceScreenForInitialization(activity: FragmentActivity, session: Session, finishCurrentActivity: Boolean = false) {
    try {
        // isBonded is passed as the bond check for an address, so PodPairingHelper decides pairing
        // from the session together with the system bond state.
        val isPodPaired = PodPairingHelper.isPodConsideredPaired(session) { adress -> isBonded(adress) }
        when {
            // The pod is checked first and the cuff only after the pod counts as paired: a paired
            // pod with a null macAddressCuff opens cuff pairing, and with both present the
            // initialization device screen opens.
            !isPodPaired -> openPairingPodScreen(activity, finishCurrentActivity)
            session.macAddressCuff == null -> openPairingCuffScreen(activity, finishCurrentActivity)
            else -> openInitializationDeviceScreen(activity, finishCurrentActivity)
        }
    } catch (e: Exception) {
        openPairingPodScreen(activity, finishCurrentActivity)
    }
}

fun openPairingPodScreen(activity: FragmentActivity, finishCurrentActivity: Boolean = false) {
    activity.startActivity(Intent(activity, TutorialPairingPodActivity::class.java))
    if (finishCurrentActivity) activity.finish()
}

fun openPairingCuffScreen(activity: FragmentActivity, finishCurrentActivity: Boolean = false) {
    activity.startActivity(Intent(activity, TutorialPairingCuffActivity::class.java))
    if (finishCurrentActivity) activity.finish()
}

// --- 4. Setup & Subscriptions ---

fun openManageSubscriptionScreen(activity: FragmentActivity?) {
    val intent = Intent(activity, ManageSubscriptionActivity::class.java)
    activity?.startActivity(intent)
}

fun openSubscriptionCancellationReasonScreen(activity: FragmentActivity?, subscriptionName: String, expirationDate: String) {
    val intent = Intent(activity, SubscriptionCancellationReasonActivity::class.java)
    // Both cancellation screens receive these two plain strings under expiration_date and
    // subscription_name.
    intent.putExtra("expiration_date", expirationDate)
    intent.putExtra("subscription_name", subscriptionName)
    activity?.startActivity(intent)
}

fun openSubscriptionCancellationInfoScreen(activity: FragmentActivity?, subscriptionName: String, expirationDate: String) {
    val intent = Intent(activity, SubscriptionCancellationInfoActivity::class.java)
    intent.putExtra("expiration_date", expirationDate)
    intent.putExtra("subscription_name", subscriptionName)
    activity?.startActivity(intent)
}

fun openSyncReminderEditScreen(activity: FragmentActivity?) {
    val intent = Intent(activity, SyncReminderEditActivity::class.java)
    activity?.startActivity(intent)
}

fun openLearnGoalScreen(activity: FragmentActivity?, isSyncScheduleSelected: Boolean, isMedicationSelected: Boolean, isFromOnboarding: Boolean) {
    val intent = Intent(activity, LearnGoalActivity::class.java)
    // The three booleans go under is_sync_schedule_selected, is_medication_selected and
    // is_from_onboarding.
    intent.putExtra("is_sync_schedule_selected", isSyncScheduleSelected)
    intent.putExtra("is_medication_selected", isMedicationSelected)
    intent.putExtra("is_from_onboarding", isFromOnboarding)
    activity?.startActivity(intent)
}

fun openEducationalScreen(activity: FragmentActivity?, isFromOnboarding: Boolean) {
    val intent = Intent(activity, EducationalActivity::class.java)
    intent.putExtra("is_from_onboarding", isFromOnboarding)
    activity?.startActivity(intent)
}

// --- 5. BloodPressure Logic ---

fun openAllDataBloodPressureScreen(activity: FragmentActivity?, currentDate: Date = Date(), selectedPeriod: String = "DAY") {
    val intent = Intent(activity, BloodPressureAllDataMainActivity::class.java)
    intent.putExtra("current_date", currentDate)
    // selected_period defaults to the string "DAY" and is passed on unchanged, next to the
    // serialized current_date.
    intent.putExtra("selected_period", selectedPeriod)
    activity?.startActivity(intent)
}

fun openClassificationScreen(activity: FragmentActivity?) {
    val intent = Intent(activity, BloodPressureGuidelinesActivity::class.java)
    activity?.startActivity(intent)
}

fun openBandSignalGapReasonScreen(activity: FragmentActivity?) {
    val intent = Intent(activity, BandSignaReasonActivity::class.java)
    activity?.startActivity(intent)
}

fun openExerciseSignalGapReasonScreen(activity: FragmentActivity?) {
    val intent = Intent(activity, ExerciseReasonActivity::class.java)
    activity?.startActivity(intent)
}
