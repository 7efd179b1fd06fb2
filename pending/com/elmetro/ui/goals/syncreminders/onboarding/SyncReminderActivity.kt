/*
 * Runs the sync reminder step of goal setup, where the user builds up to seven reminder schedules
 * from a fixed set of SchedulingSyncView children that are shown or hidden by their string tag.
 * The injected presenter owns the schedule data and drives the screen through the
 * SyncRemindersView callbacks, while the child views report day and time choices back through
 * AKTSchedulingSyncAction. Continue first requires exact-alarm permission on API 31 and above,
 * then hands saving to the presenter, whose saving modal ends in showNextScreen. Navigation then
 * moves on to the medication or learn goal screen, to the home screen (optionally through a
 * RevenueCat paywall), or simply finishes.
 */
package com.elmetro.ui.goals.syncreminders.onboarding

import androidx.appcompat.app.AlertDialog
import io.reactivex.disposables.CompositeDisposable

import android.app.AlarmManager
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.View
import androidx.annotation.RequiresApi
import androidx.core.view.children
import androidx.activity.result.contract.ActivityResultContracts

import com.elmetro.ElmetroApplication
import com.elmetro.databinding.ActivitySyncRemindersBinding
import com.elmetro.domain.enums.AKTSleepingSchedulePickerType
import com.elmetro.domain.enums.AKTWeekday
import com.elmetro.domain.model.AKTSyncReminderSchedule
import com.elmetro.domain.util.AKTDateTimeUtil
import com.elmetro.resources.R
import com.elmetro.ui.custom_component.SavingInfoModal
import com.elmetro.ui.custom_component.sleeping_scheduler.SchedulingWeekView
import com.elmetro.ui.custom_component.sync_scheduler.AKTSchedulingSyncAction
import com.elmetro.ui.custom_component.sync_scheduler.SchedulingSyncView
import com.elmetro.ui.subsription.ElmetroFontProvider
import com.elmetro.ui.util.applyFontToPart
import com.elmetro.ui.util.openHomeScreen
import com.elmetro.ui.util.openLearnGoalScreen
import com.elmetro.ui.util.openMedicationGoalScreen
import com.elmetro.ui.util.showRoundedDialog
import com.elmetro.ui.util.showTimeDialog
import com.elmetro.ui.util.underlineText
import com.elmetro.ui.util.updateVisibility
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.ui.revenuecatui.activity.PaywallActivityLauncher
import com.revenuecat.purchases.ui.revenuecatui.activity.PaywallResult
import com.revenuecat.purchases.ui.revenuecatui.activity.PaywallResultHandler

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

import org.joda.time.DateTime

import javax.inject.Inject

/**
 * Acts as three things at once: the presenter's view, the action sink for every schedule row, and
 * the handler that receives paywall results from paywallActivityLauncher.
 */
@AndroidEntryPoint
class SyncReminderActivity : Hilt_SyncReminderActivity(), SyncRemindersView, AKTSchedulingSyncAction, PaywallResultHandler {

    /**
     * Injected by Hilt during super.onCreate, so it must not be touched before that call.
     */
    @Inject
    lateinit var presenter: SyncRemindersPresenter

    /**
     * Holds the schedule-count subscription made in initializeUI; it is disposed in onDestroy.
     */
    private val compositeDisposable = CompositeDisposable()

    private lateinit var binding: ActivitySyncRemindersBinding
    private lateinit var paywallActivityLauncher: PaywallActivityLauncher
    /**
     * Assigned only in showDialogForDate; onSaveTime and dismissTimePickerDialog assume a picker
     * has already been shown.
     */
    private lateinit var timePickerDialog: AlertDialog
    /**
     * Assigned only in showAlarmsPermissionDialog, which the two alarm dialog click handlers rely
     * on.
     */
    private lateinit var alarmsPermissionDialog: AlertDialog
    private var subscriptionErrorDialog: AlertDialog? = null

    /**
     * Non-null only while a time picker is open; onSaveTime forwards a time to the presenter only
     * in that state.
     */
    private var pickerType: AKTSleepingSchedulePickerType? = null
    /**
     * Defaults to true when the launching intent carries no "is_from_onboarding" extra.
     */
    private var startedFromOnboarding = true

    /**
     * Passed to showTimeDialog as the close action, so closing the dialog also clears pickerType.
     */
    var closeTimePickerDialog: View.OnClickListener = View.OnClickListener { dismissTimePickerDialog(it) }

    /**
     * Registered as a field initializer because registration must happen before the activity
     * starts; the result is ignored, and the permission is checked again on the next Continue tap.
     */
    private val alarmPermissionResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySyncRemindersBinding.inflate(layoutInflater)
        setContentView(binding.root)
        handleFullScreen(binding.root, handleBottomPadding = true)

        startedFromOnboarding = intent.getBooleanExtra("is_from_onboarding", true)

        // setUpData runs before the goal flags are read from the intent, but initializeUI must
        // come after them because setPageCounting reads both flags.
        presenter.setView(this, this)
        presenter.setUpData()
        presenter.isMedicationsChecked = intent.getBooleanExtra("is_medication_selected", false)
        presenter.isLearnMoreChecked = intent.getBooleanExtra("is_learn_more_selected", false)

        initializeUI()
        initializePaywallActivityLauncher()

        initializeSaveDialog()
    }

    private fun initializeSaveDialog() {
        binding.savingModal.setSavingActionListener(object : SavingInfoModal.SavingModalActionsListener {
            // The first animation step needs no action here; only the end of the second step moves
            // the user on.
            override fun onFirstStepFinished() {
                // No-op
            }

            override fun onSecondStepFinished() {
                // Uses the interface's default for checkSubscription.
                showNextScreen()
            }
        })
    }

    private fun initializePaywallActivityLauncher() {
        // This activity is both the host and the result handler, so paywall outcomes arrive in
        // onActivityResult below.
        paywallActivityLauncher = PaywallActivityLauncher(this, this)
    }

    private fun initializeUI() {
        setPageCounting()
        disableOnBack()

        changeStatusBar(baseContext.getColor(R.color.color_background_base_primary))

        // Every change in the presenter's open-schedule count re-evaluates the Continue button and
        // the add rows through onScheduleCountChanged.
        compositeDisposable.add(presenter.numberOfOpenSchedulesObservable().subscribe { onScheduleCountChanged(it) })

        binding.btnContinue.setOnClickListener(::onContinueClick)
        binding.btnSetupLater.setOnClickListener(::onSetupLaterClick)
        binding.rlAddSchedule.setOnClickListener(::onAddScheduleClick)
        // Each child is cast to SchedulingSyncView, so the layout group must contain only those
        // views or this throws ClassCastException.
        binding.llScheduleViewsGroup.children.forEach {

            (it as SchedulingSyncView).schedulerActions = this
        }

        val title = getString(com.elmetro.translations.R.string.Onboarding_Goals_scheduler_title)
        val ivyItalic = getString(com.elmetro.translations.R.string.Onboarding_Goals_scheduler_title_altfont)
        // Only the part of the title that matches the alternate-font string is set in the italic
        // font.
        binding.tvTitle.text = applyFontToPart(
            context = baseContext,
            fullText = title,
            partText = ivyItalic,
            fontResId = com.elmetro.resources.R.font.ivy_light_italic
        )

        binding.btnSetupLater.underlineText()
    }

    /**
     * Example: 0 disables Continue at half opacity and shows the first-schedule row; 3 enables
     * Continue and shows the regular add row; 7 enables Continue but hides the add row again. A
     * negative count matches no branch and changes nothing.
     */
    private fun onScheduleCountChanged(numberOfSchedules: Int) {
        when {
            numberOfSchedules == 0 -> {
                binding.btnContinue.isEnabled = false
                binding.btnContinue.alpha = 0.5f
                showInitialAddSchedulerView()
                hideAddSchedulerView()
            }
            numberOfSchedules > 0 -> {
                binding.btnContinue.isEnabled = true
                binding.btnContinue.alpha = 1.0f
                hideInitialAddSchedulerView()
                showAddSchedulerView()
            }
        }
        // Runs after the > 0 branch has shown the add row, so at exactly seven schedules the row
        // ends up hidden.
        if (numberOfSchedules == 7) hideAddSchedulerView()
    }

    private fun onContinueClick(view: View) {
        onSaveClick()
    }

    private fun onSetupLaterClick(view: View) {
        showNextScreen()
    }

    private fun onAddScheduleClick(view: View) {
        presenter.addSyncReminderSchedule()
    }

    private fun isAlarmPermissionGranted(): Boolean {
        // The non-null assertion throws if the system returns no AlarmManager.
        val alarmManager = this.getSystemService(AlarmManager::class.java)!!

        // canScheduleExactAlarms exists only from API 31 (S), so older versions report true.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            alarmManager.canScheduleExactAlarms()
        } else {
            true // Permission granted by default for API lower than 31
        }
    }

    private fun onSaveClick() {
        // Below API 31 the check above is always true, so the else branch runs; the inner version
        // check exists to satisfy the @RequiresApi annotation on the dialog method.
        if (isAlarmPermissionGranted().not()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                showAlarmsPermissionDialog()
            }
        } else {
            presenter.saveScheduler()
        }
    }

    @RequiresApi(Build.VERSION_CODES.S)
    private fun showAlarmsPermissionDialog() {
        val confirmClickListener = View.OnClickListener { onAlarmsDialogSettingsClick(it) }
        val cancelClickListener = View.OnClickListener { onAlarmsDialogCancelClick(it) }
        val title = getString(com.elmetro.translations.R.string.medication_popup_notification_title)
        val message = getString(com.elmetro.translations.R.string.syncReminder_popup_notification_text)
        val globalAllowPermission = getString(com.elmetro.translations.R.string.Permission_Allow)
        val commonCancel = getString(com.elmetro.translations.R.string.Common_cancel)

        // showRoundedDialog returns a nullable dialog, and the result is asserted non-null here.
        alarmsPermissionDialog = showRoundedDialog(
            title,
            message,
            globalAllowPermission,
            commonCancel,
            context = this,
            confirmClickListener,
            cancelClickListener,
            true,
        )!!

        // Not cancelable, so the user has to pick either Allow or Cancel.
        alarmsPermissionDialog.setCancelable(false)
    }

    /**
     * Called only through the one-second delay posted in showSavingSecondStep.
     */
    private fun showSavingSecondStep2() {
        binding.savingModal.startSecondStep()
    }

    private fun onAlarmsDialogCancelClick(view: View) {
        alarmsPermissionDialog.dismiss()
    }

    private fun onAlarmsDialogSettingsClick(view: View) {
        alarmsPermissionDialog.dismiss()

        // Opens the system exact-alarm settings page scoped to this app's package; saving is not
        // retried automatically on return.
        Intent().apply {
            action = Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM
            data = Uri.fromParts("package", packageName, null)
            alarmPermissionResultLauncher.launch(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Disposing stops count updates from reaching views that are being torn down; the
        // presenter is released afterwards.
        compositeDisposable.dispose()
        presenter.onDestroy()
    }

    override fun setSyncTime(wakeUpTime: String, tag: Int) {
        // The integer tag is turned into a string because the row tags are matched as strings.
        val sleepingView = binding.llScheduleViewsGroup.findViewWithTag<SchedulingSyncView>("$tag")
        sleepingView.setSyncTime(wakeUpTime)
    }

    override fun updateSchedulerView(tag: String, aktSyncReminderSchedule: AKTSyncReminderSchedule) {
        // Rows are matched by tag equality, and an unknown tag leaves the screen unchanged.
        val schedulingView = binding.llScheduleViewsGroup.children.firstOrNull { it.tag == tag }
        if (schedulingView != null) {
            schedulingView.visibility = View.VISIBLE

            val syncSchedulingView = (schedulingView as SchedulingSyncView)
            syncSchedulingView.setupWith(aktSyncReminderSchedule.selectedDays())
            syncSchedulingView.setSyncTime(
                AKTDateTimeUtil.formatTime(
                    dateTime = aktSyncReminderSchedule.syncTime,
                    is24HourFormat = presenter.is24HourFormat,
                ),
            )
        }
    }

    override fun addSyncSchedulerView(tag: String, aktSyncReminderSchedule: AKTSyncReminderSchedule) {
        // Only a row that is still GONE can be claimed, so a tag whose row is already visible is
        // not set up again.
        val schedulingView = binding.llScheduleViewsGroup.children.filterIsInstance<SchedulingSyncView>().firstOrNull { it.tag == tag && it.visibility == View.GONE }
        if (schedulingView != null) {
            schedulingView.visibility = View.VISIBLE
            schedulingView.setupWith(aktSyncReminderSchedule.selectedDays())
            schedulingView.setSyncTime(
                AKTDateTimeUtil.formatTime(
                    dateTime = aktSyncReminderSchedule.syncTime,
                    is24HourFormat = presenter.is24HourFormat,
                ),
            )
        }
        // Posted so the scroll runs after layout has measured the newly visible row.
        binding.mainScrollView.post { scrollToLatestSchedule() }
    }

    private fun scrollToLatestSchedule() {
        // Scrolls to the full height of the scroll content, which brings the bottom-most row into
        // view.
        binding.mainScrollView.smoothScrollTo(0, binding.mainScrollView.getChildAt(0).height)
    }

    override fun removeSchedulerView(tag: String) {
        // The row is only hidden and keeps its tag, so addSyncSchedulerView can reuse it later.
        val schedulingView = binding.llScheduleViewsGroup.children.find { it.tag == tag }
        schedulingView?.let {
            it.visibility = View.GONE
        }
    }

    override fun removeScheduler(tag: String) {
        // Forwards a row's delete request; the presenter decides and then calls
        // removeSchedulerView.
        presenter.removeSleepingSchedule(tag)
    }

    override fun refreshTimes(tag: String, aktSleepingSchedule: AKTSyncReminderSchedule) {
        val schedulingView = binding.llScheduleViewsGroup.children.find { it.tag == tag }
        schedulingView?.let {
            (it as SchedulingSyncView).setSyncTime(
                AKTDateTimeUtil.formatTime(aktSleepingSchedule.syncTime, presenter.is24HourFormat),
            )
        }
    }

    override fun showAddSchedulerView() {
        binding.rlAddSchedule.visibility = View.VISIBLE
    }

    override fun hideAddSchedulerView() {
        binding.rlAddSchedule.visibility = View.GONE
    }

    override fun showInitialAddSchedulerView() {
        binding.rlAddFirstSchedule.visibility = View.VISIBLE
    }

    override fun hideInitialAddSchedulerView() {
        binding.rlAddFirstSchedule.visibility = View.GONE
    }

    /**
     * AKTSchedulingSyncAction methods implementations
     */

    override fun weekDaySelected(weekday: AKTWeekday, tag: String) {
        // Deselect the day in the other schedulers
        val stack = binding.llScheduleViewsGroup
        // Keeps each weekday in at most one schedule: selecting Monday in row "2" deselects Monday
        // in rows "1" and "3" before the presenter is told.
        for (i in 0 until stack.childCount) {
            val schedulingView = stack.getChildAt(i)
            if (schedulingView.tag != tag) {
                (schedulingView as SchedulingSyncView).deselect(weekday)
            }
        }

        // The tag must be numeric, or toInt throws NumberFormatException.
        presenter.weekDaySelected(weekday, tag.toInt())
    }

    override fun syncTimeSelected(tag: String) {
        // No dialog opens when the presenter has no schedule for the key or the schedule has no
        // sync time.
        presenter.getScheduleForKey(tag.toInt())?.syncTime?.let { syncTime ->
            val title = getString(com.elmetro.translations.R.string.Common_time_title)
            showDialogForDate(syncTime, title, AKTSleepingSchedulePickerType.WAKE_UP_TIME, tag.toInt())
        }
    }

    /**
     * Helper methods
     */
    private fun showDialogForDate(
        dateTime: DateTime,
        pickerTitle: String,
        timeType: AKTSleepingSchedulePickerType,
        schedulerKey: Int,
    ) {
        // Recorded so that onSaveTime knows a picker is open.
        pickerType = timeType
        // The scheduler key is handed to the dialog as index, and onSaveTime receives it back
        // through onDone.
        timePickerDialog = showTimeDialog(
            title = pickerTitle,
            positiveButtonSmall = resources.getString(com.elmetro.translations.R.string.Common_done),
            negativeButton = resources.getString(com.elmetro.translations.R.string.Common_cancel),
            context = this,
            closeTimePickerDialog,
            true,
            dateTime = dateTime,
            is24HourFormat = presenter.is24HourFormat,
            index = schedulerKey,
            onDone = ::onSaveTime,
        )!!
    }

    /**
     * The default key of 0 applies only when a caller omits schedulerKey.
     */
    internal fun onSaveTime(hour: Int, minute: Int, schedulerKey: Int = 0) {
        if (pickerType != null) {
            presenter.updateTime(schedulerKey, hour, minute)
        }

        // Cleared whether or not a time was forwarded, so a stale picker state can't update a
        // later schedule.
        pickerType = null

        timePickerDialog.dismiss()
    }

    /**
     * Shares the same cleanup as onSaveTime but never passes a time on to the presenter.
     */
    private fun dismissTimePickerDialog(view: View) {
        timePickerDialog.dismiss()
        pickerType = null
    }

    override fun finish() {
        super.finish()
        // Replaces the default exit animation so that this screen slides out to the right.
        overridePendingTransition(com.elmetro.R.anim.hold, com.elmetro.R.anim.right_slide_out)
    }

    /**
     * Counts this screen plus each further goal that was selected, so with both flags set the
     * label reads "1/3".
     */
    private fun setPageCounting() {
        var counting = 1
        if (presenter.isMedicationsChecked) counting++
        if (presenter.isLearnMoreChecked) counting++
        binding.tvGoalsCounter.text = "1/$counting"
    }

    /**
     * Medication wins over learn: with both flags set, the medication screen opens and receives
     * isLearnMoreChecked so the chain can continue. Only when neither flag is set does onboarding
     * reach the home screen or the subscription check.
     */
    override fun showNextScreen(checkSubscription: Boolean) {
        when {
            presenter.isMedicationsChecked -> {
                openMedicationGoalScreen(
                    this,
                    true,
                    presenter.isLearnMoreChecked,
                    startedFromOnboarding,
                )
                finish()
            }
            presenter.isLearnMoreChecked -> {
                openLearnGoalScreen(
                    this,
                    true,
                    presenter.isMedicationsChecked,
                    startedFromOnboarding,
                )
                finish()
            }
            startedFromOnboarding -> {
                // With checking on, the presenter decides whether to show the paywall; otherwise
                // the segment is updated and home opens without this activity calling finish.
                if (checkSubscription) {
                    presenter.checkSubscriptionState()
                } else {
                    presenter.updateSegment()

                    openHomeScreen(this, null, false)
                }
            }
            else -> {
                finish()
            }
        }
    }

    override fun startSubscriptionActivity() {
        paywallActivityLauncher.launch(
            offering = null,
            fontProvider = ElmetroFontProvider(),
            shouldDisplayDismissButton = true,
        )
    }

    /**
     * Hides the schedule rows and the add row while the progress bar is shown.
     */
    override fun showLoading() {
        // Views
        binding.llScheduleViewsGroup.visibility = View.GONE
        binding.rlAddSchedule.visibility = View.GONE

        // ProgressBar
        binding.progressBar.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        // Views
        binding.llScheduleViewsGroup.visibility = View.VISIBLE
        // Makes the add row visible no matter what the schedule count is; a later count update can
        // hide it again.
        binding.rlAddSchedule.visibility = View.VISIBLE

        // ProgressBar
        binding.progressBar.visibility = View.GONE
    }

    override fun showSavingFirstStep() {
        binding.savingModal.startSavingProgress()
    }

    override fun showSavingSecondStep() {
        // Delays the second saving step by one second on the main thread.
        Handler(Looper.getMainLooper()).postDelayed({ showSavingSecondStep2() }, 1000)
    }

    override fun hideSavingModal() {
        binding.savingModal.hide()
    }

    override fun showSubscriptionLoading() {
        binding.flLoading.updateVisibility(true)
    }

    override fun hideSubscriptionLoading() {
        binding.flLoading.updateVisibility(false)
    }

    private fun showSubscriptionErrorDialog(error: PurchasesError) {
        // Keeps the dialog reference so that onSubscriptionErrorDismissed can close it.
        subscriptionErrorDialog = com.elmetro.ui.util.showSubscriptionErrorDialog(
            this,
            positiveButtonListener = ::onSubscriptionErrorDismissed,
            error,
        )
    }

    private fun onSubscriptionErrorDismissed(view: View) {
        subscriptionErrorDialog?.dismiss()
        // Continues without another subscription check, so the user can't be sent back to the
        // paywall again.
        showNextScreen(checkSubscription = false)
    }

    override fun onActivityResult(result: PaywallResult) {
        // A purchase or restore triggers a delayed token refresh in the presenter, and a cancel
        // moves on without a subscription check.
        when (result) {
            is PaywallResult.Purchased, is PaywallResult.Restored -> presenter.refreshTokenWithDelay()
            is PaywallResult.Cancelled -> showNextScreen(false)
            is PaywallResult.Error -> {
                // Logs the error code and its description before the error dialog is shown;
                // dismissing that dialog then continues through onSubscriptionErrorDismissed.
                ElmetroApplication.instance.analytics.track(
                    "RevenueCat Paywall Error",
                    buildJsonObject {
                        put("trigger", "onPurchaseFailure")
                        put("screen", "SyncReminderActivity - onActivityResult")
                        put("errorCode", result.error.code.code)
                        put("errorMessage", result.error.code.description)
                    },
                )
                showSubscriptionErrorDialog(result.error)
            }
        }
    }
}
